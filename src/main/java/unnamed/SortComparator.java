package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

// The mode picks which ordering this instance applies.
public final class SortComparator implements Comparator {
    /**
     * Shared instances exist only for modes 0 to 4; other modes are built with new
     * SortComparator(n), as the document scan does with 10.
     */
    public static final SortComparator ANCESTOR_ORDER = new SortComparator(0);
    public static final SortComparator POSITION_ORDER = new SortComparator(1);
    public static final SortComparator HASH_ORDER = new SortComparator(2);
    public static final SortComparator BOUNDS_ORDER = new SortComparator(3);
    public static final SortComparator RECT_ORDER = new SortComparator(4);

    public final int mode;

    public SortComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // The mode fixes the element type, so passing objects of another type throws
        // ClassCastException from the cast.
        switch (mode) {
            case 0: {
                ViewNode view1 = (ViewNode) obj;
                ViewNode view2 = (ViewNode) obj2;
                int result = 0;
                // Focusable views sort before non-focusable ones, and two non-focusable views
                // compare as 0.
                if (FocusUtils.isFocusable(view1) && FocusUtils.isFocusable(view2)) {
                    FocusNode v1 = ComparatorUtils.getFocusNode(view1);
                    FocusNode v2 = ComparatorUtils.getFocusNode(view2);
                    if (!ChannelFactory.areEqual(v1, v2)) {
                        // Ancestor chains, root first
                        List list = new ArrayList();
                        // Inserting at index 0 makes the list run root first; for a chain root, A,
                        // B starting at B the list is [root, A, B].
                        for (FocusNode v = v1; v != null; v = v.getParent()) {
                            list.add(0, v);
                        }
                        List list2 = new ArrayList();
                        for (FocusNode v3 = v2; v3 != null; v3 = v3.getParent()) {
                            list2.add(0, v3);
                        }
                        // min is the last index both chains have; if either chain is empty it is
                        // -1 and the walk is skipped.
                        int min = Math.min(list.size() - 1, list2.size() - 1);
                        if (min >= 0) {
                            int i = 0;
                            while (true) {
                                if (!ChannelFactory.areEqual(list.get(i), list2.get(i))) {
                                    // The first level where the chains differ decides, by the
                                    // getOrder values of the two nodes at that level.
                                    return ChannelFactory.compare(((FocusNode) list.get(i)).getOrder(), ((FocusNode) list2.get(i)).getOrder());
                                }
                                if (i == min) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // Reached when one chain runs out without a difference or a chain is
                        // empty; such a pair then compares as 0.
                        CoroutineLog.reportError("Could not find a common ancestor between the two FocusModifiers.");
                    }
                    return result;
                } else if (FocusUtils.isFocusable(view1)) {
                    return -1;
                } else {
                    if (FocusUtils.isFocusable(view2)) {
                        return 1;
                    }
                    return result;
                }
            }
            case 1: {
                ShapeItem o1 = (ShapeItem) obj;
                ShapeItem o2 = (ShapeItem) obj2;
                RectF h1 = o1.getBounds();
                RectF h2 = o2.getBounds();
                // Ascending by left, then top, then bottom, then right.
                int result = Float.compare(h1.left, h2.left);
                if (result == 0) {
                    result = Float.compare(h1.top, h2.top);
                    if (result == 0) {
                        result = Float.compare(h1.bottom, h2.bottom);
                        if (result == 0) {
                            result = Float.compare(h1.right, h2.right);
                        }
                    }
                }
                return result;
            }
            case 2: {
                FocusNode focusNode1 = (FocusNode) obj;
                FocusNode focusNode2 = (FocusNode) obj2;
                // Greater depth sorts first; equal depths fall back to hashCode, so equal hashes
                // compare as 0.
                int zIndex = ChannelFactory.compare(focusNode2.depth, focusNode1.depth);
                return zIndex == 0 ? ChannelFactory.compare(focusNode1.hashCode(), focusNode2.hashCode()) : zIndex;
            }
            case 3: {
                ShapeItem o1 = (ShapeItem) obj;
                ShapeItem o2 = (ShapeItem) obj2;
                RectF h1 = o1.getBounds();
                RectF h2 = o2.getBounds();
                // Mirrors mode 1: right descending, then top and bottom ascending, then left
                // descending.
                int result = Float.compare(h2.right, h1.right);
                if (result == 0) {
                    result = Float.compare(h1.top, h2.top);
                    if (result == 0) {
                        result = Float.compare(h1.bottom, h2.bottom);
                        if (result == 0) {
                            result = Float.compare(h2.left, h1.left);
                        }
                    }
                }
                return result;
            }
            case 4: {
                PairItem pairItem1 = (PairItem) obj;
                PairItem pairItem2 = (PairItem) obj2;
                // Only the first rect of each pair counts: top ascending, then bottom ascending.
                int value1 = Float.compare(((RectF)pairItem1.first).top, ((RectF)pairItem2.first).top);
                return value1 == 0 ? Float.compare(((RectF)pairItem1.first).bottom, ((RectF)pairItem2.first).bottom) : value1;
            }
            case 5: {
                return ComparatorUtils.compareValues(((NamedItem)obj).name, ((NamedItem)obj2).name);
            }
            case 6: {
                return ComparatorUtils.compareValues(((NamedItem)obj).name, ((NamedItem)obj2).name);
            }
            case 7: {
                // Lowercasing with Locale.ROOT keeps the order independent of the device
                // language's case rules.
                return ComparatorUtils.compareValues(((FileRow)obj).name.toLowerCase(Locale.ROOT),
                        ((FileRow) obj2).name.toLowerCase(Locale.ROOT));
            }
            case 8: {
                // Arguments are swapped, so newer lastModified values come first.
                return ComparatorUtils.compareValues(((FileRow)obj2).lastModified, ((FileRow)obj).lastModified);
            }
            case 9: {
                FocusNode focusNode1 = (FocusNode) obj;
                FocusNode focusNode2 = (FocusNode) obj2;
                // Opposite of mode 2: smaller depth sorts first, ties fall back to hashCode.
                int zIndex = ChannelFactory.compare(focusNode1.depth, focusNode2.depth);
                return zIndex == 0 ? ChannelFactory.compare(focusNode1.hashCode(), focusNode2.hashCode()) : zIndex;
            }
            case 10: {
                // Newest document first; the document scan sorts its results with this mode.
                return ComparatorUtils.compareValues(((DocumentItem)obj2).lastModified, ((DocumentItem)obj).lastModified);
            }
            case 11: {
                // Locales are ordered by their display names in the current default locale.
                return ComparatorUtils.compareValues(((Locale)obj).getDisplayName(Locale.getDefault()),
                        ((Locale)obj2).getDisplayName(Locale.getDefault()));
            }
            case 12: {
                return ComparatorUtils.compareValues(((FileRow)obj).name.toLowerCase(Locale.ROOT),
                        ((FileRow)obj2).name.toLowerCase(Locale.ROOT));
            }
            case 13: {
                return ComparatorUtils.compareValues(((FileRow)obj).name.toLowerCase(Locale.ROOT),
                        ((FileRow)obj2).name.toLowerCase(Locale.ROOT));
            }
            case 14: {
                // Oldest first, the reverse of modes 8 and 16.
                return ComparatorUtils.compareValues(((FileRow)obj).lastModified, ((FileRow)obj2).lastModified);
            }
            case 15: {
                // Arguments are swapped, giving case-insensitive names from Z to A.
                return ComparatorUtils.compareValues(((FileRow)obj2).name.toLowerCase(Locale.ROOT),
                        ((FileRow)obj).name.toLowerCase(Locale.ROOT));
            }
            case 16: {
                return ComparatorUtils.compareValues(((FileRow)obj2).lastModified, ((FileRow)obj).lastModified);
            }
            case 17: {
                return ComparatorUtils.compareValues(((File)obj).getName(), ((File)obj2).getName());
            }
            default: {
                // Every mode above 17 compares ValueItem values.
                return ComparatorUtils.compareValues(((ValueItem)obj).value, ((ValueItem)obj2).value);
            }
        }
    }
}
