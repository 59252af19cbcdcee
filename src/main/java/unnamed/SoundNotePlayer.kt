/*
 * Plays a voice note inside a composable. The controller, the MediaPlayer and a prepared flag are
 * remembered per comment, so a different comment starts with fresh state. A click either pauses,
 * or, on a coroutine, loads and prepares the sound if needed, starts it and launches a child job
 * that copies the playback position into the controller every 200 ms. The icon and the
 * minutes:seconds label read the controller's state, so they recompose as it changes.
 */
package unnamed

import android.media.MediaPlayer
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.sp
import io.github.brirovio.pdfcraft.core.CommentInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** The player of a voice note (a Sound comment) in the comment editor. */
object SoundNotePlayer {
    /**
     * A play / pause button and the position played so far. The sound is fetched from the
     * document when first played; PlaybackCompletionListener rewinds the position when it ends.
     */
    @Composable
    @JvmStatic
    fun player(viewModel: DocumentViewModel, document: OpenDocument, comment: CommentInfo) {
        val controller = remember(comment) { PlaybackController() }
        val media = remember(comment) { MediaPlayer() }
        val prepared = remember(comment) { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        // Keyed by the player, this runs when the comment changes or the player leaves
        // composition; the polling job is cancelled before release so it cannot read
        // currentPosition from a released player.
        DisposableEffect(media) {
            onDispose {
                controller.job?.cancel()
                media.release()
            }
        }
        // Read during composition so the Row recomposes when playing flips; the click handler
        // reads the state afresh instead of this captured value.
        val playing = controller.playing.value
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = {
                if (controller.playing.value) {
                    media.pause()
                    controller.playing.value = false
                    // Stops polling; the position keeps its last polled value, so the label still
                    // shows where playback paused.
                    controller.job?.cancel()
                } else {
                    scope.launch {
                        if (!prepared.value) {
                            // A null file ends this launch with prepared still false and playing
                            // unchanged, so the next tap tries to fetch the sound again.
                            val file = viewModel.soundFile(document, comment) ?: return@launch
                            media.setDataSource(file.path)
                            media.setOnCompletionListener(PlaybackCompletionListener(controller))
                            media.prepare()
                            prepared.value = true
                        }
                        media.start()
                        controller.playing.value = true
                        // Launched inside scope.launch, so it is a child of that coroutine; kept
                        // in controller.job so pause and dispose can cancel it.
                        controller.job = launch {
                            while (isActive) {
                                controller.position.intValue = media.currentPosition
                                delay(200)
                            }
                        }
                    }
                }
            }) {
                Icon(if (playing) AppIcons.pauseIcon.value else AppIcons.playIcon.value, null)
            }
            val seconds = controller.position.intValue / 1000
            // For example a position of 75500 ms gives 75 seconds, shown as 1:15.
            Text("%d:%02d".format(seconds / 60, seconds % 60), fontSize = 14.sp)
        }
    }
}
