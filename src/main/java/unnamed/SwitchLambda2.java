package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of two composables, chosen by second: 1 drawToggle, 2 fileListItem. The
 * constructor used fixes second and what secondValue and thirdValue hold.
 */
public final class SwitchLambda2 implements Function2 {
    public final boolean flag;
    public final int second;
    public final Object secondValue;
    public final int third;
    public final Object thirdValue;

    public SwitchLambda2(DocumentViewModel documentViewModel, FileRow fileRow, boolean z, int i, int i2) {
        this.second = 2;
        this.thirdValue = documentViewModel;
        this.secondValue = fileRow;
        this.flag = z;
        this.third = i2;
    }

    public SwitchLambda2(boolean z, Function1 bc, Modifier modifier, int i) {
        this.second = 1;
        this.flag = z;
        this.secondValue = bc;
        this.thirdValue = modifier;
        this.third = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.second) {
            case 1:
                Composer xc2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComponentsKt.drawToggle(this.flag, (Function1) this.secondValue, (Modifier) this.thirdValue, xc2, RecomposeScopeImplKt.updateChangedFlags(this.third | 1));
                return Unit.INSTANCE;
            default:
                Composer xc3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Variant 2 differs from variant 1. Its flags come from updateChangedFlags(1)
                // (every caller passes changed 0), and third goes in as a separate last argument.
                int Z = RecomposeScopeImplKt.updateChangedFlags(1);
                PdfComposables.fileListItem((DocumentViewModel) this.thirdValue, (FileRow) this.secondValue, this.flag, xc3, Z, this.third);
                return Unit.INSTANCE;
        }
    }
}
