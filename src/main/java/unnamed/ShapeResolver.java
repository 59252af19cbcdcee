package unnamed;

import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

/**
 * Reads a material3 shape token from the theme's shapes (material3 ShapeKeyTokens.value).
 */
public final class ShapeResolver {
    private ShapeResolver() {
    }

    public static Shape resolve(ShapeKeyTokens key, Composer composer) {
        return ShapesKt.getValue(key, composer, 0);
    }
}
