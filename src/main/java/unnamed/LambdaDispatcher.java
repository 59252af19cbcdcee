package unnamed;

import android.content.Intent;
import android.net.Uri;

import io.github.brirovio.pdfcraft.core.CommentInfo;
import io.github.brirovio.pdfcraft.core.LinkInfo;
import io.github.brirovio.pdfcraft.core.WidgetInfo;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

/**
 * Each kind selects one body in invoke. The four fields are untyped slots, and their meaning
 * depends on kind, so each constructor must store values in the slots its case reads.
 */
public final class LambdaDispatcher implements SuspendFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 1 stores onClick in second and modifier in first, matching the casts in case 1. The
     * index argument is not stored.
     */
    public LambdaDispatcher(ResumableTask onClick, Modifier modifier, ContentColors colors, IconPainter icon, int index) {
        this.kind = 1;
        this.second = onClick;
        this.first = modifier;
        this.third = colors;
        this.fourth = icon;
    }

    /**
     * Kind 2 stores padding in fourth and content in third, matching the casts in case 2.
     */
    public LambdaDispatcher(CardColors cardColors, ShapeSpec shape, ContentPadding padding, ComposableContent content, int index) {
        this.kind = 2;
        this.first = cardColors;
        this.second = shape;
        this.fourth = padding;
        this.third = content;
    }

    /**
     * The generic form for kind 0, kind 3 and the tap handler (any other value). The caller must
     * pass values in the order that case casts them.
     */
    public LambdaDispatcher(Object first, Object second, Object third, Object fourth, int index) {
        this.kind = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;

        EmptyMarker empty = ComposerDefaults.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;

        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.first;
                final LayoutState layoutState = (LayoutState) this.second;
                final ComposableContent content = (ComposableContent) this.third;
                final BoxOverlay overlay = (BoxOverlay) this.fourth;
                Composer composer = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                // The low two bits of the flags decide whether this group may be skipped. When
                // they say nothing changed, the group is skipped to its end instead of being
                // re-emitted.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Remembered slots are read in call order, so adding, removing or reordering a
                    // rememberedValue call shifts every later slot. EMPTY marks a slot that has
                    // not been filled yet.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        ModifierLambda modifierLambda = new ModifierLambda(3, layoutState);
                        composer.updateRememberedValue(modifierLambda);
                        remembered = modifierLambda;
                    }

                    Modifier boxModifier = CloseUtils.withCallback(modifier, (ActionFunction) remembered);

                    MeasurePolicy policy = LayoutPolicies.boxPolicy(ComposeConstants.DEFAULT_ALIGNMENT, true);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = ComparatorUtils.materialize(composer, boxModifier);

                    UiNode.COMPANION.getClass();
                    // A new layout node is created only while inserting; on recomposition the
                    // existing node is reused. The Updater calls must come after this and before
                    // endNode.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }

                    Updater.set(ComposeConstants.SET_MEASURE_POLICY, composer, policy);
                    Updater.set(ComposeConstants.SET_LOCAL_MAP, composer, localMap);
                    Updater.set(ComposeConstants.SET_COMPOSITE_HASH, composer, Integer.valueOf(hash));
                    Updater.updateHash(composer);
                    Updater.set(ComposeConstants.SET_MODIFIER, composer, materialized);
                    // The content is emitted inside the box node, before the overlay, so the
                    // overlay is placed after it.
                    content.invoke(composer, 0);

                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == empty) {
                        ContentLambda contentLambda = new ContentLambda(1, layoutState);
                        composer.updateRememberedValue(contentLambda);
                        remembered2 = contentLambda;
                    }

                    overlay.Content((ResumableTask) remembered2, composer, 6);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                final ResumableTask onClick = (ResumableTask) this.second;
                final Modifier modifier2 = (Modifier) this.first;
                final ContentColors colors = (ContentColors) this.third;
                final IconPainter icon = (IconPainter) this.fourth;
                Composer composer2 = (Composer) obj;
                intValue = ((Number) obj2).intValue();

                // Restart paths pass fixed flags to the component and ignore the incoming
                // intValue.
                IconComponents.IconButton(onClick, modifier2, colors, icon, composer2, ComparatorUtils.updateChangedFlags(1));

                return unit;
            case 2:
                final CardColors cardColors = (CardColors) this.first;
                final ShapeSpec shape = (ShapeSpec) this.second;
                final ComposableContent content2 = (ComposableContent) this.third;
                final ContentPadding padding = (ContentPadding) this.fourth;
                Composer composer3 = (Composer) obj;
                intValue = ((Number) obj2).intValue();

                ListItems.Item(cardColors, shape, padding, content2, composer3, ComparatorUtils.updateChangedFlags(1));

                return unit;
            case 3:
                final ContentMode contentMode = (ContentMode) this.first;
                final ViewerState viewerState3 = (ViewerState) this.second;
                final InkSettings inkSettings = (InkSettings) this.third;
                final DocumentViewModel viewModel = (DocumentViewModel) this.fourth;
                Composer composer4 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if (composer4.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String text = UiHelpers.getFormattedString(2131427999, composer4);
                    String description = UiHelpers.getFormattedString(2131427998, composer4);

                    IconAsset headerIcon = (IconAsset) AppIcons.headerIcon.getValue();
                    String headerLabel = UiHelpers.getFormattedString(2131427984, composer4);
                    Object remembered3 = composer4.rememberedValue();
                    if (remembered3 == empty) {
                        NoOpLambda noOp = new NoOpLambda(1);
                        composer4.updateRememberedValue(noOp);
                        remembered3 = noOp;
                    }

                    // The header's remembered action never depends on any state, so it is built
                    // once.
                    SettingsComponentsKt.CompactItem(headerIcon, headerLabel, true, (ResumableTask) remembered3, false, composer4, 3456);
                    SettingsComponentsKt.VerticalSpacer(0, composer4);

                    IconAsset widthIcon = (IconAsset) AppIcons.widthIcon.getValue();
                    String widthLabel = UiHelpers.getFormattedString(2131427992, composer4);
                    boolean widthSelected = contentMode == ContentMode.Width;
                    // The width and color actions capture viewerState3, so they are rebuilt
                    // whenever that instance changes as well as on first use.
                    boolean widthChanged = composer4.changed(viewerState3);

                    Object remembered4 = composer4.rememberedValue();
                    if (widthChanged || remembered4 == empty) {
                        SettingsLambda widthLambda = new SettingsLambda(viewerState3, 3);
                        composer4.updateRememberedValue(widthLambda);
                        remembered4 = widthLambda;
                    }

                    SettingsComponentsKt.LargeItem(widthIcon, widthLabel, widthSelected, (ResumableTask) remembered4, composer4, 0);

                    long inkColor = inkSettings.colorFor(ColorRole.Ink);
                    boolean colorSelected = contentMode == ContentMode.Color;
                    boolean colorChanged = composer4.changed(viewerState3);

                    Object remembered5 = composer4.rememberedValue();
                    if (colorChanged || remembered5 == empty) {
                        SettingsLambda colorLambda = new SettingsLambda(viewerState3, 4);
                        composer4.updateRememberedValue(colorLambda);
                        remembered5 = colorLambda;
                    }

                    ResumableTask action = (ResumableTask) remembered5;

                    SettingsComponentsKt.StatusLabel(inkColor, colorSelected, action, composer4, 0);

                    SettingsComponentsKt.VerticalSpacer(0, composer4);

                    IconAsset toggleIcon = (IconAsset) AppIcons.inkToggleIcon.getValue();
                    String toggleLabel = UiHelpers.getFormattedString(2131428000, composer4);
                    boolean toggleEnabled = inkSettings.isEnabled();
                    // Non-short-circuit | makes every changed() call run, so each consumes its
                    // comparison slot even when an earlier one already returned true.
                    boolean toggleChanged = composer4.changed(inkSettings) | composer4.changedInstance(viewModel) | composer4.changed(text) | composer4.changed(description);

                    Object remembered6 = composer4.rememberedValue();
                    if (toggleChanged || remembered6 == empty) {
                        ToggleLambda toggleLambda = new ToggleLambda(inkSettings, viewModel, text, description, 10);
                        composer4.updateRememberedValue(toggleLambda);
                        remembered6 = toggleLambda;
                    }

                    SettingsComponentsKt.CompactItem(toggleIcon, toggleLabel, toggleEnabled, (ResumableTask) remembered6, false, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }

                return unit;
            default:
                final PopupState popupState = (PopupState) this.first;
                final ViewerState viewerState = (ViewerState) this.second;
                final DocumentViewModel documentViewModel = (DocumentViewModel) this.third;
                final PageIndex pageIndex = (PageIndex) this.fourth;

                ScreenOffset offset = (ScreenOffset) obj;
                PagePoint point = (PagePoint) obj2;
                // Tap priority: an open popup is dismissed first and nothing else happens. Edit
                // mode is handled next. Otherwise the tap is tried, in order, on form widgets,
                // comments, links and the page-turn edges, then falls back to toggling the
                // controls.
                if (popupState.getCurrent() != null) {
                    popupState.setCurrent(null);
                } else if (viewerState.getMode() == ViewerMode.Edit) {
                    StateValue editTool = documentViewModel.editTool;

                    // Any in-progress edit is committed for this page before the editing item is
                    // cleared, so switching items does not drop pending changes.
                    if (documentViewModel.getEditingItem() != null) {
                        documentViewModel.commitEditing(pageIndex);
                    }
                    documentViewModel.setEditingItem(null);

                    if (point == null) {
                        documentViewModel.setSelectedItem(null);
                    } else {
                        EditTool tool = documentViewModel.getTool();
                        EditTool addText = EditTool.AddText;
                        EditTool select = EditTool.Select;
                        // Add-text and add-image are one-shot tools: the tool reverts to Select
                        // and the insert is queued at the tapped point.
                        if (tool == addText) {
                            editTool.setValue(select);
                            documentViewModel.setSelectedItem(null);

                            documentViewModel.pendingTextInsert.setValue(new TextInsertRequest(pageIndex, point));
                        } else if (documentViewModel.getTool() == EditTool.AddImage) {
                            editTool.setValue(select);
                            documentViewModel.setSelectedItem(null);

                            documentViewModel.pendingImageInsert.setValue(new PairItem(pageIndex, point));
                        } else {
                            // Pages with no entry in pageEditItems are treated as having no items.
                            Iterable iterable = (List) documentViewModel.pageEditItems.get(point.page);
                            Iterator it = (iterable != null ? iterable : EmptyList.INSTANCE).iterator();
                            Object editCandidate;
                            while (true) {
                                if (!it.hasNext()) {
                                    editCandidate = null;
                                    break;
                                }
                                editCandidate = it.next();
                                PageEditItem item = (PageEditItem) editCandidate;

                                float[] bounds = item.bounds;
                                float left = bounds[0];

                                // Edit items are hit with a 4-unit margin on every side. For
                                // example, bounds [10, 20, 50, 40] accept the point (8, 42),
                                // because 6 ≤ 8 and 42 ≤ 44. The first matching item in list order
                                // wins.
                                float margin = 4;
                                if (left - margin <= point.x && point.x <= bounds[2] + margin && bounds[1] - margin <= point.y && point.y <= bounds[3] + margin) {
                                    break;
                                }
                            }

                            PageEditItem hit = (PageEditItem) editCandidate;
                            documentViewModel.setSelectedItem(hit);
                            // A tap on empty page area clears the selection and starts a coroutine
                            // with the tapped point.
                            if (hit == null) {
                                CloseUtils.launch(RuntimeHelpers.scopeOf(documentViewModel), null, new ViewModelCoroutine(documentViewModel, pageIndex, point, null, 4), 3);
                            }
                        }
                    }
                } else {
                    ViewerState pageViewerState = pageIndex.viewerState;
                    PageLayout pageLayout = pageIndex.layout;

                    // Widgets are hit-tested on their exact rect with no margin. The rect must
                    // hold exactly four numbers (left, top, right, bottom); any other size is
                    // skipped.
                    if (point != null) {
                        List list = pageIndex.widgets;
                        if (!list.isEmpty()) {
                            Iterator it2 = list.iterator();
                            Object widgetCandidate;
                            while (true) {
                                if (!it2.hasNext()) {
                                    widgetCandidate = null;
                                    break;
                                }
                                widgetCandidate = it2.next();
                                WidgetInfo info = (WidgetInfo) widgetCandidate;

                                if (info.getPage_pVg5ArA() != point.page) {
                                    continue;
                                }

                                if (info.getRect().size() != 4) {
                                    continue;
                                }

                                float widgetLeft = ((Number) info.getRect().get(0)).floatValue();
                                float widgetRight = ((Number) info.getRect().get(2)).floatValue();

                                if (widgetLeft <= point.x && point.x <= widgetRight) {
                                    List rect = info.getRect();
                                    float widgetTop = ((Number) rect.get(1)).floatValue();
                                    float widgetBottom = ((Number) rect.get(3)).floatValue();

                                    if (widgetTop <= point.y && point.y <= widgetBottom) {
                                        break;
                                    }
                                }
                            }
                            WidgetInfo info2 = (WidgetInfo) widgetCandidate;

                            // Kinds not handled here fall through to comment and link hit-testing
                            fieldHandling:
                            {
                                if (info2 != null) {
                                    // A read-only widget still consumes the tap, so comments and
                                    // links beneath it are not tried.
                                    if (info2.getReadOnly()) {
                                        return unit;
                                    }
                                    if (!pageIndex.getDocumentInfo().getAllowsFormFilling()) {
                                        documentViewModel.showMessage(TextResources.of(2131427780), null, null);
                                        return unit;
                                    }
                                    switch (info2.getKind()) {
                                        case "button": {
                                            // With no backend, a button tap is dropped silently.
                                            PdfEngine renderer = documentViewModel.getBackend();
                                            if (renderer == null) {
                                                return unit;
                                            }
                                            CloseUtils.launch(RuntimeHelpers.scopeOf(documentViewModel), null, new PdfActionCoroutine(documentViewModel, pageIndex, info2, renderer, null, 5), 3);
                                            return unit;
                                        }
                                        case "list":
                                        case "text":
                                        case "combo":
                                            break;
                                        case "radio": {
                                            String export = info2.getExport();
                                            // A radio without an export value consumes the tap
                                            // without changing the field.
                                            if (export != null) {
                                                documentViewModel.setFieldValue(pageIndex, info2.getField(), export);
                                            }
                                            return unit;
                                        }
                                        case "signature": {
                                            List signatures = (List) pageIndex.signatures.getValue();
                                            signedCheck:
                                            {
                                                // A field that already has a signed entry opens the
                                                // signatures sheet; otherwise a new signature is
                                                // requested for it.
                                                if (signatures == null || !signatures.isEmpty()) {
                                                    Iterator it3 = signatures.iterator();
                                                    SignatureEntry entry;
                                                    do {
                                                        if (!it3.hasNext()) {
                                                            break signedCheck;
                                                        }
                                                        entry = (SignatureEntry) it3.next();
                                                    } while (!entry.field.equals(info2.getField()) || !entry.signed);
                                                    SheetType sheet = SheetType.Signatures;
                                                    pageViewerState.activeSheet.setValue(sheet);
                                                    return unit;
                                                }
                                            }
                                            documentViewModel.pendingSignature.setValue(new PairItem(pageIndex, info2));
                                            return unit;
                                        }
                                        case "checkbox":
                                            // The checkbox value is the inverse of the widget's
                                            // current state, so each tap toggles it.
                                            documentViewModel.setFieldValue(pageIndex, info2.getField(), !info2.getOn());
                                            return unit;
                                        default:
                                            // Unknown kinds leave the labeled block and continue
                                            // to comment hit-testing.
                                            break fieldHandling;
                                    }
                                    documentViewModel.showFieldEditor(new FieldEditRequest(pageIndex, info2));
                                    return unit;
                                }
                            }
                        }
                    }

                    if (point != null) {
                        // Comment hit, topmost first
                        List comments = pageIndex.comments;
                        // The scan runs from the end of the list so that the last comment wins
                        // where several overlap. Replies and comments with a state are never hit.
                        // The margin is 4 units, as for edit items.
                        ListIterator listIterator = comments.listIterator(comments.size());
                        Object commentCandidate;
                        while (true) {
                            if (!listIterator.hasPrevious()) {
                                commentCandidate = null;
                                break;
                            }
                            commentCandidate = listIterator.previous();

                            CommentInfo info3 = (CommentInfo) commentCandidate;

                            if (info3.getPage_pVg5ArA() == point.page && info3.getReplyTo() == null && info3.getState() == null) {
                                if (info3.getRect().size() == 4) {
                                    float commentLeft = ((Number) info3.getRect().get(0)).floatValue();
                                    float commentRight = ((Number) info3.getRect().get(2)).floatValue();
                                    if (commentLeft - 4.0f <= point.x && point.x <= commentRight + 4.0f) {
                                        List rect2 = info3.getRect();
                                        float commentTop = ((Number) rect2.get(1)).floatValue();
                                        float commentBottom = ((Number) rect2.get(3)).floatValue();
                                        if (commentTop - 4.0f <= point.y && point.y <= commentBottom + 4.0f) {
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        CommentInfo info4 = (CommentInfo) commentCandidate;
                        if (info4 != null) {
                            documentViewModel.openComment(new PairItem(pageIndex, info4));
                            return unit;
                        }
                    }

                    if (point != null) {
                        // Link hit
                        int page = point.page;
                        // Pages without a links entry skip link handling. The first matching link
                        // wins, with no margin.
                        Iterable pageLinks = (List) pageIndex.links.get(page);
                        if (pageLinks != null) {
                            Iterator it4 = pageLinks.iterator();
                            Object linkCandidate;
                            while (true) {
                                if (!it4.hasNext()) {
                                    linkCandidate = null;
                                    break;
                                }
                                linkCandidate = it4.next();
                                LinkInfo link = (LinkInfo) linkCandidate;

                                if (link.getRect().size() != 4) {
                                    continue;
                                }

                                float linkLeft = ((Number) link.getRect().get(0)).floatValue();
                                float linkRight = ((Number) link.getRect().get(2)).floatValue();
                                if (linkLeft <= point.x && point.x <= linkRight) {
                                    float linkTop = ((Number) link.getRect().get(1)).floatValue();
                                    float linkBottom = ((Number) link.getRect().get(3)).floatValue();
                                    if (linkTop <= point.y && point.y <= linkBottom) {
                                        break;
                                    }
                                }
                            }
                            LinkInfo link2 = (LinkInfo) linkCandidate;
                            if (link2 != null) {
                                pageIndex.highlightedLink.setValue(new LinkHighlight(page, ListConversions.toFloatArray(link2.getRect())));
                                CloseUtils.launch(RuntimeHelpers.scopeOf(documentViewModel), null, new LinkHighlightCoroutine(pageIndex, null, 0), 3);

                                PageRef target = link2.getPage_0hXNFcg();
                                String uri = link2.getUri();
                                if (target != null) {
                                    // The current page is recorded before scrolling, so the
                                    // recorded value is the page being left.
                                    pageViewerState.recordPage(pageLayout.getCurrentPage());
                                    pageLayout.scrollTo(target.index, link2.getTop());
                                    return unit;
                                }
                                if (uri != null) {
                                    Uri parsed = Uri.parse(uri);
                                    String scheme = parsed.getScheme();
                                    String lowerScheme;
                                    if (scheme != null) {
                                        // Locale.ROOT keeps the comparison independent of the
                                        // device language, so "MAILTO" matches under any locale.
                                        lowerScheme = scheme.toLowerCase(Locale.ROOT);
                                    } else {
                                        lowerScheme = null;
                                    }
                                    // Only mailto and tel URIs are sent directly as a VIEW intent.
                                    // All others, including URIs without a scheme, go to
                                    // pendingExternalUri.
                                    if (!ChannelFactory.areEqual(lowerScheme, "mailto") && !ChannelFactory.areEqual(lowerScheme, "tel")) {
                                        documentViewModel.pendingExternalUri.setValue(uri);
                                        return unit;
                                    }
                                    documentViewModel.intentSender.send(new Intent("android.intent.action.VIEW", parsed));
                                }
                                // A link with neither a target page nor a URI still consumes the
                                // tap after highlighting.
                                return unit;
                            }
                        }
                    }

                    LayoutMode mode = pageLayout.getLayoutMode();
                    FloatState viewport = pageLayout.viewport;

                    // In unzoomed single-page mode, a tap near the left or right edge turns the page
                    if (mode == LayoutMode.SinglePage && pageLayout.zoom.getFloatValue() <= 1.01f) {
                        // The high 32 bits of packedValue hold the x coordinate as float bits.
                        float tapX = Float.intBitsToFloat((int) (offset.packedValue >> 32));
                        float width = viewport.getFloatValue();
                        // The edge zone is 18% of the viewport width, capped at 150. At width 600
                        // the zone is 108, so x < 108 goes back and x > 492 goes forward. At width
                        // 1000 the zone is capped at 150.
                        float min = Math.min(width * 0.18f, 150.0f);
                        if (tapX < min || tapX > width - min) {
                            int current = pageLayout.getCurrentPage();
                            float tapX2 = Float.intBitsToFloat((int) (offset.packedValue >> 32));
                            float width2 = viewport.getFloatValue();
                            float min2 = Math.min(0.18f * width2, 150.0f);
                            // Because the outer test already placed the tap in an edge zone, step
                            // is -1 or 1 here.
                            int step = tapX2 < min2 ? -1 : tapX2 > width2 - min2 ? 1 : 0;
                            pageLayout.scrollTo(current + step, null);
                            viewerState.controlsVisible.setValue(Boolean.FALSE);
                            return unit;
                        }
                    }

                    viewerState.toggleControls();
                }

                return unit;
        }
    }
}
