/*
 * Wraps an int pointer id. Equality and hash depend only on the number, so two instances with the
 * same id act as the same map key.
 */
package unnamed;

public final class PointerIdentity {
    public final int value;

    public PointerIdentity(int value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof PointerIdentity)) {
            return false;
        }
        int i = ((PointerIdentity) obj).value;
        return this.value == i;
    }

    public final int hashCode() {
        // The hash is the id itself, so id 7 hashes to 7.
        return this.value;
    }
}
