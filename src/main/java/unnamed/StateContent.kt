/*
 * Builds the language picker's list as a composable kept in a field and handed to
 * ComposeNodes.invoke whenever the dialog calls this object as a three-argument function. The
 * choices come from LanguageSettings once and are remembered; every row writes its tag into the
 * shared language state, and the state's current string decides which row is marked.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.github.brirovio.pdfcraft.R

/**
 * Body of the language dialog (kind 1): "system default" ("") and the offered languages, one
 * row each; a tap selects that language tag in [language], the chosen row is marked.
 */
class StateContent(private val kind: Int, private val language: MutableState<Any?>) : Function3<Any?, Composer, Int, Unit> {

    private val content: @Composable (Any?) -> Unit = {
        val context = LocalContext.current
        val choices = remember { LanguageSettings(context).choices() }
        val current = language.value as? String ?: ""
        Column(Modifier.heightIn(max = 360.dp).verticalScroll(rememberScrollState())) {
            // A null or non-string value reads as "" above, and isBlank also covers whitespace, so
            // any of these marks the system default row.
            ComponentsKt.drawListItem(null, stringResource(R.string.language_system_default), { language.value = ""; Unit }, null, false,
                current.isBlank(), false, null, null, currentComposer, 0, 472)
            for (locale in choices) {
                // The row is marked only when the stored string equals this tag exactly.
                val tag = locale.toLanguageTag()
                // Each language is named in its own locale with the first letter title-cased by
                // that locale, for example "français" becomes "Français".
                ComponentsKt.drawListItem(null, locale.getDisplayName(locale).replaceFirstChar { it.titlecase(locale) },
                    { language.value = tag; Unit }, null, false, tag == current, false, null, null, currentComposer, 0, 472)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) =
        ComposeNodes.invoke(content, scope, composer, changed)
}
