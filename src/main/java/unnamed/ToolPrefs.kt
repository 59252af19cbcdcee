package unnamed

import android.app.Application
import android.content.SharedPreferences
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Settings of the editing tools: author name, colours, Fill & Sign mark size, ink snapping. */
class ToolPrefs(application: Application) {
    val prefs: SharedPreferences = application.getSharedPreferences("tools", 0)

    /** Fill & Sign mark size and colour (ARGB). */
    val markSize: MutableFloatState = mutableFloatStateOf(prefs.getFloat("mark.size", 10f))
    val markColor: MutableIntState = mutableIntStateOf(prefs.getInt("mark.color", Color.Black.toArgb()))

    /** The name put on comments; blank when not set. */
    fun author(): String = prefs.getString("author", "") ?: ""

    /** Whether drawn strokes snap to lines and shapes. */
    fun snapEnabled(): Boolean = prefs.getBoolean("ink.snap", true)

    /** The colour last used with [kind]. */
    fun colorFor(kind: ToolKind): Color = Color(prefs.getInt("color." + kind.name, defaultColor(kind).toArgb()))

    private fun defaultColor(kind: ToolKind): Color = when (kind) {
        ToolKind.Note -> Color(0xFFFFC107)
        ToolKind.Highlight -> Color(0xFFFFEB3B)
        ToolKind.Underline -> Color(0xFF2196F3)
        ToolKind.Strikeout -> Color(0xFFF44336)
        ToolKind.Ink -> Color(0xFF000000)
        ToolKind.Text -> Color(0xFF000000)
    }
}
