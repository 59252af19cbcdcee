package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicLong

class SpeechSession(val file: File, val scope: CoroutineScope) {

    var job: Job? = null

    val speaking = mutableStateOf(false)

    @JvmField
    val elapsed = AtomicLong(0L)

    val pending = ConcurrentLinkedQueue<Any>()

    val isSpeaking: Boolean
        get() = speaking.value as Boolean

    /** Clears the speaking flag and waits for the current job to finish. */
    suspend fun stop() {
        speaking.value = false
        val jobPrev: Job? = job
        jobPrev?.join()
        job = null
    }
}
