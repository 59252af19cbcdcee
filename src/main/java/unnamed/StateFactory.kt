package unnamed

import androidx.compose.runtime.MutableState

/** Java-callable form of Compose's mutableStateOf with its default (structural equality) policy. */
object StateFactory {
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
}
