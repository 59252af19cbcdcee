package unnamed

import android.speech.tts.TextToSpeech
import androidx.compose.runtime.MutableIntState
import kotlin.math.roundToInt

/**
 * Stops speech and moves the reading position word by word, forward or
 * backward, loading neighbouring pages as needed. Speech continues from the
 * new position if it was active.
 */
class ReadAloudSkipCoroutine(
    val controller: ReadAloudPlayer,
    val forward: Boolean,
) {
    suspend fun invokeSuspend() {
        val doc: OpenDocument = controller.document
        val engine: TextToSpeech = controller.tts
        val pageNow: MutableIntState = controller.pageIndex

        engine.stop()

        // Number of words to skip, scaled by the speech rate; at least one.
        var remaining = (controller.speedState.floatValue * 32f).roundToInt()
        if (remaining < 1) remaining = 1

        if (forward) {
            while (remaining > 0) {
                val cur = controller.blocks.getOrNull(controller.blockIndex)?.text
                if (cur == null) {
                    if (pageNow.intValue + 1 >= doc.pageCount()) break
                    controller.loadPage(pageNow.intValue + 1)
                } else {
                    val nextWordAt = cur.indexOf(' ', controller.charOffset + 1)
                    if (nextWordAt < 0) {
                        controller.blockIndex++
                        controller.charOffset = 0
                        if (controller.blockIndex >= controller.blocks.size) {
                            if (pageNow.intValue + 1 >= doc.pageCount()) {
                                controller.setSpeakingState(false)
                                engine.stop()
                                return
                            }
                            controller.loadPage(pageNow.intValue + 1)
                        }
                    } else {
                        controller.charOffset = nextWordAt + 1
                    }
                    remaining--
                }
            }
        } else {
            while (remaining > 0) {
                val cur = controller.blocks.getOrNull(controller.blockIndex)?.text
                val prevWordAt = if (controller.charOffset > 1)
                    (cur ?: "").lastIndexOf(' ', controller.charOffset - 2)
                else -1
                if (prevWordAt < 0 && controller.charOffset > 0) {
                    // Start of the current block; the next tick walks into the previous one.
                    controller.charOffset = 0
                } else if (prevWordAt < 0) {
                    if (controller.blockIndex <= 0) {
                        if (pageNow.intValue <= 0) break
                        controller.loadPage(pageNow.intValue - 1)
                        controller.blockIndex = (controller.blocks.size - 1).coerceAtLeast(0)
                        controller.charOffset = controller.blocks.getOrNull(controller.blockIndex)?.text?.length ?: 0
                    } else {
                        controller.blockIndex--
                        controller.charOffset = controller.blocks.getOrNull(controller.blockIndex)?.text?.length ?: 0
                    }
                } else {
                    controller.charOffset = prevWordAt + 1
                }
                remaining--
            }
        }

        if (controller.isSpeaking()) controller.speakCurrentBlock()
    }
}
