/*
 * Compares two objects by an integer mode set at construction. The modes cover focus-target order,
 * window-bound orders of semantics nodes, depth order of layout nodes, rectangle pairs, named
 * items, file rows by name or date, device files by modified time, locales by display name, files
 * by name and bookmarks by page. Each call casts both arguments to the type its mode expects, so
 * an argument of the wrong type throws ClassCastException. Branches using compareValues put null
 * before any non-null value.
 */
package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.FocusTraversalKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsNode;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

// The mode picks which ordering this instance applies.
public final class SortComparator implements Comparator {
    /**
     * Shared instances for modes 0 to 4; other modes are built on demand, such as mode 10 for the
     * device PDF list.
     */
    public static final SortComparator ANCESTOR_ORDER = new SortComparator(0);
    public static final SortComparator POSITION_ORDER = new SortComparator(1);
    public static final SortComparator HASH_ORDER = new SortComparator(2);
    public static final SortComparator BOUNDS_ORDER = new SortComparator(3);
    public static final SortComparator RECT_ORDER = new SortComparator(4);

    /**
     * Chooses the branch in compare; any value above 17 falls to the bookmark comparison.
     */
    public final int mode;

    public SortComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                FocusTargetNode view1 = (FocusTargetNode) obj;
                FocusTargetNode view2 = (FocusTargetNode) obj2;
                int result = 0;
                // Eligible targets sort before ineligible ones, and two ineligible targets compare
                // equal.
                if (FocusTraversalKt.isEligibleForFocusSearch(view1) && FocusTraversalKt.isEligibleForFocusSearch(view2)) {
                    LayoutNode v1 = DelegatableNodeKt.requireLayoutNode(view1);
                    LayoutNode v2 = DelegatableNodeKt.requireLayoutNode(view2);
                    // Two targets on the same layout node compare equal.
                    if (!Intrinsics.areEqual(v1, v2)) {
                        // Ancestor chains, root first
                        List list = new ArrayList();
                        // Inserting at index 0 while climbing through parents leaves each list
                        // ordered from the root down to the node.
                        for (LayoutNode v = v1; v != null; v = v.getParent$ui_release()) {
                            list.add(0, v);
                        }
                        List list2 = new ArrayList();
                        for (LayoutNode v3 = v2; v3 != null; v3 = v3.getParent$ui_release()) {
                            list2.add(0, v3);
                        }
                        // Chains are compared index by index up to the shorter length; for [R, A,
                        // X] and [R, B, Y] the first difference is at index 1, so the place orders
                        // of A and B decide.
                        int min = Math.min(list.size() - 1, list2.size() - 1);
                        if (min >= 0) {
                            int i = 0;
                            while (true) {
                                if (!Intrinsics.areEqual(list.get(i), list2.get(i))) {
                                    return Intrinsics.compare(((LayoutNode) list.get(i)).getPlaceOrder$ui_release(), ((LayoutNode) list2.get(i)).getPlaceOrder$ui_release());
                                }
                                if (i == min) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // Reached when one chain runs out without a difference or a chain is
                        // empty; such a pair is an error.
                        throw new IllegalStateException("Could not find a common ancestor between the two FocusModifiers.");
                    }
                    return result;
                } else if (FocusTraversalKt.isEligibleForFocusSearch(view1)) {
                    return -1;
                } else {
                    if (FocusTraversalKt.isEligibleForFocusSearch(view2)) {
                        return 1;
                    }
                    return result;
                }
            }
            case 1: {
                SemanticsNode o1 = (SemanticsNode) obj;
                SemanticsNode o2 = (SemanticsNode) obj2;
                Rect h1 = o1.getBoundsInWindow();
                Rect h2 = o2.getBoundsInWindow();
                // Left edge ascending, then top, then bottom, then right, all ascending.
                int result = Float.compare(h1.getLeft(), h2.getLeft());
                if (result == 0) {
                    result = Float.compare(h1.getTop(), h2.getTop());
                    if (result == 0) {
                        result = Float.compare(h1.getBottom(), h2.getBottom());
                        if (result == 0) {
                            result = Float.compare(h1.getRight(), h2.getRight());
                        }
                    }
                }
                return result;
            }
            case 2: {
                LayoutNode focusNode1 = (LayoutNode) obj;
                LayoutNode focusNode2 = (LayoutNode) obj2;
                // Deeper nodes come first; equal depths fall back to comparing hashCode, and equal
                // hash codes give 0.
                int zIndex = Intrinsics.compare(focusNode2.getDepth$ui_release(), focusNode1.getDepth$ui_release());
                return zIndex == 0 ? Intrinsics.compare(focusNode1.hashCode(), focusNode2.hashCode()) : zIndex;
            }
            case 3: {
                SemanticsNode o1 = (SemanticsNode) obj;
                SemanticsNode o2 = (SemanticsNode) obj2;
                Rect h1 = o1.getBoundsInWindow();
                Rect h2 = o2.getBoundsInWindow();
                // Mirror of mode 1 for right-to-left order: right edge descending, then top and
                // bottom ascending, then left descending.
                int result = Float.compare(h2.getRight(), h1.getRight());
                if (result == 0) {
                    result = Float.compare(h1.getTop(), h2.getTop());
                    if (result == 0) {
                        result = Float.compare(h1.getBottom(), h2.getBottom());
                        if (result == 0) {
                            result = Float.compare(h2.getLeft(), h1.getLeft());
                        }
                    }
                }
                return result;
            }
            case 4: {
                Pair pairItem1 = (Pair) obj;
                Pair pairItem2 = (Pair) obj2;
                // Only the first element of each pair, a Rect, is used: top ascending, then
                // bottom.
                int value1 = Float.compare(((Rect)pairItem1.getFirst()).getTop(), ((Rect)pairItem2.getFirst()).getTop());
                return value1 == 0 ? Float.compare(((Rect)pairItem1.getFirst()).getBottom(), ((Rect)pairItem2.getFirst()).getBottom()) : value1;
            }
            case 5: {
                return ComparisonsKt.compareValues(((NamedItem)obj).name, ((NamedItem)obj2).name);
            }
            case 6: {
                return ComparisonsKt.compareValues(((NamedItem)obj).name, ((NamedItem)obj2).name);
            }
            case 7: {
                // Names are lowercased with Locale.ROOT so letter case does not affect the order;
                // apple sorts before Banana. Modes 12 and 13 do the same.
                return ComparisonsKt.compareValues(((FileRow)obj).name.toLowerCase(Locale.ROOT),
                        ((FileRow)obj2).name.toLowerCase(Locale.ROOT));
            }
            case 8: {
                // Arguments are swapped, so newer dates come first.
                return ComparisonsKt.compareValues(((FileRow)obj2).date, ((FileRow)obj).date);
            }
            case 9: {
                LayoutNode focusNode1 = (LayoutNode) obj;
                LayoutNode focusNode2 = (LayoutNode) obj2;
                // Same as mode 2 but with shallower nodes first.
                int zIndex = Intrinsics.compare(focusNode1.getDepth$ui_release(), focusNode2.getDepth$ui_release());
                return zIndex == 0 ? Intrinsics.compare(focusNode1.hashCode(), focusNode2.hashCode()) : zIndex;
            }
            case 10: {
                // The second argument goes first, so the most recently modified file sorts to the
                // front.
                return ComparisonsKt.compareValues(((DeviceFile)obj2).getModified(), ((DeviceFile)obj).getModified());
            }
            case 11: {
                // Locales sort by their display names in the current default locale, so the order
                // can change with the device language.
                return ComparisonsKt.compareValues(((Locale)obj).getDisplayName(Locale.getDefault()),
                        ((Locale)obj2).getDisplayName(Locale.getDefault()));
            }
            case 12: {
                return ComparisonsKt.compareValues(((FileRow)obj).name.toLowerCase(Locale.ROOT),
                        ((FileRow)obj2).name.toLowerCase(Locale.ROOT));
            }
            case 13: {
                return ComparisonsKt.compareValues(((FileRow)obj).name.toLowerCase(Locale.ROOT),
                        ((FileRow)obj2).name.toLowerCase(Locale.ROOT));
            }
            case 14: {
                // Date ascending, the reverse of modes 8 and 16.
                return ComparisonsKt.compareValues(((FileRow)obj).date, ((FileRow)obj2).date);
            }
            case 15: {
                // Name descending, ignoring letter case.
                return ComparisonsKt.compareValues(((FileRow)obj2).name.toLowerCase(Locale.ROOT),
                        ((FileRow)obj).name.toLowerCase(Locale.ROOT));
            }
            case 16: {
                // Newest date first, the same as mode 8.
                return ComparisonsKt.compareValues(((FileRow)obj2).date, ((FileRow)obj).date);
            }
            case 17: {
                // File names are compared as they are, so uppercase sorts before lowercase: Zeta
                // comes before alpha.
                return ComparisonsKt.compareValues(((File)obj).getName(), ((File)obj2).getName());
            }
            default: {
                // Every mode above 17 compares bookmarks by page.
                return ComparisonsKt.compareValues(((Bookmark)obj).getPage(), ((Bookmark)obj2).getPage());
            }
        }
    }
}
