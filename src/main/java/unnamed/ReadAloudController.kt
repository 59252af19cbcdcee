package unnamed

/** What the read-aloud notification acts on: the player [host] is running, if any. */
class ReadAloudController(@JvmField val host: DocumentViewModel) {
    fun skip(forward: Boolean) {
        host.readAloud()?.skip(forward)
    }
}
