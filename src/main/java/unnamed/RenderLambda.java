package unnamed;

import androidx.compose.foundation.layout.Arrangement.Horizontal;
import androidx.compose.ui.Alignment.Vertical;
import android.app.Application;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.input.internal.CursorAnimationState;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.WindowInfo;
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
 * Holds four untyped slots and a tag. invoke switches on the tag to pick a composable body, then
 * casts the slots to the types that body expects. A slot of the wrong type fails with
 * ClassCastException only when invoke runs. Tags 0 to 9 have their own bodies. Any other tag, such
 * as the 10 built in renderDocumentList, renders the tool grid.
 */
public final class RenderLambda implements Function3 {
    public final int tag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes the tag at 2, the label body, and stores the slots in parameter order.
     */
    public RenderLambda(Function2 labelProvider, ItemHolder holder, Function3 content, Function0 onClick) {
        this.tag = 2;
        this.first = labelProvider;
        this.second = holder;
        this.third = content;
        this.fourth = onClick;
    }

    /**
     * General form: slots are stored in parameter order and the tag is used as given.
     */
    public RenderLambda(Object first, Object second, Object third, Object fourth, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Tag 8 lays out a column. It shows the toolbar while the screen mode is None and the layer
     * detail panel otherwise.
     */
    private final Object renderPanel(Object receiver, Object composerObj, Object changedObj) {
        ScreenState screenState = (ScreenState) this.first;
        DocumentViewModel viewModel = (DocumentViewModel) this.second;
        OpenDocument pageIndex = (OpenDocument) this.third;
        StateStore stateStore = (StateStore) this.fourth;
        ColumnScope scope = (ColumnScope) receiver;
        Composer c = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        scope.getClass();
        // Node setup: the policy, locals, key hash and modifier are written after the node is
        // created or reused. The matching endNode() at the end closes the node.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignments.ArrangeTop, Alignments.Start, c, 0);
        int keyHash = Long.hashCode(c.getCompositeKeyHashCode());
        CompositionLocalMap locals = c.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(c, Modifier.Companion);
        ComposeNodes.Constructor.getClass();
        c.startReusableNode();
        // A node is created only while the composer is inserting. On recomposition the existing
        // node is reused.
        if (c.getInserting()) {
            c.createNode(ComposeNodes.Constructor);
        } else {
            c.useNode();
        }
        rm1.set(ComposeNodes.SetMeasurePolicy, c, columnPolicy);
        rm1.set(ComposeNodes.SetResolvedCompositionLocals, c, locals);
        Integer keyHashValue = keyHash;
        rm1.set(ComposeNodes.SetCompositeKeyHash, c, keyHashValue);
        rm1.set(ComposeNodes.SetModifier, c, materialized);
        if (screenState.getMode() == ScreenMode.None) {
            // Each branch opens a replace group with its own key. Switching modes therefore drops
            // the other branch's slots instead of reusing them.
            c.startReplaceGroup(2028755458);
            List pinned = viewModel.getSettingsStore().getList();
            boolean pageChanged = c.changedInstance(viewModel) | c.changed(pageIndex);
            // rememberedValue reads the next slot in order. The remember calls below must keep the
            // same order and count on every pass.
            Object remembered = c.rememberedValue();
            Object empty = ComposeNodes.Empty;
            // The callback is rebuilt when the view model instance or the page index changes. It
            // is also built on first composition, while the slot holds the empty marker.
            if (pageChanged || remembered == empty) {
                remembered = new PageCallback(viewModel, pageIndex, 3);
                c.updateRememberedValue(remembered);
            }
            Function1 pageHandler = (Function1) remembered;
            boolean screenChanged = c.changed(screenState);
            Object rememberedScreen = c.rememberedValue();
            if (screenChanged || rememberedScreen == empty) {
                rememberedScreen = new ScreenCallback(screenState, 17);
                c.updateRememberedValue(rememberedScreen);
            }
            Function0 screenHandler = (Function0) rememberedScreen;
            // The toolbar entry shows as selected only while MoreTools is the current tool.
            boolean selected = screenState.getTool() == ToolKind.MoreTools;
            String title;
            if (viewModel.isStarred(pageIndex)) {
                title = StringResources_androidKt.stringResource(2131428108, c, 0);
            } else {
                title = StringResources_androidKt.stringResource(2131428103, c, 0);
            }
            ImageVector flagIcon = (ImageVector) AppIcons.flagIcon.getValue();
            long flagTint = Dimens.flagTint;
            // The four menu items check the same keys. Each still takes its own slot and its own
            // PageAction variant (10 to 13).
            boolean flagChanged = c.changedInstance(viewModel) | c.changed(pageIndex);
            Object flagAction = c.rememberedValue();
            if (flagChanged || flagAction == empty) {
                flagAction = new PageAction(viewModel, pageIndex, 10);
                c.updateRememberedValue(flagAction);
            }
            Function0 onFlag = (Function0) flagAction;
            MenuItem flagItem = new MenuItem(title, flagIcon, flagTint, onFlag);
            String labelTitle = StringResources_androidKt.stringResource(2131427415, c, 0);
            ImageVector labelIcon = (ImageVector) AppIcons.tagIcon.getValue();
            long labelTint = Dimens.labelTint;
            boolean labelChanged = c.changedInstance(viewModel) | c.changed(pageIndex);
            Object labelAction = c.rememberedValue();
            if (labelChanged || labelAction == empty) {
                labelAction = new PageAction(viewModel, pageIndex, 11);
                c.updateRememberedValue(labelAction);
            }
            Function0 onLabel = (Function0) labelAction;
            MenuItem labelItem = new MenuItem(labelTitle, labelIcon, labelTint, onLabel);
            String createTitle = StringResources_androidKt.stringResource(2131427406, c, 0);
            ImageVector createIcon = ItemKind.Create.icon;
            long createTint = Dimens.createTint;
            boolean createChanged = c.changedInstance(viewModel) | c.changed(pageIndex);
            Object createAction = c.rememberedValue();
            if (createChanged || createAction == empty) {
                createAction = new PageAction(viewModel, pageIndex, 12);
                c.updateRememberedValue(createAction);
            }
            Function0 onCreate = (Function0) createAction;
            MenuItem createItem = new MenuItem(createTitle, createIcon, createTint, onCreate);
            String manageTitle = StringResources_androidKt.stringResource(2131427414, c, 0);
            ImageVector manageIcon = ItemKind.Manage.icon;
            long manageTint = Dimens.manageTint;
            boolean manageChanged = c.changedInstance(viewModel) | c.changed(pageIndex);
            Object manageAction = c.rememberedValue();
            if (manageChanged || manageAction == empty) {
                manageAction = new PageAction(viewModel, pageIndex, 13);
                c.updateRememberedValue(manageAction);
            }
            Function0 onManage = (Function0) manageAction;
            MenuItem manageItem = new MenuItem(manageTitle, manageIcon, manageTint, onManage);
            // The toolbar receives the items in this order.
            List items = CollectionsKt.listOf(new MenuItem[]
                    {flagItem, labelItem, createItem, manageItem});
            Object storeCallback = c.rememberedValue();
            // This remember is keyed on nothing. The store callback keeps the stateStore from
            // first composition, even if a different one is passed later.
            if (storeCallback == empty) {
                storeCallback = new StoreCallback(stateStore, 1);
                c.updateRememberedValue(storeCallback);
            }
            SettingsComponentsKt.toolbar(pinned, pageHandler, screenHandler, selected, items, (Function1) storeCallback, c, 196608);
            c.endReplaceGroup();
        } else {
            // The panel branch uses a key distinct from the toolbar group.
            c.startReplaceGroup(2030002340);
            ChannelFactory.LayerDetailPanel(viewModel, pageIndex, c, 0);
            c.endReplaceGroup();
        }
        c.endNode();
        return Unit.INSTANCE;
    }

    /**
     * Tag 9 shows the font panel while fontMenuVisible is true. Otherwise it shows the section
     * title, the tool grid and the rounded button that opens the panel.
     */
    private final Object renderDocumentList(Object receiver, Object composerObj, Object changedObj) {
        DocumentViewModel viewModel = (DocumentViewModel) this.first;
        MutableState fontMenuVisible = (MutableState) this.fourth;
        ScreenState screenState = (ScreenState) this.second;
        OpenDocument pageIndex = (OpenDocument) this.third;
        ColumnScope scope = (ColumnScope) receiver;
        Composer c = (Composer) composerObj;
        int changed = (Integer) changedObj;
        scope.getClass();
        // shouldExecute gets bit 0 of changed and a test on bits 0 and 4. For changed = 16 the
        // test is false (16 & 0x11 == 16), and the body may skip to the group end.
        boolean execute = c.shouldExecute((changed & 0x11) != 16, changed & 1);
        Unit unit = Unit.INSTANCE;
        if (execute) {
            boolean booleanValue = (Boolean) fontMenuVisible.getValue();
            Object empty = ComposeNodes.Empty;
            // Returns right after the font panel, so the title, grid, button and spacer are not
            // emitted while the panel is open.
            if (booleanValue) {
                c.startReplaceGroup(-1155217843);
                Object closeAction = c.rememberedValue();
                if (closeAction == empty) {
                    // Keyed on nothing, so it keeps the fontMenuVisible it was first built with.
                    closeAction = new StateToggle(25, fontMenuVisible);
                    c.updateRememberedValue(closeAction);
                }
                FocusUtils.fontPanel(viewModel, (Function0) closeAction, c, 48);
                c.endReplaceGroup();
                return unit;
            }
            // This empty group's key differs from the panel branch's key, which keeps the two
            // branches' slots apart.
            c.startReplaceGroup(-1155125587);
            c.endReplaceGroup();
            ComponentsKt.sectionTitle(StringResources_androidKt.stringResource(2131427413, c, 0), c, 0);
            // The column count follows the current screen width in dp. A change in width
            // recomposes with a new count.
            int columns = FocusUtils.columnsFor(((Configuration) c.consume(CompositionLocals.LocalConfiguration)).screenWidthDp);
            DocumentFiles files = viewModel.getSettingsStore();
            // The first `columns` pinned entries are placed ahead of the grid entries read from
            // primary.
            List tools = CollectionsKt.plus(CollectionsKt.take(files.getList(), columns), (List) ((State) files.primary).getValue());
            Modifier clip = Modifier.Companion;
            BoxWithConstraintsKt.BoxWithConstraints(ChannelFactory.paddingSides(SizeKt.fillMaxWidth(clip, 1.0F), 0.0F, 5.0F, 0.0F, 0.0F, 13), null, false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1549380545, true, new RenderLambda(tools, screenState, viewModel, pageIndex, 10), c, 54), c, 3078, 6);
            // Height 41 with corner radius 20.5 (half the height) gives fully rounded ends. The
            // same shape is used for the clip and the border.
            Modifier modifier = ChannelFactory.border(ClipKt.clip(ChannelFactory.height(SizeKt.fillMaxWidth(ChannelFactory.paddingSymmetricDefaults(clip, 36.0F, 0.0F, 2), 1.0F), 41.0F), ShapeFactories.roundedCorner(20.5F)), 2.0F,
                    AppTheme.colors(c).border, ShapeFactories.roundedCorner(20.5F));
            Integer clickTarget = 0;
            Object openAction = c.rememberedValue();
            if (openAction == empty) {
                // Keyed on nothing, like the panel action, so it keeps the first fontMenuVisible.
                openAction = new StateToggle(26, fontMenuVisible);
                c.updateRememberedValue(openAction);
            }
            Modifier clickableModifier = ChannelFactory.clickable(modifier, false, null, clickTarget, (Function0) openAction, 11);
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
            rm1.set(ComposeNodes.SetMeasurePolicy, c, boxPolicy);
            rm1.set(ComposeNodes.SetResolvedCompositionLocals, c, compositionLocals);
            Integer keyHashValue = keyHash;
            rm1.set(ComposeNodes.SetCompositeKeyHash, c, keyHashValue);
            rm1.set(ComposeNodes.SetModifier, c, materialized);
            AppText.text(StringResources_androidKt.stringResource(2131427876, c, 0), null, AppTheme.colors(c).text, null, TextUnitKt.getSp(15), null, FontWeights.Bold, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, c, 1597440, 0, 262058);
            // Closes the box node. The spacer below sits outside the button.
            c.endNode();
            SpacerKt.Spacer(ChannelFactory.height(clip, 16.0F), c, 0);
            return unit;
        }
        c.skipToGroupEnd();
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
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
                    ViewService found = null;
                    SessionController controller = (SessionController) firstValue;
                    Modifier modifier = (Modifier) secondValue;
                    SessionHandler handler = (SessionHandler) thirdValue;
                    MutableState state = (MutableState) fourthValue;
                    SessionScope sessionScope = (SessionScope) obj;
                    Composer c = (Composer) obj2;
                    ((Integer) obj3).getClass();
                    // The session state is created once per slot and keeps the first scope and
                    // state it was built with.
                    Object remembered = c.rememberedValue();
                    if (remembered == empty) {
                        StateCallback callback = new StateCallback(6, state);
                        remembered = new SessionState(sessionScope, callback);
                        c.updateRememberedValue(remembered);
                    }
                    SessionState sessionState = (SessionState) remembered;
                    Object rememberedHolder = c.rememberedValue();
                    // Also built once, and it wraps the session state remembered just above. These
                    // two remember calls must stay in this order.
                    if (rememberedHolder == empty) {
                        SessionConfig config = new SessionConfig();
                        config.state = sessionState;
                        ObjectRegistry emptyRegistry = Registries.EMPTY;
                        config.registry = new ObjectRegistry();
                        rememberedHolder = new SessionHolder(config);
                        c.updateRememberedValue(rememberedHolder);
                    }
                    SessionHolder holder = (SessionHolder) rememberedHolder;
                    SessionController activeController;
                    // With no controller, no service is looked up and no disposable effect runs;
                    // only an empty replace group is written.
                    if (controller != null) {
                        c.startReplaceGroup(1743490539);
                        c.startReplaceGroup(887527095);
                        String fingerprint = Build.FINGERPRINT;
                        ViewService service;
                        // Robolectric builds use a stand-in service instead of one bound to the view
                        if (fingerprint != null && fingerprint.equals("robolectric")) {
                            c.startReplaceGroup(1345548711);
                            Object fake = c.rememberedValue();
                            if (fake == empty) {
                                fake = new FakeViewService();
                                c.updateRememberedValue(fake);
                            }
                            service = (FakeViewService) fake;
                            c.endReplaceGroup();
                        } else {
                            c.startReplaceGroup(1345729441);
                            View view = (View) c.consume(CompositionLocals.LocalView);
                            // The tag lookup reruns only when the LocalView instance changes.
                            boolean viewChanged = c.changed(view);
                            Object cached = c.rememberedValue();
                            if (viewChanged || cached == empty) {
                                // the service is shared through a tag on the view
                                Object tagged = view.getTag(2131099698);
                                // A tagged value of any other type is ignored and overwritten with
                                // a new AndroidViewService.
                                if (tagged instanceof ViewService) {
                                    found = (ViewService) tagged;
                                }
                                if (found == null) {
                                    // Storing the new service on the view lets later lookups on
                                    // the same view reuse it instead of creating another.
                                    cached = new AndroidViewService(view);
                                    view.setTag(2131099698, cached);
                                } else {
                                    cached = found;
                                }
                                c.updateRememberedValue(cached);
                            }
                            service = (ViewService) cached;
                            c.endReplaceGroup();
                        }
                        ViewService activeService = service;
                        c.endReplaceGroup();
                        Object[] keys = {controller, sessionState, holder, activeService};
                        // The disposable effect is disposed and restarted whenever any of the four
                        // keys changes. The remembered SessionEffect is rebuilt on the same
                        // condition, so the two stay in step.
                        boolean keysChanged = c.changed(controller) | c.changedInstance(sessionState) | c.changedInstance(holder) | c.changedInstance(activeService);
                        Object rememberedEffect = c.rememberedValue();
                        Object effect;
                        if (!keysChanged && rememberedEffect != empty) {
                            effect = rememberedEffect;
                            activeController = controller;
                        } else {
                            activeController = controller;
                            effect = new SessionEffect(activeController, sessionState, holder, activeService, 6);
                            c.updateRememberedValue(effect);
                        }
                        EffectsKt.DisposableEffect(keys, (Function1) effect, c, 0);
                        c.endReplaceGroup();
                    } else {
                        activeController = controller;
                        c.startReplaceGroup(1744076749);
                        c.endReplaceGroup();
                    }
                    int flags = SessionDefaults.FLAGS;
                    // The session modifier is appended after the caller's modifier only when a
                    // controller exists.
                    if (activeController != null) {
                        Modifier combined = modifier.then(new SessionModifier(activeController));
                        if (combined != null) {
                            modifier = combined;
                        }
                    }
                    // The binding is rebuilt when the session state or the handler changes.
                    boolean bindingChanged = c.changed(sessionState) | c.changed(handler);
                    Object binding = c.rememberedValue();
                    if (bindingChanged || binding == empty) {
                        binding = new HandlerBinding(18, sessionState, handler);
                        c.updateRememberedValue(binding);
                    }
                    SpringSpecHolder.render(holder, modifier, (Function2) binding, c, 8);
                    return unit;
                }
            case 1:
                {
                    // Tag 1 lays out a column of copy, edit and delete rows for one comment.
                    CommentInfo info = (CommentInfo) firstValue;
                    DocumentViewModel viewModel = (DocumentViewModel) secondValue;
                    OpenDocument pageIndex = (OpenDocument) thirdValue;
                    MutableState menuState = (MutableState) fourthValue;
                    ColumnScope scope = (ColumnScope) obj;
                    Composer c = (Composer) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    if (c.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        String str;
                        String contents = info.getContents();
                        // Null or blank contents count as absent. Then there is no copy row, and
                        // no edit row even when the comment is unlocked.
                        if (contents == null || StringsKt.isBlank(contents)) {
                            str = null;
                        } else {
                            str = contents;
                        }
                        if (str != null) {
                            c.startReplaceGroup(461547913);
                            ImageVector copyIcon = (ImageVector) AppIcons.copyIcon.getValue();
                            String copyTitle = StringResources_androidKt.stringResource(2131427363, c, 0);
                            boolean copyChanged = c.changedInstance(viewModel) | c.changed(str);
                            Object copyAction = c.rememberedValue();
                            if (copyChanged || copyAction == empty) {
                                copyAction = new CopyContentsAction(viewModel, str, menuState, 0);
                                c.updateRememberedValue(copyAction);
                            }
                            ComponentsKt.actionRow(copyIcon, copyTitle, (Function0) copyAction, null, false, false, false, null, null, c, 0, 504);
                            c.endReplaceGroup();
                        } else {
                            // The empty group keeps a group in this position on every pass,
                            // whichever branch runs.
                            c.startReplaceGroup(461737230);
                            c.endReplaceGroup();
                        }
                        // Edit needs both non-blank contents and an unlocked comment.
                        if (str != null && !info.getLocked()) {
                            c.startReplaceGroup(461788287);
                            ImageVector editIcon = AppIcons.editIcon();
                            String editTitle = StringResources_androidKt.stringResource(2131427364, c, 0);
                            boolean editChanged = c.changedInstance(viewModel) | c.changed(pageIndex) | c.changedInstance(info);
                            Object editAction = c.rememberedValue();
                            if (editChanged || editAction == empty) {
                                editAction = new CommentAction(viewModel, pageIndex, info, menuState, 0);
                                c.updateRememberedValue(editAction);
                            }
                            ComponentsKt.actionRow(editIcon, editTitle, (Function0) editAction, null, false, false, false, null, null, c, 0, 504);
                            c.endReplaceGroup();
                        } else {
                            c.startReplaceGroup(461987214);
                            c.endReplaceGroup();
                        }
                        // Delete depends only on the lock. An unlocked comment with no text still
                        // offers delete, and a locked one with text offers only copy.
                        if (!info.getLocked()) {
                            c.startReplaceGroup(462022244);
                            ImageVector deleteIcon = AppIcons.deleteIcon();
                            String deleteTitle = StringResources_androidKt.stringResource(2131427385, c, 0);
                            boolean deleteChanged = c.changedInstance(viewModel) | c.changed(pageIndex) | c.changedInstance(info);
                            Object deleteAction = c.rememberedValue();
                            if (deleteChanged || deleteAction == empty) {
                                deleteAction = new CommentAction(viewModel, pageIndex, info, menuState, 1);
                                c.updateRememberedValue(deleteAction);
                            }
                            ComponentsKt.actionRow(deleteIcon, deleteTitle, (Function0) deleteAction, null, false, false, false, null, null, c, 0, 504);
                            c.endReplaceGroup();
                        } else {
                            c.startReplaceGroup(462216366);
                            c.endReplaceGroup();
                        }
                        // The spacer follows the rows whether or not any row was shown.
                        SpacerKt.Spacer(ChannelFactory.height(resultModifier, 8.0F), c, 0);
                    } else {
                        c.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Function2 labelProvider = (Function2) firstValue;
                    ItemHolder holder = (ItemHolder) secondValue;
                    Function3 content = (Function3) thirdValue;
                    Function0 onClick = (Function0) fourthValue;
                    LabelScope labelScope = (LabelScope) obj;
                    Composer c = (Composer) obj2;
                    int changed = (Integer) obj3;
                    // When the receiver bits are 0, its state is unknown. The composer is asked
                    // and 4 (changed) or 2 (same) is OR-ed in. For example, changed = 16 with an
                    // unchanged scope becomes 18.
                    if ((changed & 6) == 0) {
                        changed |= c.changed(labelScope) ? 4 : 2;
                    }
                    // For 18 the masked value is 18, so the body may be skipped. For 20 (scope
                    // changed) the mask gives 16, so it runs.
                    if (c.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // The provider's result is cast to String, so any other type fails here.
                        String label = (String) labelProvider.invoke(c, 0);
                        // A blank label is refused with IllegalArgumentException.
                        if (StringsKt.isBlank(label)) {
                            throw new IllegalArgumentException("Label must not be blank");
                        }
                        // Only checks holder for null; holder itself is not passed on.
                        holder.getClass();
                        // Shifting left by 9 moves the scope's change bits (1 to 3) into bits 10
                        // to 12, which is mask 0x1c00. For changed = 4 this passes 2048.
                        ChannelFactory.labelRenderer.render(label, Boolean.TRUE, labelScope, content, onClick, c, changed << 9 & 0x1c00);
                    } else {
                        c.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Tag 3 builds the search filter dropdown: a fixed first item, then items that
                    // depend on the tag id.
                    DocumentViewModel viewModel = (DocumentViewModel) firstValue;
                    MutableState searchFilterDropdownVisible = (MutableState) fourthValue;
                    State searchFilterTagId = (MutableState) secondValue;
                    MutableState searchFilterTagType = (MutableState) thirdValue;
                    ColumnScope scope = (ColumnScope) obj;
                    Composer c = (Composer) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    if (c.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Function2 firstLabel = ComposableLambdaKt.rememberComposableLambda(-541320580, true, new ViewModelContent(viewModel), c, 54);
                        boolean viewModelChanged = c.changedInstance(viewModel);
                        Object firstAction = c.rememberedValue();
                        if (viewModelChanged || firstAction == empty) {
                            firstAction = new ViewModelAction(viewModel, searchFilterDropdownVisible, 8);
                            c.updateRememberedValue(firstAction);
                        }
                        AndroidMenu_androidKt.DropdownMenuItem(firstLabel, (Function0) firstAction, null, null, null, false, null, null, null, c, 6, 508);
                        // The clear item appears only when the tag id is 0 and the entry list is
                        // non-empty.
                        if (((Number) searchFilterTagId.getValue()).intValue() == 0 && !((List) viewModel.getRecentsState().getValue()).isEmpty()) {
                            c.startReplaceGroup(-1233057366);
                            Function2 clearItem = SpringSpecHolder.clearItem;
                            Object clearAction = c.rememberedValue();
                            if (clearAction == empty) {
                                // Keyed on nothing, so it keeps the two states from its first
                                // build.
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
                        // Confirm and cancel appear only when the tag id is 1. Any other value
                        // shows neither.
                        if (((Number) searchFilterTagId.getValue()).intValue() == 1) {
                            c.startReplaceGroup(430105973);
                            Function2 confirmItem = SpringSpecHolder.confirmItem;
                            boolean confirmChanged = c.changedInstance(viewModel);
                            Object confirmAction = c.rememberedValue();
                            if (confirmChanged || confirmAction == empty) {
                                confirmAction = new ViewModelAction(viewModel, searchFilterDropdownVisible, 9);
                                c.updateRememberedValue(confirmAction);
                            }
                            AndroidMenu_androidKt.DropdownMenuItem(confirmItem, (Function0) confirmAction, null, null, null, false, null, null, null, c, 6, 508);
                            Function2 cancelItem = SpringSpecHolder.cancelItem;
                            boolean cancelChanged = c.changedInstance(viewModel);
                            Object cancelAction = c.rememberedValue();
                            if (cancelChanged || cancelAction == empty) {
                                cancelAction = new ViewModelAction(viewModel, searchFilterDropdownVisible, 10);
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
                    // Tag 4 emits one menu item per number in the list.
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
                            // index turns negative only after more than Integer.MAX_VALUE
                            // elements. throwIndexOverflow is then called, and throw null ends the
                            // path if that call returns.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Each element must be a Number. intValue truncates, so 2.9 is shown
                            // as 2.
                            int number = ((Number) value).intValue();
                            Function2 label = ComposableLambdaKt.rememberComposableLambda(209201316, true, new NumberLabel(number), c, 54);
                            // Keyed by position, not by value. The two states stay as captured
                            // when the action was first built.
                            boolean indexChanged = c.changed(index);
                            Object selectAction = c.rememberedValue();
                            if (indexChanged || selectAction == empty) {
                                selectAction = new IndexedAction(selectedState, index, expandedState, 1);
                                c.updateRememberedValue(selectAction);
                            }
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
                    // Tag 5 builds the font menu: default, system, a divider, import, then one
                    // entry per custom font.
                    AppColors colors = (AppColors) firstValue;
                    DocumentViewModel viewModel = (DocumentViewModel) secondValue;
                    MutableState selectionState = (MutableState) fourthValue;
                    MutableState menuState = (MutableState) thirdValue;
                    ColumnScope scope = (ColumnScope) obj;
                    Composer c = (Composer) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    if (c.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Function2 defaultLabel = Effects.defaultFontItem;
                        Object defaultAction = c.rememberedValue();
                        if (defaultAction == empty) {
                            // The default and system actions are keyed on nothing.
                            defaultAction = new StatePairAction(selectionState, menuState, 2);
                            c.updateRememberedValue(defaultAction);
                        }
                        Function2 defaultCheck = ComposableLambdaKt.rememberComposableLambda(-1029830198, true, new StateColorContent(0, selectionState, colors), c, 54);
                        AndroidMenu_androidKt.DropdownMenuItem(defaultLabel, (Function0) defaultAction, null, null, defaultCheck, false, null, null, null, c, 24630, 492);
                        Function2 systemLabel = Effects.systemFontItem;
                        Object systemAction = c.rememberedValue();
                        if (systemAction == empty) {
                            systemAction = new StatePairAction(selectionState, menuState, 3);
                            c.updateRememberedValue(systemAction);
                        }
                        Function2 systemCheck = ComposableLambdaKt.rememberComposableLambda(613772737, true, new StateColorContent(1, selectionState, colors), c, 54);
                        AndroidMenu_androidKt.DropdownMenuItem(systemLabel, (Function0) systemAction, null, null, systemCheck, false, null, null, null, c, 24630, 492);
                        long dividerColor = colors.divider;
                        CoroutineUtils.divider(null, 0.0F, dividerColor, c, 0);
                        Function2 importLabel = Effects.importFontItem;
                        boolean viewModelChanged = c.changedInstance(viewModel);
                        Object importAction = c.rememberedValue();
                        if (viewModelChanged || importAction == empty) {
                            importAction = new ViewModelAction(viewModel, menuState, 13);
                            c.updateRememberedValue(importAction);
                        }
                        AndroidMenu_androidKt.DropdownMenuItem(importLabel, (Function0) importAction, null, (Function2) ComposableLambdaKt.rememberComposableLambda(25469121, true, new ColorContent(colors, 6), c, 54), null, false, null, null, null, c, 3078,
                                500);
                        Application application = viewModel.application;
                        application.getClass();
                        // Custom font URIs are read from the application every time this body
                        // runs.
                        ArrayList customUris = FocusUtils.customUris(application);
                        // This sets only the initial capacity. The loop still adds one pair per
                        // URI.
                        int capacity = CollectionsKt.collectionSizeOrDefault(customUris, 10);
                        ArrayList customPairs = new ArrayList<>(capacity);
                        int uriCount = customUris.size();
                        int uriIndex = 0;
                        // Every name is resolved before any entry is emitted, so the second loop
                        // only renders.
                        while (uriIndex < uriCount) {
                            Object element = customUris.get(uriIndex);
                            uriIndex++;
                            Uri uri = (Uri) element;
                            String name = FocusUtils.displayName(application, uri);
                            customPairs.add(new PairItem(uri, name));
                        }
                        int pairCount = customPairs.size();
                        int pairIndex = 0;
                        while (pairIndex < pairCount) {
                            Object element = customPairs.get(pairIndex);
                            pairIndex++;
                            PairItem pair = (PairItem) element;
                            Uri pairUri = (Uri) pair.first;
                            String pairName = (String) pair.second;
                            Function2 nameLabel = ComposableLambdaKt.rememberComposableLambda(-69662927, true, new LabelContent(pairName), c, 54);
                            // Rebuilt when the view model or that entry's URI changes. Slots are
                            // positional, so reordering the URIs rebuilds the affected actions.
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
                    // Tag 6 returns a modifier that draws a blinking cursor.
                    CursorBrush brush = (CursorBrush) firstValue;
                    FieldState fieldState = (FieldState) secondValue;
                    TextValue textValue = (TextValue) thirdValue;
                    OffsetMapping offsetMapping = (OffsetMapping) fourthValue;
                    Modifier modifier = (Modifier) obj;
                    Composer c = (Composer) obj2;
                    ((Integer) obj3).getClass();
                    c.startReplaceGroup(-84507373);
                    // The cursor animation is recreated when the blink setting flips.
                    boolean blinkEnabled = (Boolean) c.consume(CompositionLocalsKt.getLocalCursorBlinkEnabled());
                    boolean blinkChanged = c.changed(blinkEnabled);
                    Object rememberedAnimation = c.rememberedValue();
                    if (blinkChanged || rememberedAnimation == empty) {
                        rememberedAnimation = new CursorAnimationState(blinkEnabled);
                        c.updateRememberedValue(rememberedAnimation);
                    }
                    CursorAnimationState animation = (CursorAnimationState) rememberedAnimation;
                    // A brush color equal to 16 counts as no color, and then no cursor is drawn.
                    int hasColor = brush.color == 16L ? 0 : 1;
                    // The cursor is drawn only when the window is focused, the field has focus,
                    // the selection is collapsed and the brush has a color. Otherwise
                    // Modifier.Companion is returned.
                    if (((WindowInfo) c.consume(CompositionLocalsKt.getLocalWindowInfo())).isWindowFocused() && fieldState.hasFocus() && TextRange.collapsed(textValue.selection) && hasColor != 0) {
                        c.startReplaceGroup(-707487962);
                        AnnotatedText text = textValue.text;
                        long selection = textValue.selection;
                        TextRange range = new TextRange(selection);
                        boolean animationChanged = c.changedInstance(animation);
                        Object blinkEffect = c.rememberedValue();
                        if (animationChanged || blinkEffect == empty) {
                            blinkEffect = new CursorBlinkEffect(animation, null, 13);
                            c.updateRememberedValue(blinkEffect);
                        }
                        // Relaunched whenever the text or the selection range changes, which
                        // restarts the blink.
                        EffectsKt.LaunchedEffect(text, range, (Function2) blinkEffect, c, 0);
                        // The draw callback is rebuilt when any of the five inputs it captures
                        // changes.
                        boolean drawChanged = c.changedInstance(animation) | c.changedInstance(offsetMapping) | c.changed(textValue) | c.changedInstance(fieldState) | c.changed(brush);
                        Object drawer = c.rememberedValue();
                        if (drawChanged || drawer == empty) {
                            CursorDrawer cursorDrawer = new CursorDrawer(animation, offsetMapping, textValue, fieldState, brush);
                            c.updateRememberedValue(cursorDrawer);
                            drawer = cursorDrawer;
                        }
                        resultModifier = DrawModifierKt.drawWithContent(modifier, (Function1) drawer);
                        c.endReplaceGroup();
                    } else {
                        c.startReplaceGroup(-705473241);
                        c.endReplaceGroup();
                    }
                    // Closes the group opened at the top of this case; it must follow either
                    // branch.
                    c.endReplaceGroup();
                    return resultModifier;
                }
            case 7:
                {
                    // Tag 7 builds a tool settings section, chosen by the section's ordinal.
                    ToolSection section = (ToolSection) firstValue;
                    ScaleState tool = (ScaleState) secondValue;
                    AppColors colors = (AppColors) thirdValue;
                    MetricsHolder metrics = (MetricsHolder) fourthValue;
                    ColumnScope scope = (ColumnScope) obj;
                    Composer c = (Composer) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    if (c.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        int ordinal = section.ordinal();
                        // Ordinal 0 renders nothing but an empty group.
                        if (ordinal != 0) {
                            Modifier base = Modifier.Companion;
                            if (ordinal == 1) {
                                c.startReplaceGroup(961389518);
                                int titleRes;
                                // Only tool ordinals 0 to 5 have a title. Any other ordinal ends
                                // in NoWhenBranchMatchedException.
                                switch (tool.ordinal()) {
                                    case 0:
                                        titleRes = 2131427979;
                                        break;
                                    case 1:
                                        titleRes = 2131427982;
                                        break;
                                    case 2:
                                        titleRes = 2131427980;
                                        break;
                                    case 3:
                                        titleRes = 2131427978;
                                        break;
                                    case 4:
                                        titleRes = 2131427981;
                                        break;
                                    case 5:
                                        titleRes = 2131427977;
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
                                long toolColor = metrics.colorFor(tool);
                                // Keyed on the metrics and the tool's ordinal. The color and
                                // thickness actions each take their own slot.
                                boolean colorChanged = c.changed(metrics) | c.changed(tool.ordinal());
                                Object colorAction = c.rememberedValue();
                                if (colorChanged || colorAction == empty) {
                                    colorAction = new ToolColorAction(12, metrics, tool);
                                    c.updateRememberedValue(colorAction);
                                }
                                ChannelFactory.colorPicker(toolColor, (Function1) colorAction, c, 0);
                                Modifier.Companion spacerBase;
                                // FreeText has no thickness row; an empty group stands in its
                                // place.
                                if (tool != ScaleState.FreeText) {
                                    c.startReplaceGroup(962266942);
                                    String thicknessTitle = StringResources_androidKt.stringResource(2131427994, c, 0);
                                    long thicknessColor = colors.text;
                                    long thicknessSize = TextUnitKt.getSp(15);
                                    Modifier thicknessModifier = ChannelFactory.paddingSides(base, 78.0F, 20.0F, 0.0F, 8.0F, 4);
                                    spacerBase = base;
                                    AppText.text(thicknessTitle, thicknessModifier, thicknessColor, null, thicknessSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, c,
                                            1597488, 0, 262056);
                                    long selectedColor = metrics.colorFor(tool);
                                    float thickness = metrics.thicknessFor(tool);
                                    boolean thicknessChanged = c.changed(metrics) | c.changed(tool.ordinal());
                                    Object thicknessAction = c.rememberedValue();
                                    if (thicknessChanged || thicknessAction == empty) {
                                        thicknessAction = new ToolThicknessAction(17, metrics, tool);
                                        c.updateRememberedValue(thicknessAction);
                                    }
                                    ChannelFactory.thicknessPicker(selectedColor, thickness, (Function1) thicknessAction, c, 0);
                                    c.endReplaceGroup();
                                } else {
                                    spacerBase = base;
                                    c.startReplaceGroup(962613863);
                                    c.endReplaceGroup();
                                }
                                // The 30-tall spacer follows the section with or without the
                                // thickness row.
                                SpacerKt.Spacer(ChannelFactory.height(spacerBase, 30.0F), c, 0);
                                c.endReplaceGroup();
                                return unit;
                            }
                            if (ordinal == 2) {
                                c.startReplaceGroup(962713838);
                                String inkTitle = StringResources_androidKt.stringResource(2131427992, c, 0);
                                long titleColor = colors.text;
                                long titleSize = TextUnitKt.getSp(17);
                                FontWeight weight = FontWeights.Bold;
                                AppText.text(inkTitle, ChannelFactory.paddingSides(base, 20.0F, 0.0F, 0.0F, 12.0F, 6), titleColor, null, titleSize, null, weight, null, 0L, null,
                                        null, 0L, 0, false, 0, 0, null, c, 1597488, 0, 262056);
                                long inkColor = metrics.colorFor(ScaleState.Ink);
                                Float inkWidth = ((FloatHolder) metrics.inkWidth).value();
                                boolean metricsChanged = c.changed(metrics);
                                Object inkAction = c.rememberedValue();
                                if (metricsChanged || inkAction == empty) {
                                    inkAction = new MetricsAction(metrics, 0);
                                    c.updateRememberedValue(inkAction);
                                }
                                ChannelFactory.inkPicker(inkColor, inkWidth, (Function1) inkAction, c, 0);
                                c.endReplaceGroup();
                                return unit;
                            }
                            if (ordinal == 3) {
                                c.startReplaceGroup(963110638);
                                String sizeTitle = StringResources_androidKt.stringResource(2131428004, c, 0);
                                long titleColor = colors.text;
                                long titleSize = TextUnitKt.getSp(17);
                                FontWeight weight = FontWeights.Bold;
                                Modifier titleModifier = ChannelFactory.paddingSides(base, 20.0F, 0.0F, 0.0F, 4.0F, 6);
                                Modifier.Companion rowBase = base;
                                AppText.text(sizeTitle, titleModifier, titleColor, null, titleSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, c,
                                        1597488, 0, 262056);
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
                                rm1.set(ComposeNodes.SetMeasurePolicy, c, rowPolicy);
                                rm1.set(ComposeNodes.SetResolvedCompositionLocals, c, locals);
                                Integer keyHashValue = keyHash;
                                rm1.set(ComposeNodes.SetCompositeKeyHash, c, keyHashValue);
                                rm1.set(ComposeNodes.SetModifier, c, materialized);
                                // The font size is truncated to int for the label, so 12.7 shows
                                // as 12.
                                String sizeLabel = StringResources_androidKt.stringResource(2131428005, new Object[]{(int) ((FloatHolder) metrics.fontSize).value()}, c, 0);
                                long labelColor = colors.text;
                                long labelSize = TextUnitKt.getSp(15);
                                Modifier labelModifier = ChannelFactory.width(rowBase, 56.0F);
                                AppText.text(sizeLabel, labelModifier, labelColor, null, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c,
                                        24624, 0, 262120);
                                float fontSize = ((FloatHolder) metrics.fontSize).value();
                                // The slider covers font sizes 6 to 22.
                                ClosedFloatingPointRange sizeRange = RangesKt.rangeTo(6.0F, 22.0F);
                                // Two less than the number of palette steps. With 6 entries the
                                // slider gets 4 steps.
                                int steps = ColorPalette.steps.size() - 2;
                                SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
                                long thumbColor;
                                long activeColor = thumbColor = colors.accent;
                                SliderColors sliderColors = Sliders.sliderColors(activeColor, thumbColor, 0L, 0L, 0L, c, 1020);
                                LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
                                boolean metricsChanged = c.changed(metrics);
                                Object sizeAction = c.rememberedValue();
                                if (metricsChanged || sizeAction == empty) {
                                    sizeAction = new MetricsAction(metrics, 1);
                                    c.updateRememberedValue(sizeAction);
                                }
                                Function1 onSizeChange = (Function1) sizeAction;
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
                        c.startReplaceGroup(-1077276161);
                        c.endReplaceGroup();
                    } else {
                        c.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                return renderPanel(obj, obj2, obj3);
            case 9:
                return renderDocumentList(obj, obj2, obj3);
            default:
                {
                    // Default case (tag 10 and any unmatched tag) renders the tool grid, six tiles
                    // per row.
                    Function2 setModifier = ComposeNodes.SetModifier;
                    Function2 setKeyHash = ComposeNodes.SetCompositeKeyHash;
                    Function2 setLocals = ComposeNodes.SetResolvedCompositionLocals;
                    Function2 setPolicy = ComposeNodes.SetMeasurePolicy;
                    ArrayList items = (ArrayList) firstValue;
                    ScreenState screenState = (ScreenState) secondValue;
                    DocumentViewModel viewModel = (DocumentViewModel) thirdValue;
                    OpenDocument pageIndex = (OpenDocument) fourthValue;
                    BoxWithConstraintsScope constraints = (BoxWithConstraintsScope) obj;
                    Composer c = (Composer) obj2;
                    int changed = (Integer) obj3;
                    constraints.getClass();
                    // Same receiver handling as tag 2. An unknown state becomes 4 or 2 after
                    // asking the composer, and 18 lets the body skip.
                    if ((changed & 6) == 0) {
                        changed |= c.changed(constraints) ? 4 : 2;
                    }
                    if (c.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        float maxCell = 85.0F;
                        // six cells share the available width
                        float perCell = (Densities.maxWidth(constraints) - 2.0F) / 6.0F;
                        // The cell width (in dp) is the smaller of the 85 cap and the per-cell
                        // share.
                        float cellWidth = Math.min(maxCell, perCell);
                        Modifier base = Modifier.Companion;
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
                        rm1.set(setPolicy, c, columnPolicy);
                        rm1.set(setLocals, c, locals);
                        rm1.applyKeyHash(keyHash, c, setKeyHash, c);
                        rm1.set(setModifier, c, materialized);
                        c.startReplaceGroup(757954958);
                        // Items are grouped 6 to a row by ListUtils.chunked. Every tile uses the
                        // same cellWidth, whatever the row's length.
                        List rows = CollectionsKt.chunked(items, 6);
                        int rowCount = rows.size();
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
                            rm1.set(setPolicy, c, rowPolicy);
                            rm1.set(setLocals, c, rowLocals);
                            rm1.applyKeyHash(rowKeyHash, c, setKeyHash, c);
                            rm1.set(setModifier, c, rowModifier);
                            c.startReplaceGroup(-1507258480);
                            for (ItemKind kind : (Iterable<ItemKind>) row) {
                                ImageVector icon = kind.icon;
                                String title = StringResources_androidKt.stringResource(kind.titleRes, c, 0);
                                long tint = kind.tint;
                                Modifier cellModifier = ChannelFactory.width(base, cellWidth);
                                // The tile action is rebuilt when the screen state, view model,
                                // page index or the item kind changes.
                                boolean stateChanged = c.changed(screenState) | c.changedInstance(viewModel) | c.changed(pageIndex);
                                boolean itemChanged = stateChanged | c.changed(kind.ordinal());
                                Object toolAction = c.rememberedValue();
                                if (itemChanged || toolAction == empty) {
                                    toolAction = new ToolAction(screenState, viewModel, pageIndex, kind, 12);
                                    c.updateRememberedValue(toolAction);
                                }
                                TextFieldKt.tile(icon, title, tint, cellModifier, (Function0) toolAction, c, 0);
                            }
                            c.endReplaceGroup();
                            // Closes the row node. A 17-tall spacer follows each row, including
                            // the last.
                            c.endNode();
                            SpacerKt.Spacer(ChannelFactory.height(base, 17.0F), c, 0);
                        }
                        c.endReplaceGroup();
                        // Closes the column node opened before the rows.
                        c.endNode();
                    } else {
                        c.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    public RenderLambda(AppColors colors, DocumentViewModel viewModel, MutableState selectionState, MutableState menuState) {
        this.tag = 5;
        this.first = colors;
        this.second = viewModel;
        this.fourth = selectionState;
        this.third = menuState;
    }

    public RenderLambda(Object first, MutableState state, Object second, Object third, int tag) {
        this.tag = tag;
        this.first = first;
        this.fourth = state;
        this.second = second;
        this.third = third;
    }
}
