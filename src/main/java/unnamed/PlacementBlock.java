package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Placement lambda of a layout: places the measured child at offset (0, 0). The kind is the
 * restart-lambda tag; only kind 0 is used.
 */
public final class PlacementBlock extends Lambda implements Function1 {
    public final Placeable placeable;
    public final int kind;

    public PlacementBlock(Placeable placeable, int kind) {
        super(1);
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Placeable.PlacementScope) obj).place(this.placeable, 0, 0, 0.0f);
        return Unit.INSTANCE;
    }
}
