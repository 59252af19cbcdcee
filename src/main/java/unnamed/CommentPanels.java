/*
 * Compose UI for a document's comments panel. showCommentList starts a CommentsLoadTask through
 * LaunchedEffect keyed on the document's generation value and hands it the remembered MutableState
 * whose list the panel reads. Each recomposition filters that list into threads and draws a header
 * with a close button, then a lazy list or an empty-state message, plus a slider when a comment is
 * selected. showCommentItem draws one entry (author, date, optional markup preview, type label,
 * text, sound player, reply link) and ends it with showSectionTitle's separator. The two subtype
 * sets decide which records become threads and which get a preview, and toDayKey turns timestamps
 * into per-day keys for the today and yesterday labels.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;

import io.github.brirovio.pdfcraft.R;
import io.github.brirovio.pdfcraft.core.CommentInfo;
import io.github.brirovio.pdfcraft.core.RenderedImage;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds only static members: two subtype sets, toDayKey, and four composable functions that each
 * open a restart group, emit their layout nodes step by step and register a restart lambda on
 * exit.
 */
public abstract class CommentPanels {

    /**
     * Subtypes a top-level comment must have to be listed in showCommentList; replies are not
     * checked against this set. Squiggly is in it but has no case in showCommentItem's type-label
     * switch, so a Squiggly entry is labelled with the other-type string.
     */
    public static final Set allSubtypes = SetsKt.setOf(new String[]{"Text", "FreeText", "Highlight", "Underline", "StrikeOut", "Squiggly", "Ink", "Line", "Square", "Circle", "Polygon", "PolyLine", "Stamp", "Caret", "Sound"});
    /**
     * Subtypes that get the markup preview strip in showCommentItem when no valid bitmap exists
     * and the rect has exactly four values; each entry is also in allSubtypes.
     */
    public static final Set markupSubtypes = SetsKt.setOf(new String[]{"Highlight", "Underline", "StrikeOut"});

    /**
     * Draws the separator that closes each comment entry. The modifier is never passed to a
     * changed check, so only the caller's flags in i decide whether the body reruns.
     */
    public static final void showSectionTitle(Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(-707272126);
        // The body runs when shouldExecute allows it; otherwise skipToGroupEnd() is called and the previous output is
        // reused.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // The label is handed to the semantics block of a canvas that draws no text, so the
            // separator still carries a description.
            String str = StringResources_androidKt.stringResource(R.string.cd_comment_separator, composer, 0);
            Modifier sized = ChannelFactory.size(modifier, 32.0F);
            boolean f = composer.changed(str);
            Object semantics = composer.rememberedValue();
            Object empty = ComposeNodes.Empty;
            // A new semantics block is built only when the label string changed or nothing is
            // remembered yet; otherwise the cached block is reused.
            if (f || semantics == empty) {
                semantics = new SemanticsLabel(str, 3);
                composer.updateRememberedValue(semantics);
            }
            Modifier withSemantics = SemanticsModifierKt.semantics(sized, false, (Function1) semantics);
            Object onDraw = composer.rememberedValue();
            // The draw block takes no inputs from this call, so it is created once and kept for as
            // long as this slot lives.
            if (onDraw == empty) {
                onDraw = new CommentSeparatorDraw(24);
                composer.updateRememberedValue(onDraw);
            }
            CanvasKt.Canvas(withSemantics, (Function1) onDraw, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup returns null when nothing read in this scope can invalidate it, and then
        // no restart lambda is registered.
        if (scope != null) {
            // The restart lambda carries the same modifier and flags, so this scope can be
            // recomposed on its own; the trailing 3 tells which of the four functions
            // CommentPanelsRestart calls.
            scope.updateScope(new CommentPanelsRestart(modifier, i, 3));
        }
    }

    /**
     * Reads remembered slots in a fixed order: comments state, load task, stateMap, generationMap,
     * selection state, back callback, then those used in the header and list. That order must stay
     * the same on every composition, because each rememberedValue call reads the next slot in
     * turn.
     */
    public static final void showCommentList(DocumentViewModel documentViewModel, OpenDocument pageIndex, Composer composer, int i) {
        // getClass() throws NullPointerException on null, so a null view model is rejected before
        // any group is opened.
        documentViewModel.getClass();
        composer.startRestartGroup(-1820463541);
        // Each argument gets its own bits: 4 or 32 when it differs from the last composition, 2 or
        // 16 when it does not, ORed into the caller's flags in i.
        int dirty = i | (composer.changedInstance(documentViewModel) ? 4 : 2) | (composer.changed(pageIndex) ? 32 : 16);
        // Scan position shared by the reply search below; it starts at 0 and is reset to 0 after
        // each thread.
        int replyIndex = 0;
        // 0x13 masks the low bit plus the two parameter groups; the value 18 (16 | 2) means
        // neither argument changed, and that value is what shouldExecute is given as the reason to skip.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            AppColors colors = AppTheme.colors(composer);
            // Both PanelDismiss instances below are built over this settings object, so the back
            // press and the close button act on the same target.
            DocumentTools pageState = pageIndex.settings;
            // Stays null until a list is written into it. While it is null the header shows the
            // loading title, and an empty LazyColumn is drawn instead of the empty state.
            Object commentsSlot = composer.rememberedValue();
            Object empty = ComposeNodes.Empty;
            if (commentsSlot == empty) {
                commentsSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(commentsSlot);
            }
            MutableState commentsState = (MutableState) commentsSlot;
            // The generation keys the LaunchedEffect below, so a new generation cancels the
            // running coroutine and launches the remembered task again.
            long generation = pageIndex.info().getGeneration_s_VKNKU();
            Long generationKey = Long.valueOf(generation);
            boolean changedModel = composer.changedInstance(documentViewModel);
            int pageBits = dirty & 0x70;
            // pageBits == 32 means the caller's document argument differed. Either that or a new
            // view model instance builds a fresh CommentsLoadTask bound to the current arguments
            // and the same commentsState.
            boolean invalid = pageBits == 32 | changedModel;
            Object loader = composer.rememberedValue();
            State comments;
            if (!invalid && loader != empty) {
                comments = commentsState;
            } else {
                CommentsLoadTask loadTask = new CommentsLoadTask(documentViewModel, pageIndex, commentsState, null, 0);
                comments = commentsState;
                composer.updateRememberedValue(loadTask);
                loader = loadTask;
            }
            EffectsKt.LaunchedEffect(generationKey, (Function2) loader, composer, 0);
            Object stateMapSlot = composer.rememberedValue();
            // stateMap lives for as long as the panel does, while generationMap below is replaced
            // whenever the generation changes; both are handed to the list content.
            if (stateMapSlot == empty) {
                stateMapSlot = new SnapshotStateMap();
                composer.updateRememberedValue(stateMapSlot);
            }
            SnapshotStateMap stateMap = (SnapshotStateMap) stateMapSlot;
            boolean generationChanged = composer.changed(pageIndex.info().getGeneration_s_VKNKU());
            Object generationMapSlot = composer.rememberedValue();
            if (generationChanged || generationMapSlot == empty) {
                generationMapSlot = new SnapshotStateMap();
                composer.updateRememberedValue(generationMapSlot);
            }
            SnapshotStateMap generationMap = (SnapshotStateMap) generationMapSlot;
            Object selectedSlot = composer.rememberedValue();
            // Holds the comment whose slider is open, with null meaning no slider. It is
            // remembered once, so a selection survives a reload.
            if (selectedSlot == empty) {
                selectedSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(selectedSlot);
            }
            MutableState selectedComment = (MutableState) selectedSlot;
            boolean changedState = composer.changed(pageState);
            Object onBack = composer.rememberedValue();
            // The back press and the close button get separate PanelDismiss instances, tagged 0
            // and 1; each is rebuilt only when pageState changes.
            if (changedState || onBack == empty) {
                onBack = new PanelDismiss(pageState, 0);
                composer.updateRememberedValue(onBack);
            }
            BackHandlerKt.BackHandler(false, (Function0) onBack, composer, 0, 1);
            Iterable list = (List) comments.getValue();
            // A null result is read as an empty list, so the filters below run without a null
            // check.
            Iterable iterable = list == null ? CollectionsKt.emptyList() : list;
            ArrayList visible = new ArrayList<>();
            for (Object item : iterable) {
                // Fill-and-sign entries are dropped first. Top-level items and replies are both
                // taken from this filtered list.
                if (!((CommentInfo) item).getFillSign()) {
                    visible.add(item);
                }
            }
            ArrayList topLevel = new ArrayList<>();
            int visibleSize = visible.size();
            int index = 0;
            while (index < visibleSize) {
                Object item = visible.get(index);
                index++;
                CommentInfo info = (CommentInfo) item;
                // A top-level item needs no replyTo, no state and a subtype from allSubtypes. A
                // Text note with a state set is skipped here, and it can't appear as a reply
                // either, because replies also need a null state.
                if (info.getReplyTo() == null && info.getState() == null && CommentPanels.allSubtypes.contains(info.getSubtype())) {
                    topLevel.add(item);
                }
            }
            // Each thread is the top-level comment followed by its direct replies.
            ArrayList threads = new ArrayList<>(topLevel.size());
            int topSize = topLevel.size();
            int topIndex = 0;
            while (topIndex < topSize) {
                Object item = topLevel.get(topIndex);
                topIndex++;
                CommentInfo info = (CommentInfo) item;
                List thread = CollectionsKt.listOf(info);
                ArrayList replies = new ArrayList<>();
                int candidateCount = visible.size();
                // Scans the whole visible list for every top-level item, so the work grows with
                // the top-level count times the list size. Only direct replies match: with A, B
                // replying to A and C replying to B, A's thread is [A, B] and C is shown nowhere.
                // Replies keep their list order.
                while (replyIndex < candidateCount) {
                    Object candidate = visible.get(replyIndex);
                    replyIndex++;
                    CommentInfo reply = (CommentInfo) candidate;
                    if (reply.getReplyTo() != null
                            && (Intrinsics.areEqual(reply.getReplyTo(), info.getName()) && reply.getState() == null)) {
                        replies.add(candidate);
                    }
                }
                // plus returns a new list whose first element is always the top-level comment,
                // followed by its replies.
                threads.add(CollectionsKt.plus(thread, replies));
                replyIndex = 0;
            }
            Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            long background = ColorUtils.black;
            Shape shape = ComposeNodes.RectangleShape;
            // Wraps fillMax in layers, outermost first: black, padWith, the scrim color,
            // navigation-bar padding, then colors.background. Because the padding comes before the
            // last layer, the background color stops at the navigation-bar inset while the outer
            // layers span it.
            Modifier rootModifier = ChannelFactory.background(WindowInsetsPadding_androidKt.navigationBarsPadding(ChannelFactory.background(ComponentsKt.padWith(ChannelFactory.background(fillMax, background, shape)), colors.scrim, shape)), colors.background, shape);
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(Alignments.ArrangeTop, Alignments.Start, composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeNodes.Constructor.getClass();
            // Every layout node follows the same steps: start a reusable node, create it on first
            // insertion or reuse the existing one, then set measure policy, composition locals,
            // key hash and modifier. The matching endNode closes it, and the header row and
            // close-button box below repeat this.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
            Updaters.set(setMeasurePolicy, composer, column);
            Function2 setLocals = ComposeNodes.SetResolvedCompositionLocals;
            Updaters.set(setLocals, composer, locals);
            Integer hashValue = hash;
            Function2 setHash = ComposeNodes.SetCompositeKeyHash;
            Updaters.set(setHash, composer, hashValue);
            Function2 setModifier = ComposeNodes.SetModifier;
            Updaters.set(setModifier, composer, columnModifier);
            // This group is closed on both branches of the empty-state check further down, so the
            // group count matches whichever branch runs.
            composer.startReplaceGroup(1610183390);
            Modifier base = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(base, 1.0F);
            Modifier header = ChannelFactory.height(fullWidth, 57.0F);
            // The divider draw block depends only on colors, so it is rebuilt when the theme
            // colors change.
            boolean changedColors = composer.changed(colors);
            Object drawDivider = composer.rememberedValue();
            if (changedColors || drawDivider == empty) {
                drawDivider = new HeaderDividerDraw(colors, 0);
                composer.updateRememberedValue(drawDivider);
            }
            Modifier headerModifier = ChannelFactory.paddingSides(DrawModifierKt.drawBehind(header, (Function1) drawDivider), 0.0F, 0.0F, 0.0F, 1.0F, 7);
            Vertical centerVertically = Alignments.CenterVertically;
            MeasurePolicy row = RowKt.rowMeasurePolicy(Alignments.ArrangeStart, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, row);
            Updaters.set(setLocals, composer, rowLocals);
            Updaters.applyKeyHash(rowHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, rowModifier);
            // The close button sits in a 56-wide box centred in the header row.
            Modifier buttonSize = ChannelFactory.width(base, 56.0F);
            MeasurePolicy box = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.Center, false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, buttonSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, box);
            Updaters.set(setLocals, composer, boxLocals);
            Updaters.applyKeyHash(boxHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, boxModifier);
            ImageVector closeIcon = AppIcons.closeIcon();
            String label = StringResources_androidKt.stringResource(R.string.cd_back, composer, 0);
            boolean changedState2 = composer.changed(pageState);
            Object onClose = composer.rememberedValue();
            if (changedState2 || onClose == empty) {
                onClose = new PanelDismiss(pageState, 1);
                composer.updateRememberedValue(onClose);
            }
            ComponentsKt.drawCard(closeIcon, label, (Function0) onClose, null, 0L, false, false, 0.0F, 27.0F, composer, 100663296, 248);
            // Closes the close-button box; the next endNode after the title closes the header row.
            composer.endNode();
            String str;
            // The title reads the same state as the load check: null gives the loading string, and
            // any list gives a count-based title.
            if ((List) comments.getValue() == null) {
                str = GroupStrings.string(composer, 320215372, R.string.comments_loading, composer, false);
            } else {
                composer.startReplaceGroup(320216886);
                int size = threads.size();
                String emptyTitle = StringResources_androidKt.stringResource(R.string.comments_title, composer, 0);
                Object formatter = composer.rememberedValue();
                if (formatter == empty) {
                    formatter = new CommentCountTitle(23);
                    composer.updateRememberedValue(formatter);
                }
                Function1 format = (Function1) formatter;
                emptyTitle.getClass();
                format.getClass();
                // With 3 threads the title is format(3). With 0 threads the plain comments title
                // is used, and the empty state below is drawn as well.
                str = size == 0 ? emptyTitle : (String) format.invoke(Integer.valueOf(size));
                composer.endReplaceGroup();
            }
            AppText.text(str, null, colors.text, null, TextUnitKt.getSp(17), null, FontWeights.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                    262058);
            composer.endNode();
            // The empty state appears only once a result exists (non-null) and no thread survived
            // filtering. Both branches close two groups, matching the else path's endReplaceGroup() calls
            // here and after the list.
            if ((List) comments.getValue() != null && threads.isEmpty()) {
                composer.startReplaceGroup(1610931264);
                showEmptyState(0, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1610993729);
                composer.endReplaceGroup();
                // The list content is rebuilt when any input it captures changes: threads, colors,
                // view model, document argument (pageBits == 32), generationMap or pageState.
                // stateMap and selectedComment are not checked, because their remembered instances
                // never change.
                boolean invalidList = composer.changedInstance(threads) | composer.changed(colors) | composer.changedInstance(documentViewModel) | pageBits == 32 | composer.changed(generationMap) | composer.changed(pageState);
                Object listContent = composer.rememberedValue();
                if (invalidList || listContent == empty) {
                    CommentListContent content = new CommentListContent(threads, stateMap, colors, documentViewModel, pageIndex, generationMap, pageState, selectedComment);
                    composer.updateRememberedValue(content);
                    listContent = content;
                }
                LazyDslKt.LazyColumn(fillMax, null, null, false, null, null, null, false, null, (Function1) listContent, composer, 6, 510);
                composer.endReplaceGroup();
            }
            // Closes the panel column, so the slider below is emitted after the whole column, not
            // inside it.
            composer.endNode();
            CommentInfo comment = (CommentInfo) selectedComment.getValue();
            if (comment == null) {
                composer.startReplaceGroup(-871848020);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-871848019);
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    // Built once over the selection state and used as the slider's dismiss
                    // callback.
                    onDismiss = new StateClear(5, selectedComment);
                    composer.updateRememberedValue(onDismiss);
                }
                // The slider body is a remembered composable lambda over the selected comment, the
                // view model, the document and the selection state; a different selection rebuilds
                // it with the new comment.
                ComponentsKt.drawSlider((Function0) onDismiss, null, true, 0.0F, 0.0F, false, null, 0.0F, false, false,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(1710303732, true, new RenderLambda(comment, documentViewModel, pageIndex, selectedComment, 1), composer, 54), composer, 390, 1018);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CommentPanelsRestart(documentViewModel, pageIndex, i, 0));
        }
    }

    /**
     * Draws one comment entry. Fifteen parameters are tracked in three-bit slots: dirty holds
     * documentViewModel through onEdit, dirty2 holds onClick through fc, and changed3 only marks
     * showReplies (8192) and fc (16384) as defaulted.
     */
    public static final void showCommentItem(DocumentViewModel documentViewModel, OpenDocument pageIndex, CommentInfo annotation, boolean hasValidBitmap, boolean isSelected, boolean enableSelection, boolean hasCommentSingle, boolean isStampOrSound, RenderedImage bitmapResult, Function1 onEdit, Function0 onClick, Function0 onReplyClick, Function0 onMenuClick, boolean showReplies, Function2 fc, Composer composer, int changed, int changed2, int changed3) {
        // getClass() throws NullPointerException on null, so these lines reject a null view model
        // or callback before any group is opened.
        documentViewModel.getClass();
        onEdit.getClass();
        onClick.getClass();
        onReplyClick.getClass();
        onMenuClick.getClass();
        composer.startRestartGroup(539203664);
        int dirty = changed | (composer.changedInstance(documentViewModel) ? 4 : 2) | (composer.changed(pageIndex) ? 32 : 16) | (composer.changedInstance(annotation) ? 256 : 128) | (composer.changed(hasValidBitmap) ? 2048 : 1024) | (composer.changed(isSelected) ? 16384 : 8192) | (composer.changed(enableSelection) ? 131072 : 65536);
        // These two are compared only when the caller's flags for their slot are zero, that is,
        // when the caller has not already said whether they changed.
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(hasCommentSingle) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(isStampOrSound) ? 8388608 : 4194304;
        }
        dirty |= (composer.changedInstance(bitmapResult) ? 67108864 : 33554432) | (composer.changedInstance(onEdit) ? 536870912 : 268435456);
        int dirty2 = changed2 | (composer.changedInstance(onClick) ? 4 : 2);
        if ((changed2 & 48) == 0) {
            dirty2 |= composer.changedInstance(onReplyClick) ? 32 : 16;
        }
        dirty2 |= composer.changedInstance(onMenuClick) ? 256 : 128;
        // A defaulted showReplies or fc gets both bits of its slot set. The skip check reads only
        // the lower bit, so a defaulted value counts as unchanged.
        if ((changed3 & 8192) != 0) {
            dirty2 |= 3072;
        } else if ((changed2 & 3072) == 0) {
            dirty2 |= composer.changed(showReplies) ? 2048 : 1024;
        }
        if ((changed3 & 16384) != 0) {
            dirty2 |= 24576;
        } else if ((changed2 & 24576) == 0) {
            dirty2 |= composer.changedInstance(fc) ? 16384 : 8192;
        }
        // Skips only when every slot in both words reads unchanged. 306783378 is 0x12492492 and
        // 9362 is 0x2492, which set the lower bit of each slot and leave bit 0 clear. If
        // isSelected arrives flagged 16384 instead of 8192, its masked bit is clear and the body
        // reruns.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty2 & 0x2493) != 9362, dirty & 1)) {
            // Defaulted arguments take their values here: no replies view and NoTrailing as the
            // trailing slot content.
            if ((changed3 & 8192) != 0) {
                showReplies = false;
            }
            if ((changed3 & 16384) != 0) {
                fc = NoTrailing.INSTANCE;
            }
            AppColors colors = AppTheme.colors(composer);
            // Density is read here only to be captured by the MarkupPreview lambda further down.
            Density localContext = (Density) composer.consume(CompositionLocals.LocalDensity);
            String contents = annotation.getContents();
            String dateStr = null;
            // Contents are treated as absent when null or when they are blank. Absent
            // contents draw no body text and make the type label show.
            if (contents == null || StringsKt.isBlank(contents)) {
                contents = null;
            }
            // The preview needs all three: no valid bitmap, a Highlight, Underline or StrikeOut
            // subtype, and a rect of exactly four values.
            boolean showMarkupPreview = !hasValidBitmap && markupSubtypes.contains(annotation.getSubtype()) && annotation.getRect().size() == 4;
            // The type label is hidden only when there is text and either the replies view is on
            // or a bitmap or preview is shown for a non-Caret subtype. A Highlight with text, no
            // bitmap and a four-value rect hides it; a Caret with text and a bitmap still shows
            // it.
            boolean showTypeLabel = !(contents != null && (showReplies || (hasValidBitmap || showMarkupPreview) && !Intrinsics.areEqual(annotation.getSubtype(), "Caret")));
            Modifier base = Modifier.Companion;
            Modifier clickable = ChannelFactory.clickable(SizeKt.fillMaxWidth(base, 1.0F), false, null, null, onClick, 15);
            // The selection draw block is rebuilt when isSelected's slot reads changed (16384),
            // when colors change, or when enableSelection's slot reads changed (131072).
            boolean invalid = (dirty & 0xe000) == 16384 | composer.changed(colors) | (dirty & 0x70000) == 131072;
            Object selectionDraw = composer.rememberedValue();
            if (invalid || selectionDraw == ComposeNodes.Empty) {
                selectionDraw = new SelectionDraw(isSelected, colors, enableSelection);
                composer.updateRememberedValue(selectionDraw);
            }
            Modifier itemModifier = DrawModifierKt.drawBehind(clickable, (Function1) selectionDraw);
            Alignment topStart = Alignments.TopStart;
            MeasurePolicy box = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, itemModifier);
            ComposeNodes.Constructor.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
            Updaters.set(setMeasurePolicy, composer, box);
            Function2 setLocals = ComposeNodes.SetResolvedCompositionLocals;
            Updaters.set(setLocals, composer, locals);
            Integer hashValue = hash;
            Function2 setHash = ComposeNodes.SetCompositeKeyHash;
            Updaters.set(setHash, composer, hashValue);
            Function2 setModifier = ComposeNodes.SetModifier;
            Updaters.set(setModifier, composer, boxModifier);
            Modifier contentPadding = ChannelFactory.paddingSides(SizeKt.fillMaxWidth(base, 1.0F), 56.0F, 0.0F, 16.0F, 0.0F, 10);
            Arrangement.Vertical top = Alignments.ArrangeTop;
            Horizontal start = Alignments.Start;
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, contentPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, column);
            Updaters.set(setLocals, composer, columnLocals);
            Updaters.applyKeyHash(columnHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, columnModifier);
            Modifier headerPadding = ChannelFactory.paddingSides(base, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            Vertical centerVertically = Alignments.Top;
            MeasurePolicy row = RowKt.rowMeasurePolicy(Alignments.ArrangeStart, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, headerPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, row);
            Updaters.set(setLocals, composer, rowLocals);
            Updaters.applyKeyHash(rowHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, rowModifier);
            // Weight 1 with fill set lets the author-and-date column take whatever width the
            // actions box leaves in the row.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy headerColumn = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, headerColumn);
            Updaters.set(setLocals, composer, headerLocals);
            Updaters.applyKeyHash(headerHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, headerModifier);
            String authorName = annotation.getAuthor();
            // A null or blank author falls back to the unknown-author string, so the name line is
            // never empty.
            if (authorName == null || StringsKt.isBlank(authorName)) {
                authorName = null;
            }
            if (authorName == null) {
                authorName = GroupStrings.string(composer, 198893697, R.string.comment_unknown_author, composer, false);
            } else {
                composer.startReplaceGroup(198892426);
                composer.endReplaceGroup();
            }
            long color = colors.text;
            long fontSizeSp = TextUnitKt.getSp(16);
            FontWeight fontWeight = FontWeights.SemiBold;
            AppText.text(authorName, ChannelFactory.widthIn(base, 0.0F, 200.0F, 1), color, null, fontSizeSp, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer,
                    1597488, 24960, 241576);
            String modified = annotation.getModified();
            String today = StringResources_androidKt.stringResource(R.string.date_today, composer, 0);
            String yesterday = StringResources_androidKt.stringResource(R.string.date_yesterday, composer, 0);
            long now = System.currentTimeMillis();
            today.getClass();
            yesterday.getClass();
            // modified is read as milliseconds. When it is null or not a number, dateLabel takes
            // dateStr, which is still null, so no date is drawn.
            Long millis = modified != null ? StringsKt.toLongOrNull(modified) : null;
            // Today and yesterday get their own labels, older dates a formatted date.
            String dateLabel = today;
            if (millis != null) {
                long ts = millis;
                // Day keys come from the default time zone, so today means the same calendar day
                // as now, not the last 24 hours.
                int itemDay = toDayKey(ts);
                if (itemDay != toDayKey(now)) {
                    // Yesterday means the day key of exactly 86400000 ms before now. Any other day
                    // gets DateFormat's medium style in the default locale.
                    if (itemDay == toDayKey(now - 86400000L)) {
                        dateLabel = yesterday;
                    } else {
                        dateStr = DateFormat.getDateInstance(2).format(new Date(ts));
                        dateLabel = dateStr;
                    }
                }
            } else {
                dateLabel = dateStr;
            }
            // Both branches open a group and the single endReplaceGroup() below closes it, so the group
            // structure is the same whether or not a date is drawn.
            if (dateLabel == null) {
                composer.startReplaceGroup(1871114861);
            } else {
                composer.startReplaceGroup(1871114862);
                AppText.text(dateLabel, null, colors.textMuted, null, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576,
                        0, 262122);
            }
            composer.endReplaceGroup();
            // Closes the author-and-date column; the actions box that follows is the row's second
            // child.
            composer.endNode();
            MeasurePolicy actionsBox = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int actionsHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionsModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, actionsBox);
            Updaters.set(setLocals, composer, actionsLocals);
            Updaters.applyKeyHash(actionsHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, actionsModifier);
            // The menu button gets onMenuClick's slot bits (dirty2 & 0x380), so it can skip when
            // that callback did not change.
            ComponentsKt.drawCard(AppIcons.menuIcon(), StringResources_androidKt.stringResource(R.string.cd_comment_options, composer, 0), onMenuClick, null, 0L, false, false, 40.0F, 0.0F, composer, dirty2 & 0x380 | 0xc00000,
                    376);
            // Trailing slot content goes beside the menu button. Its flags are shifted from bits
            // 13 and 14 of dirty2 down to bits 1 and 2, the first-argument position for the
            // lambda.
            fc.invoke(composer, dirty2 >> 12 & 0xe);
            composer.endNode();
            // Closes the header row; later children go into the content column under it.
            composer.endNode();
            if (showMarkupPreview) {
                composer.startReplaceGroup(-434134276);
                SpacerKt.Spacer(ChannelFactory.height(base, 12.0F), composer, 0);
                // A 12-high spacer comes before a 16-high full-width strip whose content
                // MarkupPreview builds from the measured constraints, using the bitmap result and
                // the onEdit callback.
                BoxWithConstraintsKt.BoxWithConstraints(ChannelFactory.height(SizeKt.fillMaxWidth(base, 1.0F), 16.0F), null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(457934083, true, new MarkupPreview(localContext, annotation, pageIndex, bitmapResult, documentViewModel, onEdit), composer, 54), composer,
                        3078, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-432394866);
                composer.endReplaceGroup();
            }
            if (showTypeLabel) {
                composer.startReplaceGroup(-432340895);
                String subtype = annotation.getSubtype();
                int labelRes;
                // FreeText, Line, Caret and Polygon choose between two labels by kind, compared
                // ignoring case; for example, a Line of kind ARROW gets the arrow label.
                switch (subtype) {
                    case "Square":
                        labelRes = R.string.annotation_type_rectangle;
                        break;
                    case "FreeText":
                        labelRes = StringsKt.equals(annotation.getKind(), "callout", true) ? R.string.annotation_type_callout : R.string.annotation_type_text_box;
                        break;
                    case "Ink":
                        labelRes = R.string.annotation_type_drawing;
                        break;
                    case "Line":
                        labelRes = StringsKt.equals(annotation.getKind(), "arrow", true) ? R.string.annotation_type_arrow : R.string.annotation_type_line;
                        break;
                    case "Text":
                        labelRes = R.string.annotation_type_note;
                        break;
                    case "Caret":
                        labelRes = StringsKt.equals(annotation.getKind(), "replace", true) ? R.string.annotation_type_replace_text : R.string.annotation_type_insert_text;
                        break;
                    case "Sound":
                        labelRes = R.string.annotation_type_voice_note;
                        break;
                    case "Stamp":
                        labelRes = R.string.annotation_type_stamp;
                        break;
                    case "PolyLine":
                        labelRes = R.string.annotation_type_polyline;
                        break;
                    case "Underline":
                        labelRes = R.string.annotation_type_underline;
                        break;
                    case "Polygon":
                        labelRes = StringsKt.equals(annotation.getKind(), "cloud", true) ? R.string.annotation_type_cloud : R.string.annotation_type_polygon;
                        break;
                    case "Highlight":
                        labelRes = R.string.annotation_type_highlight;
                        break;
                    case "StrikeOut":
                        labelRes = R.string.annotation_type_strikethrough;
                        break;
                    case "Circle":
                        labelRes = R.string.annotation_type_oval;
                        break;
                    default:
                        labelRes = R.string.annotation_type_other;
                        break;
                }
                String label = StringResources_androidKt.stringResource(labelRes, composer, 0);
                long color2 = colors.iconTint;
                long fontSizeSp2 = TextUnitKt.getSp(14.5);
                // Top padding is 8 right after a preview and 12 otherwise.
                AppText.text(label, ChannelFactory.paddingSides(base, 0.0F, showMarkupPreview ? 8.0F : 12.0F, 0.0F, 0.0F, 13), color2, null, fontSizeSp2, TextStyles.fontStyle(1), null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262088);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-432099250);
                composer.endReplaceGroup();
            }
            // Contents are already null when blank, so this branch never draws empty text.
            if (contents != null) {
                composer.startReplaceGroup(-432047263);
                long color3 = colors.text;
                long fontSizeSp3 = TextUnitKt.getSp(16);
                long lineHeightSp3 = TextUnitKt.getSp(22.5);
                AppText.text(contents, ChannelFactory.paddingSides(base, 0.0F, 16.0F, 0.0F, 0.0F, 13), color3, null, fontSizeSp3, null, null, null, 0L, null, null, lineHeightSp3, 0,
                        false, 0, 0, null, composer, 24624, 48, 260072);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-431928626);
                composer.endReplaceGroup();
            }
            // The Sound extra is drawn only in the replies view; the single endReplaceGroup() after this
            // block closes the group opened on either branch.
            if (showReplies && Intrinsics.areEqual(annotation.getSubtype(), "Sound")) {
                composer.startReplaceGroup(1648636403);
                // The player gets the bits of the first three slots (view model, document,
                // annotation) with bit 0 cleared.
                SoundNotePlayer.player(documentViewModel, pageIndex, annotation, composer, dirty & 0x3fe);
            } else {
                composer.startReplaceGroup(-431849266);
            }
            composer.endReplaceGroup();
            // The gap is 16 when a reply link follows, otherwise 12 for stamp or sound entries and
            // 8 for the rest.
            SpacerKt.Spacer(ChannelFactory.height(base, hasCommentSingle ? 16.0F : isStampOrSound ? 12.0F : 8.0F), composer, 0);
            if (hasCommentSingle) {
                composer.startReplaceGroup(-431711874);
                String replyLabel = StringResources_androidKt.stringResource(R.string.comment_reply, composer, 0);
                long replyColor = colors.link;
                long replyFontSize = TextUnitKt.getSp(15);
                AppText.text(replyLabel,
                        ChannelFactory.paddingSymmetric(ChannelFactory.clickable(ClipKt.clip(ChannelFactory.heightIn(ChannelFactory.offset(base, 0.0F, 0.0F, 2), 40.0F, 0.0F, 2), ShapeFactories.roundedCorner(4.0F)), false, null,
                        Integer.valueOf(0), onReplyClick, 11), 8.0F, 10.0F), replyColor, null, replyFontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 1597440, 0, 262056);
                // A Stamp entry with a reply link gets 16 above the link and 14 below it; other
                // entries with a link get 6 below.
                SpacerKt.Spacer(ChannelFactory.height(base, isStampOrSound ? 14.0F : 6.0F), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-431235218);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The separator is a child of the outer top-start box, not of the padded content
            // column, so it is placed by its own padding from the box's top start.
            showSectionTitle(ChannelFactory.paddingSides(base, 16.0F, 12.0F, 0.0F, 0.0F, 12), composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CommentPanelsRestart(documentViewModel, pageIndex, annotation, hasValidBitmap, isSelected, enableSelection, hasCommentSingle, isStampOrSound, bitmapResult, onEdit, onClick, onReplyClick, onMenuClick, showReplies, fc, changed, changed2, changed3));
        }
    }

    /**
     * i is only the caller's flag word, as nothing else is passed; a nonzero i makes the body run.
     */
    public static final void showEmptyState(int i, Composer composer) {
        composer.startRestartGroup(-111460193);
        // With i == 0, this content is drawn when shouldExecute allows it; otherwise skipToGroupEnd() is called instead.
        if (composer.shouldExecute(i != 0, i & 1)) {
            AppColors colors = AppTheme.colors(composer);
            Modifier padded = ChannelFactory.paddingSymmetricDefaults(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 64.0F, 0.0F, 2);
            Horizontal centerHorizontally = Alignments.CenterHorizontally;
            // The column centres its children on both axes, and the trailing 80-high spacer is
            // part of that centred group, so the icon and text sit 40 above the true centre.
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(Alignments.ArrangeCenter, centerHorizontally, composer, 54);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeNodes.Constructor.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(ComposeNodes.SetMeasurePolicy, composer, column);
            Updaters.set(ComposeNodes.SetResolvedCompositionLocals, composer, locals);
            Integer hashValue = hash;
            Updaters.set(ComposeNodes.SetCompositeKeyHash, composer, hashValue);
            Updaters.set(ComposeNodes.SetModifier, composer, columnModifier);
            ImageVector icon = (ImageVector) AppIcons.commentsIcon.getValue();
            long color = colors.textSecondary;
            Modifier base = Modifier.Companion;
            IconView.icon(icon, null, ChannelFactory.size(base, 64.0F), color, composer, 432, 0);
            SpacerKt.Spacer(ChannelFactory.height(base, 24.0F), composer, 0);
            AppText.text(StringResources_androidKt.stringResource(R.string.comments_empty_title, composer, 0), null, colors.textPrimary, null, TextUnitKt.getSp(17), null, FontWeights.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 1597440, 0, 262058);
            SpacerKt.Spacer(ChannelFactory.height(base, 8.0F), composer, 0);
            AppText.text(StringResources_androidKt.stringResource(R.string.comments_empty_message, composer, 0), null, colors.textSecondary, null, TextUnitKt.getSp(17), null, null, null, 0L, null, AppText.textAlign(3), 0L, 0, false, 0,
                    0, null, composer, 24576, 0, 261098);
            SpacerKt.Spacer(ChannelFactory.height(base, 80.0F), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CommentPanelsRestart(i, 2));
        }
    }

    // Key unique per calendar day: year * 400 plus day of year.
    public static final int toDayKey(long utcTimestampMs) {
        // Calendar.getInstance uses the default time zone and locale, so keys for the same instant
        // can differ between devices.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(utcTimestampMs);
        // Day of year never exceeds 366, so the year times 400 keeps keys apart: the last day of
        // year Y, Y*400+365, is below day 1 of year Y+1, (Y+1)*400+1.
        int yearKey = calendar.get(1) * 400;
        return calendar.get(6) + yearKey;
    }
}
