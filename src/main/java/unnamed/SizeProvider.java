package unnamed;

import androidx.compose.ui.draw.BuildDrawCacheParams;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.draw.DrawResult;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;

public final class SizeProvider implements Density {
    // Starts from the library's empty draw-cache params, whose own holder class is not public.
    public BuildDrawCacheParams spec = new CacheDrawScope().getCacheParams$ui_release();
    public DrawResult node;

    public final DrawResult attachNode(Function1 function) {
        // Each call replaces the previously attached node, so only the latest function is held.
        DrawResult oneOffNode = new DrawResult(function);
        this.node = oneOffNode;
        return oneOffNode;
    }

    @Override
    public final float getDensity() {
        // Density and font scale are read from the current spec on every call and are not cached.
        return this.spec.getDensity().getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.spec.getDensity().getFontScale();
    }
}
