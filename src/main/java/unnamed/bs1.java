package unnamed;

/**
 * Unidentified class (obfuscated name) whose only use is WhitespaceSkippingIterator's kind 1,
 * which builds it with an initial capacity. Nothing reads it; it holds the capacity only.
 */
public final class bs1 {
    public final int capacity;

    public bs1(int capacity) {
        this.capacity = capacity;
    }
}
