package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.github.brirovio.pdfcraft.R

/** The app theme around the root composable (SwitchLambda case 0's wrapper), and its control in the preferences. */
object ThemeHost {
    /** Runs [content] in the saved theme: the dark or light app colours and material colour scheme (System follows the device). */
    @Composable
    @JvmStatic
    fun applyTheme(viewModel: DocumentViewModel, content: @Composable () -> Unit) {
        val dark = when (viewModel.themeState.value) {
            Theme.System -> isSystemInDarkTheme()
            Theme.Light -> false
            Theme.Dark -> true
        }
        CompositionLocalProvider(AppTheme.LocalColors provides if (dark) AppColors.DARK else AppColors.LIGHT) {
            MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme(), content = content)
        }
    }

    /** One choice row for each theme setting; choosing one saves and applies it. */
    @Composable
    @JvmStatic
    fun themeChoice(viewModel: DocumentViewModel) {
        val colors = AppTheme.LocalColors.current
        for (theme in Theme.entries) {
            val selected = viewModel.themeState.value == theme
            Row(
                Modifier.selectable(selected) { viewModel.setTheme(theme) }.padding(horizontal = 20.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(selected, null)
                Text(stringResource(theme.titleRes), Modifier.padding(start = 8.dp), color = Color(colors.textPrimary.toULong()))
            }
        }
    }
}
