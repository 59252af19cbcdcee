package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Effects launched by the viewer, told apart by kind:
 * 17: the message banner's timeout: after [BANNER_TIMEOUT_MS] the banner is dismissed
 * (target = the dismiss callback). The effect is keyed on the message, so a new message restarts it.
 * 18: shows the viewer's open hint (target = its visible state) for two seconds.
 * The continuation argument is unused (a fresh effect has none).
 */
class EffectLambda(
    @JvmField val target: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            17 -> {
                delay(BANNER_TIMEOUT_MS)
                @Suppress("UNCHECKED_CAST")
                (target as () -> Unit).invoke()
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val visible = target as MutableState<Boolean>
                visible.value = true
                delay(2000)
                visible.value = false
            }
        }
    }

    companion object {
        /** How long a banner stays before it dismisses itself. */
        const val BANNER_TIMEOUT_MS = 8000L
    }
}
