package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Density
import io.github.brirovio.pdfcraft.core.CommentInfo
import io.github.brirovio.pdfcraft.core.RenderedImage

/** Composables of the comment list that Java calls. */
object CommentPreviews {
    /**
     * The strip of page under a markup comment (highlight, underline, strikethrough) in the comment
     * list: rendered once to the width of [scope] (CommentAppearanceRenderer hands the image to
     * [onRendered], which keeps it), then drawn from [image].
     */
    @Composable
    @JvmStatic
    fun markupPreview(
        scope: BoxWithConstraintsScope,
        density: Density,
        comment: CommentInfo,
        document: OpenDocument,
        image: RenderedImage?,
        viewModel: DocumentViewModel,
        onRendered: (RenderedImage) -> Unit
    ) {
        val width = with(density) { scope.maxWidth.toPx() }
        LaunchedEffect(comment, image == null) {
            CommentAppearanceRenderer(image, viewModel, comment, density, document, width, onRendered).render()
        }
        if (image != null) {
            val bitmap = remember(image) { CoroutineUtils.toBitmap(image).asImageBitmap() }
            Image(bitmap, null, Modifier.fillMaxSize(), Alignment.CenterStart, ContentScale.Fit)
        }
    }
}
