package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draw-behind block (kind 3): the bottom tab bar's 1 px top divider in the theme's divider colour. */
class DrawLambda(private val colors: AppColors, private val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawLine(Color(colors.divider.toULong()), Offset(0f, 0f), Offset(scope.size.width, 0f), 1f)
    }
}
