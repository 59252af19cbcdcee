package unnamed

import androidx.compose.runtime.Composer
import io.github.brirovio.pdfcraft.MainActivity

/**
 * The root composable MainActivity shows ([kind] 0). The home and document screens are not wired
 * in yet, so it shows nothing for now.
 */
class ContentBlock(val activity: MainActivity, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
    }
}
