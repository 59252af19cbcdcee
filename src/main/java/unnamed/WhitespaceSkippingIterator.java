package unnamed;

import android.view.WindowInsetsAnimation;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;

/**
 * kind decides what primary and secondary hold and how toString prints. The dk1 methods cast them
 * to CharSequence and d71, which only fits instances built with the three-argument constructor.
 */
public final class WhitespaceSkippingIterator implements dk1 {

    public final int kind;
    public Object primary;
    public Object secondary;

    @Override
    public int c(int i) {
        // Repeats j until it yields -1 or a position whose character is not whitespace, and
        // returns that position.
        do {
            i = ((d71) this.secondary).j(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(i)));
        return i;
    }

    @Override
    public int f(int i) {
        // Same walk with i, but tests the character before the position, so a result always
        // follows a non-whitespace character.
        do {
            i = ((d71) this.secondary).i(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(i - 1)));
        return i;
    }

    @Override
    public int k(int i) {
        CharSequence text = (CharSequence) this.primary;
        while (true) {
            int currentLocation = ((d71) this.secondary).i(i);
            // Also stops at text.length(), since charAt there would throw
            // IndexOutOfBoundsException.
            if (currentLocation == -1 || currentLocation == text.length()) {
                return -1;
            }
            if (!Character.isWhitespace(text.charAt(currentLocation))) {
                return currentLocation;
            }
            i = currentLocation;
        }
    }

    @Override
    public int l(int i) {
        while (true) {
            int currentLocation = ((d71) this.secondary).j(i);
            // Position 0 has no character before it, so it ends the search with -1.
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
                this.primary = new cz0(new Reference[16]);
                this.secondary = new ReferenceQueue();
                return;
            default:
                return;
        }
    }

    public WhitespaceSkippingIterator(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 4;
        this.primary = zi0.c(bounds.getLowerBound());
        this.secondary = zi0.c(bounds.getUpperBound());
    }

    public WhitespaceSkippingIterator(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }
}
