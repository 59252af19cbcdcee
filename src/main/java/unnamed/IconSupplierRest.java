/*
 * Maps a fixed index to one default value: invoke switches on index and returns a shared constant,
 * a new object, a coroutine scope it has just passed to FocusUtils.cancel, or null or Unit after
 * reading a static field.
 */
package unnamed;

import android.graphics.PathMeasure;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The values of IconSupplier that do not compile yet: library defaults (README). They stay here, on
 * build/excluded.txt, until their names exist; IconSupplier keeps the icons (0-7).
 *
 * index picks the value that invoke returns; index 22 backs the elevation default in IconStyleKt.
 * Most cases build a new object on every call.
 */
public final class IconSupplierRest implements Function0 {
    /**
     * Final, so one instance always yields the value of the same case.
     */
    public final int index;

    public IconSupplierRest(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 8:
                return ThemeShapes.DEFAULT;
            case 9: {
                // The scope is handed to FocusUtils.cancel before it is returned, so callers
                // receive it only after that call has run.
                CoroutineScope scope = FocusUtils.createScope(EmptyCoroutineContext.INSTANCE);
                FocusUtils.cancel(scope, null);
                return scope;
            }
            case 10:
                return new MutableHolder();
            // Reads the static field, which makes the JVM initialise its class, then returns Unit
            // rather than the field's value.
            case 11: {
                ComputedLocal local = KeyedLocals.local;
                return Unit.INSTANCE;
            }
            case 12:
                return new PathMeasurer(new PathMeasure());
            // Cases 13, 15, 18, 20 and 23 likewise read a static field and then return null.
            case 13: {
                ProvidableLocal local = ProvidedLocals.local;
                return null;
            }
            case 14: {
                DynamicLocal local = DynamicLocals.local;
                return LocalDefaults.DEFAULT;
            }
            case 15: {
                StaticLocal local = TextInputSupport.sharedTracker;
                return null;
            }
            case 16:
                return new Registry();
            case 17:
                return new MapRegistry(new LinkedHashMap());
            case 18: {
                StaticLocal local = StaticLocals.local;
                return null;
            }
            case 19:
                return new Counter(0);
            case 20: {
                ProvidableLocal local = ScopedLocals.local;
                return null;
            }
            case 21:
                return new TypographySet();
            case 22:
                return new Dimension(0.0f);
            case 23: {
                ProvidableLocal local = SharedLocals.local;
                return null;
            }
            case 24:
                return Placeholder.INSTANCE;
            // Cases 25 and 26 return equal values but a new PackedValue object on each call.
            case 25:
                return new PackedValue(0L);
            case 26:
                return new PackedValue(0L);
            case 27:
                return HighlightColors.highlight;
            case 28:
                return TextStyles.DEFAULT;
            // Any index outside 8 to 28, 0 to 7 included, lands here and gets a new ThemeExtras
            // with twelve null arguments.
            default:
                return new ThemeExtras(null, null, null, null, null, null, null, null, null, null, null, null, 32767);
        }
    }
}
