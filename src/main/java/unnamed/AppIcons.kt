/*
 * Hands out every icon as a kotlin Lazy, built on first read, from one of three sources:
 * drawn(index) asks IconVectorFactory, supplied(index) asks IconSupplier, and icon(name) builds a
 * placeholder shape. Placeholders take their shape from a counter advanced in property declaration
 * order. They are recorded in a set as they are built, which is how withWord tells them apart and
 * captions only them. Private holders are unwrapped by the @JvmStatic functions at the end.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.concurrent.ConcurrentHashMap
import kotlin.Lazy
import kotlin.lazy

/**
 * The app's icons. Those IconVectorFactory or IconSupplier draws come from there; each other one is a 24x24
 * placeholder ImageVector (one solid shape, different for every
 * icon), built on first use. Java callers read the lazy ones as `AppIcons.xxxIcon.getValue()` and
 * the others through `AppIcons.xxxIcon()`.
 */
object AppIcons {
    /**
     * Declared before every icon property because object properties initialize top to bottom.
     * icon() runs inside those initializers, and a counter declared after them would be reset to 0
     * once they had run. Only icon() advances it, so drawn and supplied icons take no index:
     * aboutIcon gets 0, attachmentsIcon 1, browseIcon 2, and the 74 placeholders here end at 73.
     */
    private var count = 0
    /**
     * A concurrent set because each Lazy may first be read on a different thread. An icon is added
     * before its Lazy returns it, so any placeholder a caller holds is already inside.
     */
    private val placeholders = ConcurrentHashMap.newKeySet<ImageVector>()

    /**
     * The icon of an icon-only button, tinted [tint] (a packed Color) in [modifier]'s size; a placeholder
     * also shows [word] (the button's description) under its shape, small, in the same tint, in up to
     * two lines, the shape shrinking to leave it room.
     */
    @Composable
    @JvmStatic
    fun withWord(icon: ImageVector, word: String?, modifier: Modifier, tint: Long) {
        // Drawn or supplied icons, any vector made elsewhere, and any null or empty word go to
        // IconView.icon with the same icon, modifier and tint and no description.
        if (word.isNullOrEmpty() || icon !in placeholders) return IconView.icon(icon, null, modifier, tint)
        // The tint is a packed Color long, as AppColors holds them, so its bits are reinterpreted
        // rather than converted.
        val color = Color(tint.toULong())
        // The height is fixed at the content's intrinsic height within what the parent allows.
        // Column measures the unweighted text first, so a long word leaves the icon less height
        // and shrinks the shape instead of growing the button.
        Column(Modifier.height(IntrinsicSize.Max), horizontalAlignment = Alignment.CenterHorizontally) {
            // weight(1f, false) lets the icon stay smaller than the leftover height instead of
            // being stretched to fill it.
            Icon(icon, null, Modifier.weight(1f, false).then(modifier), color)
            // 10sp text on 11sp lines keeps the caption to two short lines, ellipsized past that.
            Text(word, color = color, fontSize = 10.sp, lineHeight = 11.sp, letterSpacing = 0.sp, textAlign = TextAlign.Center, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    }

    /** An icon that IconVectorFactory draws from its path data, by its index there. */
    private fun drawn(index: Int): Lazy<ImageVector> = lazy { IconVectorFactory(index).invoke() as ImageVector }

    /** An icon that IconSupplier draws from its path data, by its index there. */
    private fun supplied(index: Int): Lazy<ImageVector> = lazy { IconSupplier(index).invoke() as ImageVector }

    /**
     * The index is taken when icon() is called, outside the lazy block, so it follows declaration
     * order rather than the order icons are first shown. Inserting or reordering icon properties
     * changes the shapes of every placeholder after the change.
     */
    private fun icon(name: String): Lazy<ImageVector> {
        val index = count++
        return lazy { placeholder(name, index) }
    }

    /**
     * Shape by index: square, circle, triangle or diamond (index % 4), its size and position
     * varied by index / 4 so that no two icons draw the same path.
     */
    private fun placeholder(name: String, index: Int): ImageVector {
        // Worked example, index 5 (commentsIcon): 5 % 4 is 1, a circle. Variant 1 gives inset 3
        // and shift (1 / 6) % 4 * 1.5 - 2.25 = -2.25, so left 3, right 21, cy 9.75 and radius 9.
        val variant = index / 4
        // Inset cycles through 2 to 7 as variant goes 0 to 5, pulling each edge in by 1 per step.
        val inset = 2f + (variant % 6)
        // Shift takes -2.25, -0.75, 0.75 or 2.25, stepping once every 6 variants. With 6 insets
        // and 4 shifts, the pair first repeats at variant 24, which is index 96, past the 74
        // placeholders built here.
        val shift = (variant / 6) % 4 * 1.5f - 2.25f
        val left = inset
        val right = 24f - inset
        val top = inset + shift
        val bottom = 24f - inset + shift
        val cx = 12f
        // Only the vertical centre moves with shift, like top and bottom; cx stays at 12.
        val cy = 12f + shift
        val path = PathBuilder().apply {
            when (index % 4) {
                0 -> {
                    // Square: the four corners of the inset box.
                    moveTo(left, top); lineTo(right, top); lineTo(right, bottom); lineTo(left, bottom); close()
                }
                1 -> {
                    val r = (right - left) / 2f
                    moveTo(cx - r, cy)
                    // One arc cannot draw a full circle because its end would equal its start. Two
                    // half-circle arcs therefore go across the diameter and back.
                    arcToRelative(r, r, 0f, true, true, 2 * r, 0f)
                    arcToRelative(r, r, 0f, true, true, -2 * r, 0f)
                    close()
                }
                2 -> {
                    // Triangle: apex at the top middle, base along the bottom edge.
                    moveTo(cx, top); lineTo(right, bottom); lineTo(left, bottom); close()
                }
                else -> {
                    // Diamond: the midpoints of the box's four edges.
                    moveTo(cx, top); lineTo(right, cy); lineTo(cx, bottom); lineTo(left, cy); close()
                }
            }
        }.nodes
        // The 24 by 24 viewport matches the coordinates above. The black fill is painted over by
        // Icon's tint in withWord.
        return ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
            .addPath(path, fill = SolidColor(Color.Black))
            .build().also { placeholders.add(it) }
    }

    /**
     * Java reads each of these with getValue(); the first read builds the icon under Kotlin's
     * default synchronized lazy.
     */
    @JvmField val aboutIcon: Lazy<ImageVector> = icon("about")
    @JvmField val attachmentsIcon: Lazy<ImageVector> = icon("attachments")
    @JvmField val browseIcon: Lazy<ImageVector> = icon("browse")
    @JvmField val checkedIcon: Lazy<ImageVector> = icon("checked")
    @JvmField val commentIcon: Lazy<ImageVector> = icon("comment")
    @JvmField val commentsIcon: Lazy<ImageVector> = icon("comments")
    @JvmField val compressIcon: Lazy<ImageVector> = icon("compress")
    @JvmField val continuousIcon: Lazy<ImageVector> = icon("continuous")
    /**
     * The index here points into IconVectorFactory, not the placeholder counter.
     */
    @JvmField val copyIcon: Lazy<ImageVector> = drawn(14)
    @JvmField val createIcon: Lazy<ImageVector> = icon("create")
    @JvmField val createPdfIcon: Lazy<ImageVector> = supplied(0)
    @JvmField val cropIcon: Lazy<ImageVector> = drawn(16)
    @JvmField val customLayoutIcon: Lazy<ImageVector> = icon("customLayout")
    @JvmField val detailsFifthIcon: Lazy<ImageVector> = icon("detailsFifth")
    @JvmField val detailsHeaderIcon: Lazy<ImageVector> = supplied(4)
    @JvmField val dropDownIcon: Lazy<ImageVector> = icon("dropDown")
    @JvmField val emptyFolderIcon: Lazy<ImageVector> = supplied(1)
    @JvmField val emptyListIcon: Lazy<ImageVector> = icon("emptyList")
    @JvmField val extractIcon: Lazy<ImageVector> = icon("extract")
    @JvmField val favoriteIcon: Lazy<ImageVector> = icon("favorite")
    @JvmField val feedbackIcon: Lazy<ImageVector> = icon("feedback")
    @JvmField val filesTabIcon: Lazy<ImageVector> = supplied(5)
    @JvmField val firstActionIcon: Lazy<ImageVector> = icon("firstAction")
    @JvmField val flagIcon: Lazy<ImageVector> = icon("flag")
    @JvmField val fourthTabIcon: Lazy<ImageVector> = icon("fourthTab")
    @JvmField val headerActionIcon: Lazy<ImageVector> = icon("headerAction")
    @JvmField val headerCloseIcon: Lazy<ImageVector> = icon("headerClose")
    @JvmField val headerIcon: Lazy<ImageVector> = icon("header")
    @JvmField val helpIcon: Lazy<ImageVector> = drawn(7)
    @JvmField val hidePasswordIcon: Lazy<ImageVector> = drawn(20)
    @JvmField val homeActionIcon: Lazy<ImageVector> = icon("homeAction")
    @JvmField val importIcon: Lazy<ImageVector> = icon("import")
    @JvmField val infoIcon: Lazy<ImageVector> = drawn(26)
    @JvmField val inkToggleIcon: Lazy<ImageVector> = icon("inkToggle")
    @JvmField val moveIcon: Lazy<ImageVector> = icon("move")
    @JvmField val noResultsIcon: Lazy<ImageVector> = icon("noResults")
    @JvmField val optionalActionIcon: Lazy<ImageVector> = icon("optionalAction")
    @JvmField val optionsIcon: Lazy<ImageVector> = icon("options")
    @JvmField val outlineIcon: Lazy<ImageVector> = icon("outline")
    @JvmField val passwordIcon: Lazy<ImageVector> = icon("password")
    @JvmField val pauseIcon: Lazy<ImageVector> = icon("pause")
    @JvmField val playIcon: Lazy<ImageVector> = icon("play")
    @JvmField val readAloudOffIcon: Lazy<ImageVector> = icon("readAloudOff")
    @JvmField val redoIcon: Lazy<ImageVector> = icon("redo")
    @JvmField val rowIcon: Lazy<ImageVector> = icon("row")
    @JvmField val searchCloseIcon: Lazy<ImageVector> = icon("searchClose")
    @JvmField val searchIcon: Lazy<ImageVector> = icon("search")
    @JvmField val secondTabIcon: Lazy<ImageVector> = icon("secondTab")
    @JvmField val secondaryIcon: Lazy<ImageVector> = icon("secondary")
    @JvmField val secondaryOptionsIcon: Lazy<ImageVector> = icon("secondaryOptions")
    @JvmField val selectionActionIcon: Lazy<ImageVector> = icon("selectionAction")
    @JvmField val sendIcon: Lazy<ImageVector> = icon("send")
    @JvmField val settingsIcon: Lazy<ImageVector> = icon("settings")
    @JvmField val showPasswordIcon: Lazy<ImageVector> = drawn(21)
    @JvmField val singlePageIcon: Lazy<ImageVector> = icon("singlePage")
    @JvmField val splitIcon: Lazy<ImageVector> = icon("split")
    @JvmField val stateOffIcon: Lazy<ImageVector> = icon("stateOff")
    @JvmField val stateOnIcon: Lazy<ImageVector> = icon("stateOn")
    @JvmField val tagIcon: Lazy<ImageVector> = icon("tag")
    @JvmField val toggleIcon: Lazy<ImageVector> = icon("toggle")
    @JvmField val toolbarActionIcon: Lazy<ImageVector> = icon("toolbarAction")
    @JvmField val uncheckedIcon: Lazy<ImageVector> = icon("unchecked")
    @JvmField val undoIcon: Lazy<ImageVector> = icon("undo")
    @JvmField val viewOptionsIcon: Lazy<ImageVector> = icon("viewOptions")
    @JvmField val widthIcon: Lazy<ImageVector> = icon("width")

    /**
     * Private holders, each read only through its matching function below.
     */
    private val backIconHolder = drawn(0)
    private val checkIconHolder = drawn(3)
    private val clearIconHolder = icon("clear")
    private val clearSelectionIconHolder = icon("clearSelection")
    private val closeIconHolder = icon("close")
    private val combineIconHolder = drawn(13)
    private val confirmIconHolder = icon("confirm")
    private val customColorIconHolder = icon("customColor")
    private val deleteIconHolder = icon("delete")
    private val detailsEighthIconHolder = icon("detailsEighth")
    private val detailsSecondIconHolder = supplied(3)
    private val editIconHolder = icon("edit")
    private val exportIconHolder = icon("export")
    private val fileSizeIconHolder = icon("fileSize")
    private val fillSignIconHolder = icon("fillSign")
    private val folderIconHolder = supplied(6)
    private val menuIconHolder = icon("menu")
    private val moreIconHolder = icon("more")
    private val nextIconHolder = drawn(1)
    private val organizeIconHolder = supplied(7)
    private val pagesIconHolder = icon("pages")
    private val pinIconHolder = icon("pin")
    private val previousIconHolder = icon("previous")
    private val readAloudIconHolder = icon("readAloud")
    private val renameIconHolder = icon("rename")
    private val scanIconHolder = icon("scan")

    /**
     * Unwraps the holder, building the icon on the first call.
     */
    @JvmStatic fun backIcon(): ImageVector = backIconHolder.value
    @JvmStatic fun checkIcon(): ImageVector = checkIconHolder.value
    @JvmStatic fun clearIcon(): ImageVector = clearIconHolder.value
    @JvmStatic fun clearSelectionIcon(): ImageVector = clearSelectionIconHolder.value
    @JvmStatic fun closeIcon(): ImageVector = closeIconHolder.value
    @JvmStatic fun combineIcon(): ImageVector = combineIconHolder.value
    @JvmStatic fun confirmIcon(): ImageVector = confirmIconHolder.value
    @JvmStatic fun customColorIcon(): ImageVector = customColorIconHolder.value
    @JvmStatic fun deleteIcon(): ImageVector = deleteIconHolder.value
    @JvmStatic fun detailsEighthIcon(): ImageVector = detailsEighthIconHolder.value
    @JvmStatic fun detailsSecondIcon(): ImageVector = detailsSecondIconHolder.value
    @JvmStatic fun editIcon(): ImageVector = editIconHolder.value
    @JvmStatic fun exportIcon(): ImageVector = exportIconHolder.value
    @JvmStatic fun fileSizeIcon(): ImageVector = fileSizeIconHolder.value
    @JvmStatic fun fillSignIcon(): ImageVector = fillSignIconHolder.value
    @JvmStatic fun folderIcon(): ImageVector = folderIconHolder.value
    @JvmStatic fun menuIcon(): ImageVector = menuIconHolder.value
    @JvmStatic fun moreIcon(): ImageVector = moreIconHolder.value
    @JvmStatic fun nextIcon(): ImageVector = nextIconHolder.value
    @JvmStatic fun organizeIcon(): ImageVector = organizeIconHolder.value
    @JvmStatic fun pagesIcon(): ImageVector = pagesIconHolder.value
    @JvmStatic fun pinIcon(): ImageVector = pinIconHolder.value
    @JvmStatic fun previousIcon(): ImageVector = previousIconHolder.value
    @JvmStatic fun readAloudIcon(): ImageVector = readAloudIconHolder.value
    @JvmStatic fun renameIcon(): ImageVector = renameIconHolder.value
    @JvmStatic fun scanIcon(): ImageVector = scanIconHolder.value
}
