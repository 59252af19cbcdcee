/*
 * Checks two preferences on the settings tab through what they store and what they show. The theme
 * test draws the whole window into a bitmap under native graphics. It compares the centre pixel
 * with the theme's background colour before and after choosing Dark. The screen-on test only reads
 * the stored flag.
 */
package io.github.brirovio.pdfcraft

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import unnamed.AppColors

/** The settings tab's preferences: keep the screen on, and the theme (drawn, so pixels are read). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeSettingsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshUiDispatcher() = Screen.freshUiDispatcher()

    private fun preferences(): Screen =
        Screen.launch().click(app.getString(R.string.settings_title)).click(app.getString(R.string.preferences_title))

    /**
     * Draws the decor view into an ARGB bitmap of the same size and returns the colour at its
     * centre, so nothing but background may sit in the middle of the preferences screen.
     */
    private fun Screen.pixel(): Int {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap.getPixel(view.width / 2, view.height / 2)
    }

    @Test
    fun darkThemeAppliesAfterChoosingIt() {
        val screen = preferences()
        // AppColors holds background as a packed Compose colour value; it is wrapped in a Color
        // and turned into ARGB so it can be compared with the pixel.
        assertEquals(Color(AppColors.LIGHT.background.toULong()).toArgb(), screen.pixel())
        screen.click(app.getString(R.string.theme_dark))
        // Choosing the theme stores its name, Dark, under theme in the app preferences.
        assertEquals("Dark", app.getSharedPreferences("app", 0).getString("theme", null))
        assertEquals(Color(AppColors.DARK.background.toULong()).toArgb(), screen.pixel())
    }

    @Test
    fun keepScreenOnTogglesTwice() {
        val screen = preferences()
        val prefs = app.getSharedPreferences("app", 0)
        assertFalse(prefs.getBoolean("keepScreenOn", false))
        screen.click(app.getString(R.string.keep_screen_on))
        assertTrue(prefs.getBoolean("keepScreenOn", false))
        screen.click(app.getString(R.string.keep_screen_on))
        // The default passed here is true, so the check fails if the key were missing instead of
        // set to false.
        assertFalse(prefs.getBoolean("keepScreenOn", true))
    }
}
