/*
 * A cancellation raised when a wait runs past the given number of milliseconds, with that number
 * in its message. fillInStackTrace sets one shared empty trace instead of capturing the stack, so
 * creating the exception stays cheap.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class WaitTimeoutException extends CancellationException {
    private static final StackTraceElement[] STACK = new StackTraceElement[0];

    public WaitTimeoutException(long j) {
        super("Timed out waiting for " + j + " ms");
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        setStackTrace(STACK);
        return this;
    }
}
