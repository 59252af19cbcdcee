/*
 * Three holder objects expose Compose library constants to Java as public static fields: @JvmField
 * on an object property emits a static field with no getter. Each value is read once, when its
 * object is first touched, and stays fixed after that.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight

/**
 * Library constants the decompiled Java reads as plain static fields (`Holder.FIELD`), so the
 * lines keep their form: alignments and arrangements, font weights and composition locals
 * (ComposeNodes.java holds the layout-node ones).
 */
object Alignments {
    @JvmField val TopStart = Alignment.TopStart
    @JvmField val TopCenter = Alignment.TopCenter
    @JvmField val TopEnd = Alignment.TopEnd
    @JvmField val Center = Alignment.Center
    @JvmField val CenterStart = Alignment.CenterStart
    @JvmField val CenterEnd = Alignment.CenterEnd
    @JvmField val BottomStart = Alignment.BottomStart
    @JvmField val BottomCenter = Alignment.BottomCenter
    @JvmField val BottomEnd = Alignment.BottomEnd
    /**
     * Top and CenterVertically are Alignment.Vertical values, for Row children. Start and
     * CenterHorizontally below are Alignment.Horizontal values, for Column children. The nine
     * above are two-axis Alignments.
     */
    @JvmField val Top = Alignment.Top
    @JvmField val CenterVertically = Alignment.CenterVertically
    @JvmField val Start = Alignment.Start
    @JvmField val CenterHorizontally = Alignment.CenterHorizontally
    /**
     * The Arrange prefix keeps these apart from the Alignment fields of the same name. Start is
     * horizontal only, Top vertical only, and the other three work on either axis.
     */
    @JvmField val ArrangeStart = Arrangement.Start
    @JvmField val ArrangeTop = Arrangement.Top
    @JvmField val ArrangeCenter = Arrangement.Center
    @JvmField val SpaceBetween = Arrangement.SpaceBetween
    @JvmField val SpaceEvenly = Arrangement.SpaceEvenly
}

/**
 * The Compose weights 400, 500, 600 and 700, in that order.
 */
object FontWeights {
    @JvmField val Normal = FontWeight.Normal
    @JvmField val Medium = FontWeight.Medium
    @JvmField val SemiBold = FontWeight.SemiBold
    @JvmField val Bold = FontWeight.Bold
}

object CompositionLocals {
    /**
     * Fully qualified because each property shares its name with the local it holds: a bare name
     * here would resolve to the property itself, not to the imported value. Java reads them
     * through composer.consume, as AppTheme.colors does.
     */
    @JvmField val LocalDensity = androidx.compose.ui.platform.LocalDensity
    @JvmField val LocalContext = androidx.compose.ui.platform.LocalContext
    @JvmField val LocalView = androidx.compose.ui.platform.LocalView
    @JvmField val LocalConfiguration = androidx.compose.ui.platform.LocalConfiguration
    @JvmField val LocalUriHandler = androidx.compose.ui.platform.LocalUriHandler
    @JvmField val LocalClipboardManager = androidx.compose.ui.platform.LocalClipboardManager
    @JvmField val LocalLayoutDirection = androidx.compose.ui.platform.LocalLayoutDirection
    @JvmField val LocalContentColor = androidx.compose.material3.LocalContentColor
    /**
     * The suppression lets this file name material3's LocalColorScheme, which the library keeps
     * internal, so this line compiles only while that member keeps its name.
     */
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    @JvmField val LocalColorScheme = androidx.compose.material3.LocalColorScheme
}
