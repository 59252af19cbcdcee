package unnamed;

public final class RetryContinuation extends Continuation2 {
	public PageIndex page;
	public Object result;
	public int state;
	public final DocumentViewModel owner;

	public RetryContinuation(DocumentViewModel documentViewModel, Continuation2 completion) {
		super(completion);
		this.owner = documentViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets the sign bit of state before re-entering locatePage with this continuation; result
		// carries the resumed value.
		this.state |= Integer.MIN_VALUE;
		return owner.locatePage(null, null, this);
	}
}
