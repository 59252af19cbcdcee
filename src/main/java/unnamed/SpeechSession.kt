package unnamed

import kotlinx.coroutines.CoroutineScope
import java.io.File

class SpeechSession(val file: File, val scope: CoroutineScope) {

    var job: DrainJob? = null

    val speaking = MutableValues.of(false)

    val counter = LongValue(0L)

    val pending = PendingQueue()

    val isSpeaking: Boolean
        get() = speaking.value as Boolean

    /** Clears the speaking flag and waits for the current job to finish. */
    suspend fun stop() {
        speaking.value = false
        val jobPrev: Joinable? = job
        jobPrev?.join()
        job = null
    }
}
