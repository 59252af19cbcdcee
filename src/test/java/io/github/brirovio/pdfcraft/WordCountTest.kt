package io.github.brirovio.pdfcraft

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.font.PDType0Font
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The read-aloud player's time estimate: the document's words (SuspendTask 8 over the engine
 * stand-in's page text, a CJK character a word) at 150 words a minute.
 */
@RunWith(RobolectricTestRunner::class)
class WordCountTest {
    @Before
    fun setUp() = Screen.freshUiDispatcher()

    /** A PDF of [pages] pages, each with [lines] lines of [latin] in Helvetica then [cjk] in a font with CJK glyphs. */
    private fun cjkPdf(latin: String, cjk: String, pages: Int, lines: Int): File {
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication())
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "cjk.pdf")
        PDDocument().use { pdf ->
            val font = PDType0Font.load(pdf, javaClass.classLoader!!.getResourceAsStream("fonts/DroidSansFallback.ttf"))
            repeat(pages) {
                val page = PDPage().also { pdf.addPage(it) }
                PDPageContentStream(pdf, page).use { content ->
                    content.beginText()
                    content.setLeading(20f)
                    content.newLineAtOffset(72f, 720f)
                    repeat(lines) {
                        content.setFont(PDType1Font.HELVETICA, 12f)
                        content.showText(latin)
                        content.setFont(font, 12f)
                        content.showText(cjk)
                        content.newLine()
                    }
                    content.endText()
                }
            }
            pdf.save(file)
        }
        return file
    }

    @Test
    fun readAloudShowsTheReadingTimeOfTheWordsCountingEachCjkCharacter() {
        // "ab 12 日本" is 4 words: ab, 12 and one for each CJK character.
        val pages = 2
        val lines = 15
        val screen = Screen.open(cjkPdf("ab 12 ", "日本", pages, lines))
        screen.click("More options").click("Read aloud").waitFor { screen.model.readAloud() != null }
        val words = 4 * lines * pages
        val seconds = words * 60 / 150
        val remaining = "-%d:%02d".format(seconds / 60, seconds % 60)
        screen.waitFor { screen.has(remaining) }
        assertTrue(screen.texts().toString(), screen.has(remaining))
        assertEquals(words, screen.model.readAloud()!!.wordCount.intValue)
        screen.click("Back").waitFor { screen.model.readAloud() == null }
    }
}
