/*
 * One Function2 class whose kind field picks the body that invoke runs. Kinds 0 to 3 are
 * composable bodies that take a Composer and a changed-flags int; every other kind handles a tap
 * and takes an Offset and a PagePoint. The four Object fields hold the captured values, and each
 * branch casts them back to the types it expects, so a constructor must put them in the slots that
 * branch reads. The tap branch offers the tap in turn to an open popup, the active tool, form
 * widgets, comments and links, then page-edge turning, and finally control toggling, stopping at
 * the first that claims it.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.ViewModelKt;

import io.github.brirovio.pdfcraft.R;
import io.github.brirovio.pdfcraft.core.CommentInfo;
import io.github.brirovio.pdfcraft.core.LinkInfo;
import io.github.brirovio.pdfcraft.core.WidgetInfo;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import kotlin.Pair;
import kotlin.UInt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaDispatcher implements Function2 {
    /**
     * Chooses the branch in invoke. Any value outside 0 to 3 reaches the tap handler in the
     * default case.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Sets kind 1 and stores modifier in first and onClick in second, the slots that case 1 casts
     * them from.
     */
    public LambdaDispatcher(Function0 onClick, Modifier modifier, IconButtonColors colors, Function2 icon, int index) {
        this.kind = 1;
        this.second = onClick;
        this.first = modifier;
        this.third = colors;
        this.fourth = icon;
    }

    /**
     * Sets kind 2 and stores padding in fourth and content in third, matching the reads in case 2.
     */
    public LambdaDispatcher(CardColors cardColors, Shape shape, PaddingValues padding, Function2 content, int index) {
        this.kind = 2;
        this.first = cardColors;
        this.second = shape;
        this.fourth = padding;
        this.third = content;
    }

    /**
     * The index argument becomes kind, so the caller chooses the branch. The caller must order the
     * four values the way that branch casts them.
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

        // This is the value the composer returns from rememberedValue for an empty slot. Each
        // remember step below compares against it, so its value is created only once per slot.
        Object empty = ComposeNodes.Empty;
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.first;
                final LayoutState layoutState = (LayoutState) this.second;
                final Function2 content = (Function2) this.third;
                final BoxOverlay overlay = (BoxOverlay) this.fourth;
                Composer composer = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                // With flags 2 (bit 1 set, bit 0 clear), the composer may skip the group when
                // skipping is allowed. Flags 0 or 3 make the body run.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Object remembered = composer.rememberedValue();
                    // The positioning callback is created once and kept across recompositions, so
                    // onGloballyPositioned receives the same instance on every pass.
                    if (remembered == empty) {
                        ModifierLambda modifierLambda = new ModifierLambda(3, layoutState);
                        composer.updateRememberedValue(modifierLambda);
                        remembered = modifierLambda;
                    }

                    Modifier boxModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1) remembered);

                    // The box measure policy aligns children top-start. The key hash, the local
                    // map and the materialized modifier are read here, before the node starts.
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TopStart, true);
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);

                    ComposeUiNode.Companion.getClass();
                    // This is the usual layout-node sequence. A reusable node is started, then
                    // created on first insertion or reused otherwise, and then its measure policy,
                    // composition locals, key hash and modifier are set before any children
                    // compose.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeNodes.Constructor);
                    } else {
                        composer.useNode();
                    }

                    Updaters.set(ComposeNodes.SetMeasurePolicy, composer, policy);
                    Updaters.set(ComposeNodes.SetResolvedCompositionLocals, composer, localMap);
                    Updaters.set(ComposeNodes.SetCompositeKeyHash, composer, Integer.valueOf(hash));
                    Updaters.set(ComposeNodes.SetModifier, composer, materialized);
                    // Children compose inside the node before the overlay, so the overlay's
                    // content is added after them in the same box.
                    content.invoke(composer, 0);

                    // Remembered values are matched by position, so this second slot must be read
                    // in the same place on every pass, after the content call.
                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == empty) {
                        ContentLambda contentLambda = new ContentLambda(1, layoutState);
                        composer.updateRememberedValue(contentLambda);
                        remembered2 = contentLambda;
                    }

                    overlay.Content((Function0) remembered2, composer, 6);
                    composer.endNode();
                } else {
                    // When the body is skipped, the composer jumps past the group and keeps the
                    // earlier node and remembered values.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                final Function0 onClick = (Function0) this.second;
                final Modifier modifier2 = (Modifier) this.first;
                final IconButtonColors colors = (IconButtonColors) this.third;
                final Function2 icon = (Function2) this.fourth;
                Composer composer2 = (Composer) obj;
                intValue = ((Number) obj2).intValue();

                // Passing 1 through updateChangedFlags sets bit 0, which makes the callee run its
                // body instead of skipping. This is the same bit the checks in cases 0 and 3 test.
                IconComponents.IconButton(onClick, modifier2, colors, icon, composer2, RecomposeScopeImplKt.updateChangedFlags(1));

                return unit;
            case 2:
                final CardColors cardColors = (CardColors) this.first;
                final Shape shape = (Shape) this.second;
                final Function2 content2 = (Function2) this.third;
                final PaddingValues padding = (PaddingValues) this.fourth;
                Composer composer3 = (Composer) obj;
                intValue = ((Number) obj2).intValue();

                // Item takes padding before content, which is the reverse of the order the fields
                // are read in here.
                ListItems.Item(cardColors, shape, padding, content2, composer3, RecomposeScopeImplKt.updateChangedFlags(1));

                return unit;
            case 3:
                final ContentMode contentMode = (ContentMode) this.first;
                final ViewerState viewerState3 = (ViewerState) this.second;
                final InkSettings inkSettings = (InkSettings) this.third;
                final DocumentViewModel viewModel = (DocumentViewModel) this.fourth;
                Composer composer4 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                // Same skip rule as case 0. When the body runs, it lays out a header, then the
                // width and color rows, then the stylus-only toggle, in that order.
                if (composer4.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // These two strings are read here because the toggle's remembered lambda
                    // captures them. A change in either one rebuilds that lambda below.
                    String text = StringResources_androidKt.stringResource(R.string.stylus_only_enabled, composer4, 0);
                    String description = StringResources_androidKt.stringResource(R.string.stylus_only_description, composer4, 0);

                    ImageVector headerIcon = (ImageVector) AppIcons.headerIcon.getValue();
                    String headerLabel = StringResources_androidKt.stringResource(R.string.draw_tool, composer4, 0);
                    Object remembered3 = composer4.rememberedValue();
                    // The header item gets a no-op click handler that is created once and never
                    // rebuilt.
                    if (remembered3 == empty) {
                        NoOpLambda noOp = new NoOpLambda(1);
                        composer4.updateRememberedValue(noOp);
                        remembered3 = noOp;
                    }

                    SettingsComponentsKt.CompactItem(headerIcon, headerLabel, true, (Function0) remembered3, false, composer4, 3456);
                    SettingsComponentsKt.VerticalSpacer(0, composer4);

                    ImageVector widthIcon = (ImageVector) AppIcons.widthIcon.getValue();
                    String widthLabel = StringResources_androidKt.stringResource(R.string.draw_pen, composer4, 0);
                    boolean widthSelected = contentMode == ContentMode.Width;
                    boolean widthChanged = composer4.changed(viewerState3);

                    Object remembered4 = composer4.rememberedValue();
                    // The width lambda is rebuilt whenever viewerState3 differs from the value
                    // seen on the previous pass, so the click handler never holds an older state.
                    if (widthChanged || remembered4 == empty) {
                        SettingsLambda widthLambda = new SettingsLambda(viewerState3, 3);
                        composer4.updateRememberedValue(widthLambda);
                        remembered4 = widthLambda;
                    }

                    SettingsComponentsKt.LargeItem(widthIcon, widthLabel, widthSelected, (Function0) remembered4, composer4, 0);

                    long inkColor = inkSettings.colorFor(ToolKind.Ink);
                    boolean colorSelected = contentMode == ContentMode.Color;
                    // changed is called again for the same state because each call compares
                    // against its own slot. The result here is separate from widthChanged.
                    boolean colorChanged = composer4.changed(viewerState3);

                    Object remembered5 = composer4.rememberedValue();
                    if (colorChanged || remembered5 == empty) {
                        SettingsLambda colorLambda = new SettingsLambda(viewerState3, 4);
                        composer4.updateRememberedValue(colorLambda);
                        remembered5 = colorLambda;
                    }

                    Function0 action = (Function0) remembered5;

                    SettingsComponentsKt.StatusLabel(inkColor, colorSelected, action, composer4, 0);

                    SettingsComponentsKt.VerticalSpacer(0, composer4);

                    ImageVector toggleIcon = (ImageVector) AppIcons.inkToggleIcon.getValue();
                    String toggleLabel = StringResources_androidKt.stringResource(R.string.stylus_only, composer4, 0);
                    boolean toggleEnabled = inkSettings.isEnabled();
                    // The non-short-circuit | runs every changed call on every pass, so the
                    // sequence of slots stays fixed. With ||, a true first test would skip the
                    // later calls and shift the slots read after it.
                    boolean toggleChanged = composer4.changed(inkSettings) | composer4.changedInstance(viewModel) | composer4.changed(text) | composer4.changed(description);

                    Object remembered6 = composer4.rememberedValue();
                    if (toggleChanged || remembered6 == empty) {
                        ToggleLambda toggleLambda = new ToggleLambda(inkSettings, viewModel, text, description, 10);
                        composer4.updateRememberedValue(toggleLambda);
                        remembered6 = toggleLambda;
                    }

                    SettingsComponentsKt.CompactItem(toggleIcon, toggleLabel, toggleEnabled, (Function0) remembered6, false, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }

                return unit;
            default:
                final MutableState popupState = (MutableState) this.first;
                final DocumentTools viewerState = (DocumentTools) this.second;
                final DocumentViewModel documentViewModel = (DocumentViewModel) this.third;
                final OpenDocument document = (OpenDocument) this.fourth;

                // Here the arguments are a screen Offset and a page point. The point may be null,
                // so every step that needs a page position checks it first.
                Offset offset = (Offset) obj;
                PagePoint point = (PagePoint) obj2;
                // An open popup absorbs the tap: the popup is closed and nothing else happens.
                if (popupState.getValue() != null) {
                    popupState.setValue(null);
                } else if (viewerState.currentTool() == Tool.Edit) {
                    MutableState editTool = documentViewModel.getEditModeState();

                    // Any paragraph being edited is committed first and editing is then cleared,
                    // so every tap in Edit mode ends the current text edit.
                    if (documentViewModel.editingParagraph() != null) {
                        documentViewModel.commitTextEdit(document);
                    }
                    documentViewModel.getEditingParagraphState().setValue(null);

                    // A tap with no page point only clears the selection.
                    if (point == null) {
                        documentViewModel.setSelectedParagraph(null);
                    } else {
                        EditMode tool = documentViewModel.editMode();
                        EditMode addText = EditMode.AddText;
                        EditMode select = EditMode.Select;
                        // In AddText or AddImage mode, the tap places the new item and switches
                        // back to Select, so each tap adds only one item.
                        if (tool == addText) {
                            editTool.setValue(select);
                            documentViewModel.setSelectedParagraph(null);

                            documentViewModel.getEditTarget().setValue(new Pair(document, point));
                        } else if (documentViewModel.editMode() == EditMode.AddImage) {
                            editTool.setValue(select);
                            documentViewModel.setSelectedParagraph(null);

                            documentViewModel.getImagePlacement().setValue(new Pair(document, point));
                        } else {
                            // Pages with no entry in paragraphs are treated as having no items.
                            Iterable iterable = (List) documentViewModel.getParagraphs().get(point.page);
                            // The first paragraph whose rect, grown by 4 units on each side, holds
                            // the point wins. For a rect of [10,20,100,50], a tap at (8,30) hits
                            // because 6 <= 8 <= 104 and 16 <= 30 <= 54.
                            Iterator it = (iterable != null ? iterable : CollectionsKt.emptyList()).iterator();
                            Object editCandidate;
                            while (true) {
                                if (!it.hasNext()) {
                                    editCandidate = null;
                                    break;
                                }
                                editCandidate = it.next();
                                Paragraph item = (Paragraph) editCandidate;

                                float[] bounds = item.getRect();
                                float left = bounds[0];

                                float margin = 4;
                                if (left - margin <= point.x && point.x <= bounds[2] + margin && bounds[1] - margin <= point.y && point.y <= bounds[3] + margin) {
                                    break;
                                }
                            }

                            Paragraph hit = (Paragraph) editCandidate;
                            documentViewModel.setSelectedParagraph(hit);
                            // When no paragraph is under the point, a coroutine on the view
                            // model's scope is launched with the document and the point.
                            if (hit == null) {
                                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(documentViewModel), null, new ViewModelCoroutine(documentViewModel, document, point, null, 4), 3);
                            }
                        }
                    }
                } else if (point != null && viewerState.currentTool() == Tool.Text) {
                    // The Text tool asks for a text box's text at the tapped point; Fill & Sign
                    // asks for a text there or puts the picked mark.
                    documentViewModel.textBoxPrompt.setValue(new TextPrompt(document, point));
                } else if (point != null && viewerState.currentTool() == Tool.FillSign) {
                    // The chosen fill-sign mark decides what happens: Text opens a text prompt,
                    // and any other mark is added at the point right away.
                    FillSignTool mark = (FillSignTool) documentViewModel.fillSignTool.getValue();
                    if (mark == FillSignTool.Text) {
                        documentViewModel.fillTextPrompt.setValue(new TextPrompt(document, point));
                    } else {
                        documentViewModel.addFillSign(document, mark, point, null);
                    }
                } else {
                    DocumentTools settings = document.settings;
                    PageLayout pageLayout = document.getViewport();

                    if (point != null) {
                        // The widget hit test picks the first widget on the tapped page whose rect
                        // holds the point inclusively, with no margin.
                        List list = document.getWidgets();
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

                                // A widget whose rect does not have exactly four values can never
                                // be hit.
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
                                // A read-only widget takes the tap silently, and a document that
                                // does not allow form filling shows a message instead. In both
                                // cases, comments and links under the widget are never checked.
                                if (info2 != null) {
                                    if (info2.getReadOnly()) {
                                        return unit;
                                    }
                                    if (!document.info().getAllowsFormFilling()) {
                                        documentViewModel.showMessage(Res.string(R.string.document_read_only), null, null);
                                        return unit;
                                    }
                                    // The switch compares the kind strings with equals. List, text
                                    // and combo fall through to focusing the field. Unknown kinds
                                    // leave the labeled block, so the tap goes on to comments and
                                    // links.
                                    switch (info2.getKind()) {
                                        case "button": {
                                            PdfEngine renderer = documentViewModel.engine();
                                            // Without an engine, the button tap is dropped.
                                            if (renderer == null) {
                                                return unit;
                                            }
                                            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(documentViewModel), null, new PdfActionCoroutine(documentViewModel, document, info2, renderer, null, 5), 3);
                                            return unit;
                                        }
                                        case "list":
                                        case "text":
                                        case "combo":
                                            break;
                                        case "radio": {
                                            String export = info2.getExport();
                                            // Radio sets its field to the widget's export value. A
                                            // null export leaves the field unchanged but still
                                            // takes the tap.
                                            if (export != null) {
                                                documentViewModel.setFieldValue(document, info2.getField(), export);
                                            }
                                            return unit;
                                        }
                                        case "signature": {
                                            List signatures = (List) document.getSignatures().getValue();
                                            signedCheck:
                                            {
                                                // If any entry for this field is already signed, the
                                                // Signatures panel opens. Otherwise, including when
                                                // the list is null or empty, a signing request is
                                                // raised.
                                                if (signatures != null && !signatures.isEmpty()) {
                                                    Iterator it3 = signatures.iterator();
                                                    SignatureEntry entry;
                                                    do {
                                                        if (!it3.hasNext()) {
                                                            break signedCheck;
                                                        }
                                                        entry = (SignatureEntry) it3.next();
                                                    } while (!entry.field.equals(info2.getField()) || !entry.signed);
                                                    PanelType sheet = PanelType.Signatures;
                                                    settings.getPanelState().setValue(sheet);
                                                    return unit;
                                                }
                                            }
                                            documentViewModel.getSignatureRequest().setValue(new SignRequest(document, info2));
                                            return unit;
                                        }
                                        case "checkbox":
                                            // Checkbox stores the opposite of its current on
                                            // state.
                                            documentViewModel.setFieldValue(document, info2.getField(), !info2.getOn());
                                            return unit;
                                        default:
                                            break fieldHandling;
                                    }
                                    // Only list, text and combo widgets reach this line.
                                    documentViewModel.setFocusedField(new FieldFocus(document, info2));
                                    return unit;
                                }
                            }
                        }
                    }

                    if (point != null) {
                        // Comment hit, topmost first
                        List comments = document.getComments();
                        // The iterator starts at size and walks the list backwards. Only top-level
                        // comments (no replyTo) with a null state and a four-value rect are
                        // tested, using the same 4-unit margin as paragraphs.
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
                            documentViewModel.openCommentDetail(document, info4);
                            return unit;
                        }
                    }

                    if (point != null) {
                        // Link hit
                        int page = point.page;
                        // Links are looked up per page. A page with no entry skips link handling
                        // and goes on to the page-edge check.
                        Iterable pageLinks = (List) document.links.get(page);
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
                                // The flash highlight is set at once, and a coroutine is started
                                // with the same page and rect, before the link is followed.
                                document.getFlash().setValue(new FlashHighlight(page, CollectionsKt.toFloatArray(link2.getRect())));
                                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(documentViewModel), null, new HighlightFlashCoroutine(document, page, CollectionsKt.toFloatArray(link2.getRect()), null), 3);

                                UInt target = link2.getPage_0hXNFcg();
                                String uri = link2.getUri();
                                // An internal page target takes priority over a URI. The current
                                // page index is stored as a PageJump before the jump, so the page
                                // the jump came from is kept.
                                if (target != null) {
                                    documentViewModel.getPageJumpState().setValue(new PageJump(document, pageLayout.findPageIndex()));
                                    pageLayout.jumpToPage(UInts.toInt(target), link2.getTop());
                                    return unit;
                                }
                                if (uri != null) {
                                    Uri parsed = Uri.parse(uri);
                                    String scheme = parsed.getScheme();
                                    String lowerScheme;
                                    // Lowercasing with Locale.ROOT makes the scheme test ignore
                                    // case, so MAILTO matches. A URI with no scheme goes to
                                    // openUrl.
                                    if (scheme != null) {
                                        lowerScheme = scheme.toLowerCase(Locale.ROOT);
                                    } else {
                                        lowerScheme = null;
                                    }
                                    if (!Intrinsics.areEqual(lowerScheme, "mailto") && !Intrinsics.areEqual(lowerScheme, "tel")) {
                                        documentViewModel.getOpenUrl().setValue(uri);
                                        return unit;
                                    }
                                    // mailto and tel links go out as a VIEW intent through the
                                    // launch channel instead of openUrl.
                                    SignalChannel.trySend(documentViewModel.getLaunchIntents(), new Intent("android.intent.action.VIEW", parsed));
                                }
                                // A link with neither a page target nor a URI still takes the tap
                                // after its flash.
                                return unit;
                            }
                        }
                    }

                    // Page-edge turning applies only in SinglePage mode with zoom up to 1.01, so
                    // float error just above 1 still counts as unzoomed.
                    LayoutMode mode = pageLayout.getLayoutMode();
                    MutableFloatState viewport = pageLayout.contentWidth;

                    // In unzoomed single-page mode, a tap near the left or right edge turns the page
                    if (mode == LayoutMode.SinglePage && pageLayout.zoom.getFloatValue() <= 1.01f) {
                        // The high 32 bits of the packed value hold the x coordinate as float bits.
                        float tapX = Float.intBitsToFloat((int) (offset.getPackedValue() >> 32));
                        float width = viewport.getFloatValue();
                        // The edge zone is 18% of the width, capped at 150. For a width of 1000
                        // the zone is 150, so taps below 150 go back a page and taps above 850 go
                        // forward; for a width of 500 the zone is 90.
                        float min = Math.min(width * 0.18f, 150.0f);
                        if (tapX < min || tapX > width - min) {
                            int current = pageLayout.findPageIndex();
                            float tapX2 = Float.intBitsToFloat((int) (offset.getPackedValue() >> 32));
                            float width2 = viewport.getFloatValue();
                            float min2 = Math.min(0.18f * width2, 150.0f);
                            // step repeats the same test, so inside this block it is only ever -1
                            // for the left zone or 1 for the right.
                            int step = tapX2 < min2 ? -1 : tapX2 > width2 - min2 ? 1 : 0;
                            pageLayout.jumpToPage(current + step, null);
                            // Turning a page this way also hides the toolbar.
                            viewerState.getToolbarVisible().setValue(Boolean.FALSE);
                            return unit;
                        }
                    }

                    // Any tap that nothing above claims shows or hides the viewer controls.
                    viewerState.toggleControls();
                }

                return unit;
        }
    }
}
