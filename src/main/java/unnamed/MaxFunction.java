package unnamed;

public final class MaxFunction extends qc0 implements fc0 {

    public static final MaxFunction MAX = new MaxFunction(2, kv0.class, "max", "max(II)I", 1);

    @Override
    public final Object f(Object first, Object second) {
        // intValue() truncates before comparing: 2.9 and 2 give max(2, 2) = 2, and a null argument
        // throws NullPointerException.
        return Integer.valueOf(Math.max(((Number) first).intValue(), ((Number) second).intValue()));
    }

    public MaxFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
