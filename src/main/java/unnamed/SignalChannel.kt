package unnamed

import kotlinx.coroutines.channels.SendChannel

/** Java-callable form of SendChannel.trySend (its JVM name is mangled): true when the element was sent. */
object SignalChannel {
    @JvmStatic
    fun <E> trySend(channel: SendChannel<E>, element: E): Boolean = channel.trySend(element).isSuccess
}
