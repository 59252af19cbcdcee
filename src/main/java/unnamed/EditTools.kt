/*
 * Builds the Edit tool's controls from the view model's states: mode buttons, controls for the
 * selected paragraph and image, and the dialogs that add text, choose an image's source and pick a
 * font. Buttons only write those states or call the view model, and each dialog shows while its
 * state is non-null and goes away once that state is cleared. A picked image is consumed once
 * through a side effect, and a font choice reaches the paragraph through a flow collected in
 * FontChoice.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.github.brirovio.pdfcraft.R
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/** The Edit tool's part of the tool panel (ViewerToolbar.LayerDetailPanel): what a tap does, and the selected paragraph's or image's controls. */
object EditTools {
    @Composable
    @JvmStatic
    fun EditSection(viewModel: DocumentViewModel, document: OpenDocument) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            Row {
                // One button per EditMode in declaration order; the current mode's button is
                // disabled, so a tap always changes the mode.
                EditMode.entries.forEach { mode ->
                    val label = stringResource(
                        when (mode) {
                            EditMode.Select -> R.string.edit_select
                            EditMode.AddText -> R.string.edit_add_text
                            EditMode.AddImage -> R.string.edit_add_image
                        }
                    )
                    TextButton(onClick = { viewModel.editModeState.value = mode }, enabled = viewModel.editModeState.value != mode) { Text(label) }
                }
            }
            val paragraph = viewModel.selectedParagraph.value
            // A selected paragraph whose page is not below the document's page count gets no
            // controls.
            if (paragraph != null && paragraph.page < document.pageCount()) ParagraphControls(viewModel, document, paragraph)
            // editTarget holds a pair of document and point; any value that is not a Pair shows no
            // prompt, and the prompt uses the pair's own document, not document.
            val target = viewModel.editTarget.value as? Pair<*, *>
            if (target != null) AddTextPrompt(viewModel, target.first as OpenDocument, target.second as PagePoint)
            if (viewModel.imagePlacement.value != null) {
                // Confirm picks the gallery (false) and dismiss the camera (true); a dismiss
                // request clears imagePlacement, which closes the dialog.
                AlertDialog(
                    onDismissRequest = { viewModel.imagePlacement.value = null },
                    confirmButton = { TextButton(onClick = { viewModel.onImageSourceChosen(false) }) { Text(stringResource(R.string.edit_image_gallery)) } },
                    dismissButton = { TextButton(onClick = { viewModel.onImageSourceChosen(true) }) { Text(stringResource(R.string.edit_image_camera)) } },
                    title = { Text(stringResource(R.string.edit_add_image)) },
                )
            }
            val picked = viewModel.pickedImage.value
            if (picked != null) {
                // SideEffect runs after the composition is applied; pickedImage is cleared before
                // placeImage, so each pick is placed once, not on every recomposition.
                SideEffect {
                    viewModel.pickedImage.value = null
                    viewModel.placeImage(picked.first, picked.second, picked.third)
                }
            }
            val image = viewModel.selectedImage.value
            if (image != null) {
                TextButton(onClick = { viewModel.rotateImage(document, image, 1) }) { Text(stringResource(R.string.edit_rotate)) }
            }
        }
    }

    /** Asks for the text that Add text puts at the tapped point. */
    @Composable
    private fun AddTextPrompt(viewModel: DocumentViewModel, document: OpenDocument, point: PagePoint) {
        // Keyed to point, so each new tapped point starts with an empty field.
        var text by remember(point) { mutableStateOf("") }
        // OK passes the text as typed, empty included, to addText; Cancel and a dismiss request
        // clear editTarget, which removes the dialog.
        AlertDialog(
            onDismissRequest = { viewModel.editTarget.value = null },
            confirmButton = { TextButton(onClick = { viewModel.addText(document, point, text) }) { Text(stringResource(R.string.action_ok)) } },
            dismissButton = { TextButton(onClick = { viewModel.editTarget.value = null }) { Text(stringResource(R.string.action_cancel)) } },
            title = { Text(stringResource(R.string.edit_add_text)) },
            text = { OutlinedTextField(text, { text = it }, label = { Text(stringResource(R.string.edit_text_to_add)) }) },
        )
    }

    /** The paragraph's text (typed into editedText; commitTextEdit sends it on the next tap or when the tool closes) and its style (applyTextStyle). */
    @Composable
    private fun ParagraphControls(viewModel: DocumentViewModel, document: OpenDocument, paragraph: Paragraph) {
        if (viewModel.editingParagraphState.value == paragraph) {
            // Keyed to paragraph: the field starts from the paragraph's text and keeps its own
            // copy, while each keystroke is also written to editedText.
            var text by remember(paragraph) { mutableStateOf(paragraph.text) }
            OutlinedTextField(text, { value ->
                text = value
                viewModel.editedText = value
            }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.edit_paragraph_text)) })
        } else {
            TextButton(onClick = { viewModel.editingParagraphState.value = paragraph }) { Text(stringResource(R.string.edit_paragraph_text)) }
        }
        val scope = rememberCoroutineScope()
        // Both are typed Any? to match how RenderLambda receives them; fontChoice starts at -1 and
        // is set to null once a choice has been applied.
        val fontMenu = remember { mutableStateOf<Any?>(false) }
        val fontChoice = remember { mutableStateOf<Any?>(-1) }
        Row {
            // Bold and italic send the opposite of the paragraph's current value, so each tap
            // toggles them.
            TextButton(onClick = { viewModel.applyTextStyle(document, paragraph, mapOf("bold" to !paragraph.bold)) }) { Text(stringResource(R.string.edit_bold)) }
            TextButton(onClick = { viewModel.applyTextStyle(document, paragraph, mapOf("italic" to !paragraph.italic)) }) { Text(stringResource(R.string.edit_italic)) }
            // Size never drops below 1: at 1.5, A- sets max(1, 0.5) = 1, and at 1 the button is
            // disabled.
            TextButton(onClick = { viewModel.applyTextStyle(document, paragraph, mapOf("size" to maxOf(1f, paragraph.size - 1f))) }, enabled = paragraph.size > 1f) { Text("A-") }
            TextButton(onClick = { viewModel.applyTextStyle(document, paragraph, mapOf("size" to paragraph.size + 1f)) }) { Text("A+") }
            // sampleColor runs in the composition's coroutine scope; a null result leaves the
            // paragraph unchanged, otherwise the colour is sent as hex.
            TextButton(onClick = {
                scope.launch { viewModel.sampleColor(document, paragraph)?.let { viewModel.applyTextStyle(document, paragraph, mapOf("color" to DocumentViewModel.hex(it))) } }
            }) { Text(stringResource(R.string.edit_sample_color)) }
            TextButton(onClick = { fontMenu.value = true }) { Text(stringResource(R.string.edit_font)) }
            @Suppress("UNCHECKED_CAST")
            DropdownMenu(expanded = fontMenu.value == true, onDismissRequest = { fontMenu.value = false }) {
                (RenderLambda(AppTheme.colors(currentComposer), viewModel, fontMenu, fontChoice, 5) as androidx.compose.foundation.layout.ColumnScope.(androidx.compose.runtime.Composer, Int) -> Any?)
                    .invoke(this, currentComposer, 0)
            }
        }
        FontChoice(viewModel, document, paragraph, fontChoice)
    }

    /**
     * The font menu's choice reaches the paragraph: default (0) and system (1) by name, a font picked
     * in the font picker (openFontPicker's request) or a custom one by its entry.
     */
    @Composable
    private fun FontChoice(viewModel: DocumentViewModel, document: OpenDocument, paragraph: Paragraph, choice: MutableState<Any?>) {
        LaunchedEffect(paragraph) {
            var lastFont = viewModel.selectedFont.value
            // snapshotFlow emits only when the pair changes, and drop(1) skips the pair current
            // when collection starts, so only later choices apply.
            snapshotFlow { choice.value to viewModel.selectedFont.value }.drop(1).collect { (index, font) ->
                if (index == null && font == lastFont) return@collect
                lastFont = font
                // Example: index 1 gives sans-serif; with any other index, such as null after an
                // earlier choice, a changed font gives its file path, else its name, and no font
                // applies nothing.
                val name = when (index) {
                    0 -> FontCatalog.STANDARD.first()
                    1 -> "sans-serif"
                    else -> font?.file?.absolutePath ?: font?.name ?: return@collect
                }
                // Resetting to null makes choosing the same entry again a change that the flow
                // emits.
                choice.value = null
                viewModel.applyTextStyle(document, paragraph, mapOf("font" to name))
            }
        }
        // Placed after the LaunchedEffect, so returning early leaves the collector running;
        // without a request no dialog is shown.
        val request = viewModel.fontRequest.value ?: return
        AlertDialog(
            onDismissRequest = { viewModel.fontRequest.value = null },
            confirmButton = { TextButton(onClick = { viewModel.fontRequest.value = null }) { Text(stringResource(R.string.action_cancel)) } },
            title = { Text(stringResource(R.string.edit_font)) },
            text = {
                Column {
                    // Each entry clears the request, which closes the dialog, before handing the
                    // entry to the request's onPicked.
                    viewModel.fontCatalog.items().forEach { entry ->
                        TextButton(onClick = {
                            viewModel.fontRequest.value = null
                            request.onPicked(entry)
                        }) { Text(entry.name) }
                    }
                }
            }
        )
    }
}
