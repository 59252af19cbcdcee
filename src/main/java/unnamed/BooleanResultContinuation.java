package unnamed;

public final class BooleanResultContinuation extends Continuation2 {
    public PageIndex pending;
    public boolean flag;
    public Object savedResult;
    public int savedLabel;
    public final DocumentViewModel model;

    public BooleanResultContinuation(DocumentViewModel documentViewModel, Continuation2 continuation) {
        super(continuation);
        this.model = documentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // The sign bit of savedLabel is set, then cameraFile is entered again with this object as
        // its continuation and null, false as arguments.
        this.savedLabel |= Integer.MIN_VALUE;
        return this.model.cameraFile(null, false, this);
    }
}
