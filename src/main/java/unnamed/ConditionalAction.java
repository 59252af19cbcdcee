package unnamed;

public final class ConditionalAction extends LambdaBase implements ResumableTask {
    public final int kind;
    public final Object target;

    public ConditionalAction(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 sets the target to false. Any other kind returns true only when both provider.c()
        // and provider.d equal PostExit.
        switch (kind) {
            case 0:
                ((MutableState) target).setValue(Boolean.FALSE);
                return s42.a;
            default:
                PageProvider provider = (PageProvider) target;
                Object state = provider.c();
                u40 postExit = u40.PostExit;
                return state == postExit && provider.d.getValue() == postExit;
        }
    }
}
