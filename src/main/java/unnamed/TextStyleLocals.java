package unnamed;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalTypography (internal to Kotlin callers) as a plain field. */
public final class TextStyleLocals {
    public static final ProvidableCompositionLocal LOCAL = TypographyKt.getLocalTypography();

    private TextStyleLocals() {
    }
}
