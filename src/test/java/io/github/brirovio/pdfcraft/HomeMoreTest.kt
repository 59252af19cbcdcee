/*
 * Covers more home and settings flows in one Robolectric class: printing a file from its options,
 * choosing the read-aloud language and keeping it, clearing form history, the user guide dialog,
 * and removing a granted folder. Printing goes through CreateOutputTest.PrintHost, a shadow
 * registered by Config whose jobs list records each print request as a name and adapter pair. The
 * print test clears that list first, so only its own job is counted. Because tests run in name
 * order, the a_ to e_ prefixes fix the sequence and put the folder test last.
 */
package io.github.brirovio.pdfcraft

import android.speech.tts.TextToSpeech
import java.io.File
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DocumentPrintAdapter
import unnamed.LanguageSettings

/**
 * More home and settings jobs: print and open from the file options, the read-aloud language,
 * clearing the form history, the user guide, removing a granted folder. By name: the folder's scan
 * stalls a later test's engine in the same JVM, so its test runs after the engine's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CreateOutputTest.PrintHost::class])
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class HomeMoreTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshUiDispatcher() = Screen.freshUiDispatcher()

    /** Leaves the viewer with its Back button, once the viewer shows. */
    private fun back(screen: Screen) {
        // Waits up to six times, skipping each round once Back shows, so a slow open gets several
        // chances before the click.
        repeat(6) { if (!screen.has("Back")) screen.waitFor { screen.has("Back") } }
        screen.click("Back").waitFor { screen.model.currentDocument() == null }
    }

    @Test
    fun a_printFromTheFileOptionsHandsTheFileToThePrintManager() {
        CreateOutputTest.PrintHost.jobs.clear()
        val screen = Screen.open(Screen.pdf("One", "Two", name = "Twice.pdf"))
        back(screen)
        screen.click(app.getString(R.string.cd_file_more_options, "Twice.pdf")).click(app.getString(R.string.action_print))
        screen.waitFor { CreateOutputTest.PrintHost.jobs.isNotEmpty() }
        // The job is named after the file, and its adapter is a DocumentPrintAdapter whose file,
        // loaded again with PDFBox, still has both pages.
        assertEquals("Twice.pdf", CreateOutputTest.PrintHost.jobs.single().first)
        val printed = (CreateOutputTest.PrintHost.jobs.single().second as DocumentPrintAdapter).file
        assertEquals(2, com.tom_roush.pdfbox.pdmodel.PDDocument.load(printed).use { it.numberOfPages })
    }

    @Test
    fun b_theChosenReadAloudLanguageIsSavedAndAppliesWhenReadingStartsAgain() {
        val screen = Screen.open(Screen.pdf("one two three", name = "words.pdf"))
        screen.click("More options").click(app.getString(R.string.read_aloud)).waitFor { screen.model.readAloud() != null }
        val player = screen.model.readAloud()!!
        // Picks any offered language other than the device default, so that the change can be
        // observed.
        val chosen = LanguageSettings(app).choices().first { it.language != Locale.getDefault().language }
        screen.click(app.getString(R.string.read_aloud_language)).click(chosen.displayName)
        // The choice is stored as a BCP 47 language tag under lang in the readAloud preferences
        // and applies at once to the player's state and its TextToSpeech; the picker then closes.
        assertEquals(chosen.toLanguageTag(), app.getSharedPreferences("readAloud", 0).getString("lang", null))
        assertEquals(chosen, player.localeState.value)
        assertEquals(chosen, shadowOf(player.tts).currentLanguage)
        assertFalse(screen.has(chosen.displayName))
        // Reading again starts with the saved language (the start coroutine reads "lang").
        screen.click(app.getString(R.string.cd_close_sheet)).waitFor { screen.model.readAloud() == null }
        screen.click("More options").click(app.getString(R.string.read_aloud)).waitFor { screen.model.readAloud() != null }
        val again = screen.model.readAloud()!!
        // The new instance's init listener is told it succeeded, so the player can go on to apply
        // the saved language.
        shadowOf(again.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        screen.waitFor { shadowOf(again.tts).currentLanguage == chosen }
        assertEquals(chosen, shadowOf(again.tts).currentLanguage)
    }

    @Test
    fun c_clearFormHistoryDropsTheSuggestions() {
        val prefs = app.getSharedPreferences("app", 0)
        // Two suggestions are seeded under suggestions in the app preferences before launch.
        prefs.edit().putStringSet("suggestions", setOf("Jane Doe", "Main Street 1")).apply()
        val screen = Screen.launch().click(app.getString(R.string.settings_title)).click(app.getString(R.string.preferences_title))
        screen.click(app.getString(R.string.clear_form_history))
        // The key is removed outright, not emptied, and this is already true after the click; only
        // the confirmation message needs a wait.
        assertFalse(prefs.contains("suggestions"))
        screen.waitFor { screen.has(app.getString(R.string.history_cleared)) }
        assertTrue(screen.has(app.getString(R.string.history_cleared)))
    }

    @Test
    fun d_aboutsUserGuideShowsWhatEachToolDoes() {
        val screen = Screen.launch().click(app.getString(R.string.settings_title)).click(app.getString(R.string.about_title))
        screen.click(app.getString(R.string.about_user_guide))
        // The guide is a dialog driven by infoVisible, and OK hides it together with the tool
        // descriptions.
        assertTrue(screen.model.infoVisible.value)
        assertTrue(screen.has(app.getString(R.string.tool_combine_description)))
        screen.click(app.getString(R.string.action_ok))
        assertFalse(screen.has(app.getString(R.string.tool_combine_description)))
    }

    @Test
    fun e_removingAGrantedFolderDropsItsFilesFromTheDeviceList() {
        val folder = File(app.cacheDir, "granted").apply { mkdirs() }
        // The folder is filled before access is granted, so the first scan already finds a.pdf.
        Screen.pdf("A", name = "a.pdf").copyTo(File(folder, "a.pdf"))
        val screen = FolderProvider.grant(Screen.launch(), folder)
        screen.waitFor { screen.model.deviceFilesState.value.isNotEmpty() }
        assertEquals(listOf("a.pdf"), screen.model.deviceFilesState.value.map { it.name })
        // The menu entry names the folder by its last path segment.
        screen.menuClick(app.getString(R.string.cd_more_options_menu)).menuClick(app.getString(R.string.remove_folder_access, "granted"))
        // The persisted permission is already gone when the menu click returns, while the device
        // list is waited on separately.
        assertTrue(app.contentResolver.persistedUriPermissions.isEmpty())
        screen.waitFor { screen.model.deviceFilesState.value.isEmpty() }
        assertTrue(screen.model.deviceFilesState.value.isEmpty())
        assertFalse(screen.has(app.getString(R.string.cd_file_more_options, "a.pdf")))
    }
}
