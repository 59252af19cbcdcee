/*
 * Holds the resume state for DocumentViewModel.imageAt. On resumption it saves the result, sets
 * the sign bit of state and calls imageAt again with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
	public OpenDocument page;
	public Object result;
	public int state;
	public final DocumentViewModel owner;

	public RetryContinuation(DocumentViewModel documentViewModel, Continuation completion) {
		super(completion);
		this.owner = documentViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.state |= Integer.MIN_VALUE;
		return owner.imageAt(null, null, this);
	}
}
