/*
 * One Function1 class carrying four unrelated callbacks, selected by kind. Kind 0 records state
 * reads for a derived-state calculation. Kind 1 places a horizontally scrolling text field
 * according to its cursor rectangle. Kind 2 adds a list's items to a lazy list, and any other kind
 * places a row's children. payload, context, extra and offset change meaning per kind. The
 * four-argument constructor always sets kind 3 and maps placeables, policy and positions onto
 * payload, context and extra.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class DerivedStateTask implements Function1 {
    public final Object context;
    public final int offset;
    public final Object extra;
    public final int kind;
    public final Object payload;

    public DerivedStateTask(Object payload, Object context, Object extra, int offset, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
        this.extra = extra;
        this.offset = offset;
    }

    public DerivedStateTask(LayoutPlaceable[] placeables, RowMeasurePolicy policy, int offset, int[] positions) {
        this.kind = 3;
        this.payload = placeables;
        this.context = policy;
        this.offset = offset;
        this.extra = positions;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        int offset = this.offset;
        Object context = this.context;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                DerivedValue owner = (DerivedValue) payload;
                IntHolder depthHolder = (IntHolder) context;
                ObjectIntMap dependencies = (ObjectIntMap) extra;
                // Reading the owner itself is an error; any other object is recorded only when it
                // is a TrackedState.
                if (obj != owner) {
                    if (obj instanceof TrackedState) {
                        // depth is holder.value minus offset, and the map keeps the smallest depth
                        // seen per state. Example: holder 5 and offset 2 give depth 3. An existing
                        // entry of 1 stays 1, and a missing entry (index below 0, treated as
                        // MAX_VALUE) becomes 3.
                        int depth = depthHolder.value - offset;
                        int index = dependencies.indexOf(obj);
                        dependencies.put(Math.min(depth, index >= 0 ? dependencies.values[index] : Integer.MAX_VALUE), obj);
                    }
                    return unit;
                }
                Errors.illegalState("A derived state calculation cannot read itself");
                return null;
            case 1:
                PlaceableScope layoutScope = (PlaceableScope) obj;
                HorizontalScrollLayout scrollLayout = (HorizontalScrollLayout) payload;
                int cursorOffset = scrollLayout.cursorOffset;
                ScrollerPosition scrollerPosition = scrollLayout.scrollerPosition;
                VisualTransformResult transformedText = scrollLayout.transformedText;
                LayoutDirectionOwner measureScope = (LayoutMeasureScope) context;
                LayoutPlaceable placeable = (LayoutPlaceable) extra;
                // The provider may yield null, in which case cursorRect receives a null layout
                // result.
                TextLayoutHolder layoutHolder = (TextLayoutHolder) scrollLayout.layoutResultProvider.create();
                // The right-to-left flag comes from the measure scope's layout direction, and the
                // placeable's width is passed alongside.
                RectF cursorRect = TextFieldLayoutUtils.cursorRect(layoutScope, cursorOffset, transformedText, layoutHolder != null ? layoutHolder.layoutResult : null, measureScope.getLayoutDirection() == LayoutDirection.Rtl, placeable.width);
                scrollerPosition.update(ScrollOrientation.Horizontal, cursorRect, offset, placeable.width);
                // The child is shifted left by the current scroll offset, rounded to whole pixels.
                // For example, a scroll of 12.6 places it at x = -13.
                PlaceableScope.placeRelative(layoutScope, placeable, Math.round(-scrollerPosition.offsetState.getFloatValue()), 0);
                return unit;
            case 2:
                LazyListBuilder LazyColumn = (LazyListBuilder) obj;
                List items = (List) payload;
                ReadAloudViewModel viewModel = (ReadAloudViewModel) context;
                Action onClick = (Action) extra;
                LazyColumn.getClass();
                int size = items.size();
                // Registers items.size() entries with the lazy list, with each entry's content
                // produced by ItemContentLambda, which also receives offset.
                ItemContentLambda content = new ItemContentLambda(items, viewModel, onClick, offset);
                LazyListBuilder.items(LazyColumn, size, new SpringSpecHolder(2055507507, true, content));
                return unit;
            default:
                PlaceableScope scope = (PlaceableScope) obj;
                LayoutPlaceable[] placeables = (LayoutPlaceable[]) payload;
                RowMeasurePolicy policy = (RowMeasurePolicy) context;
                int[] positions = (int[]) extra;
                int length = placeables.length;
                int itemIndex = 0;
                int positionIndex = 0;
                // placeables and positions are walked in step, so positions needs at least as many
                // entries as placeables.
                while (itemIndex < length) {
                    LayoutPlaceable item = placeables[itemIndex];
                    int nextPositionIndex = positionIndex + 1;
                    item.getClass();
                    Object parentData = item.getParentData();
                    // A child's own RowParentData cross-axis alignment takes precedence over the
                    // policy's vertical alignment. offset is the space in which both align calls
                    // position the item's height.
                    RowParentData rowData = parentData instanceof RowParentData ? (RowParentData) parentData : null;
                    CrossAxisAlignmentHolder crossAxis = rowData != null ? rowData.crossAxisAlignment : null;
                    int y;
                    if (crossAxis != null) {
                        // Cross-axis alignment here is always computed with left-to-right
                        // direction.
                        y = crossAxis.alignment.align(item.height, offset, LayoutDirection.Ltr);
                    } else {
                        y = policy.verticalAlignment.alignVertically(item.height, offset);
                    }
                    PlaceableScope.place(scope, item, positions[positionIndex], y);
                    itemIndex++;
                    positionIndex = nextPositionIndex;
                }
                return unit;
        }
    }
}
