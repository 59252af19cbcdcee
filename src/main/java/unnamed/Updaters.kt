package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Java access to Compose's Updater.set (a value-class member, so its JVM name is mangled). */
object Updaters {
    /** Applies [block] with [value] to the current node when inserting or when the value changed. */
    @JvmStatic
    fun <T, V> set(block: (T, V) -> Unit, composer: Composer, value: V) {
        Updater<T>(composer).set(value, block)
    }

    /**
     * The node's composite key hash step (R8 outlined it with this argument list): [hash] is
     * written through [block] when inserting or when it changed.
     */
    @JvmStatic
    fun <T> applyKeyHash(hash: Int, composer: Composer, block: (T, Int) -> Unit, target: Composer) {
        Updater<T>(target).set(hash, block)
    }
}
