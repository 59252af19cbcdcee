/*
 * Runs one of three actions on its argument, chosen by a mode fixed at construction, and returns
 * Unit or a new SolidColor. Mode 0 places a list of Placeables. Mode 1 clamps an Rgba and converts
 * it into the payload's color space. Every other mode runs a DrawCommand, inside a saved canvas
 * state when the command qualifies. The payload is cast only in the matching branch, so a
 * mismatched mode and payload fails with ClassCastException on the first invoke, not at
 * construction.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * The mode chooses both the behaviour and the payload type: 0 takes an ArrayList of Placeable,
 * 1 takes the target ColorSpace, and any other value takes a DrawCommand.
 */
public final class ActionDispatcher extends Lambda implements Function1 {
    public final int mode;
    public final Object payload;

    public ActionDispatcher(int mode, Object payload) {
        super(1);
        this.mode = mode;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long packed;
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (mode) {
            case 0:
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                ArrayList items = (ArrayList) payload;
                int size = items.size();
                for (int index = 0; index < size; index++) {
                    // Every item is placed at offset (0, 0) with zIndex 0, so all items stack at
                    // the scope's origin in list order.
                    scope.place((Placeable) items.get(index), 0, 0, 0.0f);
                }
                return unit;
            case 1:
                Rgba rgba = (Rgba) obj;
                float r = rgba.r;
                // r and alpha are clamped to [0, 1], g and b to [-0.5, 0.5]; for example Rgba(1.3,
                // -0.7, 0.2, -0.1) becomes (1.0, -0.5, 0.2, 0.0).
                if (r < 0.0f) {
                    r = 0.0f;
                }
                if (r > 1.0f) {
                    r = 1.0f;
                }
                float g = rgba.g;
                if (g < -0.5f) {
                    g = -0.5f;
                }
                if (g > 0.5f) {
                    g = 0.5f;
                }
                float b = rgba.b;
                if (b < -0.5f) {
                    b = -0.5f;
                }
                if (b > 0.5f) {
                    b = 0.5f;
                }
                float alpha = rgba.a;
                // The clamped components are first built as a color in ColorSpaces.srgb, then
                // converted to the payload color space, and the packed result is wrapped in a new
                // SolidColor.
                packed = SolidColor.convert(ColorFactory.argb(r, g, b, alpha < 0.0f ? 0.0f : alpha > 1.0f ? 1.0f : alpha, ColorSpaces.srgb), (ColorSpace) payload);
                return new SolidColor(packed);
            default:
                DrawScope drawScope = (DrawScope) obj;
                DrawCommand drawCommand = (DrawCommand) payload;
                Path path = drawCommand.path;
                // Only a command that is enabled, visible and has a path gets the saved state; any
                // other command draws straight into the unchanged scope.
                if (drawCommand.enabled && drawCommand.visible && path != null) {
                    DrawContext drawContext = drawScope.getDrawContext();
                    // The size is recorded before the canvas save so that the finally block can
                    // hand it to StateUtils.restore even when addPath or draw throws.
                    long savedState = drawContext.getSize();
                    drawContext.getCanvas().save();
                    try {
                        ((DrawContext) ((ShapeSet) drawContext.backing).owner).getTransaction().addPath(path, 1);
                        drawCommand.draw(drawScope);
                    } finally {
                        StateUtils.restore(drawContext, savedState);
                    }
                } else {
                    drawCommand.draw(drawScope);
                }
                return unit;
        }
    }
}
