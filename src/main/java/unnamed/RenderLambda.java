/*
 * Holds ten Compose bodies in one Function3 and picks which one to run by its tag. The four Object
 * fields carry the values each body captured, and invoke casts them back to the types that tag
 * expects. The Compose runtime calls invoke with a receiver (a layout scope, state holder, menu
 * colours or modifier), the Composer and change flags. Most bodies compare those flags through
 * shouldExecute and call skipToGroupEnd when nothing changed. Callbacks are cached in positional
 * composer slots with rememberedValue and updateRememberedValue, so within each body the order of
 * these reads, changed() calls and groups must stay the same on every composition. Tag 9 builds a
 * tag-10 instance to lay out its tool grid.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement.Horizontal;
import androidx.compose.ui.Alignment.Vertical;
import android.app.Application;
import android.net.Uri;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldCursorKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import io.github.brirovio.pdfcraft.R;
import kotlin.Pair;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import io.github.brirovio.pdfcraft.core.CommentInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * A single immutable value type: the tag and all four slots are final and are set once by one of
 * the four constructors. invoke switches on tag, and each case reads the slots under its own names
 * and types. A slot holding the wrong type only fails at invoke time, with a ClassCastException
 * from the cast.
 */
public final class RenderLambda implements Function3 {
    /**
     * Tags 0 to 9 each have their own case in invoke. Tags 8 and 9 go to renderPanel and
     * renderDocumentList. Tag 10, and any other value, reaches the default case, which draws the
     * tool grid.
     */
    public final int tag;
    /**
     * Untyped capture slots. Each case casts all four to its own types, and the same slot means
     * different things per tag: for example first is a CommentInfo for tag 1 and a
     * DocumentViewModel for tag 9.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Always builds tag 2, with the label provider, modifier, trailing content and click callback
     * in first to fourth. That is the order case 2 reads them back in.
     */
    public RenderLambda(Function2 labelProvider, Modifier holder, Function3 content, Function0 onClick) {
        this.tag = 2;
        this.first = labelProvider;
        this.second = holder;
        this.third = content;
        this.fourth = onClick;
    }

    /**
     * General form used for tags other than 2 and 5. The caller must put values of the types the
     * chosen case casts to in first to fourth; tag 9, for instance, builds a tag-10 instance this
     * way.
     */
    public RenderLambda(Object first, Object second, Object third, Object fourth, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Tag 8 lays out a column. It shows the toolbar while no tool is active and the active tool's
     * panel otherwise.
     */
    private final Object renderPanel(Object receiver, Object composerObj, Object changedObj) {
        // Tag 8 reads first as the tools state, second as the view model, third as the open
        // document and fourth as a MutableState. Only the last is handed on, and only inside the
        // remembered StateSetter.
        DocumentTools screenState = (DocumentTools) this.first;
        DocumentViewModel viewModel = (DocumentViewModel) this.second;
        OpenDocument pageIndex = (OpenDocument) this.third;
        MutableState stateStore = (MutableState) this.fourth;
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) receiver;
        Composer c = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The receiver must not be null, or a NullPointerException is thrown here; the scope is
        // not used past this check. The change flags are likewise only unboxed and never checked,
        // so this body always runs and never skips.
        scope.getClass();
        // Node setup: the policy, locals, key hash and modifier are written after the node is
        // created or reused. The matching endNode() at the end closes the node.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignments.ArrangeTop, Alignments.Start, c, 0);
        int keyHash = Long.hashCode(c.getCompositeKeyHashCode());
        CompositionLocalMap locals = c.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(c, Modifier.Companion);
        ComposeNodes.Constructor.getClass();
        c.startReusableNode();
        // On the first composition at this position the node is created. On later ones the
        // existing node is reused, and the Updaters calls below only write values that differ from
        // those stored.
        if (c.getInserting()) {
            c.createNode(ComposeNodes.Constructor);
        } else {
            c.useNode();
        }
        Updaters.set(ComposeNodes.SetMeasurePolicy, c, columnPolicy);
        Updaters.set(ComposeNodes.SetResolvedCompositionLocals, c, locals);
        Integer keyHashValue = keyHash;
        Updaters.set(ComposeNodes.SetCompositeKeyHash, c, keyHashValue);
        Updaters.set(ComposeNodes.SetModifier, c, materialized);
        // The two branches use different replace-group keys, so when the tool changes to or from
        // Tool.None the composer replaces the previous branch's content instead of trying to match
        // its slots.
        if (screenState.currentTool() == Tool.None) {
            c.startReplaceGroup(2028755458);
            // The pinned entries come from the settings store each time this body runs and are
            // passed to the toolbar unchanged.
            List pinned = viewModel.getSettingsStore().getList();
            // The non-short-circuit | is needed: every changed() call reads and updates its own
            // slot. With || the second call would be skipped whenever the first returned true, and
            // every later slot would shift.
            boolean pageChanged = c.changedInstance(viewModel) | c.changed(pageIndex);
            Object remembered = c.rememberedValue();
            Object empty = ComposeNodes.Empty;
            // Cached-callback rule used throughout this class. A new callback is built only when
            // one of its inputs changed or the slot is still empty on first composition; otherwise
            // the stored instance is reused, so the toolbar sees the same lambda object across
            // recompositions.
            if (pageChanged || remembered == empty) {
                remembered = new PageCallback(viewModel, pageIndex, 3);
                c.updateRememberedValue(remembered);
            }
            Function1 pageHandler = (Function1) remembered;
            boolean screenChanged = c.changed(screenState);
            Object rememberedScreen = c.rememberedValue();
            if (screenChanged || rememberedScreen == empty) {
                // Keyed only on the tools state, because this callback captures nothing else.
                rememberedScreen = new ScreenCallback(screenState, 17);
                c.updateRememberedValue(rememberedScreen);
            }
            Function0 screenHandler = (Function0) rememberedScreen;
            // The more-tools button shows as selected only while the tool grid (panel MoreTools) is open.
            boolean selected = screenState.getPanel() == PanelType.MoreTools;
            String title;
            // The first menu entry's title follows the document's starred state, read on each
            // composition: starred shows the unstar text and not starred shows the star text. The
            // entry's icon, tint and callback stay the same either way.
            if (viewModel.isStarred(pageIndex)) {
                title = StringResources_androidKt.stringResource(R.string.action_unstar, c, 0);
            } else {
                title = StringResources_androidKt.stringResource(R.string.action_star, c, 0);
            }
            ImageVector flagIcon = (ImageVector) AppIcons.flagIcon.getValue();
            long flagTint = ToolColors.comment;
            // The four menu entries are built the same way. Each has a title, an icon, a fixed
            // tint and a PageAction keyed on the view model and document, with action codes 10 to
            // 13 in entry order.
            boolean flagChanged = c.changedInstance(viewModel) | c.changed(pageIndex);
            Object flagAction = c.rememberedValue();
            if (flagChanged || flagAction == empty) {
                flagAction = new PageAction(viewModel, pageIndex, 10);
                c.updateRememberedValue(flagAction);
            }
            Function0 onFlag = (Function0) flagAction;
            MenuItem flagItem = new MenuItem(title, flagIcon, flagTint, onFlag);
            String labelTitle = StringResources_androidKt.stringResource(R.string.tool_read_aloud, c, 0);
            ImageVector labelIcon = AppIcons.readAloudIcon();
            long labelTint = ToolColors.readAloud;
            boolean labelChanged = c.changedInstance(viewModel) | c.changed(pageIndex);
            Object labelAction = c.rememberedValue();
            if (labelChanged || labelAction == empty) {
                labelAction = new PageAction(viewModel, pageIndex, 11);
                c.updateRememberedValue(labelAction);
            }
            Function0 onLabel = (Function0) labelAction;
            MenuItem labelItem = new MenuItem(labelTitle, labelIcon, labelTint, onLabel);
            String createTitle = StringResources_androidKt.stringResource(R.string.tool_create_pdf, c, 0);
            ImageVector createIcon = (ImageVector) AppIcons.createPdfIcon.getValue();
            long createTint = ToolColors.createPdf;
            boolean createChanged = c.changedInstance(viewModel) | c.changed(pageIndex);
            Object createAction = c.rememberedValue();
            if (createChanged || createAction == empty) {
                createAction = new PageAction(viewModel, pageIndex, 12);
                c.updateRememberedValue(createAction);
            }
            Function0 onCreate = (Function0) createAction;
            MenuItem createItem = new MenuItem(createTitle, createIcon, createTint, onCreate);
            String manageTitle = StringResources_androidKt.stringResource(R.string.tool_organize, c, 0);
            ImageVector manageIcon = AppIcons.organizeIcon();
            long manageTint = ToolColors.organize;
            boolean manageChanged = c.changedInstance(viewModel) | c.changed(pageIndex);
            Object manageAction = c.rememberedValue();
            if (manageChanged || manageAction == empty) {
                manageAction = new PageAction(viewModel, pageIndex, 13);
                c.updateRememberedValue(manageAction);
            }
            Function0 onManage = (Function0) manageAction;
            MenuItem manageItem = new MenuItem(manageTitle, manageIcon, manageTint, onManage);
            // The four entries go to the toolbar in this order: star, read aloud, create PDF,
            // organize.
            List items = CollectionsKt.listOf(new MenuItem[]
                    {flagItem, labelItem, createItem, manageItem});
            // Not keyed on anything, so the StateSetter is built once for this slot and reused as
            // long as the slot lives, even if a different MutableState instance is passed in
            // later.
            Object storeCallback = c.rememberedValue();
            if (storeCallback == empty) {
                storeCallback = new StateSetter(1, stateStore);
                c.updateRememberedValue(storeCallback);
            }
            // Passes the pinned list, the page and screen callbacks, the selected flag for the
            // more-tools button, the menu entries and the store callback, with the composer and a
            // fixed flags value.
            ViewerToolbar.toolbar(pinned, pageHandler, screenHandler, selected, items, (Function1) storeCallback, c, 196608);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(2030002340);
            // With a tool active, only the layer detail panel for this view model and document is
            // drawn, inside the same column node.
            ViewerToolbar.LayerDetailPanel(viewModel, pageIndex, c, 0);
            c.endReplaceGroup();
        }
        // Closes the column node opened by startReusableNode. It must run on both branches, which
        // is why it sits after the if/else.
        c.endNode();
        return Unit.INSTANCE;
    }

    /**
     * Tag 9 shows the toolbar editor while fontMenuVisible is true. Otherwise it shows the section
     * title, the tool grid and the rounded button that opens the editor.
     */
    private final Object renderDocumentList(Object receiver, Object composerObj, Object changedObj) {
        // Tag 9 uses a different slot layout from tag 8: first is the view model, second the tools
        // state, third the document and fourth the MutableState<Boolean> that switches between
        // editor and grid.
        DocumentViewModel viewModel = (DocumentViewModel) this.first;
        MutableState fontMenuVisible = (MutableState) this.fourth;
        DocumentTools screenState = (DocumentTools) this.second;
        OpenDocument pageIndex = (OpenDocument) this.third;
        ColumnScope scope = (ColumnScope) receiver;
        Composer c = (Composer) composerObj;
        int changed = (Integer) changedObj;
        scope.getClass();
        // Bit 0 forces the body to run. When bit 0 is clear and bit 4 is set (changed & 0x11 ==
        // 16), the composer may skip, and skipToGroupEnd at the end keeps the previous output. For
        // example, changed = 0x10 allows a skip, while 0x11 or 0x00 runs the body.
        boolean execute = c.shouldExecute((changed & 0x11) != 16, changed & 1);
        Unit unit = Unit.INSTANCE;
        if (execute) {
            // Reading the state's value during composition subscribes this scope, so setting
            // fontMenuVisible later causes this body to be composed again and switch between the
            // two views.
            boolean booleanValue = (Boolean) fontMenuVisible.getValue();
            Object empty = ComposeNodes.Empty;
            // Returns right after the editor panel, so the title, grid, button and spacer are not
            // emitted while the panel is open.
            if (booleanValue) {
                c.startReplaceGroup(-1155217843);
                Object closeAction = c.rememberedValue();
                if (closeAction == empty) {
                    // Built once for this slot, with no keys. The editor receives it as its close
                    // callback; StateToggle with code 25 is the only thing it holds besides the
                    // state.
                    closeAction = new StateToggle(25, fontMenuVisible);
                    c.updateRememberedValue(closeAction);
                }
                ViewerToolbar.editPanel(viewModel, (Function0) closeAction, c, 48);
                c.endReplaceGroup();
                return unit;
            }
            // The closed path still opens and ends an empty group under its own key, so both paths
            // occupy one group at this position with different keys.
            c.startReplaceGroup(-1155125587);
            c.endReplaceGroup();
            ComponentsKt.drawCaption(StringResources_androidKt.stringResource(R.string.tool_more, c, 0), c, 0);
            // The settings store supplies both lists used for the grid: getList() for the pinned
            // entries and the value of its primary State for the rest.
            DocumentFiles files = viewModel.getSettingsStore();
            // The pinned entries (those the bar shows and those past what it fits) are placed
            // ahead of the grid entries read from primary.
            List tools = CollectionsKt.plus(files.getList(), (List) ((State) files.primary).getValue());
            Modifier clip = Modifier.Companion;
            // The grid content is a tag-10 RenderLambda built by the five-argument constructor.
            // tools, screenState, viewModel and pageIndex land in first to fourth, matching what
            // the default case in invoke reads. The box is full width with 5 on one side, so the
            // grid sees its own constraints.
            BoxWithConstraintsKt.BoxWithConstraints(ChannelFactory.paddingSides(SizeKt.fillMaxWidth(clip, 1.0F), 0.0F, 5.0F, 0.0F, 0.0F, 13), null, false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1549380545, true, new RenderLambda(tools, screenState, viewModel, pageIndex, 10), c, 54), c, 3078, 6);
            // Button frame: 36 of symmetric padding, full width and a fixed height of 41. It is
            // clipped to corners of 20.5, exactly half the height, so the ends are fully round,
            // and a 2-wide border in the theme border colour uses the same shape.
            Modifier modifier = ChannelFactory.border(ClipKt.clip(ChannelFactory.height(SizeKt.fillMaxWidth(ChannelFactory.paddingSymmetricDefaults(clip, 36.0F, 0.0F, 2), 1.0F), 41.0F), ShapeFactories.roundedCorner(20.5F)), 2.0F,
                    AppTheme.colors(c).border, ShapeFactories.roundedCorner(20.5F));
            Integer clickTarget = 0;
            Object openAction = c.rememberedValue();
            if (openAction == empty) {
                // Built once and not keyed; clicking the frame sets fontMenuVisible to true, which
                // on the next composition takes the editor branch above.
                openAction = new StateAssign(Boolean.TRUE, fontMenuVisible, 26);
                c.updateRememberedValue(openAction);
            }
            Modifier clickableModifier = ChannelFactory.clickable(modifier, false, null, clickTarget, (Function0) openAction, 11);
            // A box node aligned to top start holds the button's text. It gets the same node setup
            // as the other layouts: policy, locals, key hash and modifier after creation or reuse.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TopStart, false);
            int keyHash = Long.hashCode(c.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocals = c.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(c, clickableModifier);
            ComposeNodes.Constructor.getClass();
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(ComposeNodes.Constructor);
            } else {
                c.useNode();
            }
            Updaters.set(ComposeNodes.SetMeasurePolicy, c, boxPolicy);
            Updaters.set(ComposeNodes.SetResolvedCompositionLocals, c, compositionLocals);
            Integer keyHashValue = keyHash;
            Updaters.set(ComposeNodes.SetCompositeKeyHash, c, keyHashValue);
            Updaters.set(ComposeNodes.SetModifier, c, materialized);
            // The button label is bold, 15 sp, in the theme text colour.
            AppText.text(StringResources_androidKt.stringResource(R.string.customize_tools, c, 0), null, AppTheme.colors(c).text, null, TextUnitKt.getSp(15), null, FontWeights.Bold, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, c, 1597440, 0, 262058);
            c.endNode();
            // The 16-high spacer is a sibling after the box node closes, so it adds space below
            // the button and not inside it.
            SpacerKt.Spacer(ChannelFactory.height(clip, 16.0F), c, 0);
            return unit;
        }
        // Reached only when shouldExecute returned false, and both paths return Unit.
        c.skipToGroupEnd();
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The tag and all four slots are copied into locals once before the switch, so each case
        // reads the same values under its own names.
        int tag = this.tag;
        Modifier resultModifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object empty = ComposeNodes.Empty;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (tag) {
            case 0:
                {
                    // Tag 0 is the content of a lazy layout: the prefetch state, modifier and
                    // measure policy are captured, and the State in fourth holds the current item
                    // provider.
                    LazyLayoutPrefetchState controller = (LazyLayoutPrefetchState) firstValue;
                    Modifier modifier = (Modifier) secondValue;
                    LazyLayoutMeasurePolicy handler = (LazyLayoutMeasurePolicy) thirdValue;
                    State state = (State) fourthValue;
                    SaveableStateHolder sessionScope = (SaveableStateHolder) obj;
                    Composer c = (Composer) obj2;
                    ((Integer) obj3).getClass();
                    // The saveable state holder receiver and the change flags are only
                    // null-checked here. The body never skips, and LazyLayout itself reads the
                    // provider from the State on each call.
                    sessionScope.getClass();
                    // The content of a lazy layout: the item factory over the saveable state
                    // holder, the subcompose state, the prefetch scheduler and its disposable
                    // effect, and the measure policy. All of it is library code that LazyLayout
                    // runs itself, with the current item provider.
                    LazyLayoutKt.LazyLayout((Function0) state.getValue(), modifier, controller, handler, c, 0, 0);
                    return unit;
                }
            case 1:
                {
                    // Tag 1 builds the action list for one comment: the comment info, the view
                    // model, the open document and the MutableState that the remembered actions
                    // capture.
                    CommentInfo info = (CommentInfo) firstValue;
                    DocumentViewModel viewModel = (DocumentViewModel) secondValue;
                    OpenDocument pageIndex = (OpenDocument) thirdValue;
                    MutableState menuState = (MutableState) fourthValue;
                    ColumnScope scope = (ColumnScope) obj;
                    Composer c = (Composer) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    // Same skip rule as renderDocumentList: runs unless bit 0 is clear and bit 4
                    // is set.
                    if (c.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        String str;
                        String contents = info.getContents();
                        // Null and blank contents both become null, so "   " yields no copy and no
                        // edit entry, while "note" yields both (edit only if the comment is not
                        // locked).
                        if (contents == null || StringsKt.isBlank(contents)) {
                            str = null;
                        } else {
                            str = contents;
                        }
                        if (str != null) {
                            c.startReplaceGroup(461547913);
                            ImageVector copyIcon = (ImageVector) AppIcons.copyIcon.getValue();
                            String copyTitle = StringResources_androidKt.stringResource(R.string.comment_copy_text, c, 0);
                            // Keyed on the view model and the text itself, so editing the
                            // comment's contents rebuilds the copy callback with the new string.
                            boolean copyChanged = c.changedInstance(viewModel) | c.changed(str);
                            Object copyAction = c.rememberedValue();
                            if (copyChanged || copyAction == empty) {
                                copyAction = new CopyContentsAction(viewModel, str, menuState, 0);
                                c.updateRememberedValue(copyAction);
                            }
                            ComponentsKt.drawListItem(copyIcon, copyTitle, (Function0) copyAction, null, false, false, false, null, null, c, 0, 504);
                            c.endReplaceGroup();
                        } else {
                            c.startReplaceGroup(461737230);
                            c.endReplaceGroup();
                        }
                        // Edit needs both non-blank contents and an unlocked comment. A locked
                        // comment with text still shows copy, but neither edit nor delete.
                        if (str != null && !info.getLocked()) {
                            c.startReplaceGroup(461788287);
                            ImageVector editIcon = AppIcons.editIcon();
                            String editTitle = StringResources_androidKt.stringResource(R.string.comment_edit, c, 0);
                            // Edit and delete both key on the view model, document and comment
                            // instance, because CommentAction captures all three plus menuState;
                            // their codes are 0 for edit and 1 for delete.
                            boolean editChanged = c.changedInstance(viewModel) | c.changed(pageIndex) | c.changedInstance(info);
                            Object editAction = c.rememberedValue();
                            if (editChanged || editAction == empty) {
                                editAction = new CommentAction(viewModel, pageIndex, info, menuState, 0);
                                c.updateRememberedValue(editAction);
                            }
                            ComponentsKt.drawListItem(editIcon, editTitle, (Function0) editAction, null, false, false, false, null, null, c, 0, 504);
                            c.endReplaceGroup();
                        } else {
                            c.startReplaceGroup(461987214);
                            c.endReplaceGroup();
                        }
                        // Delete depends only on the lock flag, so an unlocked comment with empty
                        // contents shows delete as its only entry.
                        if (!info.getLocked()) {
                            c.startReplaceGroup(462022244);
                            ImageVector deleteIcon = AppIcons.deleteIcon();
                            String deleteTitle = StringResources_androidKt.stringResource(R.string.action_delete, c, 0);
                            boolean deleteChanged = c.changedInstance(viewModel) | c.changed(pageIndex) | c.changedInstance(info);
                            Object deleteAction = c.rememberedValue();
                            if (deleteChanged || deleteAction == empty) {
                                deleteAction = new CommentAction(viewModel, pageIndex, info, menuState, 1);
                                c.updateRememberedValue(deleteAction);
                            }
                            ComponentsKt.drawListItem(deleteIcon, deleteTitle, (Function0) deleteAction, null, false, false, false, null, null, c, 0, 504);
                            c.endReplaceGroup();
                        } else {
                            c.startReplaceGroup(462216366);
                            c.endReplaceGroup();
                        }
                        // The 8-high spacer is always added after the entries, even when the list
                        // above is empty.
                        SpacerKt.Spacer(ChannelFactory.height(resultModifier, 8.0F), c, 0);
                    } else {
                        c.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Tag 2 draws one context-menu item from the four values set by the tag-2
                    // constructor, with the menu colours as receiver.
                    Function2 labelProvider = (Function2) firstValue;
                    Modifier holder = (Modifier) secondValue;
                    Function3 content = (Function3) thirdValue;
                    Function0 onClick = (Function0) fourthValue;
                    ContextMenuColors labelScope = (ContextMenuColors) obj;
                    Composer c = (Composer) obj2;
                    int changed = (Integer) obj3;
                    // If the caller did not already report on the receiver (bits 1 and 2 clear),
                    // the composer is asked: 4 for changed, 2 for unchanged.
                    if ((changed & 6) == 0) {
                        changed |= c.changed(labelScope) ? 4 : 2;
                    }
                    // Skipping needs bit 0 clear, bit 1 set (receiver unchanged) and bit 4 set.
                    // For example, a receiver reported unchanged gives 0x12 = 18 and may skip,
                    // while a changed receiver sets 4 instead of 2 and always runs.
                    if (c.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // The label is produced by a composable, so it is resolved in this
                        // composition and checked before the item is drawn.
                        String label = (String) labelProvider.invoke(c, 0);
                        // A blank label is refused with IllegalArgumentException.
                        if (StringsKt.isBlank(label)) {
                            throw new IllegalArgumentException("Label must not be blank");
                        }
                        // The modifier must not be null.
                        holder.getClass();
                        // Shifting left by 6 moves the scope's change bits (1 to 3) into bits 7
                        // to 9 (mask 0x380), the slot of ContextMenuItem's colors.
                        ContextMenuUi_androidKt.ContextMenuItem(label, true, labelScope, holder, content, onClick, c, changed << 6 & 0x380, 0);
                    } else {
                        c.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Tag 3 reads the view model from first, a state read as a number from second,
                    // another MutableState from third, and the dropdown's state from fourth.
                    DocumentViewModel viewModel = (DocumentViewModel) firstValue;
                    MutableState searchFilterDropdownVisible = (MutableState) fourthValue;
                    State searchFilterTagId = (MutableState) secondValue;
                    MutableState searchFilterTagType = (MutableState) thirdValue;
                    ColumnScope scope = (ColumnScope) obj;
                    Composer c = (Composer) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    if (c.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The first entry is always present; its label is composed from the view
                        // model and its remembered action, code 8, also captures the dropdown
                        // state.
                        Function2 firstLabel = ComposableLambdaKt.rememberComposableLambda(-541320580, true, new ViewModelContent(viewModel), c, 54);
                        boolean viewModelChanged = c.changedInstance(viewModel);
                        Object firstAction = c.rememberedValue();
                        if (viewModelChanged || firstAction == empty) {
                            firstAction = new ViewModelMenuAction(viewModel, searchFilterDropdownVisible, 8);
                            c.updateRememberedValue(firstAction);
                        }
                        AndroidMenu_androidKt.DropdownMenuItem(firstLabel, (Function0) firstAction, null, null, null, false, null, null, null, c, 6, 508);
                        // The clear entry appears only when the second state's value is 0 and the
                        // view model's recents list is non-empty. For example, value 0 with no
                        // recents shows nothing here.
                        if (((Number) searchFilterTagId.getValue()).intValue() == 0 && !((List) viewModel.getRecentsState().getValue()).isEmpty()) {
                            c.startReplaceGroup(-1233057366);
                            Function2 clearItem = MenuLabels.clearItem;
                            Object clearAction = c.rememberedValue();
                            if (clearAction == empty) {
                                // Not keyed, so this StatePairAction with code 2 is built once for
                                // its slot and keeps the first two MutableState instances it saw.
                                clearAction = new StatePairAction(searchFilterDropdownVisible, searchFilterTagType, 1);
                                c.updateRememberedValue(clearAction);
                            }
                            AndroidMenu_androidKt.DropdownMenuItem(clearItem, (Function0) clearAction, null, null, null, false, null, null, null, c, 54, 508);
                        } else {
                            // Both branches open a group, each with its own key, and the endReplaceGroup
                            // after the branches closes it.
                            c.startReplaceGroup(430048406);
                        }
                        c.endReplaceGroup();
                        // When that state's value is 1, two more entries follow, built with
                        // ViewModelMenuAction codes 9 and 10. Any other value leaves an empty
                        // group.
                        if (((Number) searchFilterTagId.getValue()).intValue() == 1) {
                            c.startReplaceGroup(430105973);
                            Function2 confirmItem = MenuLabels.settingsItem;
                            boolean confirmChanged = c.changedInstance(viewModel);
                            Object confirmAction = c.rememberedValue();
                            if (confirmChanged || confirmAction == empty) {
                                confirmAction = new ViewModelMenuAction(viewModel, searchFilterDropdownVisible, 9);
                                c.updateRememberedValue(confirmAction);
                            }
                            AndroidMenu_androidKt.DropdownMenuItem(confirmItem, (Function0) confirmAction, null, null, null, false, null, null, null, c, 6, 508);
                            Function2 cancelItem = MenuLabels.clearSelectionItem;
                            boolean cancelChanged = c.changedInstance(viewModel);
                            Object cancelAction = c.rememberedValue();
                            if (cancelChanged || cancelAction == empty) {
                                cancelAction = new ViewModelMenuAction(viewModel, searchFilterDropdownVisible, 10);
                                c.updateRememberedValue(cancelAction);
                            }
                            AndroidMenu_androidKt.DropdownMenuItem(cancelItem, (Function0) cancelAction, null, null, null, false, null, null, null, c, 6, 508);
                            c.endReplaceGroup();
                        } else {
                            c.startReplaceGroup(430445206);
                            c.endReplaceGroup();
                        }
                    } else {
                        c.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Tag 4 makes one dropdown item per number in the list in first. Second and
                    // fourth are MutableStates captured by each item's action, and third holds the
                    // colours for the trailing content.
                    Iterable values = (List) firstValue;
                    MutableState selectedState = (MutableState) fourthValue;
                    MutableState expandedState = (MutableState) secondValue;
                    AppColors colors = (AppColors) thirdValue;
                    ColumnScope scope = (ColumnScope) obj;
                    Composer c = (Composer) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    if (c.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        int index = 0;
                        for (Object value : values) {
                            int nextIndex = index + 1;
                            // The index only becomes negative after more than Integer.MAX_VALUE
                            // items. The call then throws, and the throw null after it is never
                            // reached.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Each list element must be a Number; its int value is shown by the
                            // item's label and nothing else.
                            int number = ((Number) value).intValue();
                            Function2 label = ComposableLambdaKt.rememberComposableLambda(209201316, true, new NumberLabel(number), c, 54);
                            // The select action is rebuilt only when the index at this slot
                            // changes. Its other inputs, the two states, are not keys, so a new
                            // state instance passed in keeps the old action.
                            boolean indexChanged = c.changed(index);
                            Object selectAction = c.rememberedValue();
                            if (indexChanged || selectAction == empty) {
                                selectAction = new IndexedMenuAction(selectedState, index, expandedState, 1);
                                c.updateRememberedValue(selectAction);
                            }
                            // The trailing content gets the index, the selected state and the
                            // colours, so each row can compare itself with the current selection;
                            // the fifth argument is the trailing-icon slot.
                            AndroidMenu_androidKt.DropdownMenuItem(label, (Function0) selectAction, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1157029288, true, new IndexedContent(index, selectedState, colors), c, 54), false, null, null, null,
                                    c, 24582, 492);
                            index = nextIndex;
                        }
                    } else {
                        c.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // The tag-5 constructor stores selectionState in fourth and menuState in
                    // third, and this case reads them in that swapped order.
                    AppColors colors = (AppColors) firstValue;
                    DocumentViewModel viewModel = (DocumentViewModel) secondValue;
                    MutableState selectionState = (MutableState) fourthValue;
                    MutableState menuState = (MutableState) thirdValue;
                    ColumnScope scope = (ColumnScope) obj;
                    Composer c = (Composer) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    if (c.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The default and system entries share one pattern: a fixed label, a
                        // StatePairAction built once (codes 2 and 3), and a check mark from
                        // StateColorContent with index 0 or 1 compared against selectionState.
                        Function2 defaultLabel = MenuLabels.defaultFontItem;
                        Object defaultAction = c.rememberedValue();
                        if (defaultAction == empty) {
                            defaultAction = new StatePairAction(selectionState, menuState, 2);
                            c.updateRememberedValue(defaultAction);
                        }
                        Function2 defaultCheck = ComposableLambdaKt.rememberComposableLambda(-1029830198, true, new StateColorContent(0, selectionState, colors), c, 54);
                        AndroidMenu_androidKt.DropdownMenuItem(defaultLabel, (Function0) defaultAction, null, null, defaultCheck, false, null, null, null, c, 24630, 492);
                        Function2 systemLabel = MenuLabels.systemFontItem;
                        Object systemAction = c.rememberedValue();
                        if (systemAction == empty) {
                            systemAction = new StatePairAction(selectionState, menuState, 3);
                            c.updateRememberedValue(systemAction);
                        }
                        Function2 systemCheck = ComposableLambdaKt.rememberComposableLambda(613772737, true, new StateColorContent(1, selectionState, colors), c, 54);
                        AndroidMenu_androidKt.DropdownMenuItem(systemLabel, (Function0) systemAction, null, null, systemCheck, false, null, null, null, c, 24630, 492);
                        long dividerColor = colors.divider;
                        // The divider uses the colours' divider value and separates the two
                        // built-in fonts from import and the custom fonts below.
                        CoroutineUtils.divider(null, 0.0F, dividerColor, c, 0);
                        Function2 importLabel = MenuLabels.importFontItem;
                        boolean viewModelChanged = c.changedInstance(viewModel);
                        Object importAction = c.rememberedValue();
                        if (viewModelChanged || importAction == empty) {
                            // Import is keyed on the view model and uses code 13. Its leading icon
                            // (the fourth argument) is a ColorContent with code 6, unlike the
                            // check marks above, which use the trailing slot.
                            importAction = new ViewModelMenuAction(viewModel, menuState, 13);
                            c.updateRememberedValue(importAction);
                        }
                        AndroidMenu_androidKt.DropdownMenuItem(importLabel, (Function0) importAction, null, (Function2) ComposableLambdaKt.rememberComposableLambda(25469121, true, new ColorContent(colors, 6), c, 54), null, false, null, null, null, c, 3078,
                                500);
                        // The application must not be null; the custom font URIs and each display
                        // name are read through it on every composition of this body.
                        Application application = viewModel.application;
                        application.getClass();
                        ArrayList customUris = FontMenu.customUris(application);
                        // Sizes the list to the URI count. CollectionsKt falls back to 10 only for
                        // non-collection iterables, which an ArrayList never is.
                        int capacity = CollectionsKt.collectionSizeOrDefault(customUris, 10);
                        ArrayList customPairs = new ArrayList<>(capacity);
                        int uriCount = customUris.size();
                        int uriIndex = 0;
                        // First pass: pairs each URI with its display name. The second pass then
                        // emits one item per pair in the same order. Both passes read by index
                        // over a fixed count.
                        while (uriIndex < uriCount) {
                            Object element = customUris.get(uriIndex);
                            uriIndex++;
                            Uri uri = (Uri) element;
                            String name = FontMenu.displayName(application, uri);
                            customPairs.add(new Pair(uri, name));
                        }
                        int pairCount = customPairs.size();
                        int pairIndex = 0;
                        while (pairIndex < pairCount) {
                            Object element = customPairs.get(pairIndex);
                            pairIndex++;
                            Pair pair = (Pair) element;
                            Uri pairUri = (Uri) pair.getFirst();
                            String pairName = (String) pair.getSecond();
                            Function2 nameLabel = ComposableLambdaKt.rememberComposableLambda(-69662927, true, new LabelContent(pairName), c, 54);
                            // Each custom font item is keyed on the view model and its URI
                            // instance. Its UriAction, code 14, captures menuState, and its label
                            // shows the display name.
                            boolean pairChanged = c.changedInstance(viewModel) | c.changedInstance(pairUri);
                            Object pairAction = c.rememberedValue();
                            if (pairChanged || pairAction == empty) {
                                pairAction = new UriAction(viewModel, pairUri, menuState, 14);
                                c.updateRememberedValue(pairAction);
                            }
                            AndroidMenu_androidKt.DropdownMenuItem(nameLabel, (Function0) pairAction, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-69662927, true, new ColorContent(colors, 7), c, 54), null, false, null, null, null, c,
                                    3078, 500);
                        }
                    } else {
                        c.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Tag 6 is a modifier factory rather than a composable body. It returns the
                    // cursor modifier for the given brush, field state, value and offset mapping
                    // instead of Unit, and the change flags are only null-checked.
                    Brush brush = (Brush) firstValue;
                    LegacyTextFieldState fieldState = (LegacyTextFieldState) secondValue;
                    TextFieldValue textValue = (TextFieldValue) thirdValue;
                    OffsetMapping offsetMapping = (OffsetMapping) fourthValue;
                    Modifier modifier = (Modifier) obj;
                    Composer c = (Composer) obj2;
                    ((Integer) obj3).getClass();
                    // The blink animation (restarted on each text or selection change) and the
                    // drawing while the window and the field have focus, the selection is
                    // collapsed and the brush has a colour are the text field's cursor modifier.
                    return TextFieldCursorKt.cursor(modifier, fieldState, textValue, offsetMapping, brush, true);
                }
            case 7:
                {
                    // Tag 7 draws the settings for one section and tool: the section in first
                    // chooses the layout, the tool in second chooses the titles and values, third
                    // holds the colours and fourth holds the per-tool metrics.
                    ToolSection section = (ToolSection) firstValue;
                    ToolKind tool = (ToolKind) secondValue;
                    AppColors colors = (AppColors) thirdValue;
                    MetricsHolder metrics = (MetricsHolder) fourthValue;
                    ColumnScope scope = (ColumnScope) obj;
                    Composer c = (Composer) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    if (c.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Section ordinal 0 draws nothing and leaves an empty group. Ordinals 1 to
                        // 3 each draw their own panel and return right after ending their replace
                        // group.
                        int ordinal = section.ordinal();
                        if (ordinal != 0) {
                            Modifier base = Modifier.Companion;
                            if (ordinal == 1) {
                                c.startReplaceGroup(961389518);
                                int titleRes;
                                // Only tool ordinals 0 to 5 have a title. Any other ordinal ends
                                // in NoWhenBranchMatchedException.
                                switch (tool.ordinal()) {
                                    case 0:
                                        titleRes = R.string.fill_sign_tool_text;
                                        break;
                                    case 1:
                                        titleRes = R.string.fill_sign_tool_cross;
                                        break;
                                    case 2:
                                        titleRes = R.string.fill_sign_tool_check;
                                        break;
                                    case 3:
                                        titleRes = R.string.fill_sign_tool_dot;
                                        break;
                                    case 4:
                                        titleRes = R.string.fill_sign_tool_box;
                                        break;
                                    case 5:
                                        titleRes = R.string.fill_sign_tool_line;
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                                String title = StringResources_androidKt.stringResource(titleRes, c, 0);
                                long titleColor = colors.text;
                                long titleSize = TextUnitKt.getSp(17);
                                FontWeight weight = FontWeights.Bold;
                                AppText.text(title, ChannelFactory.paddingSides(base, 20.0F, 3.0F, 0.0F, 18.0F, 4), titleColor, null, titleSize, null, weight, null, 0L, null,
                                        null, 0L, 0, false, 0, 0, null, c, 1597488, 0, 262056);
                                // The colour picker shows the metrics' current colour for this
                                // tool. Its ToolColorAction, code 12, is rebuilt when the metrics
                                // instance or the tool's ordinal changes.
                                long toolColor = metrics.colorFor(tool);
                                boolean colorChanged = c.changed(metrics) | c.changed(tool.ordinal());
                                Object colorAction = c.rememberedValue();
                                if (colorChanged || colorAction == empty) {
                                    colorAction = new ToolColorAction(12, metrics, tool);
                                    c.updateRememberedValue(colorAction);
                                }
                                ToolPickers.colorPicker(toolColor, (Function1) colorAction, c, 0);
                                Modifier spacerBase;
                                // The text tool has no thickness row; an empty group stands in its
                                // place.
                                if (tool != ToolKind.Text) {
                                    c.startReplaceGroup(962266942);
                                    String thicknessTitle = StringResources_androidKt.stringResource(R.string.tool_thickness, c, 0);
                                    long thicknessColor = colors.text;
                                    long thicknessSize = TextUnitKt.getSp(15);
                                    Modifier thicknessModifier = ChannelFactory.paddingSides(base, 78.0F, 20.0F, 0.0F, 8.0F, 4);
                                    // spacerBase is set on both branches, so the 30-high spacer
                                    // below the optional thickness row always has a modifier to
                                    // start from.
                                    spacerBase = base;
                                    AppText.text(thicknessTitle, thicknessModifier, thicknessColor, null, thicknessSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, c,
                                            1597488, 0, 262056);
                                    long selectedColor = metrics.colorFor(tool);
                                    // The thickness picker shows the tool's current colour
                                    // alongside its thickness; its ToolThicknessAction, code 17,
                                    // uses the same keys as the colour action.
                                    float thickness = metrics.thicknessFor(tool);
                                    boolean thicknessChanged = c.changed(metrics) | c.changed(tool.ordinal());
                                    Object thicknessAction = c.rememberedValue();
                                    if (thicknessChanged || thicknessAction == empty) {
                                        thicknessAction = new ToolThicknessAction(17, metrics, tool);
                                        c.updateRememberedValue(thicknessAction);
                                    }
                                    ToolPickers.thicknessPicker(selectedColor, thickness, (Function1) thicknessAction, c, 0);
                                    c.endReplaceGroup();
                                } else {
                                    spacerBase = base;
                                    c.startReplaceGroup(962613863);
                                    c.endReplaceGroup();
                                }
                                SpacerKt.Spacer(ChannelFactory.height(spacerBase, 30.0F), c, 0);
                                c.endReplaceGroup();
                                return unit;
                            }
                            if (ordinal == 2) {
                                c.startReplaceGroup(962713838);
                                String inkTitle = StringResources_androidKt.stringResource(R.string.draw_pen, c, 0);
                                long titleColor = colors.text;
                                long titleSize = TextUnitKt.getSp(17);
                                FontWeight weight = FontWeights.Bold;
                                AppText.text(inkTitle, ChannelFactory.paddingSides(base, 20.0F, 0.0F, 0.0F, 12.0F, 6), titleColor, null, titleSize, null, weight, null, 0L, null,
                                        null, 0L, 0, false, 0, 0, null, c, 1597488, 0, 262056);
                                long inkColor = metrics.colorFor(ToolKind.Ink);
                                // The ink panel always reads the Ink tool's colour and the
                                // metrics' separate ink width state. Its MetricsAction, code 0, is
                                // keyed only on the metrics instance.
                                Float inkWidth = ((MutableFloatState) metrics.inkWidth).getFloatValue();
                                boolean metricsChanged = c.changed(metrics);
                                Object inkAction = c.rememberedValue();
                                if (metricsChanged || inkAction == empty) {
                                    inkAction = new MetricsAction(metrics, 0);
                                    c.updateRememberedValue(inkAction);
                                }
                                ToolPickers.inkPicker(inkColor, inkWidth, (Function1) inkAction, c, 0);
                                c.endReplaceGroup();
                                return unit;
                            }
                            if (ordinal == 3) {
                                c.startReplaceGroup(963110638);
                                // The text-size panel is a bold title followed by a row node
                                // holding a value label and a slider. The row node is closed
                                // before the spacer, and the group after it.
                                String sizeTitle = StringResources_androidKt.stringResource(R.string.text_size, c, 0);
                                long titleColor = colors.text;
                                long titleSize = TextUnitKt.getSp(17);
                                FontWeight weight = FontWeights.Bold;
                                Modifier titleModifier = ChannelFactory.paddingSides(base, 20.0F, 0.0F, 0.0F, 4.0F, 6);
                                Modifier rowBase = base;
                                AppText.text(sizeTitle, titleModifier, titleColor, null, titleSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, c,
                                        1597488, 0, 262056);
                                // The row fills the width, with 20 of horizontal and 8 of vertical
                                // padding, and its children are centred vertically.
                                Modifier rowModifier = ChannelFactory.paddingSymmetric(SizeKt.fillMaxWidth(rowBase, 1.0F), 20.0F, 8.0F);
                                Vertical rowCenter = Alignments.CenterVertically;
                                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Alignments.ArrangeStart, rowCenter, c, 48);
                                int keyHash = Long.hashCode(c.getCompositeKeyHashCode());
                                CompositionLocalMap locals = c.getCurrentCompositionLocalMap();
                                Modifier materialized = ComposedModifierKt.materializeModifier(c, rowModifier);
                                ComposeNodes.Constructor.getClass();
                                c.startReusableNode();
                                if (c.getInserting()) {
                                    c.createNode(ComposeNodes.Constructor);
                                } else {
                                    c.useNode();
                                }
                                Updaters.set(ComposeNodes.SetMeasurePolicy, c, rowPolicy);
                                Updaters.set(ComposeNodes.SetResolvedCompositionLocals, c, locals);
                                Integer keyHashValue = keyHash;
                                Updaters.set(ComposeNodes.SetCompositeKeyHash, c, keyHashValue);
                                Updaters.set(ComposeNodes.SetModifier, c, materialized);
                                // The float size is cast to int before formatting, so the label
                                // truncates rather than rounds: 12.7 shows as 12. The label is
                                // fixed to a width of 56 so the slider beside it keeps its place.
                                String sizeLabel = StringResources_androidKt.stringResource(R.string.text_size_value, new Object[]{(int) ((MutableFloatState) metrics.fontSize).getFloatValue()}, c, 0);
                                long labelColor = colors.text;
                                long labelSize = TextUnitKt.getSp(15);
                                Modifier labelModifier = ChannelFactory.width(rowBase, 56.0F);
                                AppText.text(sizeLabel, labelModifier, labelColor, null, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c,
                                        24624, 0, 262120);
                                float fontSize = ((MutableFloatState) metrics.fontSize).getFloatValue();
                                ClosedFloatingPointRange sizeRange = RangesKt.rangeTo(6.0F, 22.0F);
                                // Two less than the number of sizes (6 to 22, 17 entries): 15
                                // steps between the ends, one per whole size.
                                int steps = ColorPalette.fontSizeRange.size() - 2;
                                SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
                                long thumbColor;
                                long activeColor = thumbColor = colors.accent;
                                SliderColors sliderColors = Sliders.sliderColors(activeColor, thumbColor, 0L, 0L, 0L, c, 1020);
                                // A weight of 1 with fill set lets the slider take all the row
                                // width left after the 56-wide label.
                                LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
                                boolean metricsChanged = c.changed(metrics);
                                Object sizeAction = c.rememberedValue();
                                if (metricsChanged || sizeAction == empty) {
                                    sizeAction = new MetricsAction(metrics, 1);
                                    c.updateRememberedValue(sizeAction);
                                }
                                Function1 onSizeChange = (Function1) sizeAction;
                                // The slider starts at the current font size within 6 to 22.
                                // Changes go to the MetricsAction with code 1, keyed only on the
                                // metrics.
                                SliderKt.Slider(fontSize, onSizeChange, weightModifier, false, sizeRange, steps, null, sliderColors, null, c, 0, 328);
                                // Closes the row node. The endReplaceGroup after the spacer closes the
                                // replace group.
                                c.endNode();
                                SpacerKt.Spacer(ChannelFactory.height(rowBase, 8.0F), c, 0);
                                c.endReplaceGroup();
                                return unit;
                            }
                            // Any section ordinal above 3 reaches NoWhenBranchMatchedException.
                            c.startReplaceGroup(-1077365927);
                            c.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                        // Section ordinal 0: an empty group with its own key keeps the slot
                        // structure aligned, and nothing is drawn.
                        c.startReplaceGroup(-1077276161);
                        c.endReplaceGroup();
                    } else {
                        c.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                // Tags 8 and 9 have bodies large enough to sit in their own methods; they receive
                // the same three arguments.
                return renderPanel(obj, obj2, obj3);
            case 9:
                return renderDocumentList(obj, obj2, obj3);
            default:
                {
                    // Tag 10 and any unlisted tag: a grid of tool tiles under BoxWithConstraints.
                    // It reads an ArrayList of entries, the tools state, the view model and the
                    // document, in the slot order tag 9 uses when it builds this instance.
                    Function2 setModifier = ComposeNodes.SetModifier;
                    Function2 setKeyHash = ComposeNodes.SetCompositeKeyHash;
                    Function2 setLocals = ComposeNodes.SetResolvedCompositionLocals;
                    Function2 setPolicy = ComposeNodes.SetMeasurePolicy;
                    ArrayList items = (ArrayList) firstValue;
                    DocumentTools screenState = (DocumentTools) secondValue;
                    DocumentViewModel viewModel = (DocumentViewModel) thirdValue;
                    OpenDocument pageIndex = (OpenDocument) fourthValue;
                    BoxWithConstraintsScope constraints = (BoxWithConstraintsScope) obj;
                    Composer c = (Composer) obj2;
                    int changed = (Integer) obj3;
                    constraints.getClass();
                    // Same receiver check as tag 2: the composer reports whether the constraints
                    // scope changed, so new constraints (for example after rotation) force the
                    // grid to run again.
                    if ((changed & 6) == 0) {
                        changed |= c.changed(constraints) ? 4 : 2;
                    }
                    if (c.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // Worked examples: a maximum width of 400 gives (400 − 2) / 6 ≈ 66.3, so
                        // cells are 66.3 wide. A width of 600 gives ≈ 99.7, which the 85 cap
                        // reduces to 85, leaving space at the row's end.
                        float maxCell = 85.0F;
                        // six cells share the available width
                        float perCell = (Densities.maxWidth(constraints) - 2.0F) / 6.0F;
                        // The cell width (in dp) is the smaller of the 85 cap and the per-cell
                        // share.
                        float cellWidth = Math.min(maxCell, perCell);
                        Modifier base = Modifier.Companion;
                        // The outer column gets a start padding of 1 only. The key hash is written
                        // through applyKeyHash here rather than the direct set used in the other
                        // node setups.
                        Modifier padded = ChannelFactory.paddingSides(base, 1.0F, 0.0F, 0.0F, 0.0F, 14);
                        Arrangement.Vertical columnArrangement = Alignments.ArrangeTop;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignments.Start, c, 0);
                        int keyHash = Long.hashCode(c.getCompositeKeyHashCode());
                        CompositionLocalMap locals = c.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(c, padded);
                        ComposeNodes.Constructor.getClass();
                        c.startReusableNode();
                        if (c.getInserting()) {
                            c.createNode(ComposeNodes.Constructor);
                        } else {
                            c.useNode();
                        }
                        Updaters.set(setPolicy, c, columnPolicy);
                        Updaters.set(setLocals, c, locals);
                        Updaters.applyKeyHash(keyHash, c, setKeyHash, c);
                        Updaters.set(setModifier, c, materialized);
                        c.startReplaceGroup(757954958);
                        // Splits the entries into rows of six, the last possibly shorter: 14
                        // entries give rows of 6, 6 and 2, and an empty list gives no rows and an
                        // empty column.
                        List rows = CollectionsKt.chunked(items, 6);
                        int rowCount = rows.size();
                        // Each row is its own row node, top-aligned and arranged from the start,
                        // opened with startReusableNode and closed by the endNode after its tiles.
                        for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
                            Iterable row = (List) rows.get(rowIndex);
                            Vertical rowTop = Alignments.Top;
                            Horizontal rowArrangement = Alignments.ArrangeStart;
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowTop, c, 48);
                            int rowKeyHash = Long.hashCode(c.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = c.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(c, base);
                            ComposeNodes.Constructor.getClass();
                            c.startReusableNode();
                            if (c.getInserting()) {
                                c.createNode(ComposeNodes.Constructor);
                            } else {
                                c.useNode();
                            }
                            Updaters.set(setPolicy, c, rowPolicy);
                            Updaters.set(setLocals, c, rowLocals);
                            Updaters.applyKeyHash(rowKeyHash, c, setKeyHash, c);
                            Updaters.set(setModifier, c, rowModifier);
                            c.startReplaceGroup(-1507258480);
                            // Entries are cast to ToolbarItem; each tile shows the item's icon,
                            // its title resolved from titleRes and its tint, at the shared cell
                            // width.
                            for (ToolbarItem kind : (Iterable<ToolbarItem>) row) {
                                ImageVector icon = kind.icon;
                                String title = StringResources_androidKt.stringResource(kind.titleRes, c, 0);
                                long tint = kind.tint;
                                Modifier cellModifier = ChannelFactory.width(base, cellWidth);
                                // Each tile's ToolAction, code 12, is keyed on the tools state,
                                // view model, document and the item's ordinal. The | operators
                                // keep all four changed() calls running so the slots line up for
                                // every tile.
                                boolean stateChanged = c.changed(screenState) | c.changedInstance(viewModel) | c.changed(pageIndex);
                                boolean itemChanged = stateChanged | c.changed(kind.ordinal());
                                Object toolAction = c.rememberedValue();
                                if (itemChanged || toolAction == empty) {
                                    toolAction = new ToolAction(screenState, viewModel, pageIndex, kind, 12);
                                    c.updateRememberedValue(toolAction);
                                }
                                ViewerToolbar.tile(icon, title, tint, cellModifier, (Function0) toolAction, c, 0);
                            }
                            c.endReplaceGroup();
                            c.endNode();
                            // A 17-high spacer follows every row, the last included. It is a child
                            // of the outer column and sits between the row nodes.
                            SpacerKt.Spacer(ChannelFactory.height(base, 17.0F), c, 0);
                        }
                        // Closes the replace group that wraps all rows, then the column node; the
                        // order matches the opening order in reverse.
                        c.endReplaceGroup();
                        c.endNode();
                    } else {
                        c.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Always builds tag 5. Note that selectionState goes into fourth and menuState into third, the
     * reverse of the parameter order, which is how case 5 reads them.
     */
    public RenderLambda(AppColors colors, DocumentViewModel viewModel, MutableState selectionState, MutableState menuState) {
        this.tag = 5;
        this.first = colors;
        this.second = viewModel;
        this.fourth = selectionState;
        this.third = menuState;
    }

    /**
     * Puts the MutableState in fourth and the remaining values in first to third. This fits the
     * cases that read fourth as a MutableState, such as tags 3, 4, 8 and 9.
     */
    public RenderLambda(Object first, MutableState state, Object second, Object third, int tag) {
        this.tag = tag;
        this.first = first;
        this.fourth = state;
        this.second = second;
        this.third = third;
    }
}
