/*
 * Compares two items by the keys that selector extracts from each, so a list can be sorted by one
 * property.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/** Orders items by the Comparable key the selector gives (compareBy). */
public final class SelectorComparator implements Comparator<Object> {
    private final Function1 selector;
    private final int kind;

    public SelectorComparator(Function1 selector, int kind) {
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // compareValues puts a null key before any non-null one; a key that is not Comparable
        // fails the cast.
        return ComparisonsKt.compareValues((Comparable) this.selector.invoke(a), (Comparable) this.selector.invoke(b));
    }
}
