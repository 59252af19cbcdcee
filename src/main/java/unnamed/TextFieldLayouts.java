package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * material3's outlined text field layout with no modifier of its own (Modifier.Companion). The
 * $changed bits are the callers', laid out for the full parameter list (the modifier's slot static).
 */
public final class TextFieldLayouts {
    private TextFieldLayouts() {
    }

    public static void Layout(Function2 textField, Function3 placeholder, Function2 label, Function2 leading,
            Function2 trailing, Function2 prefix, Function2 suffix, boolean singleLine,
            TextFieldLabelPosition labelPosition, FloatProducer labelProgress, Function1 onLabelMeasured,
            Function2 container, Function2 supporting, PaddingValues padding, Composer composer, int changed,
            int changed1) {
        OutlinedTextFieldKt.OutlinedTextFieldLayout(Modifier.Companion, textField, placeholder, label, leading, trailing,
                prefix, suffix, singleLine, labelPosition, labelProgress, onLabelMeasured, container, supporting, padding,
                composer, changed, changed1);
    }
}
