package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/** Java access to the KeyboardOptions constructor (its ImeAction parameter is a value class). */
object KeyboardSettings {
    /**
     * KeyboardOptions(imeAction = ...), the action by its int (-1 Unspecified, 0 None, 1 Default,
     * 2 Go, 3 Search, 4 Send, 5 Previous, 6 Next, 7 Done).
     */
    @JvmStatic
    fun withImeAction(imeAction: Int): KeyboardOptions = KeyboardOptions(
        imeAction = when (imeAction) {
            0 -> ImeAction.None
            1 -> ImeAction.Default
            2 -> ImeAction.Go
            3 -> ImeAction.Search
            4 -> ImeAction.Send
            5 -> ImeAction.Previous
            6 -> ImeAction.Next
            7 -> ImeAction.Done
            else -> ImeAction.Unspecified
        }
    )

    /**
     * KeyboardOptions(keyboardType = ..., imeAction = ...), the type by its int (1 Text, 2 Ascii,
     * 3 Number, 4 Phone, 5 Uri, 6 Email, 7 Password, 8 NumberPassword, 9 Decimal), the action as in
     * [withImeAction]; [defaults] bit 2 set takes the default type, bit 3 the default action.
     */
    @JvmStatic
    fun keyboardOptions(keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions = KeyboardOptions(
        keyboardType = if (defaults and 4 != 0) KeyboardType.Unspecified else when (keyboardType) {
            1 -> KeyboardType.Text
            2 -> KeyboardType.Ascii
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            5 -> KeyboardType.Uri
            6 -> KeyboardType.Email
            7 -> KeyboardType.Password
            8 -> KeyboardType.NumberPassword
            9 -> KeyboardType.Decimal
            else -> KeyboardType.Unspecified
        },
        imeAction = if (defaults and 8 != 0) ImeAction.Unspecified else withImeAction(imeAction).imeAction,
    )
}
