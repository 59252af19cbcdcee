/*
 * SegmentFinder over a CharSequence in primary that steps through word boundaries from the
 * WordIterator in secondary and passes over boundaries that touch whitespace. Start searches
 * accept a boundary whose own character is not whitespace; end searches accept one whose preceding
 * character is not whitespace. The other constructors put unrelated pairs in the same two fields:
 * objects built for kinds 1 and 3, and the lower and upper insets of a
 * WindowInsetsAnimation.Bounds for kind 4.
 */
package unnamed;

import android.view.WindowInsetsAnimation;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.text.android.selection.SegmentFinder;
import androidx.compose.ui.text.android.selection.WordIterator;
import androidx.core.graphics.Insets;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;

/**
 * kind decides what primary and secondary hold and how toString prints. The SegmentFinder methods cast them
 * to CharSequence and WordIterator, which only fits instances built with the three-argument constructor.
 */
public final class WhitespaceSkippingIterator implements SegmentFinder {

    public final int kind;
    public Object primary;
    public Object secondary;

    @Override
    public int previousStartBoundary(int i) {
        // Repeats prevBoundary until it yields -1 or a position whose character is not whitespace, and
        // returns that position.
        do {
            i = ((WordIterator) this.secondary).prevBoundary(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(i)));
        return i;
    }

    @Override
    public int nextEndBoundary(int i) {
        // Same walk with nextBoundary, but tests the character before the position, so a result always
        // follows a non-whitespace character.
        do {
            i = ((WordIterator) this.secondary).nextBoundary(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(i - 1)));
        return i;
    }

    @Override
    public int nextStartBoundary(int i) {
        CharSequence text = (CharSequence) this.primary;
        while (true) {
            int currentLocation = ((WordIterator) this.secondary).nextBoundary(i);
            // Unlike nextEndBoundary, a boundary at text.length() has no character to test, so it
            // ends the search with -1 rather than being returned.
            if (currentLocation == -1 || currentLocation == text.length()) {
                return -1;
            }
            if (!Character.isWhitespace(text.charAt(currentLocation))) {
                return currentLocation;
            }
            // The search continues from the whitespace boundary just found.
            i = currentLocation;
        }
    }

    @Override
    public int previousEndBoundary(int i) {
        while (true) {
            int currentLocation = ((WordIterator) this.secondary).prevBoundary(i);
            // A boundary at 0 has no preceding character to test, so it ends the search with -1.
            if (currentLocation == -1 || currentLocation == 0) {
                return -1;
            }
            if (!Character.isWhitespace(((CharSequence) this.primary).charAt(currentLocation - 1))) {
                return currentLocation;
            }
            i = currentLocation;
        }
    }

    @Override
    public String toString() {
        // Only kind 4 has its own format, printing the two compat insets; other kinds fall back to
        // Object.toString.
        switch (this.kind) {
            case 4:
                return "Bounds{lower=" + this.primary + " upper=" + this.secondary + "}";
            default:
                return super.toString();
        }
    }

    public WhitespaceSkippingIterator(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.primary = new bs1(4);
                this.secondary = new cu0(16);
                return;
            case 3:
                this.primary = new MutableVector(new Reference[16], 0);
                this.secondary = new ReferenceQueue();
                return;
            // Other kinds leave both fields null; the fields are not final, so they can be
            // assigned afterwards.
            default:
                return;
        }
    }

    public WhitespaceSkippingIterator(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 4;
        // Kind 4 keeps the animation bounds' lower and upper insets converted to androidx Insets.
        this.primary = Insets.toCompatInsets(bounds.getLowerBound());
        this.secondary = Insets.toCompatInsets(bounds.getUpperBound());
    }

    /**
     * The SegmentFinder methods work only when this constructor is given a CharSequence as primary
     * and a WordIterator as secondary.
     */
    public WhitespaceSkippingIterator(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }
}
