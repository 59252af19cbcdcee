package unnamed

import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import io.github.brirovio.pdfcraft.ReadAloudService
import io.github.brirovio.pdfcraft.core.ReadingBlock
import io.github.brirovio.pdfcraft.core.TextRange
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A character of a page's text, by its offset there. */
class ReadPosition(val offset: UInt)

/** Where each character of the block's text sits in its page's text. */
val ReadingBlock.glyphOfChar: List<ReadPosition> get() = text.indices.map { ReadPosition(range.start + it.toUInt()) }

/**
 * Reads a document aloud with the device's text-to-speech, block (line) by block from
 * [startPage]: the speech engine's start is ReadAloudStartCoroutine, a skip ReadAloudSkipCoroutine.
 * [startChar] is the selected character reading starts from; [resume] a saved block and character.
 * The position is saved as "page,block,char" under "pos:<key>" in the "readAloud" preferences.
 * ReadAloudService shows the notification and follows [playing]. [onDone] runs on [stop].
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

    /** [engine] and [document] as the word count (SuspendTask 8) and the highlight tasks (ExportJob 10/11) name them. */
    @JvmField val renderer: PdfEngine = engine
    @JvmField val pages: OpenDocument = document

    /** [page] as the start and the skip read it. */
    val pageIndex: MutableIntState get() = page
    val playing = mutableStateOf(false)

    /** [playing] as the skip writes it. */
    val speakingState: MutableState<Boolean> get() = playing

    /** The speech rate (1 = normal), as the speed button shows it and the speed dialog sets it. */
    val speedState: MutableFloatState = mutableFloatStateOf(1f)

    /** The rects (left, top, right, bottom) on [page] of the block being read, and of the words being spoken, marked on the page. */
    @JvmField val highlightsState = mutableStateOf<List<List<Float>>>(emptyList())
    @JvmField val selectedGlyphsState = mutableStateOf<List<List<Float>>>(emptyList())

    /** The words of the whole document (SuspendTask 8: a CJK character counts as one), counted when reading starts. */
    val wordCount = mutableIntStateOf(0)

    /** Its elapsed counts the milliseconds read aloud, for the 29-minute warning (ExportJob 15, run by the player panel). */
    val session = SpeechSession(document.file, scope)

    /** Set when the speech engine cannot start. */
    val errorMessage = mutableStateOf<String?>(null)
    @JvmField val localeState = mutableStateOf<Locale>(Locale.getDefault())

    /** Whether the end of a block goes on to the next one (set once speech has started). */
    var autoAdvance = false

    /** The selected character to start from; none when resuming. */
    val selection: ReadPosition? = if (resume == null && startChar > 0u) ReadPosition(startChar) else null

    /** A saved position (block, character) to resume from. */
    val pendingRequest: Pair<Int, Int>? = resume

    /** The blocks of the current page, the one being read and the character it is read from. */
    var blocks: List<ReadingBlock> = emptyList()
    var blockIndex = 0
    var charOffset = 0

    /** Where in the block the last utterance started. */
    private var spokenFrom = 0
    private var stopped = false
    private val prefs = context.getSharedPreferences("readAloud", 0)

    @JvmField
    val tts: TextToSpeech = TextToSpeech(context.applicationContext) { status ->
        scope.launch { ReadAloudStartCoroutine(status, this@ReadAloudPlayer).invokeSuspend() }
    }

    init {
        scope.launch { wordCount.intValue = withContext(engine.dispatcher) { SuspendTask(this@ReadAloudPlayer, null, 8).invokeSuspend(Unit) } as Int }
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) = Unit

            override fun onRangeStart(utteranceId: String?, start: Int, end: Int, frame: Int) {
                val block = blocks.getOrNull(blockIndex) ?: return
                val from = block.range.start + (spokenFrom + start).toUInt()
                val words = TextRange(block.range.page, from, from + (end - start).toUInt())
                scope.launch { selectedGlyphsState.value = rects(words, 10) }
            }

            override fun onDone(utteranceId: String?) {
                if (stopped || !autoAdvance || !playing.value) return
                scope.launch { next() }
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) = stop()
        })
    }

    /** The rects of the words [range] (ExportJob 10) or of a block (11) on the page being read; none when the engine fails. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun rects(range: Any, kind: Int): List<List<Float>> =
        withContext(engine.dispatcher) { ExportJob(this@ReadAloudPlayer, range, null, kind).invokeSuspend(Unit) } as List<List<Float>>

    /** Makes [index] the page being read: its text in blocks (one a line), from the first. */
    suspend fun loadPage(index: Int) {
        val text = runCatching { engine.run { core -> core.pageText(document.id, index) } }.getOrDefault("")
        page.intValue = index
        blocks = Regex("[^\n]+").findAll(text).filter { it.value.isNotBlank() }
            .map { ReadingBlock(TextRange(index.toUInt(), it.range.first.toUInt(), (it.range.last + 1).toUInt()), it.value) }.toList()
        blockIndex = 0
        charOffset = 0
    }

    /** Speaks the current block from [charOffset], marks it and saves the position. */
    fun speakCurrentBlock() {
        val block = blocks.getOrNull(blockIndex) ?: return
        spokenFrom = charOffset.coerceIn(0, block.text.length)
        prefs.edit().putString("pos:$key", "${page.intValue},$blockIndex,$spokenFrom").apply()
        scope.launch { highlightsState.value = rects(block, 11) }
        tts.setSpeechRate(speedState.floatValue)
        tts.speak(block.text.substring(spokenFrom).ifBlank { " " }, TextToSpeech.QUEUE_FLUSH, null, "block-$blockIndex")
    }

    /** The block after the current one, on the next page after the last; the end of the document stops. */
    private suspend fun next() {
        blockIndex++
        charOffset = 0
        while (blockIndex >= blocks.size) {
            if (page.intValue + 1 >= document.pageCount()) {
                prefs.edit().remove("pos:$key").apply()
                stop()
                return
            }
            loadPage(page.intValue + 1)
        }
        speakCurrentBlock()
    }

    /** Starts speaking from the current position. */
    fun startPlayback() {
        if (stopped) return
        setSpeakingState(true)
        speakCurrentBlock()
    }

    fun isSpeaking(): Boolean = playing.value

    /** How far reading has come through the document, 0 to 1: whole pages read plus the part of the current page. */
    fun getProgress(): Float {
        val pages = document.pageCount()
        if (pages <= 0) return 0f
        val inPage = if (blocks.isEmpty()) 0f else blockIndex.toFloat() / blocks.size
        return ((page.intValue + inPage.coerceIn(0f, 1f)) / pages).coerceIn(0f, 1f)
    }

    /** The reading time of the whole document in seconds at the current rate: its [wordCount] at 150 words a minute at rate 1. */
    fun getDuration(): Float = wordCount.intValue / (2.5f * speedState.floatValue.coerceAtLeast(0.1f))

    /** Sets the speech rate; a block being spoken goes on from where it is at the new rate. */
    fun setSpeed(speed: Float) {
        speedState.floatValue = speed
        if (stopped || !playing.value) return
        tts.stop()
        speakCurrentBlock()
    }

    /** Starts again from the first page. */
    fun restart() {
        if (stopped) return
        tts.stop()
        scope.launch {
            loadPage(0)
            startPlayback()
        }
    }

    /** Sets the playing flag, which the notification shows; the notification's pause stops the speech itself. */
    fun setSpeakingState(speaking: Boolean) {
        playing.value = speaking
        if (!stopped) {
            context.startService(Intent(context, ReadAloudService::class.java).putExtra("title", document.displayName()).putExtra("playing", speaking))
        }
    }

    /** Pauses, or goes on from the current block. */
    fun togglePlayback() {
        if (stopped) return
        if (playing.value) {
            setSpeakingState(false)
            tts.stop()
        } else {
            startPlayback()
        }
    }

    /** Moves round(speed x 32) words forward or back, across pages (ReadAloudSkipCoroutine). */
    fun skip(forward: Boolean) {
        if (stopped) return
        scope.launch { ReadAloudSkipCoroutine(this@ReadAloudPlayer, forward).invokeSuspend() }
    }

    /** Stops reading, releases the speech engine and ends the notification; the saved position stays. */
    fun stop() {
        if (stopped) return
        stopped = true
        playing.value = false
        runCatching {
            tts.stop()
            tts.shutdown()
        }
        context.stopService(Intent(context, ReadAloudService::class.java))
        onDone()
    }

    companion object {
        /** The speech rates the speed dialog offers. */
        @JvmField val SPEEDS = listOf(0.5f, 0.75f, 1f, 1.25f, 1.5f, 1.75f, 2f)
    }
}
