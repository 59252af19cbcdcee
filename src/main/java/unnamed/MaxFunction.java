/*
 * Function reference for kotlin.math max over two ints: invoke unboxes both arguments as Numbers,
 * takes Math.max of their int values and returns the result boxed. MAX is the shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MaxFunction extends FunctionReferenceImpl implements Function2 {

    public static final MaxFunction MAX = new MaxFunction(2, kotlin.math.MathKt.class, "max", "max(II)I", 1);

    @Override
    public final Object invoke(Object first, Object second) {
        return Integer.valueOf(Math.max(((Number) first).intValue(), ((Number) second).intValue()));
    }

    public MaxFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
