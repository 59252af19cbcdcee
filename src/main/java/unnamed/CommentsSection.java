package unnamed;

import io.github.brirovio.pdfcraft.R;
import io.github.brirovio.pdfcraft.core.CommentInfo;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Renders one comment's thread panel from the captured inputs: a header with previous/next
 * navigation and an optional colour swatch, optional colour, opacity and width controls, the list
 * of comments, and an optional reply field. Every input is final and fixed at construction, so a
 * change to any of them needs a new instance.
 */
public final class CommentsSection implements gc0 {
    public final CommentInfo comment;
    public final DocumentViewModel viewModel;
    public final PageIndex pageIndex;
    public final AppColors colors;
    public final dj1 scrollState;
    public final boolean canReply;
    public final az0 expanded;
    public final int selectedIndex;
    public final ArrayList pageComments;
    public final ArrayList comments;
    public final lq1 replyStates;
    public final az0 highlighted;
    public final az0 selectedComment;
    public final az0 replyText;

    public CommentsSection(CommentInfo comment, DocumentViewModel viewModel, PageIndex pageIndex, AppColors colors, dj1 scrollState, boolean canReply, az0 expanded, int selectedIndex, ArrayList pageComments, ArrayList comments, lq1 replyStates, az0 highlighted, az0 selectedComment, az0 replyText) {
        this.comment = comment;
        this.viewModel = viewModel;
        this.pageIndex = pageIndex;
        this.colors = colors;
        this.scrollState = scrollState;
        this.canReply = canReply;
        this.expanded = expanded;
        this.selectedIndex = selectedIndex;
        this.pageComments = pageComments;
        this.comments = comments;
        this.replyStates = replyStates;
        this.highlighted = highlighted;
        this.selectedComment = selectedComment;
        this.replyText = replyText;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        fn setModifier = b2.A;
        fn setCompositeKeyHash = b2.D;
        fn setLocalMap = b2.B;
        fn setMeasurePolicy = b2.C;
        an scope = (an) obj;
        xc0 composer = (xc0) obj2;
        int changed = ((Integer) obj3).intValue();
        ch centerVertically = b2.q;
        re rowArrangement = jk0.b;
        bh startAlignment = b2.s;
        se columnArrangement = jk0.d;
        scope.getClass();
        if (composer.R(changed & 1, (changed & 17) != 16)) {
            qw0 modifier = qw0.a;
            tw0 rootModifier = tn1.c(modifier, 1.0f).c(tn1.b);
            zm rootPolicy = xm.a(columnArrangement, startAlignment, composer, 0);
            int rootHash = Long.hashCode(composer.T);
            k81 rootLocals = composer.l();
            tw0 rootMaterialized = yo.L(composer, rootModifier);
            jr.c.getClass();
            composer.c0();
            if (composer.S) {
                composer.k();
            } else {
                composer.l0();
            }
            rm1.v(setMeasurePolicy, composer, rootPolicy);
            rm1.v(setLocalMap, composer, rootLocals);
            a3.t(rootHash, composer, setCompositeKeyHash, composer);
            rm1.v(setModifier, composer, rootMaterialized);
            tw0 headerModifier = tn1.e(tn1.c(modifier, 1.0f), 40.0f);
            b2 boxScope = b2.x;
            dh headerAlignment = b2.g;
            rv0 headerPolicy = yh.d(headerAlignment, false);
            int headerHash = Long.hashCode(composer.T);
            k81 headerLocals = composer.l();
            tw0 headerMaterialized = yo.L(composer, headerModifier);
            composer.c0();
            if (composer.S) {
                composer.k();
            } else {
                composer.l0();
            }
            rm1.v(setMeasurePolicy, composer, headerPolicy);
            rm1.v(setLocalMap, composer, headerLocals);
            a3.t(headerHash, composer, setCompositeKeyHash, composer);
            rm1.v(setModifier, composer, headerMaterialized);
            dh centerAlignment = b2.k;
            tw0 navigationModifier = boxScope.k(modifier, centerAlignment);
            dh1 navigationPolicy = ch1.a(rowArrangement, centerVertically, composer, 48);
            int navigationHash = Long.hashCode(composer.T);
            k81 navigationLocals = composer.l();
            tw0 navigationMaterialized = yo.L(composer, navigationModifier);
            composer.c0();
            if (composer.S) {
                composer.k();
            } else {
                composer.l0();
            }
            rm1.v(setMeasurePolicy, composer, navigationPolicy);
            rm1.v(setLocalMap, composer, navigationLocals);
            a3.t(navigationHash, composer, setCompositeKeyHash, composer);
            rm1.v(setModifier, composer, navigationMaterialized);
            vg0 previousIcon = AppIcons.backIcon();
            String previousDescription = oe.v(R.string.cd_previous_comment, composer);
            int index = this.selectedIndex;
            // Previous is disabled at index 0 and also when selectedIndex is negative.
            boolean hasPrevious = index > 0;
            ArrayList siblings = this.pageComments;
            // The previous and next actions take the same inputs and differ only in the last
            // constructor argument, 1 for previous and 0 for next. Swapping these swaps the
            // buttons' behaviour.
            boolean previousChanged = composer.h(siblings) | composer.d(index);
            DocumentViewModel viewModel = this.viewModel;
            PageIndex pageIndex = this.pageIndex;
            mk1 empty = pr.a;
            Object previousAction = composer.O();
            if (previousChanged || previousAction == empty) {
                previousAction = new ko(siblings, index, pageIndex, viewModel, 1);
                composer.i0(previousAction);
            }
            IconButtons.iconButton(previousIcon, previousDescription, (qb0) previousAction, null, 0L, false, hasPrevious, 40.0f, 0.0f, composer, 12582912, 312);
            oe.a(composer, tn1.m(modifier, 2.0f));
            String counter;
            // A negative index means the comment is not among pageComments. The counter then shows
            // it as first of a list one longer, so with 4 siblings the arguments are 1 and 5. With
            // index 2 of 5 siblings they are 3 and 5.
            if (index >= 0) {
                composer.Z(-1457209457);
                counter = oe.w(R.string.page_comment_counter, new Object[]{Integer.valueOf(index + 1), Integer.valueOf(siblings.size())}, composer);
            } else {
                composer.Z(-1457207032);
                counter = oe.w(R.string.page_comment_counter, new Object[]{1, Integer.valueOf(siblings.size() + 1)}, composer);
            }
            composer.p(false);
            AppColors colors = this.colors;
            long counterColor = colors.textSecondary;
            long counterSize = mm1.e(15);
            gy1.b(counter, tn1.o(modifier, 42.0f, 0.0f, 2), counterColor, counterSize, null, null, null, 0L, null, new hv1(3), 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);
            oe.a(composer, tn1.m(modifier, 2.0f));
            vg0 nextIcon = AppIcons.nextIcon();
            String nextDescription = oe.v(R.string.cd_next_comment, composer);
            // Next is disabled for a negative index and on the last sibling. With a single sibling
            // at index 0, both previous and next are disabled.
            boolean hasNext = index >= 0 && index < siblings.size() - 1;
            boolean nextChanged = composer.h(siblings) | composer.d(index);
            Object nextAction = composer.O();
            if (nextChanged || nextAction == empty) {
                nextAction = new ko(siblings, index, pageIndex, viewModel, 0);
                composer.i0(nextAction);
            }
            IconButtons.iconButton(nextIcon, nextDescription, (qb0) nextAction, null, 0L, false, hasNext, 40.0f, 0.0f, composer, 12582912, 312);
            composer.p(true);
            CommentInfo comment = this.comment;
            boolean canReply = this.canReply;
            az0 expanded = this.expanded;
            // The swatch appears only when replies are allowed, the comment has a colour, and its
            // subtype is neither "Text" nor "Sound". Both skip branches use the same group key, so
            // the group structure stays the same whichever of those conditions fails.
            if (!canReply || comment.getColor_0hXNFcg() == null) {
                composer.Z(-106821643);
                composer.p(false);
            } else if (kk0.A(comment.getSubtype(), "Text") || kk0.A(comment.getSubtype(), "Sound")) {
                composer.Z(-106821643);
                composer.p(false);
            } else {
                composer.Z(-107379023);
                tw0 paddedModifier = kk0.f0(boxScope.k(modifier, b2.l), 0.0f, 0.0f, 16.0f, 0.0f, 11);
                tw0 swatchModifier = tn1.j(paddedModifier, 40.0f)
                        .c(((Boolean) expanded.getValue()).booleanValue() ? kk0.B(modifier, colors.highlight, zg1.a(5.0f)) : modifier);
                boolean toggleChanged = composer.f(expanded);
                Object toggle = composer.O();
                if (toggleChanged || toggle == empty) {
                    toggle = new i8(6, expanded);
                    composer.i0(toggle);
                }
                tw0 clickableModifier = kv0.m(swatchModifier, false, null, null, (qb0) toggle, 15);
                rv0 swatchPolicy = yh.d(centerAlignment, false);
                int swatchHash = Long.hashCode(composer.T);
                k81 swatchLocals = composer.l();
                tw0 swatchMaterialized = yo.L(composer, clickableModifier);
                composer.c0();
                if (composer.S) {
                    composer.k();
                } else {
                    composer.l0();
                }
                rm1.v(setMeasurePolicy, composer, swatchPolicy);
                rm1.v(setLocalMap, composer, swatchLocals);
                a3.t(swatchHash, composer, setCompositeKeyHash, composer);
                rm1.v(setModifier, composer, swatchMaterialized);
                tw0 dotModifier = tn1.j(modifier, 20.0f);
                j42 swatchColor = comment.getColor_0hXNFcg();
                // The mask keeps a negative int from sign-extending into the upper bits. For
                // example, rgb 0x00336699 becomes 0xFF336699, and rgb -1 becomes 0xFFFFFFFF, not
                // -1L.
                int rgb = swatchColor.e;
                // unsigned RGB value made fully opaque
                yh.a(kk0.B(dotModifier, im.c((rgb & 0xffffffffL) | 0xff000000L), zg1.a), composer, 0);
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
            if (((Boolean) expanded.getValue()).booleanValue()) {
                composer.Z(1343703837);
                j42 pickedColor = comment.getColor_0hXNFcg();
                // When the comment has no colour, the sliders and pickers fall back to a fixed
                // colour. A missing colour is therefore valid here, even though it hides the
                // swatch above.
                long accentColor = pickedColor != null ? im.c((pickedColor.e & 0xffffffffL) | 0xff000000L) : fm.f;
                oe.a(composer, tn1.e(modifier, 8.0f));
                boolean colorChanged = composer.h(viewModel) | composer.f(pageIndex) | composer.h(comment);
                Object onColor = composer.O();
                if (colorChanged || onColor == empty) {
                    onColor = new so(viewModel, pageIndex, comment, 0);
                    composer.i0(onColor);
                }
                kk0.a(accentColor, (bc0) onColor, composer, 0);
                // "FreeText" comments get no opacity control. Colour and width are still handled.
                if (kk0.A(comment.getSubtype(), "FreeText")) {
                    composer.Z(1344731983);
                    composer.p(false);
                } else {
                    composer.Z(1344086191);
                    int page = comment.getPage_pVg5ArA();
                    int position = comment.getIndex_pVg5ArA();
                    // The opacity state is keyed on page and index, so switching to another
                    // comment reseeds it from that comment's getOpacity(). Edits made on the
                    // slider survive recompositions of the same comment.
                    boolean keyChanged = composer.d(page) | composer.d(position);
                    Object opacityHolder = composer.O();
                    if (keyChanged || opacityHolder == empty) {
                        opacityHolder = rm1.s(comment.getOpacity());
                        composer.i0(opacityHolder);
                    }
                    az0 opacity = (az0) opacityHolder;
                    // The current opacity value is passed along with the apply action, so every
                    // slider change is tied to a new value.
                    float opacityKey = ((Number) opacity.getValue()).floatValue();
                    boolean opacityChanged = composer.f(opacity) | composer.h(comment) | composer.h(viewModel) | composer.f(pageIndex);
                    Object applyOpacity = composer.O();
                    if (opacityChanged || applyOpacity == empty) {
                        applyOpacity = new e6(comment, viewModel, pageIndex, opacity, null, 9);
                        composer.i0(applyOpacity);
                    }
                    k4.m((fc0) applyOpacity, composer, opacityKey);
                    String opacityLabel = oe.v(R.string.annotation_opacity_label, composer);
                    long labelColor = colors.text;
                    long labelSize = mm1.e(15);
                    ab0 labelWeight = ab0.k;
                    gy1.b(opacityLabel, kk0.f0(modifier, 78.0f, 16.0f, 0.0f, 8.0f, 4), labelColor, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
                    float opacityValue = ((Number) opacity.getValue()).floatValue();
                    boolean sliderChanged = composer.f(opacity);
                    Object onOpacity = composer.O();
                    if (sliderChanged || onOpacity == empty) {
                        onOpacity = new j8(6, opacity);
                        composer.i0(onOpacity);
                    }
                    kk0.i(accentColor, opacityValue, (bc0) onOpacity, composer, 0);
                    composer.p(false);
                }
                // The width picker appears only when the comment has a width and its subtype is
                // listed in AnnotationSubtypes.withWidth.
                if (comment.getWidth() == null || !AnnotationSubtypes.withWidth.contains(comment.getSubtype())) {
                    composer.Z(1345199215);
                    composer.p(false);
                } else {
                    composer.Z(1344810971);
                    String widthLabel = oe.v(R.string.annotation_width_label, composer);
                    long labelColor = colors.text;
                    long labelSize = mm1.e(15);
                    ab0 labelWeight = ab0.k;
                    gy1.b(widthLabel, kk0.f0(modifier, 20.0f, 16.0f, 0.0f, 8.0f, 4), labelColor, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
                    // preset width closest to the comment's current width
                    Iterator it = StrokeWidths.presets.iterator();
                    // With no presets, nearest stays null and a null width reaches the picker.
                    // With a single preset, that preset is chosen and no distance is computed.
                    Object nearest = it.hasNext() ? it.next() : null;
                    if (it.hasNext()) {
                        Float width = comment.getWidth();
                        float nearestDistance = Math.abs(((Number) nearest).floatValue() - (width != null ? width.floatValue() : 0.0f));
                        do {
                            Object candidate = it.next();
                            float candidateValue = ((Number) candidate).floatValue();
                            Float currentWidth = comment.getWidth();
                            float distance = Math.abs(candidateValue - (currentWidth != null ? currentWidth.floatValue() : 0.0f));
                            // Only a strictly smaller distance replaces the current pick, so ties
                            // keep the earlier preset. For presets 1, 2, 4 and width 3, the
                            // distances are 2, 1 and 1, and 2 is chosen.
                            if (Float.compare(nearestDistance, distance) > 0) {
                                nearest = candidate;
                                nearestDistance = distance;
                            }
                        } while (it.hasNext());
                    }
                    Float nearestWidth = (Float) nearest;
                    boolean widthChanged = composer.h(viewModel) | composer.f(pageIndex) | composer.h(comment);
                    Object onWidth = composer.O();
                    if (widthChanged || onWidth == empty) {
                        onWidth = new mb(viewModel, pageIndex, comment, 8);
                        composer.i0(onWidth);
                    }
                    kk0.e(accentColor, nearestWidth, (bc0) onWidth, composer, 0);
                    composer.p(false);
                }
                oe.a(composer, tn1.e(modifier, 8.0f));
                composer.p(false);
            } else {
                composer.Z(1345258735);
                composer.p(false);
            }
            tw0 listModifier = kk0.j0(new tn0(1.0f, true), this.scrollState, true);
            zm listPolicy = xm.a(columnArrangement, startAlignment, composer, 0);
            int listHash = Long.hashCode(composer.T);
            k81 listLocals = composer.l();
            tw0 listMaterialized = yo.L(composer, listModifier);
            jr.c.getClass();
            composer.c0();
            if (composer.S) {
                composer.k();
            } else {
                composer.l0();
            }
            rm1.v(setMeasurePolicy, composer, listPolicy);
            rm1.v(setLocalMap, composer, listLocals);
            a3.t(listHash, composer, setCompositeKeyHash, composer);
            rm1.v(setModifier, composer, listMaterialized);
            composer.Z(733739016);
            ArrayList comments = this.comments;
            // The size is read once, before the loop starts. Items are read by position, and each
            // element must be a CommentInfo.
            int size = comments.size();
            int itemIndex = 0;
            int cursor = 0;
            while (cursor < size) {
                Object element = comments.get(cursor);
                cursor++;
                int nextIndex = itemIndex + 1;
                // itemIndex can only go negative if the count overflows int. That branch throws.
                if (itemIndex < 0) {
                    zl.n0();
                    throw null;
                }
                CommentInfo item = (CommentInfo) element;
                az0 selectedComment = this.selectedComment;
                CommentInfo editing = (CommentInfo) selectedComment.getValue();
                // The comment being edited is matched by page and index, not by object identity.
                // It is shown as an edit field in place of its card. Every other comment is shown
                // as a card.
                if (editing == null || editing.getPage_pVg5ArA() != item.getPage_pVg5ArA() || editing.getIndex_pVg5ArA() != item.getIndex_pVg5ArA()) {
                    composer.Z(1490626122);
                    // notFirst and showSeparator are both true for every item except the first.
                    // notLast is false only for the final item.
                    boolean notFirst = itemIndex > 0;
                    boolean showSeparator = itemIndex > 0;
                    boolean notLast = itemIndex < comments.size() - 1;
                    // state key: "<page>-<index>"
                    String key = j42.a(item.getPage_pVg5ArA()) + "-" + j42.a(item.getIndex_pVg5ArA());
                    lq1 replyStates = this.replyStates;
                    w5 replyState = (w5) replyStates.get(key);
                    boolean stateChanged = composer.f(replyStates) | composer.h(item);
                    Object onStateChange = composer.O();
                    if (stateChanged || onStateChange == empty) {
                        onStateChange = new sn(replyStates, item, 1);
                        composer.i0(onStateChange);
                    }
                    bc0 stateCallback = (bc0) onStateChange;
                    boolean parentChanged = composer.f(pageIndex) | composer.h(viewModel) | composer.h(comment);
                    Object parentAction = composer.O();
                    if (parentChanged || parentAction == empty) {
                        parentAction = new po(viewModel, pageIndex, comment);
                        composer.i0(parentAction);
                    }
                    qb0 parentCallback = (qb0) parentAction;
                    Object fixedAction = composer.O();
                    if (fixedAction == empty) {
                        fixedAction = new g2(15);
                        composer.i0(fixedAction);
                    }
                    qb0 fixedCallback = (qb0) fixedAction;
                    az0 highlighted = this.highlighted;
                    boolean highlightChanged = composer.f(highlighted) | composer.h(item);
                    Object onHighlight = composer.O();
                    if (highlightChanged || onHighlight == empty) {
                        onHighlight = new un(item, highlighted, 1);
                        composer.i0(onHighlight);
                    }
                    qb0 highlightCallback = (qb0) onHighlight;
                    rq cardContent = yl.W(-162050262, new qo(itemIndex, viewModel, highlighted, selectedComment, pageIndex, colors, item), composer);
                    // Each card gets its own reply state and highlight callbacks, which are built
                    // from this item. The parent action is built from the panel's comment, not
                    // from the item.
                    CommentCards.commentCard(viewModel, pageIndex, item, notFirst, showSeparator, notLast, false, false, replyState, stateCallback, parentCallback, fixedCallback, highlightCallback, true, cardContent, composer, 14155776, 27696, 0);
                    composer.p(false);
                } else {
                    composer.Z(1489486872);
                    int page = item.getPage_pVg5ArA();
                    int position = item.getIndex_pVg5ArA();
                    boolean keyChanged = composer.d(page) | composer.d(position);
                    Object textHolder = composer.O();
                    // The edit text is seeded from the item's contents once per page and index
                    // pair, with null contents starting as empty text. Typing is kept until
                    // another comment is selected for editing.
                    if (keyChanged || textHolder == empty) {
                        String contents = item.getContents();
                        if (contents == null) {
                            contents = "";
                        }
                        textHolder = rm1.s(contents);
                        composer.i0(textHolder);
                    }
                    az0 editText = (az0) textHolder;
                    tw0 editModifier = kk0.f0(modifier, 56.0f, 8.0f, 16.0f, 0.0f, 8);
                    zm editPolicy = xm.a(columnArrangement, startAlignment, composer, 0);
                    int editHash = Long.hashCode(composer.T);
                    k81 editLocals = composer.l();
                    tw0 editMaterialized = yo.L(composer, editModifier);
                    jr.c.getClass();
                    composer.c0();
                    if (composer.S) {
                        composer.k();
                    } else {
                        composer.l0();
                    }
                    rm1.v(setMeasurePolicy, composer, editPolicy);
                    rm1.v(setLocalMap, composer, editLocals);
                    a3.t(editHash, composer, setCompositeKeyHash, composer);
                    rm1.v(setModifier, composer, editMaterialized);
                    String currentText = (String) editText.getValue();
                    boolean textChanged = composer.f(editText);
                    Object onTextChange = composer.O();
                    if (textChanged || onTextChange == empty) {
                        onTextChange = new j8(7, editText);
                        composer.i0(onTextChange);
                    }
                    bc0 textCallback = (bc0) onTextChange;
                    tw0 fieldModifier = tn1.g(tn1.c(modifier, 1.0f), 80.0f, 0.0f, 2);
                    long accent = colors.accent;
                    long transparent = fm.g;
                    // Every colour slot of the field is transparent except the two accent slots.
                    ev0.c(currentText, textCallback, fieldModifier, false, null, null, null, null, false, 0, 0, null,
                            b2.m((nm) composer.j(pm.a), composer)
                            .a(transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, accent, transparent, null, accent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent,
                            transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent, transparent), composer,
                            384, 0, 4194296);
                    dh1 actionsPolicy = ch1.a(rowArrangement, b2.p, composer, 0);
                    int actionsHash = Long.hashCode(composer.T);
                    k81 actionsLocals = composer.l();
                    tw0 actionsMaterialized = yo.L(composer, modifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k();
                    } else {
                        composer.l0();
                    }
                    rm1.v(setMeasurePolicy, composer, actionsPolicy);
                    rm1.v(setLocalMap, composer, actionsLocals);
                    a3.t(actionsHash, composer, setCompositeKeyHash, composer);
                    rm1.v(setModifier, composer, actionsMaterialized);
                    oe.a(composer, new tn0(1.0f, true));
                    boolean cancelChanged = composer.f(selectedComment);
                    Object onCancel = composer.O();
                    if (cancelChanged || onCancel == empty) {
                        onCancel = new i8(7, selectedComment);
                        composer.i0(onCancel);
                    }
                    fv.p((qb0) onCancel, null, false, null, null, null, yl.W(-611324779, new za(colors, 2), composer), composer,
                            805306368, 510);
                    // The save action captures the edit text state and selectedComment along with
                    // the item, so it reads the text at the moment it is pressed.
                    boolean saveChanged = composer.f(selectedComment) | composer.h(viewModel) | composer.f(pageIndex) | composer.h(item) | composer.f(editText);
                    Object onSave = composer.O();
                    if (saveChanged || onSave == empty) {
                        onSave = new f7(viewModel, pageIndex, item, selectedComment, editText, 1);
                        composer.i0(onSave);
                    }
                    fv.p((qb0) onSave, null, false, null, null, null, yl.W(-837599668, new za(colors, 3), composer), composer, 805306368,
                            510);
                    composer.p(true);
                    composer.p(true);
                    composer.p(false);
                }
                itemIndex = nextIndex;
            }
            composer.p(false);
            oe.a(composer, tn1.e(modifier, 4.0f));
            composer.p(true);
            // The reply row exists only when replies are allowed. The same flag also gates the
            // colour swatch above.
            if (canReply) {
                composer.Z(1349302654);
                tw0 paddedRow = tn1.g(kk0.e0(tn1.c(modifier, 1.0f), 16.0f, 6.0f, 16.0f, 12.0f), 40.0f, 0.0f, 2);
                tw0 borderedRow = kk0.D(paddedRow, 1.0f, colors.border, zg1.a(5.0f));
                tw0 inputModifier = kk0.f0(borderedRow, 10.0f, 0.0f, 0.0f, 0.0f, 14);
                dh1 inputPolicy = ch1.a(rowArrangement, centerVertically, composer, 48);
                int inputHash = Long.hashCode(composer.T);
                k81 inputLocals = composer.l();
                tw0 inputMaterialized = yo.L(composer, inputModifier);
                jr.c.getClass();
                composer.c0();
                if (composer.S) {
                    composer.k();
                } else {
                    composer.l0();
                }
                rm1.v(setMeasurePolicy, composer, inputPolicy);
                rm1.v(setLocalMap, composer, inputLocals);
                a3.t(inputHash, composer, setCompositeKeyHash, composer);
                rm1.v(setModifier, composer, inputMaterialized);
                az0 replyText = this.replyText;
                String reply = (String) replyText.getValue();
                ca0 fontFamily = AppTheme.fontFamily;
                long fontSize = mm1.e(16);
                long textColor = colors.text;
                hz1 textStyle = new hz1(textColor, fontSize, null, null, fontFamily, 0L, null, 0, 0L, 16777180);
                rq1 cursorBrush = new rq1(colors.accent);
                tw0 fieldModifier = kk0.d0(new tn0(1.0f, true), 0.0f, 10.0f, 1);
                boolean replyChanged = composer.f(replyText);
                Object onReplyChange = composer.O();
                if (replyChanged || onReplyChange == empty) {
                    onReplyChange = new j8(8, replyText);
                    composer.i0(onReplyChange);
                }
                pg.b(reply, (bc0) onReplyChange, fieldModifier, false, textStyle, null, null, false, 3, 0, null, null, null, cursorBrush, yl.W(1953088768, new db(1, replyText, colors), composer), composer, 805306368, 196608, 15832);
                // The divider and send button appear as soon as the reply text is non-empty.
                // Whether send is enabled is a separate check on that text, so non-empty text can
                // still show a disabled button.
                if (((String) replyText.getValue()).length() > 0) {
                    composer.Z(-1647546729);
                    yh.a(kk0.B(tn1.k(kk0.d0(modifier, 4.0f, 0.0f, 2), 1.0f, 21.0f), colors.divider, r32.t), composer, 0);
                    vg0 sendIcon = (vg0) AppIcons.sendIcon.getValue();
                    String sendDescription = oe.v(R.string.send, composer);
                    boolean canSend = !es1.T((String) replyText.getValue());
                    long sendTint = colors.accent;
                    // The send action captures the panel's comment and the reply text state, not
                    // any list item.
                    boolean sendChanged = composer.h(viewModel) | composer.f(pageIndex) | composer.h(comment) | composer.f(replyText);
                    Object onSend = composer.O();
                    if (sendChanged || onSend == empty) {
                        onSend = new bo(viewModel, pageIndex, comment, replyText, 2);
                        composer.i0(onSend);
                    }
                    IconButtons.iconButton(sendIcon, sendDescription, (qb0) onSend, null, sendTint, false, canSend, 40.0f, 0.0f, composer, 12582912, 296);
                    composer.p(false);
                } else {
                    composer.Z(-1647195003);
                    composer.p(false);
                }
                composer.p(true);
                composer.p(false);
            } else {
                composer.Z(1350856591);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        return s42.a;
    }
}
