package unnamed

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reads a document aloud with the device's text-to-speech, page by page from [startPage]
 * ([startChar] into its text). The position is saved as "page,start,end" under "pos:<key>" in the
 * "readAloud" preferences; [resume] is such a saved start and end. [onDone] runs after the last
 * page or on [stop].
 */
class ReadAloudPlayer(
    val context: Context,
    val engine: PdfEngine,
    val document: OpenDocument,
    val scope: CoroutineScope,
    startPage: Int,
    val onDone: () -> Unit,
    val key: String,
    val startChar: UInt = 0u,
    val resume: Pair<Int, Int>? = null
) {
    val page = mutableIntStateOf(startPage)
    val playing = mutableStateOf(false)
    private var offset = resume?.first ?: startChar.toInt()
    private var pageText = ""
    private var stopped = false
    private val prefs = context.getSharedPreferences("readAloud", 0)
    @JvmField
    val tts: TextToSpeech = TextToSpeech(context.applicationContext) { status ->
        if (status == TextToSpeech.SUCCESS) scope.launch { speakPage() } else stop()
    }

    init {
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) = Unit

            override fun onDone(utteranceId: String?) {
                if (stopped) return
                offset = 0
                if (page.intValue + 1 >= document.pageCount()) {
                    prefs.edit().remove("pos:$key").apply()
                    stop()
                } else {
                    page.intValue += 1
                    scope.launch { speakPage() }
                }
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) = stop()
        })
    }

    private suspend fun speakPage() {
        if (stopped) return
        val index = page.intValue
        pageText = runCatching { engine.run { core -> core.pageText(document.id, index) } }.getOrDefault("")
        val start = offset.coerceIn(0, pageText.length)
        prefs.edit().putString("pos:$key", "$index,$start,${pageText.length}").apply()
        playing.value = true
        tts.speak(pageText.substring(start).ifBlank { " " }, TextToSpeech.QUEUE_FLUSH, null, "page-$index")
    }

    /** Starts again from the first page. */
    fun restart() {
        if (stopped) return
        tts.stop()
        page.intValue = 0
        offset = 0
        scope.launch { speakPage() }
    }

    /** Sets the playing flag; the notification's pause stops the speech itself. */
    fun setSpeakingState(speaking: Boolean) {
        playing.value = speaking
    }

    /** Pauses, or resumes from where the current page was started. */
    fun togglePlayback() {
        if (stopped) return
        if (playing.value) {
            playing.value = false
            tts.stop()
        } else {
            scope.launch { speakPage() }
        }
    }

    /** Moves one page forward or back (kept inside the document), speaking it when playing. */
    fun skip(forward: Boolean) {
        if (stopped) return
        tts.stop()
        page.intValue = (page.intValue + if (forward) 1 else -1).coerceIn(0, document.pageCount() - 1)
        offset = 0
        if (playing.value) {
            scope.launch { speakPage() }
        }
    }

    /** Stops reading and releases the speech engine; the saved position stays. */
    fun stop() {
        if (stopped) return
        stopped = true
        playing.value = false
        runCatching {
            tts.stop()
            tts.shutdown()
        }
        onDone()
    }
}
