/*
 * Exposes two material3 composables as static methods that Java code can call with plain
 * arguments. IconButton passes its click, modifier and colours straight through and uses the icon
 * block as the button's content. Item draws a Card with the given shape and colours.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** material3's IconButton with its colours, for Java callers (LambdaDispatcher kind 1). */
object IconComponents {
    @Composable
    @JvmStatic
    fun IconButton(onClick: () -> Unit, modifier: Modifier, colors: IconButtonColors, icon: @Composable () -> Unit) {
        IconButton(onClick = onClick, modifier = modifier, colors = colors, content = icon)
    }
}

/** material3's Card holding [content] inside [padding], for Java callers (LambdaDispatcher kind 2). */
object ListItems {
    @Composable
    @JvmStatic
    fun Item(colors: CardColors, shape: Shape, padding: PaddingValues, content: @Composable () -> Unit) {
        Card(shape = shape, colors = colors) {
            // The padding sits inside the card, so the card's background also fills the padded
            // margin around content.
            Box(Modifier.padding(padding)) { content() }
        }
    }
}
