package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import io.github.brirovio.pdfcraft.core.Pdfcraft_androidKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Composable screens for the home area. Each function takes a Composer and a $changed bitmask and
 * follows one protocol. It opens a restart group, uses the dirty bits to decide whether to run the
 * body or skip it, closes the group, and registers a restart block. Groups and layout nodes must
 * open and close in strict nesting. One extra or missing end call shifts the stored slots of every
 * later sibling.
 */
public abstract class HomeScreenKt {
    /**
     * The tool names here are the same literals as the ToolItem titles in showToolsScreen, and the
     * keys match its "Edit" and "Convert" filter tabs. Renaming a string on one side does not
     * rename it on the other.
     */
    public static final Map categories =
            Maps.mapOf(new PairItem[]{new PairItem("Edit", Lists.listOf(new String[]{"Edit PDF", "Crop pages", "Organize pages", "Combine files", "Set password"})), new PairItem("Convert", Lists.listOf(new String[]{"Export PDF", "Compress PDF"}))});

    /**
     * Shows the build info, help and link rows, and the feedback note. It appears under the
     * "about" key of showNavigationScreen. The view model is the only parameter tracked in the
     * dirty bits.
     */
    public static final void showAboutContent(DocumentViewModel viewModel, Composer $composer, int $changed) {
        $composer.startRestartGroup(-710594608);
        // The view model's slot gets 4 when its instance changed and 2 when it is the same. With
        // $changed of 0 and an unchanged view model, $dirty is 2, so ($dirty & 3) != 2 is false
        // and the body is skipped. Bit 0 is passed separately as a force flag.
        int $dirty = $changed | ($composer.changedInstance(viewModel) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            AppColors toolColors = AppTheme.colors($composer);
            // The clipboard and URI handler are read from composition locals once, at the top, so
            // the remembered handlers below capture the current instances.
            ClipboardAccess clipboard = (ClipboardAccess) $composer.consume(CompositionLocals.clipboard);
            UriLauncher uriLauncher = (UriLauncher) $composer.consume(CompositionLocals.uriHandler);
            showSectionHeader(CommonUi.stringResource(2131427597, $composer), $composer, 0);
            // The version name and the engine version are formatted into one resource string. The
            // result is also a key for the press handler and the pointer input below.
            String buildInfo = CommonUi.formattedString(2131427626, new Object[]{viewModel.versionName, Pdfcraft_androidKt.engineVersion()}, $composer);
            String copyright = CommonUi.stringResource(2131427627, $composer);
            long textColor = toolColors.textPrimary;
            long fontSize = SharedUtils.sp(16);
            BaseModifier modifier = BaseModifier.INSTANCE;
            UiModifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // The press handler captures all four values. A change in any of them must rebuild it,
            // or it keeps acting on the old text or the old clipboard.
            boolean invalid = $composer.changedInstance(clipboard) | $composer.changed(buildInfo) | $composer.changedInstance(viewModel) | $composer.changed(copyright);
            // Remember pattern used throughout: the EMPTY marker means this slot has never been
            // written. A rebuilt value must be written back with updateRememberedValue, or the
            // next pass sees the old one again.
            Object onInfoPress = $composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (invalid || onInfoPress == empty) {
                onInfoPress = new BuildInfoPressHandler(clipboard, buildInfo, viewModel, copyright, 2);
                $composer.updateRememberedValue(onInfoPress);
            }
            // The pointer input is keyed on buildInfo, so its gesture handling restarts when the
            // text changes. The handler itself is the remembered instance, not a new one each
            // pass.
            AppText.text(buildInfo, Modifiers.paddingSymmetric(PointerInputs.pointerInput(fullWidth, buildInfo, (PointerInputEventHandler) onInfoPress), 20.0F, 12.0F), textColor, fontSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262120);
            // A separator with default sizing. The trailing 3 and 0 are default-mask arguments,
            // not dimensions.
            ComponentsKt.drawSpacer(0.0F, 0.0F, $composer, 0, 3);
            showSectionHeader(CommonUi.stringResource(2131427600, $composer), $composer, 0);
            String openGuide = CommonUi.stringResource(2131427564, $composer);
            // Each changedInstance call reads and updates its own slot, so the result cannot be
            // shared with the next remembered value. Dropping one of these calls shifts every slot
            // after it.
            boolean changedViewModel = $composer.changedInstance(viewModel);
            Object onOpenGuide = $composer.rememberedValue();
            if (changedViewModel || onOpenGuide == empty) {
                onOpenGuide = new ViewerActionCallback(viewModel, 29);
                $composer.updateRememberedValue(onOpenGuide);
            }
            ComponentsKt.drawListItem(null, openGuide, (ResumableTask) onOpenGuide, null, false, false, false, null, null, $composer, 6, 504);
            String rateTitle = CommonUi.stringResource(2131427612, $composer);
            // This compares against the launcher stored in the rate row's slot.
            boolean changedLauncher = $composer.changedInstance(uriLauncher);
            Object onRate = $composer.rememberedValue();
            if (changedLauncher || onRate == empty) {
                // The two link rows differ only in the trailing int of GithubLinkAction. Both are
                // rebuilt only when the URI handler instance changes.
                onRate = new GithubLinkAction(uriLauncher, 0);
                $composer.updateRememberedValue(onRate);
            }
            ComponentsKt.drawListItem(null, rateTitle, (ResumableTask) onRate, null, false, false, false, null, null, $composer, 6, 504);
            String starTitle = CommonUi.stringResource(2131427548, $composer);
            // This repeats the check for the star row's own slot. The earlier result cannot be
            // reused, because the call also records the value for this slot.
            boolean changedLauncher2 = $composer.changedInstance(uriLauncher);
            Object onStar = $composer.rememberedValue();
            if (changedLauncher2 || onStar == empty) {
                onStar = new GithubLinkAction(uriLauncher, 1);
                $composer.updateRememberedValue(onStar);
            }
            ComponentsKt.drawListItem(null, starTitle, (ResumableTask) onStar, null, false, false, false, null, null, $composer, 6, 504);
            String feedbackMsg = CommonUi.stringResource(2131427563, $composer);
            long feedbackColor = toolColors.textSecondary;
            long fontSize4 = SharedUtils.sp(13);
            // The feedback note is the only text here with a non-zero value in the maxLines
            // position (3).
            AppText.text(feedbackMsg, Modifiers.paddingAll(modifier, 20.0F), feedbackColor, fontSize4, null, null, null, 0L, null, null, 0L, 3, false, 0, 0, null, $composer, 24624,
                    384, 258024);
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when the body read nothing that can invalidate it. Otherwise
        // the block keeps the original arguments, including the caller's $changed rather than
        // $dirty, so the scope can be rerun alone.
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ScreenRestart(viewModel, $changed, 5);
        }
    }

    /**
     * Shows either the file browser or the home menu: a header, open and browse rows, and a row
     * that runs the caller's action. onAction is owned by the caller and is passed through without
     * remembering.
     */
    public static final void showMainContent(DocumentViewModel viewModel, ResumableTask onAction, Composer $composer, int $changed) {
        // Fails with NullPointerException on a null argument before any group is opened, so a null
        // never leaves a group half-open.
        viewModel.getClass();
        onAction.getClass();
        $composer.startRestartGroup(-861362831);
        // Two parameter slots: the view model in bits 1-3 (4 changed, 2 same) and onAction in bits
        // 4-6 (32 changed, 16 same).
        int $dirty = ($composer.changedInstance(viewModel) ? 4 : 2) | $changed | ($composer.changedInstance(onAction) ? 32 : 16);
        // The mask 0x13 keeps the force bit and the low bit of each slot. 18 is 2 + 16, meaning
        // both parameters reported "same", and only then is the body skipped.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            AppColors toolColors = AppTheme.colors($composer);
            // An open file browser replaces the whole menu. This branch returns early.
            if ((Boolean) viewModel.fileBrowserOpen.getValue()) {
                $composer.startReplaceGroup(1569599906);
                // $dirty & 0xe forwards only the view model's bits, which land in showFileList's
                // first and only slot.
                showFileList(viewModel, $composer, $dirty & 0xe);
                $composer.end(false);
                // The early return must still close the restart group and register a restart
                // block, just as the normal exit below does. Otherwise the group stays open for
                // the caller.
                RestartScope endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateBlock = new MainRestart(viewModel, onAction, $changed, 4);
                    return;
                }
                return;
            }
            // This empty group marks the menu branch. Toggling the browser then swaps a whole
            // group instead of matching the file list's slots against the menu's.
            $composer.startReplaceGroup(1569645073);
            $composer.end(false);
            // The outer column node is set up the same way as every layout node in this file. Take
            // the key hash, local map and materialized modifier, then create or reuse the node,
            // then set its measure policy, locals, key hash and modifier. The node stays open
            // until its end(true).
            UiModifier columnModifier = ComponentsKt.padWith(SizeModifiers.FILL_MAX_SIZE);
            ColumnPolicy columnMeasurePolicy = Columns.columnMeasurePolicy(Layouts.arrangementTop, LayoutDefaults.start, $composer, 0);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize($composer, columnModifier);
            UiNodeFactory.companion.getClass();
            // inserting is true on first composition, which creates a new node. On later passes
            // the node already in the slot table is reused.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
            ComposeNodes.update(setMeasurePolicy, $composer, columnMeasurePolicy);
            NodeSetter setLocalMap = LayoutDefaults.setLocalMap;
            ComposeNodes.update(setLocalMap, $composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutDefaults.setKeyHash;
            ComposeNodes.update(setKeyHash, $composer, keyHashValue);
            ComposeNodes.syncKeyHash($composer);
            NodeSetter setModifier = LayoutDefaults.setModifier;
            ComposeNodes.update(setModifier, $composer, materialized);
            BaseModifier modifier = BaseModifier.INSTANCE;
            // The header box fills the width at a fixed height of 128.
            UiModifier headerModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 128.0F);
            BoxPolicy boxMeasurePolicy = Boxes.boxMeasurePolicy(LayoutDefaults.headerAlignment, false);
            int keyHash1 = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap1 = $composer.currentLocalMap();
            UiModifier materialized1 = ModifierMaterializer.materialize($composer, headerModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }
            ComposeNodes.update(setMeasurePolicy, $composer, boxMeasurePolicy);
            ComposeNodes.update(setLocalMap, $composer, localMap1);
            NodeUpdates.applyKeyHash(keyHash1, $composer, setKeyHash, $composer);
            ComposeNodes.update(setModifier, $composer, materialized1);
            String heroTitle = CommonUi.stringResource(2131427620, $composer);
            long titleColor = toolColors.accent;
            long textSize = SharedUtils.sp(24);
            TextWeights headlineStyle = TextWeights.BOLD;
            AppText.text(heroTitle, Modifiers.paddingSides(modifier, 16.0F, 0.0F, 0.0F, 40.0F, 6), titleColor, textSize, null, headlineStyle, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, $composer, 1597488, 0, 262056);
            // Closes the header box. The menu rows below are children of the outer column.
            $composer.end(true);
            IconImage folderIcon = AppIcons.folderIcon();
            String openFile = CommonUi.stringResource(2131427583, $composer);
            boolean changedViewModel = $composer.changedInstance(viewModel);
            Object onOpenFile = $composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // Each open-style row rebuilds its handler only for a new view model instance. The
            // trailing ints of ToolActionHandler tell the rows apart.
            if (changedViewModel || onOpenFile == empty) {
                onOpenFile = new ToolActionHandler(viewModel, 13);
                $composer.updateRememberedValue(onOpenFile);
            }
            showMenuItem(folderIcon, openFile, (ResumableTask) onOpenFile, $composer, 0);
            IconImage browseIcon = (IconImage) AppIcons.browseIcon.getValue();
            String browseTitle = CommonUi.stringResource(2131427587, $composer);
            boolean changedViewModel2 = $composer.changedInstance(viewModel);
            Object onBrowse = $composer.rememberedValue();
            if (changedViewModel2 || onBrowse == empty) {
                onBrowse = new ToolActionHandler(viewModel, 14);
                $composer.updateRememberedValue(onBrowse);
            }
            showMenuItem(browseIcon, browseTitle, (ResumableTask) onBrowse, $composer, 0);
            // onAction's bits sit at 0x70 in $dirty. Shifting left by 3 moves them to
            // showMenuItem's third slot (0x380); for example, 32 (changed) becomes 256. The other
            // slots pass 0 and are checked by the callee.
            showMenuItem((IconImage) AppIcons.homeActionIcon.getValue(), CommonUi.stringResource(2131427569, $composer), onAction, $composer, $dirty << 3 & 0x380);
            // Closes the outer column opened for the menu branch.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new MainRestart(viewModel, onAction, $changed, 5);
        }
    }

    /**
     * Shows one clickable menu row: an icon, a 16 gap, and a title taking the remaining width. The
     * row is at least 62 tall.
     */
    public static final void showMenuItem(IconImage tool, String title, ResumableTask onClick, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1358750944);
        int $dirty;
        // Slot masks are 6 for tool, 0x30 for title and 0x180 for onClick. When the caller already
        // set bits in a slot, they are trusted and no comparison is made. Only an empty slot is
        // compared here.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(tool) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(title) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        // 0x93 keeps the force bit and the low bit of all three slots. 146 is 2 + 16 + 128,
        // meaning all three reported "same".
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            AppColors toolColors = AppTheme.colors($composer);
            BaseModifier modifier = BaseModifier.INSTANCE;
            // The clickable sits inside the horizontal padding, so the 16 side insets are part of
            // the touch area.
            UiModifier rowModifier = Modifiers.paddingSides(InteractionModifiers.clickable(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 62.0F, 0.0F, 2), false, null, null, onClick, 15), 16.0F, 0.0F, 16.0F,
                    0.0F, 10);
            VerticalAlign centerVertically = LayoutDefaults.centerVertically;
            RowPolicy rowMeasurePolicy = Rows.rowMeasurePolicy(Layouts.arrangementStart, centerVertically, $composer, 48);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize($composer, rowModifier);
            UiNodeFactory.companion.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }
            ComposeNodes.update(LayoutDefaults.setMeasurePolicy, $composer, rowMeasurePolicy);
            ComposeNodes.update(LayoutDefaults.setLocalMap, $composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodes.update(LayoutDefaults.setKeyHash, $composer, keyHashValue);
            ComposeNodes.syncKeyHash($composer);
            ComposeNodes.update(LayoutDefaults.setModifier, $composer, materialized);
            long iconTint = toolColors.iconTint;
            // $dirty & 0xe passes the tool's own bits to the icon's first slot. 0x1b0 marks the
            // other parameters as static.
            IconView.icon(tool, null, SizeModifiers.size(modifier, 22.0F), iconTint, $composer, $dirty & 0xe | 0x1b0, 0);
            CommonUi.spacer($composer, SizeModifiers.width(modifier, 16.0F));
            long textColor = toolColors.textPrimary;
            long fontSize = SharedUtils.sp(17);
            // $dirty >> 3 & 0xe moves the title's bits into the text's first slot. For example, 32
            // (changed) becomes 4.
            AppText.text(title, new WeightModifier(1.0F, true), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                    $dirty >> 3 & 0xe | 0x6000, 0, 262120);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block stores all three arguments and the caller's $changed, so a restart
            // rebuilds $dirty from scratch.
            endRestartGroup.updateBlock = new MenuItemRestart(tool, title, onClick, $changed, 1);
        }
    }

    /**
     * Shows the file browser: a toolbar with back, title, an action and a sort menu, then one of
     * three empty states or the file list.
     */
    public static final void showFileList(DocumentViewModel viewModel, Composer $composer, int $changed) {
        $composer.startRestartGroup(1226804786);
        int $dirty = $changed | ($composer.changedInstance(viewModel) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            AppColors toolColors = AppTheme.colors($composer);
            boolean changedViewModel = $composer.changedInstance(viewModel);
            Object onBack = $composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (changedViewModel || onBack == empty) {
                onBack = new ToolActionHandler(viewModel, 15);
                $composer.updateRememberedValue(onBack);
            }
            // Back presses go to a remembered handler on the view model. It is rebuilt only when
            // the view model instance changes.
            Layouts.backHandler(false, (ResumableTask) onBack, $composer, 0, 1);
            boolean changedViewModel2 = $composer.changedInstance(viewModel);
            Object loadEffect = $composer.rememberedValue();
            if (changedViewModel2 || loadEffect == empty) {
                loadEffect = new DocumentScanLambda(viewModel, null, 6);
                $composer.updateRememberedValue(loadEffect);
            }
            // The effect is keyed on Unit. It starts when this screen enters composition and is
            // not restarted by recomposition. A new view model swaps the remembered lambda but
            // does not restart the effect.
            Effects.launchedEffect((SuspendFunction) loadEffect, $composer, Unit.INSTANCE);
            Object sortState = $composer.rememberedValue();
            if (sortState == empty) {
                // Sort option 0 keeps the view model's order. Only value 1 reorders the list
                // below.
                sortState = ComposeNodes.mutableStateOf(0);
                $composer.updateRememberedValue(sortState);
            }
            MutableValue sortOptionState$delegate = (MutableValue) sortState;
            Object menuState = $composer.rememberedValue();
            if (menuState == empty) {
                menuState = ComposeNodes.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(menuState);
            }
            // Despite its name, this state is the sort menu's open flag. The dropdown below reads
            // it as its expanded value.
            MutableValue isLoading$delegate = (MutableValue) menuState;
            UiModifier columnModifier = ComponentsKt.padWith(SizeModifiers.FILL_MAX_SIZE);
            ColumnPolicy columnMeasurePolicy = Columns.columnMeasurePolicy(Layouts.arrangementTop, LayoutDefaults.start, $composer, 0);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize($composer, columnModifier);
            UiNodeFactory.companion.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
            ComposeNodes.update(setMeasurePolicy, $composer, columnMeasurePolicy);
            NodeSetter setLocalMap = LayoutDefaults.setLocalMap;
            ComposeNodes.update(setLocalMap, $composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutDefaults.setKeyHash;
            ComposeNodes.update(setKeyHash, $composer, keyHashValue);
            ComposeNodes.syncKeyHash($composer);
            NodeSetter setModifier = LayoutDefaults.setModifier;
            ComposeNodes.update(setModifier, $composer, materialized);
            // This group spans the toolbar and the list area and is closed just before the outer
            // column at the end.
            $composer.startReplaceGroup(1879436242);
            BaseModifier modifier = BaseModifier.INSTANCE;
            UiModifier toolbarModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 56.0F);
            VerticalAlign centerVertically = LayoutDefaults.centerVertically;
            RowPolicy rowMeasurePolicy = Rows.rowMeasurePolicy(Layouts.arrangementStart, centerVertically, $composer, 48);
            int keyHash1 = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap1 = $composer.currentLocalMap();
            UiModifier materialized1 = ModifierMaterializer.materialize($composer, toolbarModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }
            ComposeNodes.update(setMeasurePolicy, $composer, rowMeasurePolicy);
            ComposeNodes.update(setLocalMap, $composer, localMap1);
            NodeUpdates.applyKeyHash(keyHash1, $composer, setKeyHash, $composer);
            ComposeNodes.update(setModifier, $composer, materialized1);
            // The back icon sits in a 56-wide box, the same as the toolbar's 56 height.
            UiModifier iconBoxModifier = SizeModifiers.width(modifier, 56.0F);
            BoxPolicy boxMeasurePolicy = Boxes.boxMeasurePolicy(LayoutDefaults.iconAlignment, false);
            int keyHash2 = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap2 = $composer.currentLocalMap();
            UiModifier materialized2 = ModifierMaterializer.materialize($composer, iconBoxModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }
            ComposeNodes.update(setMeasurePolicy, $composer, boxMeasurePolicy);
            ComposeNodes.update(setLocalMap, $composer, localMap2);
            NodeUpdates.applyKeyHash(keyHash2, $composer, setKeyHash, $composer);
            ComposeNodes.update(setModifier, $composer, materialized2);
            IconImage backIcon = AppIcons.backIcon();
            String backLabel = CommonUi.stringResource(2131427381, $composer);
            boolean changedViewModel3 = $composer.changedInstance(viewModel);
            Object onBackClick = $composer.rememberedValue();
            if (changedViewModel3 || onBackClick == empty) {
                onBackClick = new ToolActionHandler(viewModel, 16);
                $composer.updateRememberedValue(onBackClick);
            }
            ComponentsKt.drawCard(backIcon, backLabel, (ResumableTask) onBackClick, null, 0L, false, false, 0.0F, 0.0F, $composer, 0, 504);
            // Closes the icon box. The title and action card are direct children of the toolbar
            // row.
            $composer.end(true);
            String title = CommonUi.stringResource(2131427583, $composer);
            long titleColor = toolColors.textPrimary;
            long titleSize = SharedUtils.sp(18);
            TextWeights titleWeight = TextWeights.SEMI_BOLD;
            // The title takes all width left over by the fixed-size cards on each side.
            AppText.text(title, new WeightModifier(1.0F, true), titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597440,
                    0, 262056);
            IconImage actionIcon = (IconImage) AppIcons.toolbarActionIcon.getValue();
            String actionLabel = CommonUi.stringResource(2131427591, $composer);
            boolean changedViewModel4 = $composer.changedInstance(viewModel);
            Object onActionClick = $composer.rememberedValue();
            if (changedViewModel4 || onActionClick == empty) {
                onActionClick = new ToolActionHandler(viewModel, 17);
                $composer.updateRememberedValue(onActionClick);
            }
            ComponentsKt.drawCard(actionIcon, actionLabel, (ResumableTask) onActionClick, null, 0L, false, false, 0.0F, 0.0F, $composer, 0, 504);
            // The sort card and its dropdown share this box as one child of the toolbar row.
            BoxPolicy anchorMeasurePolicy = Boxes.boxMeasurePolicy(LayoutDefaults.anchorAlignment, false);
            int keyHash3 = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap3 = $composer.currentLocalMap();
            UiModifier materialized3 = ModifierMaterializer.materialize($composer, modifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }
            ComposeNodes.update(setMeasurePolicy, $composer, anchorMeasurePolicy);
            ComposeNodes.update(setLocalMap, $composer, localMap3);
            NodeUpdates.applyKeyHash(keyHash3, $composer, setKeyHash, $composer);
            ComposeNodes.update(setModifier, $composer, materialized3);
            IconImage sortIcon = AppIcons.moreIcon();
            String sortLabel = CommonUi.stringResource(2131427389, $composer);
            // No key is needed: the handler captures only the remembered state object, whose
            // identity never changes here.
            Object onSortClick = $composer.rememberedValue();
            if (onSortClick == empty) {
                onSortClick = new StateAction(29, isLoading$delegate);
                $composer.updateRememberedValue(onSortClick);
            }
            ComponentsKt.drawCard(sortIcon, sortLabel, (ResumableTask) onSortClick, null, 0L, false, false, 0.0F, 0.0F, $composer, 384, 504);
            boolean menuExpanded = (Boolean) isLoading$delegate.getValue();
            Object onDismiss = $composer.rememberedValue();
            if (onDismiss == empty) {
                onDismiss = new StateCallback(0, isLoading$delegate);
                $composer.updateRememberedValue(onDismiss);
            }
            // The menu content captures the colors, view model, sort option and open flag. Picking
            // an option changes the sort state read below.
            Menus.dropdownMenu(menuExpanded, (ResumableTask) onDismiss, null, 0L, null, null, null, toolColors.background, 0.0F,
                    ComposeHelpers.composableLambda(-260231434, new MenuContent(toolColors, viewModel, sortOptionState$delegate, isLoading$delegate), $composer), $composer, 48);
            // Closes the anchor box, then the toolbar row.
            $composer.end(true);
            $composer.end(true);
            List fileList = viewModel.getFiles();
            if (((Number) sortOptionState$delegate.getValue()).intValue() == 1) {
                fileList = ListOps.sortedWith(fileList, new SortComparator(12));
            }
            // A missing file access with an empty list takes precedence and shows the open prompt.
            // With no access but a non-empty list, the list is still shown.
            if (!(Boolean) viewModel.hasFileAccess.getValue() && fileList.isEmpty()) {
                $composer.startReplaceGroup(1881489061);
                IconImage emptyIcon = AppIcons.folderIcon();
                String noFileTitle = CommonUi.stringResource(2131427546, $composer);
                String noFileGuide = CommonUi.stringResource(2131427545, $composer);
                String openerLabel = CommonUi.stringResource(2131427527, $composer);
                boolean changedViewModel5 = $composer.changedInstance(viewModel);
                Object onOpen = $composer.rememberedValue();
                if (changedViewModel5 || onOpen == empty) {
                    onOpen = new ToolActionHandler(viewModel, 18);
                    $composer.updateRememberedValue(onOpen);
                }
                PdfComposables.renderTitledRow(emptyIcon, noFileTitle, noFileGuide, openerLabel, (ResumableTask) onOpen, $composer, 0, 0);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(1881736038);
                $composer.end(false);
                // The list is empty but access exists. A running scan shows a title only;
                // otherwise the welcome text shows with an open action.
                if (fileList.isEmpty()) {
                    $composer.startReplaceGroup(1881775935);
                    if ((Boolean) viewModel.isScanning.getValue()) {
                        $composer.startReplaceGroup(1723271152);
                        // The guide is an empty string and the action and its label are null. The
                        // trailing 24 marks those two parameters as defaulted.
                        PdfComposables.renderTitledRow((IconImage) AppIcons.emptyFolderIcon.getValue(), CommonUi.stringResource(2131427570, $composer), "", null, null, $composer, 384, 24);
                        $composer.end(false);
                    } else {
                        $composer.startReplaceGroup(1723274522);
                        IconImage emptyFolderIcon = (IconImage) AppIcons.emptyFolderIcon.getValue();
                        String welcomeMsg = CommonUi.stringResource(2131427575, $composer);
                        String welcomeGuide = CommonUi.stringResource(2131427574, $composer);
                        String openerLabel = CommonUi.stringResource(2131427527, $composer);
                        boolean changedViewModel5 = $composer.changedInstance(viewModel);
                        Object onOpen = $composer.rememberedValue();
                        if (changedViewModel5 || onOpen == empty) {
                            onOpen = new ToolActionHandler(viewModel, 19);
                            $composer.updateRememberedValue(onOpen);
                        }
                        PdfComposables.renderTitledRow(emptyFolderIcon, welcomeMsg, welcomeGuide, openerLabel, (ResumableTask) onOpen, $composer, 0, 0);
                        $composer.end(false);
                    }
                    $composer.end(false);
                } else {
                    $composer.startReplaceGroup(1882120934);
                    $composer.end(false);
                    WeightModifier listModifier = new WeightModifier(1.0F, true);
                    // The row content is rebuilt when the list instance, the colors or the view
                    // model change. A list with equal contents but a new instance also rebuilds
                    // it.
                    boolean invalid = $composer.changedInstance(fileList) | $composer.changed(toolColors) | $composer.changedInstance(viewModel);
                    Object itemContent = $composer.rememberedValue();
                    if (invalid || itemContent == empty) {
                        itemContent = new ListContent(fileList, toolColors, viewModel);
                        $composer.updateRememberedValue(itemContent);
                    }
                    LazyLists.lazyColumn(0, 510, null, null, null, null, (ActionFunction) itemContent, $composer, null, listModifier, null, false);
                }
            }
            // Closes the group opened after the outer column, then the column itself.
            $composer.end(false);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ScreenRestart(viewModel, $changed, 8);
        }
    }

    /**
     * Writes a Boolean into a state holder. A write is seen by any composable that read the
     * holder.
     */
    public static final void setBooleanState(MutableValue state$delegate, boolean value) {
        state$delegate.setValue(Boolean.valueOf(value));
    }

    /**
     * Shows the preferences: the theme note, toggle rows with trailing controls, the language row
     * and the language dialog.
     */
    public static final void showPreferences(DocumentViewModel viewModel, Composer $composer, int $changed) {
        $composer.startRestartGroup(1314752123);
        int $dirty = $changed | ($composer.changedInstance(viewModel) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            AppColors toolColors = AppTheme.colors($composer);
            Object expandedState = $composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (expandedState == empty) {
                // This flag controls whether the language dialog is shown. It is written by the
                // language row and the dialog's dismiss.
                expandedState = ComposeNodes.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(expandedState);
            }
            MutableValue expanded$delegate = (MutableValue) expandedState;
            showSectionHeader(CommonUi.stringResource(2131427601, $composer), $composer, 0);
            String themeDesc = CommonUi.stringResource(2131427573, $composer);
            long descColor = toolColors.textSecondary;
            long fontSize4 = SharedUtils.sp(14);
            BaseModifier modifier = BaseModifier.INSTANCE;
            AppText.text(themeDesc, Modifiers.paddingSymmetric(modifier, 20.0F, 6.0F), descColor, fontSize4, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                    24624, 0, 262120);
            ComponentsKt.drawSpacer(0.0F, 0.0F, $composer, 0, 3);
            showSectionHeader(CommonUi.stringResource(2131427603, $composer), $composer, 0);
            String v2 = CommonUi.stringResource(2131427582, $composer);
            boolean changedViewModel = $composer.changedInstance(viewModel);
            Object onClick1 = $composer.rememberedValue();
            if (changedViewModel || onClick1 == empty) {
                onClick1 = new ViewerActionCallback(viewModel, 24);
                $composer.updateRememberedValue(onClick1);
            }
            // The trailing control is a separate composable lambda per row. SettingTrailing's
            // second argument (0-3) differs for each of the four toggle rows.
            ComponentsKt.drawListItem(null, v2, (ResumableTask) onClick1, null, false, false, false, null, ComposeHelpers.composableLambda(729762739, new SettingTrailing(viewModel, 0), $composer), $composer,
                    100663302, 248);
            String v3 = CommonUi.stringResource(2131427539, $composer);
            boolean changedViewModel2 = $composer.changedInstance(viewModel);
            Object onClick2 = $composer.rememberedValue();
            if (changedViewModel2 || onClick2 == empty) {
                onClick2 = new ViewerActionCallback(viewModel, 25);
                $composer.updateRememberedValue(onClick2);
            }
            ComponentsKt.drawListItem(null, v3, (ResumableTask) onClick2, null, false, false, false, null, null, $composer, 6, 504);
            ComponentsKt.drawSpacer(0.0F, 0.0F, $composer, 0, 3);
            showSectionHeader(CommonUi.stringResource(2131427529, $composer), $composer, 0);
            String v4 = CommonUi.stringResource(2131427528, $composer);
            String currentLanguage = viewModel.languageSettings.getLanguage();
            // The row shows the stored language when it is non-blank. Otherwise, including for an
            // empty or whitespace-only value, it shows the default label.
            if (!StringChecks.isBlank(currentLanguage)) {
                v4 = currentLanguage;
            }
            Object onLanguageClick = $composer.rememberedValue();
            // The handler captures only the remembered flag, so it is remembered once without
            // keys.
            if (onLanguageClick == empty) {
                onLanguageClick = new StateAction(21, expanded$delegate);
                $composer.updateRememberedValue(onLanguageClick);
            }
            ComponentsKt.drawListItem(null, v4, (ResumableTask) onLanguageClick, null, false, false, false, null, null, $composer, 390, 504);
            ComponentsKt.drawSpacer(0.0F, 0.0F, $composer, 0, 3);
            showSectionHeader(CommonUi.stringResource(2131427602, $composer), $composer, 0);
            String v5 = CommonUi.stringResource(2131427557, $composer);
            boolean changedViewModel3 = $composer.changedInstance(viewModel);
            Object onClick3 = $composer.rememberedValue();
            if (changedViewModel3 || onClick3 == empty) {
                onClick3 = new ViewerActionCallback(viewModel, 26);
                $composer.updateRememberedValue(onClick3);
            }
            ComponentsKt.drawListItem(null, v5, (ResumableTask) onClick3, null, false, false, false, null, ComposeHelpers.composableLambda(972995436, new SettingTrailing(viewModel, 1), $composer), $composer,
                    100663302, 248);
            String v6 = CommonUi.stringResource(2131427558, $composer);
            long descColor5 = toolColors.textSecondary;
            long fontSize5 = SharedUtils.sp(13);
            AppText.text(v6, Modifiers.paddingSymmetricDefaults(modifier, 20.0F, 0.0F, 2), descColor5, fontSize5, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    $composer, 24624, 0, 262120);
            ComponentsKt.drawSpacer(0.0F, 0.0F, $composer, 0, 3);
            showSectionHeader(CommonUi.stringResource(2131427599, $composer), $composer, 0);
            String v7 = CommonUi.stringResource(2131427559, $composer);
            boolean changedViewModel4 = $composer.changedInstance(viewModel);
            Object onClick4 = $composer.rememberedValue();
            if (changedViewModel4 || onClick4 == empty) {
                onClick4 = new ViewerActionCallback(viewModel, 27);
                $composer.updateRememberedValue(onClick4);
            }
            ComponentsKt.drawListItem(null, v7, (ResumableTask) onClick4, null, false, false, false, null, ComposeHelpers.composableLambda(1648688045, new SettingTrailing(viewModel, 2), $composer), $composer,
                    100663302, 248);
            String v8 = CommonUi.stringResource(2131427560, $composer);
            long descColor6 = toolColors.textSecondary;
            long fontSize6 = SharedUtils.sp(13);
            AppText.text(v8, Modifiers.paddingSymmetricDefaults(modifier, 20.0F, 0.0F, 2), descColor6, fontSize6, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    $composer, 24624, 0, 262120);
            ComponentsKt.drawSpacer(0.0F, 0.0F, $composer, 0, 3);
            showSectionHeader(CommonUi.stringResource(2131427598, $composer), $composer, 0);
            String v9 = CommonUi.stringResource(2131427551, $composer);
            long descColor7 = toolColors.textSecondary;
            long fontSize7 = SharedUtils.sp(13);
            AppText.text(v9, Modifiers.paddingSymmetricDefaults(modifier, 20.0F, 0.0F, 2), descColor7, fontSize7, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    $composer, 24624, 0, 262120);
            String v10 = CommonUi.stringResource(2131427616, $composer);
            boolean changedViewModel5 = $composer.changedInstance(viewModel);
            Object onClick5 = $composer.rememberedValue();
            if (changedViewModel5 || onClick5 == empty) {
                onClick5 = new ViewerActionCallback(viewModel, 28);
                $composer.updateRememberedValue(onClick5);
            }
            ComponentsKt.drawListItem(null, v10, (ResumableTask) onClick5, null, false, false, false, null, ComposeHelpers.composableLambda(-1970586642, new SettingTrailing(viewModel, 3), $composer), $composer,
                    100663302, 248);
            String v11 = CommonUi.stringResource(2131427617, $composer);
            long descColor8 = toolColors.textSecondary;
            long fontSize8 = SharedUtils.sp(13);
            AppText.text(v11, Modifiers.paddingSymmetricDefaults(modifier, 20.0F, 0.0F, 2), descColor8, fontSize8, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    $composer, 24624, 0, 262120);
            CommonUi.spacer($composer, SizeModifiers.height(modifier, 24.0F));
            // The dialog's state lives inside this group. Closing the dialog takes the else branch
            // with a different key, which discards the group's remembered slots.
            if ((Boolean) expanded$delegate.getValue()) {
                $composer.startReplaceGroup(1976287337);
                Object langState = $composer.rememberedValue();
                if (langState == empty) {
                    // Because of that, the selection is seeded from the stored language each time
                    // the dialog opens, not only on first composition.
                    langState = ComposeNodes.mutableStateOf(viewModel.languageSettings.getLanguage());
                    $composer.updateRememberedValue(langState);
                }
                MutableValue currentLang$delegate = (MutableValue) langState;
                Object dismiss = $composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new StateAction(20, expanded$delegate);
                    $composer.updateRememberedValue(dismiss);
                }
                ResumableTask onDismiss = (ResumableTask) dismiss;
                String dialogTitle = CommonUi.stringResource(2131427529, $composer);
                String confirmLabel = CommonUi.stringResource(2131427390, $composer);
                boolean changedViewModel6 = $composer.changedInstance(viewModel);
                Object confirm = $composer.rememberedValue();
                if (changedViewModel6 || confirm == empty) {
                    // Confirm captures the view model and both states. Both states are stable
                    // inside this group, so only a new view model rebuilds it.
                    confirm = new LanguageConfirmAction(viewModel, currentLang$delegate, expanded$delegate, 0);
                    $composer.updateRememberedValue(confirm);
                }
                // The dialog title uses the same resource as the language section header.
                ComponentsKt.drawDialog(onDismiss, dialogTitle, confirmLabel, (ResumableTask) confirm, false, null, null, false, false, ComposeHelpers.composableLambda(2064553420, new StateContent(1, currentLang$delegate), $composer), $composer,
                        805306374, 496);
                $composer.end(false);
            } else {
                // The empty group keeps the closed dialog distinct from the open one.
                $composer.startReplaceGroup(1976777447);
                $composer.end(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ScreenRestart(viewModel, $changed, 3);
        }
    }

    /**
     * Shows the search screen: a search bar, then recent history for a blank query or sorted
     * results with a count and a sort menu for a non-blank one.
     */
    public static final void showSearchScreen(DocumentViewModel viewModel, Composer $composer, int $changed) {
        viewModel.getClass();
        $composer.startRestartGroup(464086032);
        int $dirty = $changed | ($composer.changedInstance(viewModel) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            AppColors toolColors = AppTheme.colors($composer);
            Object queryState = $composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (queryState == empty) {
                queryState = ComposeNodes.mutableStateOf("");
                $composer.updateRememberedValue(queryState);
            }
            MutableValue query$delegate = (MutableValue) queryState;
            Object sortState = $composer.rememberedValue();
            if (sortState == empty) {
                // The sort option is remembered at screen level, so it survives switching between
                // history and results and is not reset by a new query.
                sortState = ComposeNodes.mutableStateOf(0);
                $composer.updateRememberedValue(sortState);
            }
            MutableValue sortOption$delegate = (MutableValue) sortState;
            Object menuState = $composer.rememberedValue();
            if (menuState == empty) {
                menuState = ComposeNodes.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(menuState);
            }
            // Despite its name, this state is the results sort menu's open flag. The sort row
            // toggles it and the dropdown reads it as expanded.
            MutableValue searchLoading$delegate = (MutableValue) menuState;
            boolean changedViewModel = $composer.changedInstance(viewModel);
            Object loadEffect = $composer.rememberedValue();
            if (changedViewModel || loadEffect == empty) {
                loadEffect = new DocumentScanLambda(viewModel, null, 7);
                $composer.updateRememberedValue(loadEffect);
            }
            // Keyed on Unit: the effect starts once per entry into composition and is not
            // restarted by typing.
            Effects.launchedEffect((SuspendFunction) loadEffect, $composer, Unit.INSTANCE);
            String searchPlaceholder = CommonUi.stringResource(2131427596, $composer);
            // The sort option value indexes this list directly, so it must stay in 0-4. A value
            // outside that range makes the label lookup below throw IndexOutOfBoundsException. The
            // switch on the same value treats 0 and any unlisted value alike.
            List sortOptions = Lists.listOf(new Integer[]{2131427611, 2131427607, 2131427608, 2131427610, 2131427609});
            UiModifier columnModifier = ComponentsKt.padWith(SizeModifiers.FILL_MAX_SIZE);
            ColumnPolicy columnMeasurePolicy = Columns.columnMeasurePolicy(Layouts.arrangementTop, LayoutDefaults.start, $composer, 0);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize($composer, columnModifier);
            UiNodeFactory.companion.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
            ComposeNodes.update(setMeasurePolicy, $composer, columnMeasurePolicy);
            NodeSetter setLocalMap = LayoutDefaults.setLocalMap;
            ComposeNodes.update(setLocalMap, $composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutDefaults.setKeyHash;
            ComposeNodes.update(setKeyHash, $composer, keyHashValue);
            ComposeNodes.syncKeyHash($composer);
            NodeSetter setModifier = LayoutDefaults.setModifier;
            ComposeNodes.update(setModifier, $composer, materialized);
            $composer.startReplaceGroup(-1682842400);
            BaseModifier modifier = BaseModifier.INSTANCE;
            // Modifier order matters. The outer 12/8 padding is outside the clip and background,
            // and the 14/10 padding is inside them, so the rounded surface sits inset from the
            // screen edges.
            UiModifier searchBarModifier = Modifiers.paddingSymmetric(Modifiers.background(InteractionModifiers.clip(Modifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 12.0F, 8.0F), RoundShapes.ROUNDED), toolColors.surface, ShapeDefaults.RECTANGLE), 14.0F, 10.0F);
            VerticalAlign centerVertically = LayoutDefaults.centerVertically;
            HorizontalArrangement arrangementStart = Layouts.arrangementStart;
            RowPolicy rowMeasurePolicy = Rows.rowMeasurePolicy(arrangementStart, centerVertically, $composer, 48);
            int keyHash1 = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap1 = $composer.currentLocalMap();
            UiModifier materialized1 = ModifierMaterializer.materialize($composer, searchBarModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }
            ComposeNodes.update(setMeasurePolicy, $composer, rowMeasurePolicy);
            ComposeNodes.update(setLocalMap, $composer, localMap1);
            NodeUpdates.applyKeyHash(keyHash1, $composer, setKeyHash, $composer);
            ComposeNodes.update(setModifier, $composer, materialized1);
            // The holder is kept so the empty-history view below reuses the same search icon.
            LazyHolder searchIconHolder = AppIcons.searchIcon;
            IconImage searchIcon = (IconImage) searchIconHolder.getValue();
            long searchIconColor = toolColors.textSecondary;
            IconView.icon(searchIcon, null, SizeModifiers.size(modifier, 20.0F), searchIconColor, $composer, 432, 0);
            CommonUi.spacer($composer, SizeModifiers.width(modifier, 10.0F));
            String query = (String) query$delegate.getValue();
            KeyboardSettings keyboardOptions = new KeyboardSettings(0, 3, 119);
            boolean changedViewModel2 = $composer.changedInstance(viewModel);
            Object onSearch = $composer.rememberedValue();
            if (changedViewModel2 || onSearch == empty) {
                // The search action captures the query state. It is rebuilt only for a new view
                // model because it reads the current query through the state.
                onSearch = new SearchAction(viewModel, query$delegate, 3);
                $composer.updateRememberedValue(onSearch);
            }
            ActionFunction onSearchAction = (ActionFunction) onSearch;
            KeyboardHandlers keyboardActions = new KeyboardHandlers(null, null, null, onSearchAction, 47);
            AppFont font = AppTheme.fontFamily;
            long textSize = SharedUtils.sp(16);
            long textColor = toolColors.textPrimary;
            TextAppearance textStyle = new TextAppearance(textColor, textSize, null, null, font, 0L, null, 0, 0L, 16777180);
            ColorBrush cursorBrush = new ColorBrush(toolColors.sectionTitle);
            WeightModifier fieldWeight = new WeightModifier(1.0F, true);
            boolean changedPlaceholder = $composer.changed(searchPlaceholder);
            Object semanticsLabel = $composer.rememberedValue();
            if (changedPlaceholder || semanticsLabel == empty) {
                // This is rebuilt when the placeholder string changes, for example after a locale
                // change.
                semanticsLabel = new SemanticsLabel(searchPlaceholder, 1);
                $composer.updateRememberedValue(semanticsLabel);
            }
            UiModifier fieldModifier = Semantics.semantics(fieldWeight, false, (ActionFunction) semanticsLabel);
            Object onValueChange = $composer.rememberedValue();
            if (onValueChange == empty) {
                // Edits go only into the query state. The field shows whatever that state holds on
                // the next pass.
                onValueChange = new QueryChange(1, query$delegate);
                $composer.updateRememberedValue(onValueChange);
            }
            TextFields.basicTextField(query, (ActionFunction) onValueChange, fieldModifier, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush,
                    ComposeHelpers.composableLambda(-295007129, new SearchDecoration(searchPlaceholder, toolColors, query$delegate, 0), $composer), $composer, 102236208, 196608, 15896);
            // The clear button needs a non-empty query, so whitespace alone still shows it while
            // the history view is shown below. Both branches open a group so the single end after
            // them always matches.
            if (((String) query$delegate.getValue()).length() > 0) {
                $composer.startReplaceGroup(1742110981);
                IconImage clearIcon = AppIcons.clearIcon();
                String clearLabel = CommonUi.stringResource(2131427383, $composer);
                Object onClear = $composer.rememberedValue();
                if (onClear == empty) {
                    onClear = new StateAction(24, query$delegate);
                    $composer.updateRememberedValue(onClear);
                }
                ComponentsKt.drawCard(clearIcon, clearLabel, (ResumableTask) onClear, null, 0L, false, false, 32.0F, 0.0F, $composer, 12583296, 376);
            } else {
                $composer.startReplaceGroup(-1829046984);
            }
            $composer.end(false);
            // Closes the search bar row. The rest of the screen is a child of the outer column.
            $composer.end(true);
            // Blank includes whitespace-only. Any such query shows history, and only a query with
            // other characters runs the search.
            if (StringChecks.isBlank((String) query$delegate.getValue())) {
                $composer.startReplaceGroup(-1681674631);
                List data = (List) viewModel.searchHistory.getValue();
                // With empty history, the search icon and placeholder are reused as the
                // empty-state title.
                if (data.isEmpty()) {
                    $composer.startReplaceGroup(-1681639229);
                    PdfComposables.renderTitledRow((IconImage) searchIconHolder.getValue(), searchPlaceholder, CommonUi.stringResource(2131427595, $composer), null, null, $composer, 0, 24);
                    $composer.end(false);
                    $composer.end(false);
                    // The first two ends close the empty-history group and the history group. This
                    // third one closes the group opened right after the outer column; the results
                    // branch closes that group at its own end instead.
                    $composer.end(false);
                } else {
                    $composer.startReplaceGroup(-1681492196);
                    $composer.end(false);
                    // The right padding is 4 so the clickable "clear" text's own 12 padding keeps
                    // it visually aligned with the edge.
                    UiModifier headerModifier = Modifiers.paddingSides(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 4.0F, 0.0F, 10);
                    RowPolicy headerMeasurePolicy = Rows.rowMeasurePolicy(arrangementStart, centerVertically, $composer, 48);
                    int keyHash2 = Long.hashCode($composer.compoundKeyHash);
                    LocalMap localMap2 = $composer.currentLocalMap();
                    UiModifier materialized2 = ModifierMaterializer.materialize($composer, headerModifier);
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode();
                    } else {
                        $composer.useNode();
                    }
                    ComposeNodes.update(setMeasurePolicy, $composer, headerMeasurePolicy);
                    ComposeNodes.update(setLocalMap, $composer, localMap2);
                    NodeUpdates.applyKeyHash(keyHash2, $composer, setKeyHash, $composer);
                    ComposeNodes.update(setModifier, $composer, materialized2);
                    String recentTitle = CommonUi.stringResource(2131427590, $composer);
                    long recentColor = toolColors.textPrimary;
                    long fontSize = SharedUtils.sp(15);
                    TextWeights recentWeight = TextWeights.SEMI_BOLD;
                    AppText.text(recentTitle, new WeightModifier(1.0F, true), recentColor, fontSize, null, recentWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                            1597440, 0, 262056);
                    String clearTitle = CommonUi.stringResource(2131427383, $composer);
                    long linkColor = toolColors.link;
                    long fontSize2 = SharedUtils.sp(15);
                    boolean changedViewModel3 = $composer.changedInstance(viewModel);
                    Object onClearHistory = $composer.rememberedValue();
                    if (changedViewModel3 || onClearHistory == empty) {
                        // The clear-history handler is rebuilt only for a new view model.
                        onClearHistory = new ToolActionHandler(viewModel, 12);
                        $composer.updateRememberedValue(onClearHistory);
                    }
                    AppText.text(clearTitle, Modifiers.paddingAll(InteractionModifiers.clickable(modifier, false, null, null, (ResumableTask) onClearHistory, 15), 12.0F), linkColor, fontSize2, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262120);
                    $composer.end(true);
                    WeightModifier listModifier = new WeightModifier(1.0F, true);
                    // The history rows are rebuilt when the list instance, the colors or the view
                    // model change. The query state is captured too but is stable.
                    boolean invalid = $composer.changedInstance(data) | $composer.changed(toolColors) | $composer.changedInstance(viewModel);
                    Object itemContent = $composer.rememberedValue();
                    if (invalid || itemContent == empty) {
                        HistoryContent historyContent = new HistoryContent(data, query$delegate, toolColors, viewModel, 10);
                        $composer.updateRememberedValue(historyContent);
                        itemContent = historyContent;
                    }
                    LazyLists.lazyColumn(0, 510, null, null, null, null, (ActionFunction) itemContent, $composer, null, listModifier, null, false);
                    $composer.end(false);
                    // As in the empty-history branch, the second end closes the group opened right
                    // after the outer column.
                    $composer.end(false);
                }
            } else {
                $composer.startReplaceGroup(-1680195652);
                $composer.end(false);
                String currentQuery = (String) query$delegate.getValue();
                // The search effect's remembered lambda is rebuilt only for a new view model.
                boolean changedViewModel3 = $composer.changedInstance(viewModel);
                Object searchEffect = $composer.rememberedValue();
                if (changedViewModel3 || searchEffect == empty) {
                    searchEffect = new SearchEffect(viewModel, query$delegate, null, 3);
                    $composer.updateRememberedValue(searchEffect);
                }
                // Keyed on the query string, so the effect restarts on every change to the query
                // text.
                Effects.launchedEffect((SuspendFunction) searchEffect, $composer, currentQuery);
                // The search runs on every recomposition of this branch, and sorting applies to
                // whatever it returns.
                ArrayList stateList = viewModel.searchFiles((String) query$delegate.getValue());
                List files;
                // Options 1-4 use fixed comparators. Option 0, and any other value, ranks by a key
                // taken from the current query.
                switch (((Number) sortOption$delegate.getValue()).intValue()) {
                    case 1:
                        files = ListOps.sortedWith(stateList, new SortComparator(13));
                        break;
                    case 2:
                        files = ListOps.sortedWith(stateList, new SortComparator(15));
                        break;
                    case 3:
                        files = ListOps.sortedWith(stateList, new SortComparator(14));
                        break;
                    case 4:
                        files = ListOps.sortedWith(stateList, new SortComparator(16));
                        break;
                    default:
                        QueryKeySelector keySelector = new QueryKeySelector(0, query$delegate);
                        files = ListOps.sortedWith(stateList, new SelectorComparator(keySelector, 2));
                        break;
                }
                UiModifier countModifier = Modifiers.paddingSymmetricDefaults(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 2);
                RowPolicy countMeasurePolicy = Rows.rowMeasurePolicy(arrangementStart, centerVertically, $composer, 48);
                int keyHash2 = Long.hashCode($composer.compoundKeyHash);
                LocalMap localMap2 = $composer.currentLocalMap();
                UiModifier materialized2 = ModifierMaterializer.materialize($composer, countModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode();
                } else {
                    $composer.useNode();
                }
                ComposeNodes.update(setMeasurePolicy, $composer, countMeasurePolicy);
                ComposeNodes.update(setLocalMap, $composer, localMap2);
                NodeUpdates.applyKeyHash(keyHash2, $composer, setKeyHash, $composer);
                ComposeNodes.update(setModifier, $composer, materialized2);
                // The count picks the plural form and also fills the format argument. For example,
                // 3 results give the "other" form with "3".
                String resultCount = CommonUi.pluralString(2131361795, files.size(), new Object[]{files.size()}, $composer);
                long countColor = toolColors.textPrimary;
                long fontSize3 = SharedUtils.sp(15);
                AppText.text(resultCount, new WeightModifier(1.0F, true), countColor, fontSize3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                        24576, 0, 262120);
                BoxPolicy anchorMeasurePolicy = Boxes.boxMeasurePolicy(LayoutDefaults.anchorAlignment, false);
                int keyHash3 = Long.hashCode($composer.compoundKeyHash);
                LocalMap localMap3 = $composer.currentLocalMap();
                UiModifier materialized3 = ModifierMaterializer.materialize($composer, modifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode();
                } else {
                    $composer.useNode();
                }
                ComposeNodes.update(setMeasurePolicy, $composer, anchorMeasurePolicy);
                ComposeNodes.update(setLocalMap, $composer, localMap3);
                NodeUpdates.applyKeyHash(keyHash3, $composer, setKeyHash, $composer);
                ComposeNodes.update(setModifier, $composer, materialized3);
                // The toggle handler captures only the remembered flag, so it is remembered once
                // without keys.
                Object toggleMenu = $composer.rememberedValue();
                if (toggleMenu == empty) {
                    toggleMenu = new StateAction(25, searchLoading$delegate);
                    $composer.updateRememberedValue(toggleMenu);
                }
                // The whole label-and-arrow row is clickable, with 10 vertical padding added
                // around it.
                UiModifier sortModifier = Modifiers.paddingSymmetricDefaults(InteractionModifiers.clickable(modifier, false, null, null, (ResumableTask) toggleMenu, 15), 0.0F, 10.0F, 1);
                RowPolicy sortMeasurePolicy = Rows.rowMeasurePolicy(arrangementStart, centerVertically, $composer, 48);
                int keyHash4 = Long.hashCode($composer.compoundKeyHash);
                LocalMap localMap4 = $composer.currentLocalMap();
                UiModifier materialized4 = ModifierMaterializer.materialize($composer, sortModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode();
                } else {
                    $composer.useNode();
                }
                ComposeNodes.update(setMeasurePolicy, $composer, sortMeasurePolicy);
                ComposeNodes.update(setLocalMap, $composer, localMap4);
                NodeUpdates.applyKeyHash(keyHash4, $composer, setKeyHash, $composer);
                ComposeNodes.update(setModifier, $composer, materialized4);
                // The sort option value is the index into sortOptions. This is the lookup that
                // needs it in range.
                AppText.text(CommonUi.stringResource(((Number) sortOptions.get(((Number) sortOption$delegate.getValue()).intValue())).intValue(), $composer), null, toolColors.accent,
                        SharedUtils.sp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262122);
                CommonUi.spacer($composer, SizeModifiers.width(modifier, 4.0F));
                IconImage icon = (IconImage) AppIcons.dropDownIcon.getValue();
                long color = toolColors.iconTint;
                IconView.icon(icon, null, SizeModifiers.size(modifier, 18.0F), color, $composer, 432, 0);
                // Closes the sort row, then the anchor box, then the count row.
                $composer.end(true);
                boolean isExpanded = (Boolean) searchLoading$delegate.getValue();
                Object onDismiss = $composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new StateAction(26, searchLoading$delegate);
                    $composer.updateRememberedValue(onDismiss);
                }
                Menus.dropdownMenu(isExpanded, (ResumableTask) onDismiss, null, 0L, null, null, null, toolColors.background, 0.0F,
                        ComposeHelpers.composableLambda(2134591756, new MenuContent(sortOptions, sortOption$delegate, searchLoading$delegate, toolColors, 4), $composer), $composer, 48);
                $composer.end(true);
                $composer.end(true);
                if (files.isEmpty()) {
                    $composer.startReplaceGroup(-1678252727);
                    PdfComposables.renderTitledRow((IconImage) AppIcons.noResultsIcon.getValue(), CommonUi.stringResource(2131427578, $composer), CommonUi.stringResource(2131427579, $composer), null, null, $composer, 0, 24);
                    $composer.end(false);
                } else {
                    $composer.startReplaceGroup(-1678101788);
                    WeightModifier listModifier = new WeightModifier(1.0F, true);
                    // The result rows are keyed on the sorted list instance and the view model.
                    boolean invalid = $composer.changedInstance(files) | $composer.changedInstance(viewModel);
                    Object itemContent = $composer.rememberedValue();
                    if (invalid || itemContent == empty) {
                        itemContent = new ResultListContent(8, files, viewModel);
                        $composer.updateRememberedValue(itemContent);
                    }
                    LazyLists.lazyColumn(0, 510, null, null, null, null, (ActionFunction) itemContent, $composer, null, listModifier, null, false);
                    $composer.end(false);
                }
                // Closes the group opened right after the outer column; the blank-query branch
                // closes it in its own paths.
                $composer.end(false);
            }
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ScreenRestart(viewModel, $changed, 7);
        }
    }

    /**
     * Shows a small semibold section title with 20 left and 16 top padding. It is used by the
     * about and preferences content.
     */
    public static final void showSectionHeader(String title, Composer $composer, int $changed) {
        $composer.startRestartGroup(425051130);
        int $dirty = $changed | ($composer.changed(title) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            long color = AppTheme.colors($composer).sectionTitle;
            long fontSize = SharedUtils.sp(13);
            TextWeights sectionHeaderStyle = TextWeights.SEMI_BOLD;
            AppText.text(title, Modifiers.paddingSides(BaseModifier.INSTANCE, 20.0F, 16.0F, 0.0F, 4.0F, 4), color, fontSize, null, sectionHeaderStyle, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, $composer, $dirty & 0xe | 0x186030, 0, 262056);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Unlike the other restart blocks, this one takes $changed before the title.
            endRestartGroup.updateBlock = new HeaderRestart($changed, 2, title);
        }
    }

    /**
     * Shows the menu screen with its own back stack in a string state. The keys are "root",
     * "help", "about" and "prefs". The toolbar title and the content both switch on the same key.
     */
    public static final void showNavigationScreen(DocumentViewModel viewModel, Composer $composer, int $changed) {
        viewModel.getClass();
        $composer.startRestartGroup(-855207346);
        int $dirty = $changed | ($composer.changedInstance(viewModel) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            AppColors toolColors = AppTheme.colors($composer);
            Object screenState = $composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (screenState == empty) {
                // "root" is the entry screen. It is remembered, so the key resets only when this
                // screen leaves composition.
                screenState = ComposeNodes.mutableStateOf("root");
                $composer.updateRememberedValue(screenState);
            }
            MutableValue currentScreen$delegate = (MutableValue) screenState;
            boolean changedViewModel = $composer.changedInstance(viewModel);
            Object onBack = $composer.rememberedValue();
            if (changedViewModel || onBack == empty) {
                // Back presses go to a handler that captures both the view model and the screen
                // state.
                onBack = new NavigationAction(viewModel, currentScreen$delegate, 11);
                $composer.updateRememberedValue(onBack);
            }
            Layouts.backHandler(false, (ResumableTask) onBack, $composer, 0, 1);
            // The background fills the screen first, then insets and padding are applied, so the
            // color also extends under the inset area.
            UiModifier columnModifier = Modifiers.insetsPadding(ComponentsKt.padWith(Modifiers.background(SizeModifiers.FILL_MAX_SIZE, toolColors.background, ShapeDefaults.RECTANGLE)));
            VerticalArrangement arrangementTop = Layouts.arrangementTop;
            HorizontalAlign start = LayoutDefaults.start;
            ColumnPolicy columnMeasurePolicy = Columns.columnMeasurePolicy(arrangementTop, start, $composer, 0);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize($composer, columnModifier);
            UiNodeFactory.companion.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
            ComposeNodes.update(setMeasurePolicy, $composer, columnMeasurePolicy);
            NodeSetter setLocalMap = LayoutDefaults.setLocalMap;
            ComposeNodes.update(setLocalMap, $composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutDefaults.setKeyHash;
            ComposeNodes.update(setKeyHash, $composer, keyHashValue);
            ComposeNodes.syncKeyHash($composer);
            NodeSetter setModifier = LayoutDefaults.setModifier;
            ComposeNodes.update(setModifier, $composer, materialized);
            BaseModifier modifier = BaseModifier.INSTANCE;
            UiModifier toolbarModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 56.0F);
            VerticalAlign centerVertically = LayoutDefaults.centerVertically;
            RowPolicy rowMeasurePolicy = Rows.rowMeasurePolicy(Layouts.arrangementStart, centerVertically, $composer, 48);
            int keyHash1 = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap1 = $composer.currentLocalMap();
            UiModifier materialized1 = ModifierMaterializer.materialize($composer, toolbarModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }
            ComposeNodes.update(setMeasurePolicy, $composer, rowMeasurePolicy);
            ComposeNodes.update(setLocalMap, $composer, localMap1);
            NodeUpdates.applyKeyHash(keyHash1, $composer, setKeyHash, $composer);
            ComposeNodes.update(setModifier, $composer, materialized1);
            UiModifier iconBoxModifier = SizeModifiers.width(modifier, 56.0F);
            BoxPolicy boxMeasurePolicy = Boxes.boxMeasurePolicy(LayoutDefaults.iconAlignment, false);
            int keyHash2 = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap2 = $composer.currentLocalMap();
            UiModifier materialized2 = ModifierMaterializer.materialize($composer, iconBoxModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }
            ComposeNodes.update(setMeasurePolicy, $composer, boxMeasurePolicy);
            ComposeNodes.update(setLocalMap, $composer, localMap2);
            NodeUpdates.applyKeyHash(keyHash2, $composer, setKeyHash, $composer);
            ComposeNodes.update(setModifier, $composer, materialized2);
            IconImage backIcon = AppIcons.backIcon();
            String backLabel = CommonUi.stringResource(2131427381, $composer);
            boolean changedViewModel2 = $composer.changedInstance(viewModel);
            Object onBackClick = $composer.rememberedValue();
            if (changedViewModel2 || onBackClick == empty) {
                onBackClick = new NavigationAction(viewModel, currentScreen$delegate, 12);
                $composer.updateRememberedValue(onBackClick);
            }
            ComponentsKt.drawCard(backIcon, backLabel, (ResumableTask) onBackClick, null, 0L, false, false, 0.0F, 0.0F, $composer, 0, 504);
            $composer.end(true);
            String key = (String) currentScreen$delegate.getValue();
            int titleRes;
            // Each case number is the hashCode of the literal that is then compared with equals. A
            // different key with the same hash falls to the default title. "root" and any unknown
            // key get the default title resource.
            switch (key.hashCode()) {
                case 3198785:
                    if (key.equals("help")) {
                        titleRes = 2131427554;
                        break;
                    }
                    titleRes = 2131427604;
                    break;
                case 92611469:
                    if (key.equals("about")) {
                        titleRes = 2131427514;
                        break;
                    }
                    titleRes = 2131427604;
                    break;
                case 106930864:
                    if (key.equals("prefs")) {
                        titleRes = 2131427588;
                        break;
                    }
                    titleRes = 2131427604;
                    break;
                default:
                    titleRes = 2131427604;
                    break;
            }
            AppText.text(CommonUi.stringResource(titleRes, $composer), null, toolColors.textPrimary, SharedUtils.sp(18), null, TextWeights.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                    1597440, 0, 262058);
            $composer.end(true);
            // The content column scrolls vertically. Its scroll state is remembered here, so it is
            // kept while the same screen stays in composition.
            UiModifier contentModifier = Modifiers.scroll(modifier, Modifiers.rememberScrollState($composer), true);
            ColumnPolicy contentMeasurePolicy = Columns.columnMeasurePolicy(arrangementTop, start, $composer, 0);
            int keyHash3 = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap3 = $composer.currentLocalMap();
            UiModifier materialized3 = ModifierMaterializer.materialize($composer, contentModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }
            ComposeNodes.update(setMeasurePolicy, $composer, contentMeasurePolicy);
            ComposeNodes.update(setLocalMap, $composer, localMap3);
            NodeUpdates.applyKeyHash(keyHash3, $composer, setKeyHash, $composer);
            ComposeNodes.update(setModifier, $composer, materialized3);
            String currentScreen = (String) currentScreen$delegate.getValue();
            // This switch must handle the same keys as the title switch above. A key added to only
            // one of them shows a default title or empty content.
            switch (currentScreen) {
                case "help":
                    {
                        $composer.startReplaceGroup(-1616901417);
                        UriLauncher uriLauncher = (UriLauncher) $composer.consume(CompositionLocals.uriHandler);
                        Object faqState = $composer.rememberedValue();
                        if (faqState == empty) {
                            // null means no FAQ item is selected. The dialog below appears only
                            // while this holds a non-null id.
                            faqState = ComposeNodes.mutableStateOf(null);
                            $composer.updateRememberedValue(faqState);
                        }
                        MutableValue selectedFaqId$delegate = (MutableValue) faqState;
                        IconImage helpIcon = (IconImage) AppIcons.helpIcon.getValue();
                        String faqLabel = CommonUi.stringResource(2131427553, $composer);
                        Object onFaq = $composer.rememberedValue();
                        if (onFaq == empty) {
                            onFaq = new StateAction(28, selectedFaqId$delegate);
                            $composer.updateRememberedValue(onFaq);
                        }
                        ComponentsKt.drawListItem(helpIcon, faqLabel, (ResumableTask) onFaq, null, false, false, false, null, null, $composer, 384, 504);
                        IconImage feedbackIcon = (IconImage) AppIcons.feedbackIcon.getValue();
                        String feedbackLabel = CommonUi.stringResource(2131427594, $composer);
                        Object onFeedback = $composer.rememberedValue();
                        if (onFeedback == empty) {
                            onFeedback = new StateCallback(1, selectedFaqId$delegate);
                            $composer.updateRememberedValue(onFeedback);
                        }
                        ComponentsKt.drawListItem(feedbackIcon, feedbackLabel, (ResumableTask) onFeedback, null, false, false, false, null, null, $composer, 384, 504);
                        String selectedFaqId = (String) selectedFaqId$delegate.getValue();
                        if (selectedFaqId == null) {
                            $composer.startReplaceGroup(-1616496434);
                            $composer.end(false);
                        } else {
                            $composer.startReplaceGroup(-1616496433);
                            Object dismiss = $composer.rememberedValue();
                            if (dismiss == empty) {
                                dismiss = new StateCallback(2, selectedFaqId$delegate);
                                $composer.updateRememberedValue(dismiss);
                            }
                            ResumableTask onDismiss = (ResumableTask) dismiss;
                            String dialogTitle = CommonUi.stringResource(2131427562, $composer);
                            String confirmLabel = CommonUi.stringResource(2131427540, $composer);
                            // Confirm captures the selected id's value itself, not just its state,
                            // so the remembered lambda is rebuilt whenever the id changes.
                            boolean invalid = $composer.changedInstance(uriLauncher) | $composer.changed(selectedFaqId);
                            Object onConfirm = $composer.rememberedValue();
                            if (invalid || onConfirm == empty) {
                                onConfirm = new OpenLinkAction(uriLauncher, selectedFaqId, selectedFaqId$delegate, 15);
                                $composer.updateRememberedValue(onConfirm);
                            }
                            ComponentsKt.drawDialog(onDismiss, dialogTitle, confirmLabel, (ResumableTask) onConfirm, false, null, null, false, false,
                                    ComposeHelpers.composableLambda(-1641268073, new DialogContent(toolColors, 15), $composer), $composer, 805306374, 496);
                            $composer.end(false);
                        }
                        $composer.end(false);
                        break;
                    }
                case "root":
                    {
                        $composer.startReplaceGroup(-1617423829);
                        IconImage aboutIcon = (IconImage) AppIcons.aboutIcon.getValue();
                        String aboutLabel = CommonUi.stringResource(2131427514, $composer);
                        Object onAbout = $composer.rememberedValue();
                        if (onAbout == empty) {
                            onAbout = new StateAction(22, currentScreen$delegate);
                            $composer.updateRememberedValue(onAbout);
                        }
                        // The fifth argument, true, is set for the three root rows and false for
                        // all other list rows in this file.
                        ComponentsKt.drawListItem(aboutIcon, aboutLabel, (ResumableTask) onAbout, null, true, false, false, null, null, $composer, 24960, 488);
                        IconImage settingsIcon = (IconImage) AppIcons.settingsIcon.getValue();
                        String prefsLabel = CommonUi.stringResource(2131427588, $composer);
                        Object onPrefs = $composer.rememberedValue();
                        if (onPrefs == empty) {
                            onPrefs = new StateAction(23, currentScreen$delegate);
                            $composer.updateRememberedValue(onPrefs);
                        }
                        ComponentsKt.drawListItem(settingsIcon, prefsLabel, (ResumableTask) onPrefs, null, true, false, false, null, null, $composer, 24960, 488);
                        IconImage helpIcon = (IconImage) AppIcons.helpIcon.getValue();
                        String helpLabel = CommonUi.stringResource(2131427554, $composer);
                        Object onHelp = $composer.rememberedValue();
                        if (onHelp == empty) {
                            onHelp = new StateAction(27, currentScreen$delegate);
                            $composer.updateRememberedValue(onHelp);
                        }
                        ComponentsKt.drawListItem(helpIcon, helpLabel, (ResumableTask) onHelp, null, true, false, false, null, null, $composer, 24960, 488);
                        $composer.end(false);
                        break;
                    }
                case "about":
                    $composer.startReplaceGroup(1333313195);
                    // Only the view model's bits are forwarded, to the callee's single slot.
                    showAboutContent(viewModel, $composer, $dirty & 0xe);
                    $composer.end(false);
                    break;
                case "prefs":
                    $composer.startReplaceGroup(1333311825);
                    showPreferences(viewModel, $composer, $dirty & 0xe);
                    $composer.end(false);
                    break;
                // An unknown key still opens and closes a group, leaving the content empty under
                // the default title.
                default:
                    $composer.startReplaceGroup(-1616048576);
                    $composer.end(false);
                    break;
            }
            // Closes the scrolling content column, then the outer column.
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ScreenRestart(viewModel, $changed, 4);
        }
    }

    /**
     * Shows the tools screen: a heading, a row of filter tabs, and a grid of tools filtered by the
     * selected tab.
     */
    public static final void showToolsScreen(DocumentViewModel viewModel, Composer $composer, int $changed) {
        NodeSetter setModifier = LayoutDefaults.setModifier;
        NodeSetter setKeyHash = LayoutDefaults.setKeyHash;
        NodeSetter setLocalMap = LayoutDefaults.setLocalMap;
        NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
        HorizontalAlign start = LayoutDefaults.start;
        VerticalArrangement arrangementTop = Layouts.arrangementTop;
        viewModel.getClass();
        $composer.startRestartGroup(1276731097);
        int $dirty = $changed | ($composer.changedInstance(viewModel) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            AppColors toolColors = AppTheme.colors($composer);
            // The first item of each pair is the filter key stored in the selected-filter state.
            // The second is the tab's label resource. The keys are the same strings used in each
            // ToolItem's category set.
            List filterTabs = Lists.listOf(new PairItem[]{new PairItem("All", Integer.valueOf(2131427530)), new PairItem("Read", Integer.valueOf(2131427534)), new PairItem("Create", Integer.valueOf(2131427532)), new PairItem("Edit", Integer.valueOf(2131427533)), new PairItem("Convert", Integer.valueOf(2131427531))});
            Object filterState = $composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (filterState == empty) {
                // The initial key must equal one of the tab keys, or no tab shows as selected.
                filterState = ComposeNodes.mutableStateOf("All");
                $composer.updateRememberedValue(filterState);
            }
            MutableValue selectedFilter$delegate = (MutableValue) filterState;
            Object toolsState = $composer.rememberedValue();
            if (toolsState == empty) {
                // The list is remembered without keys, so it and its handlers are built once when
                // the screen enters composition. A later view model instance is not picked up. The
                // first two tools have an empty category set, and the rest list one or two of the
                // tab keys.
                toolsState = Lists.listOf(new ToolItem[]{
                        new ToolItem(AppIcons.fillSignIcon(), "Fill & Sign", 2131427411, 2131427522, ToolColors.fillSign, EmptyCategorySet.INSTANCE, new ToolActionHandler(viewModel, 0)),
                        new ToolItem((IconImage) AppIcons.commentIcon.getValue(), "Add comment", 2131427624, 2131427516, ToolColors.comment, EmptyCategorySet.INSTANCE, new ToolActionHandler(viewModel, 3)),
                        new ToolItem(AppIcons.readAloudIcon(), "Read aloud", 2131427415, 2131427525, ToolColors.readAloud, SharedUtils.setOf("Read"), new ToolActionHandler(viewModel, 4)),
                        new ToolItem((IconImage) AppIcons.createPdfIcon.getValue(), "Create PDF", 2131427406, 2131427518, ToolColors.createPdf, SharedUtils.setOf("Create"), new ToolActionHandler(viewModel, 5)),
                        new ToolItem(AppIcons.scanIcon(), "New scan", 2131427572, 2131427526, ToolColors.scan, SharedUtils.setOf("Create"), new ToolActionHandler(viewModel, 6)),
                        new ToolItem(AppIcons.combineIcon(), "Combine files", 2131427403, 2131427515, ToolColors.combine, SharedUtils.setOfArray(new String[]{"Create", "Edit"}), new ToolActionHandler(viewModel, 7)),
                        new ToolItem(AppIcons.organizeIcon(), "Organize pages", 2131427414, 2131427523, ToolColors.organize, SharedUtils.setOf("Edit"), new ToolActionHandler(viewModel, 8)),
                        new ToolItem((IconImage) AppIcons.cropIcon.getValue(), "Crop pages", 2131427407, 2131427519, ToolColors.crop, SharedUtils.setOf("Edit"), new ToolActionHandler(viewModel, 9)),
                        new ToolItem(AppIcons.editIcon(), "Edit PDF", 2131427409, 2131427520, ToolColors.edit, SharedUtils.setOf("Edit"), new ToolActionHandler(viewModel, 10)),
                        new ToolItem((IconImage) AppIcons.compressIcon.getValue(), "Compress PDF", 2131427405, 2131427517, ToolColors.compress, SharedUtils.setOf("Convert"), new ToolActionHandler(viewModel, 11)),
                        new ToolItem(AppIcons.exportIcon(), "Export PDF", 2131427410, 2131427521, ToolColors.export, SharedUtils.setOf("Convert"), new ToolActionHandler(viewModel, 1)),
                        new ToolItem((IconImage) AppIcons.passwordIcon.getValue(), "Set password", 2131427418, 2131427524, ToolColors.password, SharedUtils.setOf("Edit"), new ToolActionHandler(viewModel, 2))});
                $composer.updateRememberedValue(toolsState);
            }
            List tools = (List) toolsState;
            UiModifier columnModifier = ComponentsKt.padWith(SizeModifiers.FILL_MAX_SIZE);
            ColumnPolicy columnMeasurePolicy = Columns.columnMeasurePolicy(arrangementTop, start, $composer, 0);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize($composer, columnModifier);
            UiNodeFactory.companion.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }
            ComposeNodes.update(setMeasurePolicy, $composer, columnMeasurePolicy);
            ComposeNodes.update(setLocalMap, $composer, localMap);
            NodeUpdates.applyKeyHash(keyHash, $composer, setKeyHash, $composer);
            ComposeNodes.update(setModifier, $composer, materialized);
            String toolGridDesc = CommonUi.stringResource(2131427623, $composer);
            long accent = toolColors.accent;
            long fontSize = SharedUtils.sp(27);
            long lineHeight = SharedUtils.sp(35);
            TextWeights headlineStyle = TextWeights.BOLD;
            BaseModifier modifier = BaseModifier.INSTANCE;
            // A 27 sp headline on 35 sp line height, in the accent color.
            AppText.text(toolGridDesc, Modifiers.paddingSides(modifier, 16.0F, 12.0F, 0.0F, 12.0F, 4), accent, fontSize, null, headlineStyle, null, 0L, null, null, lineHeight, 0, false, 0, 0,
                    null, $composer, 1597488, 48, 260008);
            // The tab row scrolls horizontally, with 24 between tabs and 16 side padding.
            UiModifier tabsModifier = Modifiers.paddingSymmetricDefaults(Modifiers.scroll(SizeModifiers.fillMaxWidth(modifier, 1.0F), Modifiers.rememberScrollState($composer), false), 16.0F, 0.0F, 2);
            SpacingAlignment tabAlignment = new SpacingAlignment(0);
            RowPolicy tabsMeasurePolicy = Rows.rowMeasurePolicy(new SpacedArrangement(24.0F, tabAlignment), LayoutDefaults.top, $composer, 6);
            int keyHash1 = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap1 = $composer.currentLocalMap();
            UiModifier materialized1 = ModifierMaterializer.materialize($composer, tabsModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }
            ComposeNodes.update(setMeasurePolicy, $composer, tabsMeasurePolicy);
            ComposeNodes.update(setLocalMap, $composer, localMap1);
            NodeUpdates.applyKeyHash(keyHash1, $composer, setKeyHash, $composer);
            ComposeNodes.update(setModifier, $composer, materialized1);
            $composer.startReplaceGroup(-1897799041);
            // The remembered slots inside this loop are matched by position within the enclosing
            // group. The tab list must therefore keep a fixed order and length. Each tab's click
            // handler is rebuilt only when the filter string at its position changes.
            for (PairItem tab : (List<PairItem>) filterTabs) {
                String filter = (String) tab.first;
                int stringRes = ((Number) tab.second).intValue();
                UiRole tabRole = new UiRole(4);
                boolean changedFilter = $composer.changed(filter);
                Object onClick = $composer.rememberedValue();
                if (changedFilter || onClick == empty) {
                    onClick = new FilterSelect(filter, selectedFilter$delegate, 1);
                    $composer.updateRememberedValue(onClick);
                }
                UiModifier tabModifier = ShapeDefaults.intrinsicWidth(InteractionModifiers.clickable(modifier, false, null, tabRole, (ResumableTask) onClick, 11));
                ColumnPolicy tabMeasurePolicy = Columns.columnMeasurePolicy(arrangementTop, start, $composer, 0);
                int keyHash2 = Long.hashCode($composer.compoundKeyHash);
                LocalMap localMap2 = $composer.currentLocalMap();
                UiModifier materialized2 = ModifierMaterializer.materialize($composer, tabModifier);
                UiNodeFactory.companion.getClass();
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode();
                } else {
                    $composer.useNode();
                }
                ComposeNodes.update(setMeasurePolicy, $composer, tabMeasurePolicy);
                ComposeNodes.update(setLocalMap, $composer, localMap2);
                NodeUpdates.applyKeyHash(keyHash2, $composer, setKeyHash, $composer);
                ComposeNodes.update(setModifier, $composer, materialized2);
                String label = CommonUi.stringResource(stringRes, $composer);
                long labelColor;
                // The selected tab is compared three times, once each for the color, the weight
                // and the underline. All three read the same state, so they always agree.
                if (Modifiers.areEqual(filter, (String) selectedFilter$delegate.getValue())) {
                    labelColor = accent;
                } else {
                    labelColor = toolColors.textMuted;
                }
                long labelSize = SharedUtils.sp(17);
                long labelLineHeight = SharedUtils.sp(25);
                AppText.text(label, null, labelColor, labelSize, null, Modifiers.areEqual(filter, (String) selectedFilter$delegate.getValue()) ? TextWeights.SEMI_BOLD : TextWeights.NORMAL, null, 0L, null, null,
                        labelLineHeight, 0, false, 0, 0, null, $composer, 24576, 48, 260010);
                CommonUi.spacer($composer, SizeModifiers.height(modifier, 14.0F));
                // The 2-tall underline is drawn transparent on unselected tabs, so every tab keeps
                // the same height.
                Boxes.box(Modifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 2.0F), Modifiers.areEqual(filter, (String) selectedFilter$delegate.getValue()) ? accent : PaletteConstants.TRANSPARENT, ShapeDefaults.RECTANGLE), $composer, 0);
                $composer.end(true);
            }
            // Closes the loop group, then the tab row.
            $composer.end(false);
            $composer.end(true);
            CommonUi.spacer($composer, SizeModifiers.height(modifier, 16.0F));
            AdaptiveCells gridCells = new AdaptiveCells();
            // Rejects an adaptive minimum cell size of zero or less. The 140 used here passes this
            // check.
            if (Dimensions.compare(140.0F, 0.0F) <= 0) {
                Checks.failArgument("Provided min size should be larger than zero.");
            }
            UiModifier gridModifier = Modifiers.paddingSymmetricDefaults(new WeightModifier(1.0F, true), 16.0F, 0.0F, 2);
            SpacingAlignment firstAlignment = new SpacingAlignment(0);
            SpacedArrangement verticalSpacing = new SpacedArrangement(16.0F, firstAlignment);
            SpacingAlignment secondAlignment = new SpacingAlignment(0);
            SpacedArrangement horizontalSpacing = new SpacedArrangement(16.0F, secondAlignment);
            // The grid content is keyed on the tool list instance and the colors. The selected
            // filter is read through the captured state, so changing the tab does not rebuild the
            // lambda.
            boolean invalid = $composer.changedInstance(tools) | $composer.changed(toolColors);
            Object itemContent = $composer.rememberedValue();
            if (invalid || itemContent == empty) {
                itemContent = new ListContent(tools, selectedFilter$delegate, toolColors, 14);
                $composer.updateRememberedValue(itemContent);
            }
            // The 16 spacing is used both between rows and between columns.
            ComposeHelpers.lazyVerticalGrid(gridCells, gridModifier, null, null, horizontalSpacing, verticalSpacing, null, false, null, (ActionFunction) itemContent, $composer, 1769472, 924);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ScreenRestart(viewModel, $changed, 6);
        }
    }
}
