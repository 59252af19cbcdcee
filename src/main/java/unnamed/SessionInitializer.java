/*
 * One suspend-lambda class serves four kinds. invoke casts its argument to the type its kind
 * expects, asks create for a fresh instance of that kind holding the argument, and runs
 * invokeSuspend on it at once with Unit. No kind suspends, so invoke returns the final value
 * directly. Kind 0 starts logging and builds a PdfEngine over a new MobileSession, returning
 * either the engine or a Result.Failure. Kinds 1 to 3 return Boolean tests on their argument.
 */
package unnamed;

import io.github.brirovio.pdfcraft.core.MobileSession;
import io.github.brirovio.pdfcraft.core.Pdfcraft_androidKt;

import androidx.compose.runtime.Recomposer.State;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharingCommand;

public final class SessionInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create on each new copy and read by invokeSuspend according to kind.
     */
    public Object argument;
    public final int kind;

    public SessionInitializer(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    /**
     * The cast runs before create, so an argument of the wrong type throws ClassCastException
     * without building a copy.
     */
    @Override
    public final Object invoke(Object argumentArg, Object continuationArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) argumentArg;
                    return ((SessionInitializer) create(scope, (Continuation) continuationArg)).invokeSuspend(unit);
                }
            case 1:
                {
                    State state = (State) argumentArg;
                    return ((SessionInitializer) create(state, (Continuation) continuationArg)).invokeSuspend(unit);
                }
            case 2:
                {
                    SharingCommand state = (SharingCommand) argumentArg;
                    return ((SessionInitializer) create(state, (Continuation) continuationArg)).invokeSuspend(unit);
                }
            default:
                {
                    Integer value = (Integer) argumentArg;
                    return ((SessionInitializer) create(value, (Continuation) continuationArg)).invokeSuspend(unit);
                }
        }
    }

    /**
     * Kinds 0, 1 and 2 are copied as they are, and every other kind becomes kind 3 in the copy.
     */
    @Override
    public final Continuation create(Object argument, Continuation continuation) {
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
                    // ResultKt.throwOnFailure is applied to result first in every kind.
                    ResultKt.throwOnFailure(result);
                    Object session;
                    // Any Throwable from setting up logging or building the session is stored as a
                    // Failure. Either outcome is returned rather than thrown.
                    try {
                        Pdfcraft_androidKt.initLogging();
                        session = new PdfEngine(new MobileSession());
                    } catch (Throwable e) {
                        session = new Failure(e);
                    }
                    // The result is an Object that is either a PdfEngine or a Failure, so callers
                    // must tell the two apart before using it.
                    return session;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                // Example: ShutDown gives true, and any other state, null included, gives false.
                return (State) this.argument == State.ShutDown ? true : fallback;
            case 2:
                ResultKt.throwOnFailure(result);
                // A null argument differs from START, so it also yields true.
                return (SharingCommand) this.argument != SharingCommand.START ? true : fallback;
            default:
                {
                    Integer value = (Integer) this.argument;
                    ResultKt.throwOnFailure(result);
                    // Any non-null Integer gives true, zero included; only null gives false.
                    return value != null ? true : fallback;
                }
        }
    }
}
