package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The failure of an exhaustive when that met a value it does not list. */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
