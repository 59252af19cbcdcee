/*
 * Reruns any of fourteen ComponentsKt composables when Compose restarts its scope. Each public
 * constructor matches one composable's parameters and boxes them into args under that composable's
 * kind tag, along with the caller's changed word and default mask. Invoke switches on the tag,
 * casts each slot back to its type and calls the composable with the stored values and the current
 * composer. The first flag word gets its lowest bit set so the rerun is forced.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart block of the ComponentsKt composables: each constructor keeps one function's arguments
 * (as resolved when the body ran), the caller's changed and defaults, and invoke reruns that
 * function with the force bit set in changed.
 */
public final class ComponentsRestart implements Function2<Composer, Integer, Unit> {
    /**
     * Kind tags, one per composable. Invoke's switch reads them, and BADGE, the only tag without
     * its own case, reaches the default branch.
     */
    private static final int STRIP = 0;
    private static final int CARD = 1;
    private static final int LABEL = 2;
    private static final int GAP = 3;
    private static final int BUTTON = 4;
    private static final int DIALOG = 5;
    private static final int TEXT_FIELD = 6;
    private static final int SLIDER = 7;
    private static final int HEADER = 8;
    private static final int SPACER = 9;
    private static final int FIELD_STATE = 10;
    private static final int LIST_ITEM = 11;
    private static final int CAPTION = 12;
    private static final int BADGE = 13;

    /**
     * Fixed by the constructor; selects the case in invoke.
     */
    private final int kind;
    /**
     * Holds the composable's arguments in parameter order, with primitives boxed. A constructor
     * and its case in invoke must agree on positions, or the casts there throw ClassCastException.
     */
    private final Object[] args;
    private final int changed;
    /**
     * Default mask handed back unchanged to composables that take one; constructors for
     * composables without defaults store 0.
     */
    private final int defaults;

    /**
     * Varargs keep the arguments as given; a float becomes Float and a long becomes Long, the
     * types invoke casts to.
     */
    private ComponentsRestart(int kind, int changed, int defaults, Object... args) {
        this.kind = kind;
        this.changed = changed;
        this.defaults = defaults;
        this.args = args;
    }

    /** drawStrip(height). */
    public ComponentsRestart(float height, int changed) {
        // drawStrip has no default mask; its one slot holds the height as a Float.
        this(STRIP, changed, 0, height);
    }

    /** drawCard. */
    public ComponentsRestart(ImageVector icon, String description, Function0 onClick, Modifier modifier, long tint,
            boolean highlighted, boolean enabled, float size, float iconSize, int changed, int defaults) {
        // Changed describes the arguments, and defaults records which parameters took their
        // default value.
        this(CARD, changed, defaults, icon, description, onClick, modifier, tint, highlighted, enabled, size, iconSize);
    }

    /** drawLabel. */
    public ComponentsRestart(String text, boolean selected, boolean enabled, boolean accent, Function0 onClick, int changed,
            int defaults) {
        this(LABEL, changed, defaults, text, selected, enabled, accent, onClick);
    }

    /** drawGap (kind is the caller's tag, always 3). */
    public ComponentsRestart(int changed, int kind) {
        // The kind parameter is not stored. This overload is told apart from drawStrip's by its
        // (int, int) signature, and the tag is always GAP.
        this(GAP, changed, 0);
    }

    /** drawButton. */
    public ComponentsRestart(String message, Modifier modifier, Alignment alignment, float padding, int changed, int defaults) {
        this(BUTTON, changed, defaults, message, modifier, alignment, padding);
    }

    /** drawDialog. */
    public ComponentsRestart(Function0 onDismiss, String title, String message, Function0 onConfirm, boolean confirmEnabled,
            String confirmText, Function0 onCancel, boolean destructive, boolean wideLayout, Function3 content, int changed,
            int defaults) {
        this(DIALOG, changed, defaults, onDismiss, title, message, onConfirm, confirmEnabled, confirmText, onCancel,
                destructive, wideLayout, content);
    }

    /** drawTextField. */
    public ComponentsRestart(String value, Function1 onValueChange, String placeholder, Modifier modifier, boolean error,
            boolean password, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, FocusRequester focusRequester,
            int changed, int defaults) {
        this(TEXT_FIELD, changed, defaults, value, onValueChange, placeholder, modifier, error, password, keyboardOptions,
                keyboardActions, focusRequester);
    }

    /** drawSlider. */
    public ComponentsRestart(Function0 onDismiss, Modifier modifier, boolean showClose, float maxHeightFraction,
            float minHeightFraction, boolean dismissible, Color containerColor, float cornerRadius, boolean fullHeight,
            boolean scrollable, Function3 content, int changed, int defaults) {
        this(SLIDER, changed, defaults, onDismiss, modifier, showClose, maxHeightFraction, minHeightFraction, dismissible,
                containerColor, cornerRadius, fullHeight, scrollable, content);
    }

    /** drawHeader (kind is the caller's tag, always 0). */
    public ComponentsRestart(String title, Function0 onBack, int changed, int kind) {
        // As with drawGap, the kind parameter only shapes the signature; HEADER is fixed.
        this(HEADER, changed, 0, title, onBack);
    }

    /** drawSpacer. */
    public ComponentsRestart(float horizontalPadding, float verticalPadding, int changed, int defaults) {
        this(SPACER, changed, defaults, horizontalPadding, verticalPadding);
    }

    /** drawFieldState (kind is the caller's tag, always 5). */
    public ComponentsRestart(Object value, Function3 content, int changed, int kind) {
        this(FIELD_STATE, changed, 0, value, content);
    }

    /** drawListItem. */
    public ComponentsRestart(ImageVector icon, String title, Function0 onClick, Modifier modifier, boolean showArrow,
            boolean selected, boolean enabled, Color color, Function3 trailing, int changed, int defaults) {
        this(LIST_ITEM, changed, defaults, icon, title, onClick, modifier, showArrow, selected, enabled, color, trailing);
    }

    /** drawCaption (kind is the caller's tag, always 0). */
    public ComponentsRestart(int changed, int kind, String text) {
        // Changed comes first here, so the (int, int, String) signature stays apart from the other
        // int overloads.
        this(CAPTION, changed, 0, text);
    }

    /** drawBadge. */
    public ComponentsRestart(String text, long color, long fontSize, long lineHeight, Modifier modifier, int shape,
            long letterSpacing, long minFontSize, int changed, int defaults) {
        // The packed colour and text units (fontSize, lineHeight, letterSpacing, minFontSize) are
        // boxed as Long, and shape as Integer.
        this(BADGE, changed, defaults, text, color, fontSize, lineHeight, modifier, shape, letterSpacing, minFontSize);
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // UpdateChangedFlags adjusts the stored word for a rerun. OR-ing 1 first sets the force
        // bit, so the composable runs even with equal arguments.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Object[] a = this.args;
        switch (this.kind) {
            case STRIP:
                // Each slot is cast to the wrapper type its constructor boxed, and the composable
                // receives the values in the same order.
                ComponentsKt.drawStrip((Float) a[0], composer, flags);
                break;
            case CARD:
                // Tint comes back from a[4] as Long, as the constructor boxed it; casting a slot
                // to a different wrapper type would throw.
                ComponentsKt.drawCard((ImageVector) a[0], (String) a[1], (Function0) a[2], (Modifier) a[3], (Long) a[4],
                        (Boolean) a[5], (Boolean) a[6], (Float) a[7], (Float) a[8], composer, flags, this.defaults);
                break;
            case LABEL:
                ComponentsKt.drawLabel((String) a[0], (Boolean) a[1], (Boolean) a[2], (Boolean) a[3], (Function0) a[4], composer,
                        flags, this.defaults);
                break;
            case GAP:
                // DrawGap takes its flags before the composer, the only call here with that order.
                // It has no arguments and no defaults.
                ComponentsKt.drawGap(flags, composer);
                break;
            case BUTTON:
                ComponentsKt.drawButton((String) a[0], (Modifier) a[1], (Alignment) a[2], (Float) a[3], composer, flags,
                        this.defaults);
                break;
            case DIALOG:
                ComponentsKt.drawDialog((Function0) a[0], (String) a[1], (String) a[2], (Function0) a[3], (Boolean) a[4],
                        (String) a[5], (Function0) a[6], (Boolean) a[7], (Boolean) a[8], (Function3) a[9], composer, flags,
                        this.defaults);
                break;
            case TEXT_FIELD:
                ComponentsKt.drawTextField((String) a[0], (Function1) a[1], (String) a[2], (Modifier) a[3], (Boolean) a[4],
                        (Boolean) a[5], (KeyboardOptions) a[6], (KeyboardActions) a[7], (FocusRequester) a[8], composer, flags,
                        this.defaults);
                break;
            case SLIDER:
                ComponentsKt.drawSlider((Function0) a[0], (Modifier) a[1], (Boolean) a[2], (Float) a[3], (Float) a[4],
                        (Boolean) a[5], (Color) a[6], (Float) a[7], (Boolean) a[8], (Boolean) a[9], (Function3) a[10], composer,
                        flags, this.defaults);
                break;
            case HEADER:
                ComponentsKt.drawHeader((String) a[0], (Function0) a[1], composer, flags);
                break;
            case SPACER:
                ComponentsKt.drawSpacer((Float) a[0], (Float) a[1], composer, flags, this.defaults);
                break;
            case FIELD_STATE:
                // a[0] goes through as Object, matching the constructor's untyped value.
                ComponentsKt.drawFieldState(a[0], (Function3) a[1], composer, flags);
                break;
            case LIST_ITEM:
                ComponentsKt.drawListItem((ImageVector) a[0], (String) a[1], (Function0) a[2], (Modifier) a[3], (Boolean) a[4],
                        (Boolean) a[5], (Boolean) a[6], (Color) a[7], (Function3) a[8], composer, flags, this.defaults);
                break;
            case CAPTION:
                ComponentsKt.drawCaption((String) a[0], composer, flags);
                break;
            default:
                // Reached only by BADGE: shape is unboxed from Integer and the four packed values
                // from Long.
                ComponentsKt.drawBadge((String) a[0], (Long) a[1], (Long) a[2], (Long) a[3], (Modifier) a[4], (Integer) a[5],
                        (Long) a[6], (Long) a[7], composer, flags, this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
