/*
 * Checks the home screen's selection toolbar: two recent files are selected with long clicks and
 * combined, and the resulting document opened in the viewer holds all of their pages.
 */
package io.github.brirovio.pdfcraft

import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home screen's selection toolbar. */
@RunWith(RobolectricTestRunner::class)
class HomeSelectionTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshUiDispatcher() = Screen.freshUiDispatcher()

    @Test
    fun combineTwoSelectedFilesOpensTheirPagesInOneDocumentThroughTheEngineStandIn() {
        Screen.open(Screen.pdf("One", name = "A.pdf"))
        Screen.open(Screen.pdf("Two", "Three", name = "B.pdf"))
        // Each file is opened once beforehand, so the home screen launched here lists both as
        // recents.
        val screen = Screen.launch()
        screen.waitFor { screen.model.recentsState.value.size == 2 }
        screen.longClick(app.getString(R.string.cd_file_more_options, "A.pdf")).longClick("B")
        // The selection toolbar's button, before the home tools' tile of the same label.
        generateSequence(screen.find(app.getString(R.string.tool_combine)).first()) { it.parent }
            .first { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        screen.waitFor { screen.model.currentDocument() != null }
        // A's one page and B's two.
        assertEquals(3, screen.model.currentDocument()!!.pageCount())
    }
}
