package unnamed;

/**
 * One class for four render callbacks, chosen by second: 0 renderTask, 1 drawToggle, 2
 * renderRecentItem, 3 renderContent. The constructor used fixes second and what secondValue and
 * thirdValue hold.
 */
public final class SwitchLambda2 implements SuspendFunction {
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

    public SwitchLambda2(ViewModifier modifier, ResumableTask resumableTask, boolean z, int i) {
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

    public SwitchLambda2(boolean z, ActionFunction bc, ViewModifier modifier, int i) {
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
                RenderStep xc = (RenderStep) obj;
                ((Integer) obj2).getClass();
                // Variants 0, 1 and 3 set bit 0 of the stored flags before passing them through
                // updateChangedFlags.
                CloseUtils.renderTask((ViewModifier) this.thirdValue, (ResumableTask) this.secondValue, this.flag, xc, ComparatorUtils.updateChangedFlags(this.third | 1));
                return Unit.INSTANCE;
            case 1:
                RenderStep xc2 = (RenderStep) obj;
                ((Integer) obj2).getClass();
                ComponentsKt.drawToggle(this.flag, (ActionFunction) this.secondValue, (ViewModifier) this.thirdValue, xc2, ComparatorUtils.updateChangedFlags(this.third | 1));
                return Unit.INSTANCE;
            case 2:
                RenderStep xc3 = (RenderStep) obj;
                ((Integer) obj2).getClass();
                // Variant 2 differs from the others. Its flags come from updateChangedFlags(1),
                // and third goes in as a separate last argument.
                int Z = ComparatorUtils.updateChangedFlags(1);
                PdfComposables.renderRecentItem((DocumentViewModel) this.thirdValue, (FileRow) this.secondValue, this.flag, xc3, Z, this.third);
                return Unit.INSTANCE;
            default:
                RenderStep xc4 = (RenderStep) obj;
                ((Integer) obj2).getClass();
                ComposeHelpers.renderContent(this.flag, (ContentModel) this.thirdValue, (ContentOptions) this.secondValue, xc4, ComparatorUtils.updateChangedFlags(this.third | 1));
                return Unit.INSTANCE;
        }
    }
}
