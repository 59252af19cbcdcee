package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class for four render callbacks, chosen by second: 0 renderTask, 1 drawToggle, 2
 * fileListItem, 3 renderContent. The constructor used fixes second and what secondValue and
 * thirdValue hold.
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

    public SwitchLambda2(Modifier modifier, Function0 resumableTask, boolean z, int i) {
        this.second = 0;
        this.thirdValue = modifier;
        this.secondValue = resumableTask;
        this.flag = z;
        this.third = i;
    }

    public SwitchLambda2(boolean z, ContentModel model, ContentOptions options, int i) {
        this.second = 3;
        this.flag = z;
        this.thirdValue = model;
        this.secondValue = options;
        this.third = i;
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
            case 0:
                Composer xc = (Composer) obj;
                ((Integer) obj2).getClass();
                // Variants 0, 1 and 3 set bit 0 of the stored flags before passing them through
                // updateChangedFlags.
                CloseUtils.renderTask((Modifier) this.thirdValue, (Function0) this.secondValue, this.flag, xc, RecomposeScopeImplKt.updateChangedFlags(this.third | 1));
                return Unit.INSTANCE;
            case 1:
                Composer xc2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComponentsKt.drawToggle(this.flag, (Function1) this.secondValue, (Modifier) this.thirdValue, xc2, RecomposeScopeImplKt.updateChangedFlags(this.third | 1));
                return Unit.INSTANCE;
            case 2:
                Composer xc3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Variant 2 differs from the others. Its flags come from updateChangedFlags(1),
                // and third goes in as a separate last argument.
                int Z = RecomposeScopeImplKt.updateChangedFlags(1);
                PdfComposables.fileListItem((DocumentViewModel) this.thirdValue, (FileRow) this.secondValue, this.flag, xc3, Z, this.third);
                return Unit.INSTANCE;
            default:
                Composer xc4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeHelpers.renderContent(this.flag, (ContentModel) this.thirdValue, (ContentOptions) this.secondValue, xc4, RecomposeScopeImplKt.updateChangedFlags(this.third | 1));
                return Unit.INSTANCE;
        }
    }
}
