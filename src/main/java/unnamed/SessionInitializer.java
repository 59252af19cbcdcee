package unnamed;

import io.github.brirovio.pdfcraft.core.MobileSession;
import io.github.brirovio.pdfcraft.core.Pdfcraft_androidKt;

/**
 * A single lambda class whose kind picks one of four bodies. Kind 0 opens a session; the others
 * test their argument.
 */
public final class SessionInitializer extends SuspendLambda implements SuspendFunction {
    public Object argument;
    public final int kind;

    public SessionInitializer(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    /**
     * Each call works on a fresh copy from create(), never on this instance.
     */
    @Override
    public final Object invoke(Object argumentArg, Object continuationArg) {
        int kind = this.kind;
        s42 unit = s42.a;
        switch (kind) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) argumentArg;
                    return ((SessionInitializer) create((Continuation) continuationArg, scope)).invokeSuspend(unit);
                }
            case 1:
                {
                    ae1 state = (ae1) argumentArg;
                    return ((SessionInitializer) create((Continuation) continuationArg, state)).invokeSuspend(unit);
                }
            case 2:
                {
                    gn1 state = (gn1) argumentArg;
                    return ((SessionInitializer) create((Continuation) continuationArg, state)).invokeSuspend(unit);
                }
            default:
                {
                    Integer value = (Integer) argumentArg;
                    return ((SessionInitializer) create((Continuation) continuationArg, value)).invokeSuspend(unit);
                }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object argument) {
        switch (kind) {
            case 0:
                {
                    SessionInitializer copy = new SessionInitializer(2, continuation, 0);
                    copy.argument = argument;
                    return copy;
                }
            case 1:
                {
                    SessionInitializer copy = new SessionInitializer(2, continuation, 1);
                    copy.argument = argument;
                    return copy;
                }
            case 2:
                {
                    SessionInitializer copy = new SessionInitializer(2, continuation, 2);
                    copy.argument = argument;
                    return copy;
                }
            default:
                {
                    SessionInitializer copy = new SessionInitializer(2, continuation, 3);
                    copy.argument = argument;
                    return copy;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        boolean fallback = false;
        switch (kind) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    // CoroutineUtils.f0 is applied to result first in every kind.
                    CoroutineUtils.f0(result);
                    Object session;
                    // Any Throwable from setting up logging or building the session is stored as a
                    // Failure. Either outcome is returned in an xf1 rather than thrown.
                    try {
                        Pdfcraft_androidKt.initLogging();
                        session = new PdfEngine(new MobileSession());
                    } catch (Throwable e) {
                        session = new Failure(e);
                    }
                    return new xf1(session);
                }
            case 1:
                CoroutineUtils.f0(result);
                // True only for ShutDown.
                return (ae1) this.argument == ae1.ShutDown ? true : fallback;
            case 2:
                CoroutineUtils.f0(result);
                // True for every value except START.
                return (gn1) this.argument != gn1.START ? true : fallback;
            default:
                {
                    Integer value = (Integer) this.argument;
                    CoroutineUtils.f0(result);
                    // True for any non-null value.
                    return value != null ? true : fallback;
                }
        }
    }
}
