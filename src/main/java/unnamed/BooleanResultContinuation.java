package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BooleanResultContinuation extends ContinuationImpl {
    public OpenDocument pending;
    public boolean flag;
    public Object savedResult;
    public int savedLabel;
    public final DocumentViewModel model;

    public BooleanResultContinuation(DocumentViewModel documentViewModel, Continuation continuation) {
        super(continuation);
        this.model = documentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // The sign bit of savedLabel is set, then writeBack is entered again with this object as
        // its continuation and null, false as arguments.
        this.savedLabel |= Integer.MIN_VALUE;
        return this.model.writeBack(null, false, this);
    }
}
