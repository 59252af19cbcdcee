package io.github.brirovio.pdfcraft

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    private fun pdf(vararg words: String): File {
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication())
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "view.pdf")
        PDDocument().use { pdf ->
            for (word in words) {
                val page = PDPage().also { pdf.addPage(it) }
                PDPageContentStream(pdf, page).use { it.beginText(); it.setFont(PDType1Font.HELVETICA, 24f); it.newLineAtOffset(72f, 700f); it.showText(word); it.endText() }
            }
            pdf.save(file)
        }
        return file
    }

    @Test
    fun viewIntentOpensTheDocument() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.fromFile(pdf("One", "Two")), RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val model = activity.viewModel
        for (i in 0 until 1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (model.currentDocument() != null) break
            Thread.sleep(20)
        }
        assertEquals(2, model.currentDocument()!!.pageCount())
    }
}
