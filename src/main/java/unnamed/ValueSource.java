package unnamed;

public interface ValueSource extends CoroutineContextHolder {

    Object getValue();

    /**
     * resolve takes a completion argument, unlike the direct getValue accessor.
     */
    Object resolve(SuspendLambda $completion);
}
