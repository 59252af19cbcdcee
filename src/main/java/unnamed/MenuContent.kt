package unnamed

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import io.github.brirovio.pdfcraft.R

/**
 * Items of a sort menu: one row per option (string resources), the chosen one in the accent
 * colour. Picking a row stores its index in [sortOption] and closes the menu ([open] false).
 * The file list's menu offers newest first (0) and name (1), then the granted folders; the search screen's menu gets its
 * options from the caller.
 */
class MenuContent(
    optionList: List<*>,
    sortState: MutableState<*>,
    openState: MutableState<*>,
    private val colors: AppColors,
    private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {

    private val options: List<Int> = optionList.map { (it as Number).toInt() }
    @Suppress("UNCHECKED_CAST")
    private val sortOption = sortState as MutableState<Any?>
    @Suppress("UNCHECKED_CAST")
    private val open = openState as MutableState<Any?>

    /** The file list's menu also offers to remove each granted folder (SuspendLambdaImpl 14). */
    private var viewModel: DocumentViewModel? = null

    constructor(colors: AppColors, viewModel: DocumentViewModel, sortOption: MutableState<*>, open: MutableState<*>) :
        this(listOf(R.string.sort_newest_first, R.string.sort_name_ascending), sortOption, open, colors, 0) {
        this.viewModel = viewModel
    }

    private val content: @Composable (Any?) -> Unit = {
        val selected = (sortOption.value as? Number)?.toInt() ?: 0
        options.forEachIndexed { index, option ->
            DropdownMenuItem(
                text = {
                    Text(
                        stringResource(option),
                        color = Color((if (index == selected) colors.accent else colors.textPrimary).toULong()),
                        fontWeight = if (index == selected) FontWeight.SemiBold else null,
                    )
                },
                onClick = {
                    sortOption.value = index
                    open.value = false
                },
            )
        }
        val context = LocalContext.current
        viewModel?.let { model ->
            for (tree in TreeUris.persistedTreeUris(context)) {
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.remove_folder_access, TreeUris.treeName(context, tree)), color = Color(colors.textPrimary.toULong())) },
                    onClick = { SuspendLambdaImpl(model, tree, open, 14).invoke() },
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) =
        ComposeNodes.invoke(content, scope, composer, changed)
}
