/*
 * Adapts SettingsContent.searchField to the three-argument function that a text field calls with
 * its inner text field. The text, label and colours are fixed when the object is built, and each
 * call hands them on together with the inner field.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Decoration box of the settings search field (SettingsContent.searchField). The kind is the tag
 * its caller passes (3).
 */
public final class ScreenContent implements Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit> {
    public final String text;
    public final String label;
    public final AppColors colors;
    public final int kind;

    public ScreenContent(String text, String label, AppColors colors, int kind) {
        this.text = text;
        this.label = label;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Function2<? super Composer, ? super Integer, Unit> innerTextField, Composer composer, Integer changed) {
        // Passes 0 as the changed flags, so no argument is marked as known to be unchanged.
        SettingsContent.searchField(text, label, colors, innerTextField, composer, 0);
        return Unit.INSTANCE;
    }
}
