package unnamed

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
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

    /** The speech rate (1 = normal), as the speed button shows it and the speed dialog sets it. */
    val speedState: MutableFloatState = mutableFloatStateOf(1f)

    /** The rects (left, top, right, bottom) on [page] of the block being read, and of the words being spoken, marked on the page. */
    @JvmField val highlightsState = mutableStateOf<List<List<Float>>>(emptyList())
    @JvmField val selectedGlyphsState = mutableStateOf<List<List<Float>>>(emptyList())

    /** The character of the current page being spoken (from the speech engine's range reports). */
    private val spokenChar = mutableIntStateOf(0)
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

            override fun onRangeStart(utteranceId: String?, start: Int, end: Int, frame: Int) {
                spokenChar.intValue = offset + start
            }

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
        spokenChar.intValue = start
        tts.setSpeechRate(speedState.floatValue)
        prefs.edit().putString("pos:$key", "$index,$start,${pageText.length}").apply()
        playing.value = true
        tts.speak(pageText.substring(start).ifBlank { " " }, TextToSpeech.QUEUE_FLUSH, null, "page-$index")
    }

    /** How far reading has come through the document, 0 to 1: whole pages read plus the part of the current page. */
    fun getProgress(): Float {
        val pages = document.pageCount()
        if (pages <= 0) return 0f
        val inPage = if (pageText.isEmpty()) 0f else spokenChar.intValue.toFloat() / pageText.length
        return ((page.intValue + inPage.coerceIn(0f, 1f)) / pages).coerceIn(0f, 1f)
    }

    /**
     * The reading time of the whole document in seconds at the current rate, estimated from the
     * current page's length (about 15 characters a second at rate 1).
     */
    fun getDuration(): Float = document.pageCount() * pageText.length / (15f * speedState.floatValue.coerceAtLeast(0.1f))

    /** Sets the speech rate; a page being spoken goes on from where it is at the new rate. */
    fun setSpeed(speed: Float) {
        speedState.floatValue = speed
        if (stopped || !playing.value) return
        tts.stop()
        offset = spokenChar.intValue
        scope.launch { speakPage() }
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
