/*
 * Lets a Compose text SegmentFinder be used where android.text.SegmentFinder is expected. Each
 * boundary query goes to the delegate with the same offset, and its answer comes back unchanged.
 */
package unnamed;

import android.text.SegmentFinder;

public final class SegmentFinderAdapter extends SegmentFinder {
    public final androidx.compose.ui.text.android.selection.SegmentFinder delegate;

    /**
     * The delegate reference is stored as given, and no query is answered locally.
     */
    public SegmentFinderAdapter(androidx.compose.ui.text.android.selection.SegmentFinder whitespaceSkippingIterator) {
        super();
        this.delegate = whitespaceSkippingIterator;
    }

    public final int nextStartBoundary(int i) {
        return this.delegate.nextStartBoundary(i);
    }

    public final int nextEndBoundary(int i) {
        return this.delegate.nextEndBoundary(i);
    }

    public final int previousStartBoundary(int i) {
        return this.delegate.previousStartBoundary(i);
    }

    public final int previousEndBoundary(int i) {
        return this.delegate.previousEndBoundary(i);
    }
}
