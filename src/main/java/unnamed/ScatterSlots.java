package unnamed;

import androidx.collection.ScatterSet;

/**
 * The slot arrays of a scatter set as seekBytes walks them: metadata holds the control bytes, 8 to
 * a long, and elements the slots. Read when built, so it walks the set as it was then.
 */
public final class ScatterSlots {
    public final long[] metadata;
    public final Object[] elements;

    public ScatterSlots(ScatterSet set) {
        this.metadata = set.metadata;
        this.elements = set.elements;
    }
}
