package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import io.github.brirovio.pdfcraft.R
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import java.util.Locale

/** Parts of the read-aloud player panel (PdfViewerPanel kind 0). */
object ModifierExt {
    /** A determinate bar showing [progress] (0 to 1). */
    @Composable
    @JvmStatic
    fun progressBar(progress: Float, modifier: Modifier) {
        LinearProgressIndicator(progress = { progress.coerceIn(0f, 1f) }, modifier = modifier)
    }

    /** [seconds] as m:ss, or h:mm:ss from one hour on; negative times show as 0:00. */
    @JvmStatic
    fun formatDuration(seconds: Float): String {
        val total = seconds.toLong().coerceAtLeast(0L)
        val hours = total / 3600
        val minutes = total / 60 % 60
        val rest = total % 60
        return if (hours > 0) {
            String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, rest)
        } else {
            String.format(Locale.ROOT, "%d:%02d", minutes, rest)
        }
    }

    /** A speech rate as shown on the speed button, e.g. "1.5×". */
    @JvmStatic
    fun formatSpeed(speed: Float): String {
        val text = if (speed == speed.toInt().toFloat()) speed.toInt().toString() else String.format(Locale.ROOT, "%.2f", speed).trimEnd('0')
        return text + "\u00d7"
    }

    /** The skip back ([back]) or skip forward button: a [size] dp circle holding an [iconSize] dp icon. */
    @Composable
    @JvmStatic
    fun skipButton(back: Boolean, size: Float, iconSize: Float = 32f, onClick: () -> Unit) {
        Box(
            Modifier.size(size.dp).clip(CircleShape).clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            val label = stringResource(if (back) R.string.rewind else R.string.fast_forward)
            AppIcons.withWord(if (back) AppIcons.previousIcon() else AppIcons.nextIcon(), label, Modifier.semantics { contentDescription = label }.size(iconSize.dp), LocalContentColor.current.value.toLong())
        }
    }

    /** A round [size] dp button holding [icon] at [iconSize] dp, described by [label]. */
    @Composable
    @JvmStatic
    fun roundIconButton(icon: ImageVector, label: String, size: Float, iconSize: Float = 40f, onClick: () -> Unit) {
        Box(
            Modifier.size(size.dp).clip(CircleShape).clickable(onClick = onClick).semantics { contentDescription = label },
            contentAlignment = Alignment.Center,
        ) {
            AppIcons.withWord(icon, label, Modifier.size(iconSize.dp), LocalContentColor.current.value.toLong())
        }
    }


    /** Picks the read-aloud speech rate: a choice sets it on [player] and closes the dialog. */
    @Composable
    @JvmStatic
    fun speedDialog(player: ReadAloudPlayer, onDismiss: () -> Unit) =
        choiceDialog(ReadAloudPlayer.SPEEDS, { player.speedState.floatValue == it }, ::formatSpeed, onDismiss) {
            player.setSpeed(it)
            onDismiss()
        }

    /** Picks the read-aloud language (the player's options): SuspendLambdaImpl 13 applies and saves it, then closes the dialog. */
    @Composable
    @JvmStatic
    fun languageDialog(player: ReadAloudPlayer, onDismiss: () -> Unit) =
        choiceDialog(LanguageSettings(player.context).choices(), { player.localeState.value.language == it.language }, { it.displayName }, onDismiss) {
            SuspendLambdaImpl(player, it, onDismiss, 13).invoke()
        }

    @Composable
    private fun <T> choiceDialog(choices: List<T>, selected: (T) -> Boolean, label: (T) -> String, onDismiss: () -> Unit, onChoose: (T) -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
            text = {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    for (choice in choices) {
                        val choose = { onChoose(choice) }
                        Row(Modifier.clickable(onClick = choose), verticalAlignment = Alignment.CenterVertically) {
                            RadioButton(selected = selected(choice), onClick = choose)
                            Text(label(choice))
                        }
                    }
                }
            },
        )
    }
}
