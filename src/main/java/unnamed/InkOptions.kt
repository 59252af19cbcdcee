package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Which part of the ink options is open: the stroke width or the colour (LambdaDispatcher kind 3). */
enum class ContentMode { None, Width, Color }

/** The ink options panel's state: the part open in it. */
class ViewerState {
    val contentMode: MutableState<ContentMode> = mutableStateOf(ContentMode.None)
}

/** The ink tool's settings, kept in [prefs]: its colour and whether strokes snap to lines and shapes. */
class InkSettings(val prefs: ToolPrefs) {
    private val enabled: MutableState<Boolean> = mutableStateOf(prefs.snapEnabled())

    /** The colour last used with [kind] (a packed Compose Color). */
    fun colorFor(kind: ToolKind): Long = prefs.colorFor(kind).value.toLong()

    fun isEnabled(): Boolean = enabled.value

    fun setEnabled(on: Boolean) {
        enabled.value = on
        prefs.prefs.edit().putBoolean("ink.snap", on).apply()
    }
}

/** A click that does nothing (kind 1: the options header). */
class NoOpLambda(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

/** Opens a part of the ink options: kind 3 the width, kind 4 the colour. */
class SettingsLambda(private val state: ViewerState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.contentMode.value = if (kind == 3) ContentMode.Width else ContentMode.Color
    }
}

/** Turns snapping on or off (kind 10) and says so: [text] when turned on, [description] when turned off. */
class ToggleLambda(
    private val settings: InkSettings,
    private val viewModel: DocumentViewModel,
    private val text: String,
    private val description: String,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        val on = !settings.isEnabled()
        settings.setEnabled(on)
        viewModel.showMessage(if (on) text else description, null, null)
    }
}
