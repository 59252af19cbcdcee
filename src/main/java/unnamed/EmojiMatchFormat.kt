package unnamed

import androidx.compose.ui.text.EmojiSupportMatch

/** The name of an emoji support match value, as EmojiSupportMatch.toString gives it. */
object EmojiMatchFormat {
    @JvmStatic
    fun format(value: Int): String {
        // The constructor from an int is private; an EmojiSupportMatch's hashCode is its int value.
        val match = listOf(EmojiSupportMatch.Default, EmojiSupportMatch.None, EmojiSupportMatch.All)
            .firstOrNull { it.hashCode() == value }
        return match?.toString() ?: "Invalid(value=$value)"
    }
}
