package unnamed

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.github.brirovio.pdfcraft.R
import java.io.File

/* ---- Fill & Sign's signature chooser (FileChooserContent) ---- */

/** The chooser's rows. */
object ListRows {
    /** A full-width row that takes clicks, around [content] (a composable block). */
    @Composable
    @JvmStatic
    fun clickableRow(onClick: () -> Unit, content: Any) {
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable () -> Unit
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            body()
        }
    }
}

/** A row of the chooser: the kind's name (initials or signature) and the drawing saved in [root], if any. */
class RootItemContent(
    private val root: File,
    @Suppress("UNUSED_PARAMETER") index: Int,
    private val isInternal: Boolean,
    private val viewModel: DocumentViewModel,
) : ComposableBlock() {
    override val content: @Composable () -> Unit = {
        val colors = AppTheme.LocalColors.current
        Text(stringResource(if (isInternal) R.string.signature_kind_initials else R.string.signature_kind_signature), color = Color(colors.text.toULong()))
        // A new drawing counts up signatureVersion, so the preview is read again.
        val bitmap = viewModel.signatureVersion.value.let { if (root.isFile) BitmapFactory.decodeFile(root.path) else null }
        if (bitmap != null) Image(bitmap.asImageBitmap(), null, Modifier.padding(start = 16.dp).height(40.dp))
    }
}

/**
 * A signature or initials row ([isInternal]): closes the chooser and makes it Fill & Sign's mark; a tap
 * on [document]'s page places the saved drawing, or opens the pad while none is saved.
 */
class RootClickAction(
    private val root: File,
    private val viewModel: DocumentViewModel,
    private val isInternal: Boolean,
    private val onItemClick: () -> Unit,
    @Suppress("UNUSED_PARAMETER") label: String,
    @Suppress("UNUSED_PARAMETER") document: OpenDocument,
) : () -> Unit {
    override fun invoke() {
        onItemClick()
        viewModel.fillSignTool.value = if (isInternal) FillSignTool.Initials else FillSignTool.Signature
    }
}

/** The chooser's last row (kind 0), the digital signature: closes the chooser and asks for the signature's box on [document]. */
class ChooserAction(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val viewModel: DocumentViewModel,
    private val onItemClick: () -> Unit,
    private val document: OpenDocument,
) : () -> Unit {
    override fun invoke() {
        onItemClick()
        viewModel.openSignatureAreaPicker(document)
    }
}
