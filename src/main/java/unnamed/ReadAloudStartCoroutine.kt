package unnamed

import android.content.Context
import android.speech.tts.TextToSpeech
import io.github.brirovio.pdfcraft.R
import java.util.Locale

/**
 * With [kind] 0, scrolls [target] to [index].
 *
 * Otherwise [index] is the speech engine's init status. On failure an error
 * message is shown. On success the saved language and the speech rate are
 * applied, the current page is loaded, the reading position is placed on the
 * selection or on the pending position, and playback starts.
 */
class ReadAloudStartCoroutine private constructor(
    val target: Any,
    val index: Int,
    val kind: Int,
) {
    constructor(index: Int, viewModel: ReadAloudPlayer) : this(viewModel, index, 1)

    constructor(host: ScrollHost, index: Int) : this(host, index, 0)

    suspend fun invokeSuspend() {
        if (kind == 0) {
            val host: ScrollHost = target as ScrollHost
            host.scroller.scrollTo(index)
        } else {
            val tts: ReadAloudPlayer = target as ReadAloudPlayer
            val engine: TextToSpeech = tts.tts
            if (index != TextToSpeech.SUCCESS) {
                tts.errorMessage.value = Res.string(R.string.error_text_to_speech_unavailable)
            } else {
                tts.autoAdvance = true
                ReadAloudPlayer.SPEEDS
                val context: Context = tts.context
                val tag = context.getSharedPreferences("readAloud", Context.MODE_PRIVATE).getString("lang", null)
                val locale = tag?.let { Locale.forLanguageTag(it) } ?: Locale.getDefault()
                engine.setLanguage(locale)
                tts.localeState.value = engine.language ?: Locale.getDefault()
                engine.setSpeechRate(tts.speedState.floatValue)
                val savedPage = tts.pageIndex.intValue

                tts.loadPage(savedPage)
                val selection = tts.selection
                if (selection != null) {
                    val offset = selection.offset
                    // Block whose range holds the selected character.
                    val blockAt = tts.blocks.indexOfFirst {
                        offset >= it.range.start && offset < it.range.end
                    }
                    if (blockAt >= 0) {
                        tts.blockIndex = blockAt
                        val glyphAt = tts.blocks[blockAt].glyphOfChar.indexOfFirst { it.offset >= offset }
                        tts.charOffset = if (glyphAt >= 0) glyphAt else 0
                    }
                } else {
                    val pending = tts.pendingRequest
                    if (pending != null) {
                        val blockAt = pending.first
                        val charAt = pending.second
                        if (blockAt >= 0 && blockAt < tts.blocks.size) {
                            tts.blockIndex = blockAt
                            tts.charOffset = charAt.coerceIn(0, tts.blocks[blockAt].text.length)
                        }
                    }
                }
                tts.startPlayback()
            }
        }
    }
}
