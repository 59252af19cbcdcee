/*
 * Builds the home-area screens of the app as restartable composables driven by a
 * DocumentViewModel. These are a start menu, a device file list, a search page, a settings
 * navigator with About and Preferences pages, and a filterable tool grid. Each screen reads
 * observable view-model state, keeps its own UI state (sort choice, menu flag, query text, current
 * page key, selected filter) in remembered MutableState slots, and hands taps to small callback
 * objects that capture the view model and those states. showMainContent swaps in showFileList
 * while the view model's importSheetOpen flag is true, and showNavigationScreen embeds
 * showAboutContent or showPreferences according to its page key. Every function follows one
 * composer protocol: open a restart group, skip when the changed bits report nothing new, emit
 * nodes in strictly matched start/end pairs, and register a restart block so the scope can
 * recompose on its own.
 */
package unnamed;

import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Alignment.Vertical;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import io.github.brirovio.pdfcraft.R;
import io.github.brirovio.pdfcraft.core.Pdfcraft_androidKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class HomeScreenKt {
    /**
     * Groups tool titles under two category names: "Edit" maps to five titles and "Convert" to
     * two. Each title string equals the English title given to a ToolItem in showToolsScreen, so
     * looking up "Convert" yields the list holding "Export PDF" and "Compress PDF". The map is
     * built once when the class initializes, and mapOf/listOf hand back read-only collections.
     */
    public static final Map categories =
            MapsKt.mapOf(new Pair[]{new Pair("Edit", CollectionsKt.listOf(new String[]{"Edit PDF", "Crop pages", "Organize pages", "Combine files", "Set password"})), new Pair("Convert", CollectionsKt.listOf(new String[]{"Export PDF", "Compress PDF"}))});

    /**
     * Renders the About page body: a version section with a pressable build-info line, a support
     * section of three link rows, and a feedback note. It opens no container of its own, so its
     * children land in whatever column the caller has open; showNavigationScreen places it inside
     * its scrolling column.
     */
    public static final void showAboutContent(DocumentViewModel viewModel, Composer $composer, int $changed) {
        // The integer is this group's fixed key in the slot table; the runtime matches stored
        // state to groups by key and position, so changing it makes existing state here look like
        // it belongs to a different group.
        $composer.startRestartGroup(-710594608);
        // Merges the caller's bits with a fresh comparison for viewModel's slot (bits 1-3): 4 when
        // the instance differs from the stored one, 2 when it is the same. With an unchanged
        // viewModel and a caller passing 0, $dirty is 2, so ($dirty & 3) == 2 and the body may be
        // skipped.
        int $dirty = $changed | ($composer.changedInstance(viewModel) ? 4 : 2);
        // shouldExecute gets whether anything changed plus the force bit (bit 0). When it returns
        // false, the body is replaced by skipToGroupEnd and the previously emitted UI and
        // remembered slots stay as they are.
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            AppColors toolColors = AppTheme.colors($composer);
            // Clipboard and URI handler come from composition locals, so they reflect the nearest
            // provider above this call and are compared below by instance to decide when the
            // callbacks capturing them must be rebuilt.
            ClipboardManager clipboard = (ClipboardManager) $composer.consume(CompositionLocals.LocalClipboardManager);
            UriHandler uriLauncher = (UriHandler) $composer.consume(CompositionLocals.LocalUriHandler);
            showSectionHeader(StringResources_androidKt.stringResource(R.string.settings_section_version, $composer, 0), $composer, 0);
            // The version line is formatted from the view model's versionName and the engine's
            // version string on each execution of the body; the resulting text also keys the
            // pointer handler below.
            String buildInfo = StringResources_androidKt.stringResource(R.string.version_info, new Object[]{viewModel.versionName, Pdfcraft_androidKt.engineVersion()}, $composer, 0);
            String copyright = StringResources_androidKt.stringResource(R.string.version_info_copied, $composer, 0);
            long textColor = toolColors.textPrimary;
            long fontSize = TextUnitKt.getSp(16);
            Modifier modifier = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            // Uses | rather than || so every changed/changedInstance call runs. Each call both
            // compares its argument with the stored one and records it, so short-circuiting would
            // leave later arguments unrecorded and make their next comparison use a stale value.
            boolean invalid = $composer.changedInstance(clipboard) | $composer.changed(buildInfo) | $composer.changedInstance(viewModel) | $composer.changed(copyright);
            // rememberedValue reads the next slot. On the first composition it returns the Empty
            // sentinel, which forces the handler to be built and stored; later it returns the
            // stored object.
            Object onInfoPress = $composer.rememberedValue();
            Object empty = ComposeNodes.Empty;
            if (invalid || onInfoPress == empty) {
                // The press handler captures the clipboard, the exact buildInfo text, the view
                // model and the confirmation string. Rebuilding it whenever any of them changes
                // keeps it from acting on an old value.
                onInfoPress = new BuildInfoPressHandler(clipboard, buildInfo, viewModel, copyright, 2);
                $composer.updateRememberedValue(onInfoPress);
            }
            // pointerInput is keyed on buildInfo, so a change in the version text cancels the
            // running gesture coroutine and restarts it with the current handler object. Without
            // that key the first handler would keep running after a rebuild. pointerInput follows
            // fillMaxWidth in the chain, so presses are detected across the full width.
            AppText.text(buildInfo, ChannelFactory.paddingSymmetric(SuspendingPointerInputFilterKt.pointerInput(fullWidth, buildInfo, (PointerInputEventHandler) onInfoPress), 20.0F, 12.0F), textColor, null, fontSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262120);
            ComponentsKt.drawSpacer(0.0F, 0.0F, $composer, 0, 3);
            showSectionHeader(StringResources_androidKt.stringResource(R.string.settings_section_support, $composer, 0), $composer, 0);
            // Opening the guide is delegated to a ViewerActionCallback bound to the view model. It
            // is rebuilt only when the view model instance changes, so repeated recompositions
            // hand drawListItem the same object and let that row skip.
            String openGuide = StringResources_androidKt.stringResource(R.string.about_user_guide, $composer, 0);
            boolean changedViewModel = $composer.changedInstance(viewModel);
            Object onOpenGuide = $composer.rememberedValue();
            if (changedViewModel || onOpenGuide == empty) {
                onOpenGuide = new ViewerActionCallback(viewModel, 29);
                $composer.updateRememberedValue(onOpenGuide);
            }
            ComponentsKt.drawListItem(null, openGuide, (Function0) onOpenGuide, null, false, false, false, null, null, $composer, 6, 504);
            // The source-code row and the engine-project row both build a GithubLinkAction around
            // the URI handler and differ only in the integer argument. Each keeps its own
            // remembered slot, so the two callbacks never overwrite each other.
            String rateTitle = StringResources_androidKt.stringResource(R.string.about_source_code, $composer, 0);
            boolean changedLauncher = $composer.changedInstance(uriLauncher);
            Object onRate = $composer.rememberedValue();
            if (changedLauncher || onRate == empty) {
                onRate = new GithubLinkAction(uriLauncher, 0);
                $composer.updateRememberedValue(onRate);
            }
            ComponentsKt.drawListItem(null, rateTitle, (Function0) onRate, null, false, false, false, null, null, $composer, 6, 504);
            String starTitle = StringResources_androidKt.stringResource(R.string.about_engine_project, $composer, 0);
            // The launcher is compared again into a separate slot, so this row's callback tracks
            // the handler independently of the previous row's remembered comparison.
            boolean changedLauncher2 = $composer.changedInstance(uriLauncher);
            Object onStar = $composer.rememberedValue();
            if (changedLauncher2 || onStar == empty) {
                onStar = new GithubLinkAction(uriLauncher, 1);
                $composer.updateRememberedValue(onStar);
            }
            ComponentsKt.drawListItem(null, starTitle, (Function0) onStar, null, false, false, false, null, null, $composer, 6, 504);
            // The feedback note is set smaller (13sp) and in the secondary text colour so it reads
            // as fine print under the link rows.
            String feedbackMsg = StringResources_androidKt.stringResource(R.string.about_feedback_message, $composer, 0);
            long feedbackColor = toolColors.textSecondary;
            long fontSize4 = TextUnitKt.getSp(13);
            // The feedback note is the only text here with a non-zero value in the overflow
            // position (3, TextOverflow.Visible).
            AppText.text(feedbackMsg, ChannelFactory.paddingAll(modifier, 20.0F), feedbackColor, null, fontSize4, null, null, null, 0L, null, null, 0L, 3, false, 0, 0, null, $composer, 24624,
                    384, 258024);
        } else {
            // Skipping leaves every node and remembered slot of this group untouched and moves the
            // composer to the group's end in one step.
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing the body read can invalidate this scope.
        // Otherwise the scope gets a ScreenRestart carrying the view model and the caller's
        // original $changed (not $dirty), so this function can be re-run alone. ScreenRestart is
        // shared by every single-view-model screen here and told apart by its last integer: 5
        // here, 8 for showFileList, 3 for showPreferences, 7 for search, 4 for navigation and 6
        // for tools.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenRestart(viewModel, $changed, 5));
        }
    }

    /**
     * Renders the home column: a 128-tall header box with the get-started title, then three menu
     * rows for opening a file, browsing, and the caller-supplied onAction. While importSheetOpen
     * is true it renders showFileList instead and returns early.
     */
    public static final void showMainContent(DocumentViewModel viewModel, Function0 onAction, Composer $composer, int $changed) {
        // Dereferencing each argument makes a null argument fail here with a NullPointerException
        // before any group is started, so no half-open group is left behind.
        viewModel.getClass();
        onAction.getClass();
        $composer.startRestartGroup(-861362831);
        // viewModel uses slot bits 1-3 (4 changed, 2 same) and onAction bits 4-6 (32 changed, 16
        // same). Mask 0x13 keeps bit 0 and the "same" bit of each slot, and 18 = 2 + 16 means both
        // are unchanged. If only viewModel changed, $dirty holds 4 | 16 = 20, which masks to 16,
        // not 18, so the body runs.
        int $dirty = ($composer.changedInstance(viewModel) ? 4 : 2) | $changed | ($composer.changedInstance(onAction) ? 32 : 16);
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            AppColors toolColors = AppTheme.colors($composer);
            // Reading importSheetOpen through getValue subscribes this restart scope to it, so
            // flipping the flag recomposes this function and swaps between the two layouts.
            if ((Boolean) viewModel.importSheetOpen.getValue()) {
                // The file-list branch has its own replace group. It closes the restart group
                // itself before returning because the normal tail of the method is never reached.
                // The MainRestart it registers carries the same view model, onAction and $changed
                // as the one at the end.
                $composer.startReplaceGroup(1569599906);
                // $dirty & 0xe forwards only viewModel's comparison bits, which sit in the same
                // first-slot position that showFileList reads for its viewModel.
                showFileList(viewModel, $composer, $dirty & 0xe);
                $composer.endReplaceGroup();
                ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new MainRestart(viewModel, onAction, $changed, 4));
                    return;
                }
                return;
            }
            // An empty group under a different key marks this branch, so the composer can tell the
            // column below apart from the file-list branch when the flag flips and replace one
            // with the other.
            $composer.startReplaceGroup(1569645073);
            $composer.endReplaceGroup();
            Modifier columnModifier = ComponentsKt.padWith(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Alignments.ArrangeTop, Alignments.Start, $composer, 0);
            // The 64-bit composite key hash is folded to an int with Long.hashCode (high word XOR
            // low word) before being stored on the node.
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            // materializeModifier resolves any composed modifier elements at this position in the
            // composition, so the modifier handed to the node is fully built.
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
            ComposeNodes.Constructor.getClass();
            // Each layout node follows the same sequence: startReusableNode, then createNode or
            // useNode, then setters for measure policy, composition locals, key hash and modifier,
            // then the children, then a matching endNode. Any path that skips an endNode leaves
            // the node tree misnested.
            $composer.startReusableNode();
            // getInserting is true when this part of the tree is composed for the first time, so a
            // new node is created. On recomposition the existing node is reused and only receives
            // the setter values below.
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodes.Constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
            Updaters.set(setMeasurePolicy, $composer, columnMeasurePolicy);
            Function2 setLocalMap = ComposeNodes.SetResolvedCompositionLocals;
            Updaters.set(setLocalMap, $composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeNodes.SetCompositeKeyHash;
            Updaters.applyKeyHash(keyHashValue, $composer, setKeyHash, $composer);
            Function2 setModifier = ComposeNodes.SetModifier;
            Updaters.set(setModifier, $composer, materialized);
            Modifier modifier = Modifier.Companion;
            // The header box is 128 tall across the full width and aligns its child to the bottom
            // start, so the title sits at the lower left of the header area.
            Modifier headerModifier = ChannelFactory.height(SizeKt.fillMaxWidth(modifier, 1.0F), 128.0F);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.BottomStart, false);
            int keyHash1 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier($composer, headerModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodes.Constructor);
            } else {
                $composer.useNode();
            }
            Updaters.set(setMeasurePolicy, $composer, boxMeasurePolicy);
            Updaters.set(setLocalMap, $composer, localMap1);
            Updaters.applyKeyHash(keyHash1, $composer, setKeyHash, $composer);
            Updaters.set(setModifier, $composer, materialized1);
            // The get-started title uses the accent colour at 24sp bold as the page headline.
            String heroTitle = StringResources_androidKt.stringResource(R.string.home_get_started, $composer, 0);
            long titleColor = toolColors.accent;
            long textSize = TextUnitKt.getSp(24);
            FontWeight headlineStyle = FontWeights.Bold;
            AppText.text(heroTitle, ChannelFactory.paddingSides(modifier, 16.0F, 0.0F, 0.0F, 40.0F, 6), titleColor, null, textSize, null, headlineStyle, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, $composer, 1597488, 0, 262056);
            // Closes the header box; the menu rows that follow are children of the outer column.
            $composer.endNode();
            ImageVector folderIcon = AppIcons.folderIcon();
            String openFile = StringResources_androidKt.stringResource(R.string.open_file, $composer, 0);
            boolean changedViewModel = $composer.changedInstance(viewModel);
            Object onOpenFile = $composer.rememberedValue();
            Object empty = ComposeNodes.Empty;
            // The open-file callback is rebuilt only for a new view model, which keeps
            // showMenuItem's changedInstance check stable across ordinary recompositions.
            if (changedViewModel || onOpenFile == empty) {
                onOpenFile = new ToolActionHandler(viewModel, 13);
                $composer.updateRememberedValue(onOpenFile);
            }
            showMenuItem(folderIcon, openFile, (Function0) onOpenFile, $composer, 0);
            // browseIcon is a Lazy, so its vector is built on first access and the same instance
            // is reused afterwards, which keeps showMenuItem's changed(tool) comparison reporting
            // "same".
            ImageVector browseIcon = (ImageVector) AppIcons.browseIcon.getValue();
            String browseTitle = StringResources_androidKt.stringResource(R.string.browse_files, $composer, 0);
            boolean changedViewModel2 = $composer.changedInstance(viewModel);
            Object onBrowse = $composer.rememberedValue();
            if (changedViewModel2 || onBrowse == empty) {
                onBrowse = new ToolActionHandler(viewModel, 14);
                $composer.updateRememberedValue(onBrowse);
            }
            showMenuItem(browseIcon, browseTitle, (Function0) onBrowse, $composer, 0);
            // onAction is passed straight through rather than remembered, since the caller owns
            // it. $dirty << 3 & 0x380 moves onAction's bits from slot 2 (bits 4-6) into slot 3
            // (bits 7-9), which is showMenuItem's onClick slot. For example, 16 ("same") becomes
            // 128, the value showMenuItem treats as "same" for onClick.
            showMenuItem((ImageVector) AppIcons.homeActionIcon.getValue(), StringResources_androidKt.stringResource(R.string.home_my_files, $composer, 0), onAction, $composer, $dirty << 3 & 0x380);
            // Closes the outer column opened at the top of the body.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MainRestart(viewModel, onAction, $changed, 5));
        }
    }

    /**
     * Emits one tappable row across the full width with a minimum height of 62: a 22-size tinted
     * icon, a 16-wide gap, and the title taking all remaining width. Tapping anywhere on the row
     * runs onClick.
     */
    public static final void showMenuItem(ImageVector tool, String title, Function0 onClick, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1358750944);
        int $dirty;
        // Each argument's slot in $changed is checked first. A zero slot means the caller knows
        // nothing, so the argument is compared here (tool and title with changed, onClick with
        // changedInstance); a non-zero slot is used as given. For example, showMainContent passes
        // 0 for the first two rows, so all three arguments are compared here, but for the third
        // row it fills onClick's slot from its own $dirty.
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
        // 0x93 keeps bit 0 plus the "same" bit of each of the three slots. 146 = 2 + 16 + 128 is
        // the value when every argument reports "same" and no force bit is set, which is the only
        // case that may skip.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            AppColors toolColors = AppTheme.colors($composer);
            Modifier modifier = Modifier.Companion;
            // clickable comes after fillMaxWidth and the 62 minimum height in the chain, so the
            // tap target spans the whole row. The horizontal padding is applied last, after the
            // click handling.
            Modifier rowModifier = ChannelFactory.paddingSides(ChannelFactory.clickable(ChannelFactory.heightIn(SizeKt.fillMaxWidth(modifier, 1.0F), 62.0F, 0.0F, 2), false, null, null, onClick, 15), 16.0F, 0.0F, 16.0F,
                    0.0F, 10);
            Vertical centerVertically = Alignments.CenterVertically;
            // The row centres its children vertically, so the icon lines up with the title
            // whatever height the text takes.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Alignments.ArrangeStart, centerVertically, $composer, 48);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
            ComposeNodes.Constructor.getClass();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodes.Constructor);
            } else {
                $composer.useNode();
            }
            Updaters.set(ComposeNodes.SetMeasurePolicy, $composer, rowMeasurePolicy);
            Updaters.set(ComposeNodes.SetResolvedCompositionLocals, $composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(ComposeNodes.SetCompositeKeyHash, $composer, keyHashValue);
            Updaters.set(ComposeNodes.SetModifier, $composer, materialized);
            long iconTint = toolColors.iconTint;
            // $dirty & 0xe passes the tool's comparison bits into the icon's first argument slot,
            // so an unchanged vector lets the icon skip.
            IconView.icon(tool, null, ChannelFactory.size(modifier, 22.0F), iconTint, $composer, $dirty & 0xe | 0x1b0, 0);
            SpacerKt.Spacer(ChannelFactory.width(modifier, 16.0F), $composer, 0);
            long textColor = toolColors.textPrimary;
            long fontSize = TextUnitKt.getSp(17);
            // $dirty >> 3 & 0xe shifts title's bits (4-6) down into bits 1-3, the text's first
            // slot: 16 becomes 2 and 32 becomes 4. The weight of 1 with fill lets the title take
            // whatever width is left after the icon and gap.
            AppText.text(title, new LayoutWeightElement(1.0F, true), textColor, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                    $dirty >> 3 & 0xe | 0x6000, 0, 262120);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // MenuItemRestart re-runs this row with its original three arguments and $changed when
            // only this scope is invalidated.
            endRestartGroup.updateScope(new MenuItemRestart(tool, title, onClick, $changed, 1));
        }
    }

    /**
     * Full-screen picker for device documents. A 56-tall toolbar holds back, a title, refresh and
     * a more-options dropdown with the sort choice. Below it the screen shows an access prompt, a
     * scanning message, a no-documents message, or a lazy list of entries. System back and the
     * toolbar's back button both go to the view model, and a scan effect starts once when the
     * screen enters composition.
     */
    public static final void showFileList(DocumentViewModel viewModel, Composer $composer, int $changed) {
        $composer.startRestartGroup(1226804786);
        int $dirty = $changed | ($composer.changedInstance(viewModel) ? 4 : 2);
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            AppColors toolColors = AppTheme.colors($composer);
            boolean changedViewModel = $composer.changedInstance(viewModel);
            Object onBack = $composer.rememberedValue();
            Object empty = ComposeNodes.Empty;
            if (changedViewModel || onBack == empty) {
                onBack = new ToolActionHandler(viewModel, 15);
                $composer.updateRememberedValue(onBack);
            }
            // Routes system back presses to the view model while this screen is composed; the
            // handler is removed when the screen leaves composition.
            BackHandlerKt.BackHandler(false, (Function0) onBack, $composer, 0, 1);
            boolean changedViewModel2 = $composer.changedInstance(viewModel);
            Object loadEffect = $composer.rememberedValue();
            if (changedViewModel2 || loadEffect == empty) {
                // LaunchedEffect keyed on Unit starts DocumentScanLambda once when this screen
                // enters composition and cancels it when the screen leaves; recompositions do not
                // restart it. The lambda object is still rebuilt for a new view model, but because
                // the key stays Unit that alone does not relaunch the effect.
                loadEffect = new DocumentScanLambda(viewModel, null, 6);
                $composer.updateRememberedValue(loadEffect);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) loadEffect, $composer, 0);
            Object sortState = $composer.rememberedValue();
            if (sortState == empty) {
                // The sort choice starts at 0 and lives in composition, not in the view model, so
                // it resets whenever this screen leaves composition and is shown again.
                sortState = StateFactory.mutableStateOf(0);
                $composer.updateRememberedValue(sortState);
            }
            MutableState sortOptionState$delegate = (MutableState) sortState;
            Object menuState = $composer.rememberedValue();
            if (menuState == empty) {
                // isLoading$delegate is the flag handed to the more button's callback and read as
                // the dropdown's expanded argument. It starts false, so the menu is closed on
                // entry.
                menuState = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(menuState);
            }
            MutableState isLoading$delegate = (MutableState) menuState;
            Modifier columnModifier = ComponentsKt.padWith(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Alignments.ArrangeTop, Alignments.Start, $composer, 0);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
            ComposeNodes.Constructor.getClass();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodes.Constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
            Updaters.set(setMeasurePolicy, $composer, columnMeasurePolicy);
            Function2 setLocalMap = ComposeNodes.SetResolvedCompositionLocals;
            Updaters.set(setLocalMap, $composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeNodes.SetCompositeKeyHash;
            Updaters.applyKeyHash(keyHashValue, $composer, setKeyHash, $composer);
            Function2 setModifier = ComposeNodes.SetModifier;
            Updaters.set(setModifier, $composer, materialized);
            // This replace group wraps everything after the toolbar, including the choice between
            // messages and list, and is closed once just before the column's endNode.
            $composer.startReplaceGroup(1879436242);
            Modifier modifier = Modifier.Companion;
            // The toolbar row is fixed at 56 tall and full width, with children centred
            // vertically.
            Modifier toolbarModifier = ChannelFactory.height(SizeKt.fillMaxWidth(modifier, 1.0F), 56.0F);
            Vertical centerVertically = Alignments.CenterVertically;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Alignments.ArrangeStart, centerVertically, $composer, 48);
            int keyHash1 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier($composer, toolbarModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodes.Constructor);
            } else {
                $composer.useNode();
            }
            Updaters.set(setMeasurePolicy, $composer, rowMeasurePolicy);
            Updaters.set(setLocalMap, $composer, localMap1);
            Updaters.applyKeyHash(keyHash1, $composer, setKeyHash, $composer);
            Updaters.set(setModifier, $composer, materialized1);
            // The back button sits in a 56-wide centred box so it takes a square slot at the row's
            // start.
            Modifier iconBoxModifier = ChannelFactory.width(modifier, 56.0F);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.Center, false);
            int keyHash2 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier($composer, iconBoxModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodes.Constructor);
            } else {
                $composer.useNode();
            }
            Updaters.set(setMeasurePolicy, $composer, boxMeasurePolicy);
            Updaters.set(setLocalMap, $composer, localMap2);
            Updaters.applyKeyHash(keyHash2, $composer, setKeyHash, $composer);
            Updaters.set(setModifier, $composer, materialized2);
            ImageVector backIcon = AppIcons.backIcon();
            String backLabel = StringResources_androidKt.stringResource(R.string.cd_back, $composer, 0);
            boolean changedViewModel3 = $composer.changedInstance(viewModel);
            Object onBackClick = $composer.rememberedValue();
            if (changedViewModel3 || onBackClick == empty) {
                // The toolbar back button uses its own ToolActionHandler (16), separate from the
                // system back handler's (15).
                onBackClick = new ToolActionHandler(viewModel, 16);
                $composer.updateRememberedValue(onBackClick);
            }
            ComponentsKt.drawCard(backIcon, backLabel, (Function0) onBackClick, null, 0L, false, false, 0.0F, 0.0F, $composer, 0, 504);
            $composer.endNode();
            String title = StringResources_androidKt.stringResource(R.string.open_file, $composer, 0);
            long titleColor = toolColors.textPrimary;
            long titleSize = TextUnitKt.getSp(18);
            FontWeight titleWeight = FontWeights.SemiBold;
            // The title's weight of 1 takes the leftover width, pushing the refresh and more
            // buttons to the row's end.
            AppText.text(title, new LayoutWeightElement(1.0F, true), titleColor, null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597440,
                    0, 262056);
            ImageVector actionIcon = (ImageVector) AppIcons.toolbarActionIcon.getValue();
            String actionLabel = StringResources_androidKt.stringResource(R.string.action_refresh, $composer, 0);
            boolean changedViewModel4 = $composer.changedInstance(viewModel);
            Object onActionClick = $composer.rememberedValue();
            if (changedViewModel4 || onActionClick == empty) {
                // The refresh callback is keyed only on the view model, so it is reused while the
                // same view model is shown.
                onActionClick = new ToolActionHandler(viewModel, 17);
                $composer.updateRememberedValue(onActionClick);
            }
            ComponentsKt.drawCard(actionIcon, actionLabel, (Function0) onActionClick, null, 0L, false, false, 0.0F, 0.0F, $composer, 0, 504);
            // A TopStart box groups the more button with its dropdown as one child of the toolbar
            // row.
            MeasurePolicy anchorMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TopStart, false);
            int keyHash3 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier($composer, modifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodes.Constructor);
            } else {
                $composer.useNode();
            }
            Updaters.set(setMeasurePolicy, $composer, anchorMeasurePolicy);
            Updaters.set(setLocalMap, $composer, localMap3);
            Updaters.applyKeyHash(keyHash3, $composer, setKeyHash, $composer);
            Updaters.set(setModifier, $composer, materialized3);
            ImageVector sortIcon = AppIcons.moreIcon();
            String sortLabel = StringResources_androidKt.stringResource(R.string.cd_more_options_menu, $composer, 0);
            // Remembered without a key because it captures only the state object, which itself
            // lives in this composition and never changes identity.
            Object onSortClick = $composer.rememberedValue();
            if (onSortClick == empty) {
                onSortClick = new StateAction(29, isLoading$delegate);
                $composer.updateRememberedValue(onSortClick);
            }
            ComponentsKt.drawCard(sortIcon, sortLabel, (Function0) onSortClick, null, 0L, false, false, 0.0F, 0.0F, $composer, 384, 504);
            // Reading the flag here subscribes this scope, so toggling it recomposes the screen
            // and opens or closes the dropdown.
            boolean menuExpanded = (Boolean) isLoading$delegate.getValue();
            Object onDismiss = $composer.rememberedValue();
            if (onDismiss == empty) {
                onDismiss = new StateCallback(0, isLoading$delegate);
                $composer.updateRememberedValue(onDismiss);
            }
            // The menu content is a composable lambda remembered under a fixed key and given the
            // colours, view model, the sort-choice state and the open flag. It receives the state
            // objects rather than their values, so it reads current values when it runs.
            Menus.dropdownMenu(menuExpanded, (Function0) onDismiss, null, 0L, null, null, null, toolColors.background, 0.0F,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-260231434, true, new MenuContent(toolColors, viewModel, sortOptionState$delegate, isLoading$delegate), $composer, 54), $composer, 48, 0);
            // Closes the anchor box, then the toolbar row.
            $composer.endNode();
            $composer.endNode();
            // The entry list is fetched from the view model on each execution of the body. Only
            // sort choice 1 reorders it, into a new list from sortedWith; choice 0 keeps
            // deviceEntries' order untouched.
            List fileList = viewModel.deviceEntries();
            if (((Number) sortOptionState$delegate.getValue()).intValue() == 1) {
                fileList = CollectionsKt.sortedWith(fileList, new SortComparator(12));
            }
            // Selects one of four outcomes. Without storage access and with no entries, an access
            // prompt with a choose-file button appears. With entries, the list appears whether or
            // not access is granted. With access but no entries, a searching message appears while
            // scanning is true, and a no-documents message otherwise. For example, access false
            // with 3 entries skips the prompt and shows the 3 entries.
            if (!(Boolean) viewModel.getStorageAccess().getValue() && fileList.isEmpty()) {
                $composer.startReplaceGroup(1881489061);
                ImageVector emptyIcon = AppIcons.folderIcon();
                String noFileTitle = StringResources_androidKt.stringResource(R.string.file_access_needed_title, $composer, 0);
                String noFileGuide = StringResources_androidKt.stringResource(R.string.file_access_needed_message, $composer, 0);
                String openerLabel = StringResources_androidKt.stringResource(R.string.action_choose_file, $composer, 0);
                boolean changedViewModel5 = $composer.changedInstance(viewModel);
                Object onOpen = $composer.rememberedValue();
                if (changedViewModel5 || onOpen == empty) {
                    // The access prompt's button uses handler 18, while the no-documents message
                    // further down uses 19 for the same label.
                    onOpen = new ToolActionHandler(viewModel, 18);
                    $composer.updateRememberedValue(onOpen);
                }
                PdfComposables.emptyStateMessage(emptyIcon, noFileTitle, noFileGuide, openerLabel, (Function0) onOpen, $composer, 0, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1881736038);
                $composer.endReplaceGroup();
                if (fileList.isEmpty()) {
                    $composer.startReplaceGroup(1881775935);
                    if ((Boolean) viewModel.scanning.getValue()) {
                        $composer.startReplaceGroup(1723271152);
                        // The scanning message has an empty guide line and null for the button
                        // label and callback, so it shows no button.
                        PdfComposables.emptyStateMessage((ImageVector) AppIcons.emptyFolderIcon.getValue(), StringResources_androidKt.stringResource(R.string.files_searching, $composer, 0), "", null, null, $composer, 384, 24);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(1723274522);
                        ImageVector emptyFolderIcon = (ImageVector) AppIcons.emptyFolderIcon.getValue();
                        String welcomeMsg = StringResources_androidKt.stringResource(R.string.no_pdfs_found_title, $composer, 0);
                        String welcomeGuide = StringResources_androidKt.stringResource(R.string.no_pdfs_found_message, $composer, 0);
                        String openerLabel = StringResources_androidKt.stringResource(R.string.action_choose_file, $composer, 0);
                        boolean changedViewModel5 = $composer.changedInstance(viewModel);
                        Object onOpen = $composer.rememberedValue();
                        if (changedViewModel5 || onOpen == empty) {
                            onOpen = new ToolActionHandler(viewModel, 19);
                            $composer.updateRememberedValue(onOpen);
                        }
                        PdfComposables.emptyStateMessage(emptyFolderIcon, welcomeMsg, welcomeGuide, openerLabel, (Function0) onOpen, $composer, 0, 0);
                        $composer.endReplaceGroup();
                    }
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(1882120934);
                    $composer.endReplaceGroup();
                    LayoutWeightElement listModifier = new LayoutWeightElement(1.0F, true);
                    // The row builder captures the list, colours and view model, and is rebuilt
                    // when any of them changes by instance. sortedWith always returns a fresh
                    // list, so with sort choice 1 the builder is rebuilt on every execution.
                    boolean invalid = $composer.changedInstance(fileList) | $composer.changed(toolColors) | $composer.changedInstance(viewModel);
                    Object itemContent = $composer.rememberedValue();
                    if (invalid || itemContent == empty) {
                        itemContent = new ListContent(fileList, toolColors, viewModel);
                        $composer.updateRememberedValue(itemContent);
                    }
                    // The weight of 1 makes the LazyColumn fill the height left under the toolbar,
                    // so only the list scrolls.
                    LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) itemContent, $composer, 0, 510);
                }
            }
            // Closes the group opened after the column node, then the column itself.
            $composer.endReplaceGroup();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart block for this screen, with the caller's original $changed.
            endRestartGroup.updateScope(new ScreenRestart(viewModel, $changed, 8));
        }
    }

    /**
     * Writes a boxed Boolean into the given state, which notifies every scope that read it.
     */
    public static final void setBooleanState(MutableState state$delegate, boolean value) {
        state$delegate.setValue(Boolean.valueOf(value));
    }

    /**
     * Renders the preferences page as a flat run of sections: appearance, forms, language, screen,
     * keyboard and full screen. Each section has a header, rows (some with a trailing composable)
     * and description text. A language dialog appears while this function's own expanded flag is
     * true. Like showAboutContent it opens no container, so the caller provides the scrolling
     * column.
     */
    public static final void showPreferences(DocumentViewModel viewModel, Composer $composer, int $changed) {
        $composer.startRestartGroup(1314752123);
        int $dirty = $changed | ($composer.changedInstance(viewModel) ? 4 : 2);
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            AppColors toolColors = AppTheme.colors($composer);
            Object expandedState = $composer.rememberedValue();
            Object empty = ComposeNodes.Empty;
            // The expanded flag controls only the language dialog. It starts false and resets
            // whenever this page leaves composition.
            if (expandedState == empty) {
                expandedState = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(expandedState);
            }
            MutableState expanded$delegate = (MutableState) expandedState;
            showSectionHeader(StringResources_androidKt.stringResource(R.string.settings_section_appearance, $composer, 0), $composer, 0);
            String themeDesc = StringResources_androidKt.stringResource(R.string.theme_description, $composer, 0);
            long descColor = toolColors.textSecondary;
            long fontSize4 = TextUnitKt.getSp(14);
            Modifier modifier = Modifier.Companion;
            AppText.text(themeDesc, ChannelFactory.paddingSymmetric(modifier, 20.0F, 6.0F), descColor, null, fontSize4, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                    24624, 0, 262120);
            // Theme selection is rendered entirely by ThemeHost with the view model.
            ThemeHost.themeChoice(viewModel, $composer, 0);
            ComponentsKt.drawSpacer(0.0F, 0.0F, $composer, 0, 3);
            showSectionHeader(StringResources_androidKt.stringResource(R.string.settings_section_forms, $composer, 0), $composer, 0);
            String v2 = StringResources_androidKt.stringResource(R.string.form_suggestions, $composer, 0);
            boolean changedViewModel = $composer.changedInstance(viewModel);
            Object onClick1 = $composer.rememberedValue();
            if (changedViewModel || onClick1 == empty) {
                onClick1 = new ViewerActionCallback(viewModel, 24);
                $composer.updateRememberedValue(onClick1);
            }
            // Rows with a trailing control pass a composable lambda built from SettingTrailing
            // with the view model and an index (0 to 3 across the page), each remembered under its
            // own fixed key so the four trailing slots stay distinct.
            ComponentsKt.drawListItem(null, v2, (Function0) onClick1, null, false, false, false, null, ComposableLambdaKt.rememberComposableLambda(729762739, true, new SettingTrailing(viewModel, 0), $composer, 54), $composer,
                    100663302, 248);
            String v3 = StringResources_androidKt.stringResource(R.string.clear_form_history, $composer, 0);
            boolean changedViewModel2 = $composer.changedInstance(viewModel);
            Object onClick2 = $composer.rememberedValue();
            if (changedViewModel2 || onClick2 == empty) {
                onClick2 = new ViewerActionCallback(viewModel, 25);
                $composer.updateRememberedValue(onClick2);
            }
            ComponentsKt.drawListItem(null, v3, (Function0) onClick2, null, false, false, false, null, null, $composer, 6, 504);
            ComponentsKt.drawSpacer(0.0F, 0.0F, $composer, 0, 3);
            showSectionHeader(StringResources_androidKt.stringResource(R.string.language_title, $composer, 0), $composer, 0);
            String v4 = StringResources_androidKt.stringResource(R.string.language_system_default, $composer, 0);
            // The language row shows the stored language value when it is non-blank, otherwise the
            // system-default label. For example, "" or "  " both fall back to the label, while a
            // non-blank value replaces it verbatim.
            String currentLanguage = viewModel.languageSettings.getLanguage();
            if (!StringsKt.isBlank(currentLanguage)) {
                v4 = currentLanguage;
            }
            Object onLanguageClick = $composer.rememberedValue();
            // Tapping the language row runs a StateAction on the dialog flag. It needs no key
            // because it captures only that local state.
            if (onLanguageClick == empty) {
                onLanguageClick = new StateAction(21, expanded$delegate);
                $composer.updateRememberedValue(onLanguageClick);
            }
            ComponentsKt.drawListItem(null, v4, (Function0) onLanguageClick, null, false, false, false, null, null, $composer, 390, 504);
            ComponentsKt.drawSpacer(0.0F, 0.0F, $composer, 0, 3);
            showSectionHeader(StringResources_androidKt.stringResource(R.string.settings_section_screen, $composer, 0), $composer, 0);
            String v5 = StringResources_androidKt.stringResource(R.string.keep_screen_on, $composer, 0);
            boolean changedViewModel3 = $composer.changedInstance(viewModel);
            Object onClick3 = $composer.rememberedValue();
            if (changedViewModel3 || onClick3 == empty) {
                // Each settings row's callback is a ViewerActionCallback with its own index (24 to
                // 28 across the page), rebuilt only when the view model changes.
                onClick3 = new ViewerActionCallback(viewModel, 26);
                $composer.updateRememberedValue(onClick3);
            }
            ComponentsKt.drawListItem(null, v5, (Function0) onClick3, null, false, false, false, null, ComposableLambdaKt.rememberComposableLambda(972995436, true, new SettingTrailing(viewModel, 1), $composer, 54), $composer,
                    100663302, 248);
            String v6 = StringResources_androidKt.stringResource(R.string.keep_screen_on_description, $composer, 0);
            long descColor5 = toolColors.textSecondary;
            long fontSize5 = TextUnitKt.getSp(13);
            AppText.text(v6, ChannelFactory.paddingSymmetricDefaults(modifier, 20.0F, 0.0F, 2), descColor5, null, fontSize5, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    $composer, 24624, 0, 262120);
            ComponentsKt.drawSpacer(0.0F, 0.0F, $composer, 0, 3);
            showSectionHeader(StringResources_androidKt.stringResource(R.string.settings_section_keyboard, $composer, 0), $composer, 0);
            String v7 = StringResources_androidKt.stringResource(R.string.keyboard_shortcuts, $composer, 0);
            boolean changedViewModel4 = $composer.changedInstance(viewModel);
            Object onClick4 = $composer.rememberedValue();
            if (changedViewModel4 || onClick4 == empty) {
                onClick4 = new ViewerActionCallback(viewModel, 27);
                $composer.updateRememberedValue(onClick4);
            }
            ComponentsKt.drawListItem(null, v7, (Function0) onClick4, null, false, false, false, null, ComposableLambdaKt.rememberComposableLambda(1648688045, true, new SettingTrailing(viewModel, 2), $composer, 54), $composer,
                    100663302, 248);
            String v8 = StringResources_androidKt.stringResource(R.string.keyboard_shortcuts_description, $composer, 0);
            long descColor6 = toolColors.textSecondary;
            long fontSize6 = TextUnitKt.getSp(13);
            AppText.text(v8, ChannelFactory.paddingSymmetricDefaults(modifier, 20.0F, 0.0F, 2), descColor6, null, fontSize6, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    $composer, 24624, 0, 262120);
            ComponentsKt.drawSpacer(0.0F, 0.0F, $composer, 0, 3);
            showSectionHeader(StringResources_androidKt.stringResource(R.string.settings_section_full_screen, $composer, 0), $composer, 0);
            String v9 = StringResources_androidKt.stringResource(R.string.fullscreen_description, $composer, 0);
            long descColor7 = toolColors.textSecondary;
            long fontSize7 = TextUnitKt.getSp(13);
            AppText.text(v9, ChannelFactory.paddingSymmetricDefaults(modifier, 20.0F, 0.0F, 2), descColor7, null, fontSize7, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    $composer, 24624, 0, 262120);
            String v10 = StringResources_androidKt.stringResource(R.string.show_status_bar, $composer, 0);
            boolean changedViewModel5 = $composer.changedInstance(viewModel);
            Object onClick5 = $composer.rememberedValue();
            if (changedViewModel5 || onClick5 == empty) {
                onClick5 = new ViewerActionCallback(viewModel, 28);
                $composer.updateRememberedValue(onClick5);
            }
            ComponentsKt.drawListItem(null, v10, (Function0) onClick5, null, false, false, false, null, ComposableLambdaKt.rememberComposableLambda(-1970586642, true, new SettingTrailing(viewModel, 3), $composer, 54), $composer,
                    100663302, 248);
            String v11 = StringResources_androidKt.stringResource(R.string.show_status_bar_description, $composer, 0);
            long descColor8 = toolColors.textSecondary;
            long fontSize8 = TextUnitKt.getSp(13);
            AppText.text(v11, ChannelFactory.paddingSymmetricDefaults(modifier, 20.0F, 0.0F, 2), descColor8, null, fontSize8, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    $composer, 24624, 0, 262120);
            // A 24-tall spacer ends the page so the last description is not flush with the bottom
            // of the scroll area.
            SpacerKt.Spacer(ChannelFactory.height(modifier, 24.0F), $composer, 0);
            // The dialog branch has its own replace group, so its remembered slots (language
            // state, dismiss, confirm) exist only while the dialog is shown and are discarded when
            // it closes.
            if ((Boolean) expanded$delegate.getValue()) {
                $composer.startReplaceGroup(1976287337);
                Object langState = $composer.rememberedValue();
                if (langState == empty) {
                    // The dialog's working language is seeded from the view model when the dialog
                    // opens and is not re-read while it stays open. Because the slot is dropped on
                    // close, reopening seeds it again from the stored language.
                    langState = StateFactory.mutableStateOf(viewModel.languageSettings.getLanguage());
                    $composer.updateRememberedValue(langState);
                }
                MutableState currentLang$delegate = (MutableState) langState;
                Object dismiss = $composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new StateAction(20, expanded$delegate);
                    $composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                String dialogTitle = StringResources_androidKt.stringResource(R.string.language_title, $composer, 0);
                String confirmLabel = StringResources_androidKt.stringResource(R.string.action_ok, $composer, 0);
                boolean changedViewModel6 = $composer.changedInstance(viewModel);
                Object confirm = $composer.rememberedValue();
                if (changedViewModel6 || confirm == empty) {
                    // Confirm captures the view model, the dialog's working language and the
                    // dialog flag. It is rebuilt only for a new view model, because both state
                    // objects keep their identity for as long as the dialog stays open.
                    confirm = new LanguageConfirmAction(viewModel, currentLang$delegate, expanded$delegate, 0);
                    $composer.updateRememberedValue(confirm);
                }
                // The dialog body is a composable lambda given the working-language state, so it
                // reads and writes the same state object the confirm callback holds.
                ComponentsKt.drawDialog(onDismiss, dialogTitle, confirmLabel, (Function0) confirm, false, null, null, false, false, ComposableLambdaKt.rememberComposableLambda(2064553420, true, new StateContent(1, currentLang$delegate), $composer, 54), $composer,
                        805306374, 496);
                $composer.endReplaceGroup();
            } else {
                // Empty group for the closed-dialog branch, so opening and closing switches
                // between two distinct groups.
                $composer.startReplaceGroup(1976777447);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart block for this page.
            endRestartGroup.updateScope(new ScreenRestart(viewModel, $changed, 3));
        }
    }

    /**
     * Search page. A pill-shaped field carries a clear button. A blank query shows recent searches
     * or a hint. A non-blank query launches a search effect keyed on the text, lists the view
     * model's matches sorted by one of five options, and shows their count and a sort dropdown.
     */
    public static final void showSearchScreen(DocumentViewModel viewModel, Composer $composer, int $changed) {
        viewModel.getClass();
        $composer.startRestartGroup(464086032);
        int $dirty = $changed | ($composer.changedInstance(viewModel) ? 4 : 2);
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            AppColors toolColors = AppTheme.colors($composer);
            Object queryState = $composer.rememberedValue();
            Object empty = ComposeNodes.Empty;
            if (queryState == empty) {
                // The query text starts empty, so the page opens on the recent-searches branch.
                queryState = StateFactory.mutableStateOf("");
                $composer.updateRememberedValue(queryState);
            }
            MutableState query$delegate = (MutableState) queryState;
            Object sortState = $composer.rememberedValue();
            if (sortState == empty) {
                // The sort choice starts at 0, which selects the relevance comparator in the
                // switch below.
                sortState = StateFactory.mutableStateOf(0);
                $composer.updateRememberedValue(sortState);
            }
            MutableState sortOption$delegate = (MutableState) sortState;
            Object menuState = $composer.rememberedValue();
            if (menuState == empty) {
                // searchLoading$delegate is the sort dropdown's open flag: the sort control
                // toggles it and the menu reads it as expanded.
                menuState = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(menuState);
            }
            MutableState searchLoading$delegate = (MutableState) menuState;
            boolean changedViewModel = $composer.changedInstance(viewModel);
            Object loadEffect = $composer.rememberedValue();
            if (changedViewModel || loadEffect == empty) {
                // A separate DocumentScanLambda starts once when the page enters composition,
                // keyed on Unit like the file list's, and is cancelled when the page leaves.
                loadEffect = new DocumentScanLambda(viewModel, null, 7);
                $composer.updateRememberedValue(loadEffect);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) loadEffect, $composer, 0);
            String searchPlaceholder = StringResources_androidKt.stringResource(R.string.search_files, $composer, 0);
            // Sort labels in index order. The sort choice (0 to 4) indexes this list for the label
            // on the sort control and also picks the comparator in the switch below, so the two
            // must stay in the same order. For example, index 2 shows the name-descending label
            // and uses comparator 15.
            List sortOptions = CollectionsKt.listOf(new Integer[]{R.string.sort_relevance, R.string.sort_name_ascending, R.string.sort_name_descending, R.string.sort_oldest_first, R.string.sort_newest_first});
            Modifier columnModifier = ComponentsKt.padWith(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Alignments.ArrangeTop, Alignments.Start, $composer, 0);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
            ComposeNodes.Constructor.getClass();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodes.Constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
            Updaters.set(setMeasurePolicy, $composer, columnMeasurePolicy);
            Function2 setLocalMap = ComposeNodes.SetResolvedCompositionLocals;
            Updaters.set(setLocalMap, $composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeNodes.SetCompositeKeyHash;
            Updaters.applyKeyHash(keyHashValue, $composer, setKeyHash, $composer);
            Function2 setModifier = ComposeNodes.SetModifier;
            Updaters.set(setModifier, $composer, materialized);
            $composer.startReplaceGroup(-1682842400);
            Modifier modifier = Modifier.Companion;
            // The chain applies padding, then clip to a circle shape, then the surface background,
            // then inner padding. Because the clip comes before the background, the colour is
            // drawn in the clipped pill shape.
            Modifier searchBarModifier = ChannelFactory.paddingSymmetric(ChannelFactory.background(ClipKt.clip(ChannelFactory.paddingSymmetric(SizeKt.fillMaxWidth(modifier, 1.0F), 12.0F, 8.0F), ComposeNodes.CircleShape), toolColors.surface, ComposeNodes.RectangleShape), 14.0F, 10.0F);
            Vertical centerVertically = Alignments.CenterVertically;
            Arrangement.Horizontal arrangementStart = Alignments.ArrangeStart;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangementStart, centerVertically, $composer, 48);
            int keyHash1 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier($composer, searchBarModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodes.Constructor);
            } else {
                $composer.useNode();
            }
            Updaters.set(setMeasurePolicy, $composer, rowMeasurePolicy);
            Updaters.set(setLocalMap, $composer, localMap1);
            Updaters.applyKeyHash(keyHash1, $composer, setKeyHash, $composer);
            Updaters.set(setModifier, $composer, materialized1);
            Lazy searchIconHolder = AppIcons.searchIcon;
            ImageVector searchIcon = (ImageVector) searchIconHolder.getValue();
            long searchIconColor = toolColors.textSecondary;
            IconView.icon(searchIcon, null, ChannelFactory.size(modifier, 20.0F), searchIconColor, $composer, 432, 0);
            SpacerKt.Spacer(ChannelFactory.width(modifier, 10.0F), $composer, 0);
            String query = (String) query$delegate.getValue();
            // KeyboardActions' fifth constructor argument is onSearch, so SearchAction runs when
            // the keyboard's search key is pressed; the other actions are left null.
            KeyboardOptions keyboardOptions = KeyboardSettings.withImeAction(3);
            boolean changedViewModel2 = $composer.changedInstance(viewModel);
            Object onSearch = $composer.rememberedValue();
            if (changedViewModel2 || onSearch == empty) {
                // SearchAction is rebuilt only for a new view model. It holds the query state
                // object, so it reads the latest text when it fires without being keyed on the
                // query.
                onSearch = new SearchAction(viewModel, query$delegate, 3);
                $composer.updateRememberedValue(onSearch);
            }
            Function1 onSearchAction = (Function1) onSearch;
            KeyboardActions keyboardActions = new KeyboardActions(null, null, null, null, onSearchAction, null);
            FontFamily font = AppTheme.fontFamily;
            long textSize = TextUnitKt.getSp(16);
            long textColor = toolColors.textPrimary;
            TextStyle textStyle = TextStyles.textStyle(textColor, textSize, font);
            // The cursor is drawn with the section-title colour wrapped in a SolidColor brush.
            SolidColor cursorBrush = ColorUtils.solidColor(toolColors.sectionTitle);
            LayoutWeightElement fieldWeight = new LayoutWeightElement(1.0F, true);
            boolean changedPlaceholder = $composer.changed(searchPlaceholder);
            Object semanticsLabel = $composer.rememberedValue();
            // The semantics label is rebuilt when the localized placeholder text changes, so the
            // field's accessibility description follows the current language.
            if (changedPlaceholder || semanticsLabel == empty) {
                semanticsLabel = new SemanticsLabel(searchPlaceholder, 1);
                $composer.updateRememberedValue(semanticsLabel);
            }
            Modifier fieldModifier = SemanticsModifierKt.semantics(fieldWeight, false, (Function1) semanticsLabel);
            Object onValueChange = $composer.rememberedValue();
            // The value-change callback is remembered without a key; it writes typed text into the
            // query state, and that write drives the recomposition that updates the field and the
            // result branches.
            if (onValueChange == empty) {
                onValueChange = new QueryChange(1, query$delegate);
                $composer.updateRememberedValue(onValueChange);
            }
            // BasicTextField shows the current query and reports edits through the callback above.
            // The decoration lambda receives the placeholder, colours and query state object, so
            // it reads the current text each time it draws.
            BasicTextFieldKt.BasicTextField(query, (Function1) onValueChange, fieldModifier, false, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-295007129, true, new SearchDecoration(searchPlaceholder, toolColors, query$delegate, 0), $composer, 54), $composer, 102236208, 196608, 15896);
            // Uses length here but isBlank below. For example, a query of "  " has length 2, so
            // the clear button shows, yet it counts as blank, so recent searches are listed
            // instead of results.
            if (((String) query$delegate.getValue()).length() > 0) {
                $composer.startReplaceGroup(1742110981);
                ImageVector clearIcon = AppIcons.clearIcon();
                String clearLabel = StringResources_androidKt.stringResource(R.string.action_clear, $composer, 0);
                Object onClear = $composer.rememberedValue();
                if (onClear == empty) {
                    onClear = new StateAction(24, query$delegate);
                    $composer.updateRememberedValue(onClear);
                }
                // The clear button is a 32-size card whose callback, keyed only on the state
                // object, resets the query through the state.
                ComponentsKt.drawCard(clearIcon, clearLabel, (Function0) onClear, null, 0L, false, false, 32.0F, 0.0F, $composer, 12583296, 376);
            } else {
                $composer.startReplaceGroup(-1829046984);
            }
            // Closes whichever group the two branches above opened.
            $composer.endReplaceGroup();
            $composer.endNode();
            if (StringsKt.isBlank((String) query$delegate.getValue())) {
                $composer.startReplaceGroup(-1681674631);
                // Reading recentSearches subscribes this scope, so a change to the history list
                // recomposes the blank-query branch.
                List data = (List) viewModel.recentSearches.getValue();
                if (data.isEmpty()) {
                    $composer.startReplaceGroup(-1681639229);
                    // In this path three groups close here: the empty-history group, the
                    // blank-query group and the group opened after the column node. The other two
                    // paths close the same outer groups at their own ends, so every path leaves
                    // the same nesting.
                    PdfComposables.emptyStateMessage((ImageVector) searchIconHolder.getValue(), searchPlaceholder, StringResources_androidKt.stringResource(R.string.search_hint, $composer, 0), null, null, $composer, 0, 24);
                    $composer.endReplaceGroup();
                    $composer.endReplaceGroup();
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-1681492196);
                    $composer.endReplaceGroup();
                    // The recent-searches header is a full-width row with the title taking the
                    // leftover width and a clear link at the end.
                    Modifier headerModifier = ChannelFactory.paddingSides(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 4.0F, 0.0F, 10);
                    MeasurePolicy headerMeasurePolicy = RowKt.rowMeasurePolicy(arrangementStart, centerVertically, $composer, 48);
                    int keyHash2 = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier($composer, headerModifier);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(ComposeNodes.Constructor);
                    } else {
                        $composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, $composer, headerMeasurePolicy);
                    Updaters.set(setLocalMap, $composer, localMap2);
                    Updaters.applyKeyHash(keyHash2, $composer, setKeyHash, $composer);
                    Updaters.set(setModifier, $composer, materialized2);
                    String recentTitle = StringResources_androidKt.stringResource(R.string.recent_searches, $composer, 0);
                    long recentColor = toolColors.textPrimary;
                    long fontSize = TextUnitKt.getSp(15);
                    FontWeight recentWeight = FontWeights.SemiBold;
                    AppText.text(recentTitle, new LayoutWeightElement(1.0F, true), recentColor, null, fontSize, null, recentWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                            1597440, 0, 262056);
                    String clearTitle = StringResources_androidKt.stringResource(R.string.action_clear, $composer, 0);
                    long linkColor = toolColors.link;
                    long fontSize2 = TextUnitKt.getSp(15);
                    boolean changedViewModel3 = $composer.changedInstance(viewModel);
                    Object onClearHistory = $composer.rememberedValue();
                    if (changedViewModel3 || onClearHistory == empty) {
                        onClearHistory = new ToolActionHandler(viewModel, 12);
                        $composer.updateRememberedValue(onClearHistory);
                    }
                    // The clear link is clickable text with 12 padding around it, so the tap
                    // target is larger than the glyphs; its handler (12) is rebuilt only for a new
                    // view model.
                    AppText.text(clearTitle, ChannelFactory.paddingAll(ChannelFactory.clickable(modifier, false, null, null, (Function0) onClearHistory, 15), 12.0F), linkColor, null, fontSize2, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262120);
                    $composer.endNode();
                    LayoutWeightElement listModifier = new LayoutWeightElement(1.0F, true);
                    boolean invalid = $composer.changedInstance(data) | $composer.changed(toolColors) | $composer.changedInstance(viewModel);
                    Object itemContent = $composer.rememberedValue();
                    if (invalid || itemContent == empty) {
                        // The history builder captures the list, the query state, colours and view
                        // model, and is rebuilt when the list instance, colours or view model
                        // change.
                        HistoryContent historyContent = new HistoryContent(data, query$delegate, toolColors, viewModel, 10);
                        $composer.updateRememberedValue(historyContent);
                        itemContent = historyContent;
                    }
                    LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) itemContent, $composer, 0, 510);
                    // Closes the blank-query group and the group opened after the column node for
                    // the non-empty history path.
                    $composer.endReplaceGroup();
                    $composer.endReplaceGroup();
                }
            } else {
                $composer.startReplaceGroup(-1680195652);
                $composer.endReplaceGroup();
                String currentQuery = (String) query$delegate.getValue();
                boolean changedViewModel3 = $composer.changedInstance(viewModel);
                Object searchEffect = $composer.rememberedValue();
                if (changedViewModel3 || searchEffect == empty) {
                    // The search effect is rebuilt only for a new view model and holds the query
                    // state object rather than a copy of the text.
                    searchEffect = new SearchEffect(viewModel, query$delegate, null, 3);
                    $composer.updateRememberedValue(searchEffect);
                }
                // Keyed on the current text, so each change to the query cancels the running
                // search effect and starts a new one; an unchanged query across recompositions
                // leaves it running.
                EffectsKt.LaunchedEffect(currentQuery, (Function2) searchEffect, $composer, 0);
                // searchFiles is called on every execution of this branch with the current text.
                // Its result is then copied into a new sorted list for display.
                ArrayList stateList = viewModel.searchFiles((String) query$delegate.getValue());
                List files;
                // Picks the comparator from the sort choice. Cases 1 to 4 use fixed comparators;
                // 0, and any value outside 1 to 4, use the relevance comparator. For example,
                // choice 3 sorts with comparator 14 and is labelled oldest-first from sortOptions.
                switch (((Number) sortOption$delegate.getValue()).intValue()) {
                    case 1:
                        files = CollectionsKt.sortedWith(stateList, new SortComparator(13));
                        break;
                    case 2:
                        files = CollectionsKt.sortedWith(stateList, new SortComparator(15));
                        break;
                    case 3:
                        files = CollectionsKt.sortedWith(stateList, new SortComparator(14));
                        break;
                    case 4:
                        files = CollectionsKt.sortedWith(stateList, new SortComparator(16));
                        break;
                    default:
                        // The relevance sort uses a key that QueryKeySelector computes for each
                        // entry from the query state, read at sort time.
                        QueryKeySelector keySelector = new QueryKeySelector(0, query$delegate);
                        files = CollectionsKt.sortedWith(stateList, new SelectorComparator(keySelector, 2));
                        break;
                }
                Modifier countModifier = ChannelFactory.paddingSymmetricDefaults(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 2);
                MeasurePolicy countMeasurePolicy = RowKt.rowMeasurePolicy(arrangementStart, centerVertically, $composer, 48);
                int keyHash2 = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier($composer, countModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(ComposeNodes.Constructor);
                } else {
                    $composer.useNode();
                }
                Updaters.set(setMeasurePolicy, $composer, countMeasurePolicy);
                Updaters.set(setLocalMap, $composer, localMap2);
                Updaters.applyKeyHash(keyHash2, $composer, setKeyHash, $composer);
                Updaters.set(setModifier, $composer, materialized2);
                // The count text uses the number of sorted results both to choose the plural form
                // and as the format argument. For example, 1 result selects the singular form with
                // 1 substituted.
                String resultCount = StringResources_androidKt.pluralStringResource(R.plurals.search_result_count, files.size(), new Object[]{files.size()}, $composer, 0);
                long countColor = toolColors.textPrimary;
                long fontSize3 = TextUnitKt.getSp(15);
                AppText.text(resultCount, new LayoutWeightElement(1.0F, true), countColor, null, fontSize3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                        24576, 0, 262120);
                MeasurePolicy anchorMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TopStart, false);
                int keyHash3 = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
                Modifier materialized3 = ComposedModifierKt.materializeModifier($composer, modifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(ComposeNodes.Constructor);
                } else {
                    $composer.useNode();
                }
                Updaters.set(setMeasurePolicy, $composer, anchorMeasurePolicy);
                Updaters.set(setLocalMap, $composer, localMap3);
                Updaters.applyKeyHash(keyHash3, $composer, setKeyHash, $composer);
                Updaters.set(setModifier, $composer, materialized3);
                Object toggleMenu = $composer.rememberedValue();
                if (toggleMenu == empty) {
                    // The sort control's click callback toggles the dropdown flag and needs no key
                    // because it captures only local state.
                    toggleMenu = new StateAction(25, searchLoading$delegate);
                    $composer.updateRememberedValue(toggleMenu);
                }
                // The clickable sort row gets vertical padding of 10, so the tap target is taller
                // than the label and arrow.
                Modifier sortModifier = ChannelFactory.paddingSymmetricDefaults(ChannelFactory.clickable(modifier, false, null, null, (Function0) toggleMenu, 15), 0.0F, 10.0F, 1);
                MeasurePolicy sortMeasurePolicy = RowKt.rowMeasurePolicy(arrangementStart, centerVertically, $composer, 48);
                int keyHash4 = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap4 = $composer.getCurrentCompositionLocalMap();
                Modifier materialized4 = ComposedModifierKt.materializeModifier($composer, sortModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(ComposeNodes.Constructor);
                } else {
                    $composer.useNode();
                }
                Updaters.set(setMeasurePolicy, $composer, sortMeasurePolicy);
                Updaters.set(setLocalMap, $composer, localMap4);
                Updaters.applyKeyHash(keyHash4, $composer, setKeyHash, $composer);
                Updaters.set(setModifier, $composer, materialized4);
                // sortOptions.get throws IndexOutOfBoundsException if the sort state ever holds a
                // value outside 0 to 4, so anything that writes it must stay within the list's
                // range.
                AppText.text(StringResources_androidKt.stringResource(((Number) sortOptions.get(((Number) sortOption$delegate.getValue()).intValue())).intValue(), $composer, 0), null, toolColors.accent, null,
                        TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262122);
                SpacerKt.Spacer(ChannelFactory.width(modifier, 4.0F), $composer, 0);
                ImageVector icon = (ImageVector) AppIcons.dropDownIcon.getValue();
                long color = toolColors.iconTint;
                // The drop-down arrow after the label is drawn at 18 in the icon tint colour.
                IconView.icon(icon, null, ChannelFactory.size(modifier, 18.0F), color, $composer, 432, 0);
                $composer.endNode();
                boolean isExpanded = (Boolean) searchLoading$delegate.getValue();
                Object onDismiss = $composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new StateAction(26, searchLoading$delegate);
                    $composer.updateRememberedValue(onDismiss);
                }
                // The dropdown content receives the labels, the sort state, the open flag and
                // colours as state objects. Its last argument (4) distinguishes it from the file
                // list's MenuContent built with a different constructor.
                Menus.dropdownMenu(isExpanded, (Function0) onDismiss, null, 0L, null, null, null, toolColors.background, 0.0F,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(2134591756, true, new MenuContent(sortOptions, sortOption$delegate, searchLoading$delegate, toolColors, 4), $composer, 54), $composer, 48, 0);
                // Closes the anchor box, then the count row.
                $composer.endNode();
                $composer.endNode();
                if (files.isEmpty()) {
                    $composer.startReplaceGroup(-1678252727);
                    // No matches shows a message with title and body text but no button.
                    PdfComposables.emptyStateMessage((ImageVector) AppIcons.noResultsIcon.getValue(), StringResources_androidKt.stringResource(R.string.search_no_results_title, $composer, 0), StringResources_androidKt.stringResource(R.string.search_no_results_message, $composer, 0), null, null, $composer, 0, 24);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-1678101788);
                    LayoutWeightElement listModifier = new LayoutWeightElement(1.0F, true);
                    // The result builder is keyed on the list and view model. files is always a
                    // fresh list from sortedWith, so the builder is rebuilt on every execution of
                    // this branch.
                    boolean invalid = $composer.changedInstance(files) | $composer.changedInstance(viewModel);
                    Object itemContent = $composer.rememberedValue();
                    if (invalid || itemContent == empty) {
                        itemContent = new ResultListContent(8, files, viewModel);
                        $composer.updateRememberedValue(itemContent);
                    }
                    LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) itemContent, $composer, 0, 510);
                    $composer.endReplaceGroup();
                }
                $composer.endReplaceGroup();
            }
            // Closes the outer column; the replace groups were closed inside each branch.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart block for the search page.
            endRestartGroup.updateScope(new ScreenRestart(viewModel, $changed, 7));
        }
    }

    /**
     * Draws one section title in the theme's sectionTitle colour at 13sp semibold, with padding
     * that separates it from the content above more than from the row below.
     */
    public static final void showSectionHeader(String title, Composer $composer, int $changed) {
        $composer.startRestartGroup(425051130);
        // title's slot is always compared here, regardless of what the caller's bits say; 4 marks
        // a changed string and 2 an equal one.
        int $dirty = $changed | ($composer.changed(title) ? 4 : 2);
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            long color = AppTheme.colors($composer).sectionTitle;
            long fontSize = TextUnitKt.getSp(13);
            FontWeight sectionHeaderStyle = FontWeights.SemiBold;
            // $dirty & 0xe puts title's comparison bits into the text's first argument slot, ORed
            // with constant flags for the remaining arguments.
            AppText.text(title, ChannelFactory.paddingSides(Modifier.Companion, 20.0F, 16.0F, 0.0F, 4.0F, 4), color, null, fontSize, null, sectionHeaderStyle, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, $composer, $dirty & 0xe | 0x186030, 0, 262056);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // HeaderRestart re-runs this header with its original title and $changed.
            endRestartGroup.updateScope(new HeaderRestart($changed, 2, title));
        }
    }

    /**
     * Settings navigator. It keeps the current page key ("root", "about", "prefs" or "help") in
     * local state, and shows a toolbar with a back button and a title chosen from the key. Below
     * that sits a vertically scrolling column whose content depends on the key. System back and
     * the toolbar back button both go through NavigationAction with the view model and the page
     * state.
     */
    public static final void showNavigationScreen(DocumentViewModel viewModel, Composer $composer, int $changed) {
        viewModel.getClass();
        $composer.startRestartGroup(-855207346);
        int $dirty = $changed | ($composer.changedInstance(viewModel) ? 4 : 2);
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            AppColors toolColors = AppTheme.colors($composer);
            Object screenState = $composer.rememberedValue();
            Object empty = ComposeNodes.Empty;
            if (screenState == empty) {
                // The page key starts at "root" each time this screen enters composition.
                screenState = StateFactory.mutableStateOf("root");
                $composer.updateRememberedValue(screenState);
            }
            MutableState currentScreen$delegate = (MutableState) screenState;
            boolean changedViewModel = $composer.changedInstance(viewModel);
            Object onBack = $composer.rememberedValue();
            if (changedViewModel || onBack == empty) {
                // System back and the toolbar back button use NavigationAction with different
                // indices (11 and 12), both capturing the view model and the page state.
                onBack = new NavigationAction(viewModel, currentScreen$delegate, 11);
                $composer.updateRememberedValue(onBack);
            }
            BackHandlerKt.BackHandler(false, (Function0) onBack, $composer, 0, 1);
            // The outer column fills the screen with the background colour, then applies padWith
            // and system-bar padding, so content stays clear of the status and navigation bars.
            Modifier columnModifier = WindowInsetsPadding_androidKt.systemBarsPadding(ComponentsKt.padWith(ChannelFactory.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), toolColors.background, ComposeNodes.RectangleShape)));
            Arrangement.Vertical arrangementTop = Alignments.ArrangeTop;
            Horizontal start = Alignments.Start;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangementTop, start, $composer, 0);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
            ComposeNodes.Constructor.getClass();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodes.Constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
            Updaters.set(setMeasurePolicy, $composer, columnMeasurePolicy);
            Function2 setLocalMap = ComposeNodes.SetResolvedCompositionLocals;
            Updaters.set(setLocalMap, $composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeNodes.SetCompositeKeyHash;
            Updaters.applyKeyHash(keyHashValue, $composer, setKeyHash, $composer);
            Function2 setModifier = ComposeNodes.SetModifier;
            Updaters.set(setModifier, $composer, materialized);
            Modifier modifier = Modifier.Companion;
            Modifier toolbarModifier = ChannelFactory.height(SizeKt.fillMaxWidth(modifier, 1.0F), 56.0F);
            Vertical centerVertically = Alignments.CenterVertically;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Alignments.ArrangeStart, centerVertically, $composer, 48);
            int keyHash1 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier($composer, toolbarModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodes.Constructor);
            } else {
                $composer.useNode();
            }
            Updaters.set(setMeasurePolicy, $composer, rowMeasurePolicy);
            Updaters.set(setLocalMap, $composer, localMap1);
            Updaters.applyKeyHash(keyHash1, $composer, setKeyHash, $composer);
            Updaters.set(setModifier, $composer, materialized1);
            Modifier iconBoxModifier = ChannelFactory.width(modifier, 56.0F);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.Center, false);
            int keyHash2 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier($composer, iconBoxModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodes.Constructor);
            } else {
                $composer.useNode();
            }
            Updaters.set(setMeasurePolicy, $composer, boxMeasurePolicy);
            Updaters.set(setLocalMap, $composer, localMap2);
            Updaters.applyKeyHash(keyHash2, $composer, setKeyHash, $composer);
            Updaters.set(setModifier, $composer, materialized2);
            ImageVector backIcon = AppIcons.backIcon();
            String backLabel = StringResources_androidKt.stringResource(R.string.cd_back, $composer, 0);
            boolean changedViewModel2 = $composer.changedInstance(viewModel);
            Object onBackClick = $composer.rememberedValue();
            if (changedViewModel2 || onBackClick == empty) {
                onBackClick = new NavigationAction(viewModel, currentScreen$delegate, 12);
                $composer.updateRememberedValue(onBackClick);
            }
            ComponentsKt.drawCard(backIcon, backLabel, (Function0) onBackClick, null, 0L, false, false, 0.0F, 0.0F, $composer, 0, 504);
            $composer.endNode();
            String key = (String) currentScreen$delegate.getValue();
            int titleRes;
            // Maps the page key to a title by string hash, confirmed with equals. "help", "about"
            // and "prefs" get their own titles. "root" and any unknown key fall to the settings
            // title, as does a different string that happens to share one of those hashes.
            switch (key.hashCode()) {
                case 3198785:
                    if (key.equals("help")) {
                        titleRes = R.string.help_title;
                        break;
                    }
                    titleRes = R.string.settings_title;
                    break;
                case 92611469:
                    if (key.equals("about")) {
                        titleRes = R.string.about_title;
                        break;
                    }
                    titleRes = R.string.settings_title;
                    break;
                case 106930864:
                    if (key.equals("prefs")) {
                        titleRes = R.string.preferences_title;
                        break;
                    }
                    titleRes = R.string.settings_title;
                    break;
                default:
                    titleRes = R.string.settings_title;
                    break;
            }
            AppText.text(StringResources_androidKt.stringResource(titleRes, $composer, 0), null, toolColors.textPrimary, null, TextUnitKt.getSp(18), null, FontWeights.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                    1597440, 0, 262058);
            $composer.endNode();
            // verticalScroll uses one remembered ScrollState at this position, outside the page
            // switch, so the same offset object serves every page and is not reset when the key
            // changes.
            Modifier contentModifier = ScrollKt.verticalScroll(modifier, ScrollKt.rememberScrollState(0, $composer, 0, 1), true, null, false);
            MeasurePolicy contentMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangementTop, start, $composer, 0);
            int keyHash3 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier($composer, contentModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodes.Constructor);
            } else {
                $composer.useNode();
            }
            Updaters.set(setMeasurePolicy, $composer, contentMeasurePolicy);
            Updaters.set(setLocalMap, $composer, localMap3);
            Updaters.applyKeyHash(keyHash3, $composer, setKeyHash, $composer);
            Updaters.set(setModifier, $composer, materialized3);
            String currentScreen = (String) currentScreen$delegate.getValue();
            // Each page key gets its own replace group, so switching pages swaps whole subtrees
            // and drops the remembered slots of the page being left.
            switch (currentScreen) {
                case "help":
                    {
                        $composer.startReplaceGroup(-1616901417);
                        // The URI handler is read only on the help page, where it is needed by the
                        // link-confirm callback.
                        UriHandler uriLauncher = (UriHandler) $composer.consume(CompositionLocals.LocalUriHandler);
                        Object faqState = $composer.rememberedValue();
                        if (faqState == empty) {
                            // The selected link id starts as null; while it is null no dialog is
                            // shown.
                            faqState = StateFactory.mutableStateOf(null);
                            $composer.updateRememberedValue(faqState);
                        }
                        MutableState selectedFaqId$delegate = (MutableState) faqState;
                        ImageVector helpIcon = (ImageVector) AppIcons.helpIcon.getValue();
                        String faqLabel = StringResources_androidKt.stringResource(R.string.help_faq, $composer, 0);
                        Object onFaq = $composer.rememberedValue();
                        if (onFaq == empty) {
                            onFaq = new StateAction(28, selectedFaqId$delegate);
                            $composer.updateRememberedValue(onFaq);
                        }
                        // Both help rows write the same selected-id state, the FAQ row through
                        // StateAction and the feedback row through StateCallback, so either can
                        // open the confirm dialog.
                        ComponentsKt.drawListItem(helpIcon, faqLabel, (Function0) onFaq, null, false, false, false, null, null, $composer, 384, 504);
                        ImageVector feedbackIcon = (ImageVector) AppIcons.feedbackIcon.getValue();
                        String feedbackLabel = StringResources_androidKt.stringResource(R.string.help_report_problem, $composer, 0);
                        Object onFeedback = $composer.rememberedValue();
                        if (onFeedback == empty) {
                            onFeedback = new StateCallback(1, selectedFaqId$delegate);
                            $composer.updateRememberedValue(onFeedback);
                        }
                        ComponentsKt.drawListItem(feedbackIcon, feedbackLabel, (Function0) onFeedback, null, false, false, false, null, null, $composer, 384, 504);
                        String selectedFaqId = (String) selectedFaqId$delegate.getValue();
                        // Empty group for the no-selection case, so showing and hiding the dialog
                        // switches between two distinct groups.
                        if (selectedFaqId == null) {
                            $composer.startReplaceGroup(-1616496434);
                            $composer.endReplaceGroup();
                        } else {
                            $composer.startReplaceGroup(-1616496433);
                            Object dismiss = $composer.rememberedValue();
                            if (dismiss == empty) {
                                // Dismiss works on the same selected-id state, so closing the
                                // dialog goes back to the no-selection branch.
                                dismiss = new StateCallback(2, selectedFaqId$delegate);
                                $composer.updateRememberedValue(dismiss);
                            }
                            Function0 onDismiss = (Function0) dismiss;
                            String dialogTitle = StringResources_androidKt.stringResource(R.string.open_link_title, $composer, 0);
                            String confirmLabel = StringResources_androidKt.stringResource(R.string.action_continue, $composer, 0);
                            // Keyed on the launcher and the selected string with |, so both
                            // comparisons always run. A different selection therefore yields a
                            // callback capturing the new string.
                            boolean invalid = $composer.changedInstance(uriLauncher) | $composer.changed(selectedFaqId);
                            Object onConfirm = $composer.rememberedValue();
                            if (invalid || onConfirm == empty) {
                                onConfirm = new OpenLinkAction(uriLauncher, selectedFaqId, selectedFaqId$delegate, 15);
                                $composer.updateRememberedValue(onConfirm);
                            }
                            // The dialog body is a composable lambda built from the theme colours;
                            // the selected id reaches only the confirm callback.
                            ComponentsKt.drawDialog(onDismiss, dialogTitle, confirmLabel, (Function0) onConfirm, false, null, null, false, false,
                                    ComposableLambdaKt.rememberComposableLambda(-1641268073, true, new DialogContent(toolColors, 15), $composer, 54), $composer, 805306374, 496);
                            $composer.endReplaceGroup();
                        }
                        $composer.endReplaceGroup();
                        break;
                    }
                case "root":
                    {
                        // The root page lists three rows whose callbacks each write the page-state
                        // object (StateAction 22, 23 and 27). They need no key because they
                        // capture only local state.
                        $composer.startReplaceGroup(-1617423829);
                        ImageVector aboutIcon = (ImageVector) AppIcons.aboutIcon.getValue();
                        String aboutLabel = StringResources_androidKt.stringResource(R.string.about_title, $composer, 0);
                        Object onAbout = $composer.rememberedValue();
                        if (onAbout == empty) {
                            onAbout = new StateAction(22, currentScreen$delegate);
                            $composer.updateRememberedValue(onAbout);
                        }
                        ComponentsKt.drawListItem(aboutIcon, aboutLabel, (Function0) onAbout, null, true, false, false, null, null, $composer, 24960, 488);
                        ImageVector settingsIcon = (ImageVector) AppIcons.settingsIcon.getValue();
                        String prefsLabel = StringResources_androidKt.stringResource(R.string.preferences_title, $composer, 0);
                        Object onPrefs = $composer.rememberedValue();
                        if (onPrefs == empty) {
                            onPrefs = new StateAction(23, currentScreen$delegate);
                            $composer.updateRememberedValue(onPrefs);
                        }
                        ComponentsKt.drawListItem(settingsIcon, prefsLabel, (Function0) onPrefs, null, true, false, false, null, null, $composer, 24960, 488);
                        ImageVector helpIcon = (ImageVector) AppIcons.helpIcon.getValue();
                        String helpLabel = StringResources_androidKt.stringResource(R.string.help_title, $composer, 0);
                        Object onHelp = $composer.rememberedValue();
                        if (onHelp == empty) {
                            onHelp = new StateAction(27, currentScreen$delegate);
                            $composer.updateRememberedValue(onHelp);
                        }
                        ComponentsKt.drawListItem(helpIcon, helpLabel, (Function0) onHelp, null, true, false, false, null, null, $composer, 24960, 488);
                        $composer.endReplaceGroup();
                        break;
                    }
                case "about":
                    $composer.startReplaceGroup(1333313195);
                    // $dirty & 0xe forwards viewModel's comparison bits into showAboutContent's
                    // first slot.
                    showAboutContent(viewModel, $composer, $dirty & 0xe);
                    $composer.endReplaceGroup();
                    break;
                case "prefs":
                    $composer.startReplaceGroup(1333311825);
                    // Same forwarding of viewModel's bits into showPreferences.
                    showPreferences(viewModel, $composer, $dirty & 0xe);
                    $composer.endReplaceGroup();
                    break;
                // An unrecognized key renders an empty group, leaving only the toolbar with the
                // fallback settings title.
                default:
                    $composer.startReplaceGroup(-1616048576);
                    $composer.endReplaceGroup();
                    break;
            }
            // Closes the scrolling content column, then the outer column.
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart block for the navigator.
            endRestartGroup.updateScope(new ScreenRestart(viewModel, $changed, 4));
        }
    }

    /**
     * Tools page: a large title, a horizontally scrolling row of five filter tabs, and an adaptive
     * grid of tool cards. The selected filter key lives in local state and starts at "All". The
     * tools are a fixed list of twelve ToolItem entries, each tagged with a set of filter keys,
     * and the grid builder receives both the list and the filter state.
     */
    public static final void showToolsScreen(DocumentViewModel viewModel, Composer $composer, int $changed) {
        Function2 setModifier = ComposeNodes.SetModifier;
        Function2 setKeyHash = ComposeNodes.SetCompositeKeyHash;
        Function2 setLocalMap = ComposeNodes.SetResolvedCompositionLocals;
        Function2 setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
        Horizontal start = Alignments.Start;
        Arrangement.Vertical arrangementTop = Alignments.ArrangeTop;
        // Null check on viewModel before the restart group opens, so a null argument fails without
        // leaving a group half open.
        viewModel.getClass();
        $composer.startRestartGroup(1276731097);
        int $dirty = $changed | ($composer.changedInstance(viewModel) ? 4 : 2);
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            AppColors toolColors = AppTheme.colors($composer);
            // Pairs each filter key with its label resource. "Read", "Create", "Edit" and
            // "Convert" match the tags used in the tool list below; "All" appears as a tab but as
            // no tool's tag.
            List filterTabs = CollectionsKt.listOf(new Pair[]{new Pair("All", Integer.valueOf(R.string.tool_filter_all)), new Pair("Read", Integer.valueOf(R.string.tool_filter_read)), new Pair("Create", Integer.valueOf(R.string.tool_filter_create)), new Pair("Edit", Integer.valueOf(R.string.tool_filter_edit)), new Pair("Convert", Integer.valueOf(R.string.tool_filter_convert))});
            Object filterState = $composer.rememberedValue();
            Object empty = ComposeNodes.Empty;
            if (filterState == empty) {
                // The selected filter starts at "All" and resets whenever this page leaves
                // composition.
                filterState = StateFactory.mutableStateOf("All");
                $composer.updateRememberedValue(filterState);
            }
            MutableState selectedFilter$delegate = (MutableState) filterState;
            Object toolsState = $composer.rememberedValue();
            if (toolsState == empty) {
                // Built once for this slot with no key, so the list, its icons and its handlers
                // are reused on later compositions. Each handler captures the view model passed
                // when the list was first built. Tag counts are Read 1, Create 3, Edit 5, Convert
                // 2; "Combine files" is the only entry in two categories, and "Fill & Sign" and
                // "Add comment" have empty sets.
                toolsState = CollectionsKt.listOf(new ToolItem[]{
                        new ToolItem(AppIcons.fillSignIcon(), "Fill & Sign", R.string.tool_fill_sign, R.string.tool_fill_sign_description, ToolColors.fillSign, SetsKt.emptySet(), new ToolActionHandler(viewModel, 0)),
                        new ToolItem((ImageVector) AppIcons.commentIcon.getValue(), "Add comment", R.string.tool_add_comment, R.string.tool_comment_description, ToolColors.comment, SetsKt.emptySet(), new ToolActionHandler(viewModel, 3)),
                        new ToolItem(AppIcons.readAloudIcon(), "Read aloud", R.string.tool_read_aloud, R.string.tool_read_aloud_description, ToolColors.readAloud, SetsKt.setOf("Read"), new ToolActionHandler(viewModel, 4)),
                        new ToolItem((ImageVector) AppIcons.createPdfIcon.getValue(), "Create PDF", R.string.tool_create_pdf, R.string.tool_create_pdf_description, ToolColors.createPdf, SetsKt.setOf("Create"), new ToolActionHandler(viewModel, 5)),
                        new ToolItem(AppIcons.scanIcon(), "New scan", R.string.tool_new_scan, R.string.tool_scan_description, ToolColors.scan, SetsKt.setOf("Create"), new ToolActionHandler(viewModel, 6)),
                        new ToolItem(AppIcons.combineIcon(), "Combine files", R.string.tool_combine, R.string.tool_combine_description, ToolColors.combine, SetsKt.setOf(new String[]{"Create", "Edit"}), new ToolActionHandler(viewModel, 7)),
                        new ToolItem(AppIcons.organizeIcon(), "Organize pages", R.string.tool_organize, R.string.tool_organize_description, ToolColors.organize, SetsKt.setOf("Edit"), new ToolActionHandler(viewModel, 8)),
                        new ToolItem((ImageVector) AppIcons.cropIcon.getValue(), "Crop pages", R.string.tool_crop, R.string.tool_crop_description, ToolColors.crop, SetsKt.setOf("Edit"), new ToolActionHandler(viewModel, 9)),
                        new ToolItem(AppIcons.editIcon(), "Edit PDF", R.string.tool_edit, R.string.tool_edit_description, ToolColors.edit, SetsKt.setOf("Edit"), new ToolActionHandler(viewModel, 10)),
                        new ToolItem((ImageVector) AppIcons.compressIcon.getValue(), "Compress PDF", R.string.tool_compress, R.string.tool_compress_description, ToolColors.compress, SetsKt.setOf("Convert"), new ToolActionHandler(viewModel, 11)),
                        new ToolItem(AppIcons.exportIcon(), "Export PDF", R.string.tool_export, R.string.tool_export_description, ToolColors.export, SetsKt.setOf("Convert"), new ToolActionHandler(viewModel, 1)),
                        new ToolItem((ImageVector) AppIcons.passwordIcon.getValue(), "Set password", R.string.tool_set_password, R.string.tool_set_password_description, ToolColors.password, SetsKt.setOf("Edit"), new ToolActionHandler(viewModel, 2))});
                $composer.updateRememberedValue(toolsState);
            }
            List tools = (List) toolsState;
            Modifier columnModifier = ComponentsKt.padWith(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangementTop, start, $composer, 0);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
            ComposeNodes.Constructor.getClass();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodes.Constructor);
            } else {
                $composer.useNode();
            }
            Updaters.set(setMeasurePolicy, $composer, columnMeasurePolicy);
            Updaters.set(setLocalMap, $composer, localMap);
            Updaters.applyKeyHash(keyHash, $composer, setKeyHash, $composer);
            Updaters.set(setModifier, $composer, materialized);
            String toolGridDesc = StringResources_androidKt.stringResource(R.string.tools_title, $composer, 0);
            long accent = toolColors.accent;
            long fontSize = TextUnitKt.getSp(27);
            long lineHeight = TextUnitKt.getSp(35);
            FontWeight headlineStyle = FontWeights.Bold;
            Modifier modifier = Modifier.Companion;
            // The page title uses the accent colour at 27sp bold with a 35sp line height.
            AppText.text(toolGridDesc, ChannelFactory.paddingSides(modifier, 16.0F, 12.0F, 0.0F, 12.0F, 4), accent, null, fontSize, null, headlineStyle, null, 0L, null, null, lineHeight, 0, false, 0, 0,
                    null, $composer, 1597488, 48, 260008);
            // The tab row scrolls horizontally with its own remembered scroll state, so labels
            // wider than the screen can be reached.
            Modifier tabsModifier = ChannelFactory.paddingSymmetricDefaults(ScrollKt.horizontalScroll(SizeKt.fillMaxWidth(modifier, 1.0F), ScrollKt.rememberScrollState(0, $composer, 0, 1), true, null, false), 16.0F, 0.0F, 2);
            // Tabs are spaced 24 apart and aligned to the top of the row.
            MeasurePolicy tabsMeasurePolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(24.0F), Alignments.Top, $composer, 6);
            int keyHash1 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier($composer, tabsModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodes.Constructor);
            } else {
                $composer.useNode();
            }
            Updaters.set(setMeasurePolicy, $composer, tabsMeasurePolicy);
            Updaters.set(setLocalMap, $composer, localMap1);
            Updaters.applyKeyHash(keyHash1, $composer, setKeyHash, $composer);
            Updaters.set(setModifier, $composer, materialized1);
            // The loop's nodes and slots sit in one replace group. There are five fixed tabs, so
            // every pass emits the same node and slot sequence and slot position i always belongs
            // to tab i.
            $composer.startReplaceGroup(-1897799041);
            for (Pair tab : (List<Pair>) filterTabs) {
                String filter = (String) tab.getFirst();
                int stringRes = ((Number) tab.getSecond()).intValue();
                Integer tabRole = 4; // Role.Tab
                boolean changedFilter = $composer.changed(filter);
                Object onClick = $composer.rememberedValue();
                // The tab's click callback captures this tab's key and the shared filter state,
                // and is rebuilt only if the key string at this position changes.
                if (changedFilter || onClick == empty) {
                    onClick = new FilterSelect(filter, selectedFilter$delegate, 1);
                    $composer.updateRememberedValue(onClick);
                }
                // IntrinsicSize.Max makes the tab column as wide as its widest child, the label,
                // so the full-width underline below matches the label instead of spreading across
                // the row.
                Modifier tabModifier = IntrinsicKt.width(ChannelFactory.clickable(modifier, false, null, tabRole, (Function0) onClick, 11), IntrinsicSize.Max);
                MeasurePolicy tabMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangementTop, start, $composer, 0);
                int keyHash2 = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier($composer, tabModifier);
                ComposeNodes.Constructor.getClass();
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(ComposeNodes.Constructor);
                } else {
                    $composer.useNode();
                }
                Updaters.set(setMeasurePolicy, $composer, tabMeasurePolicy);
                Updaters.set(setLocalMap, $composer, localMap2);
                Updaters.applyKeyHash(keyHash2, $composer, setKeyHash, $composer);
                Updaters.set(setModifier, $composer, materialized2);
                String label = StringResources_androidKt.stringResource(stringRes, $composer, 0);
                long labelColor;
                // A selected tab is drawn in the accent colour and semibold, others in the muted
                // colour at normal weight. All three reads of the filter state happen in this
                // scope, so a tab change recomposes the whole row.
                if (Intrinsics.areEqual(filter, (String) selectedFilter$delegate.getValue())) {
                    labelColor = accent;
                } else {
                    labelColor = toolColors.textMuted;
                }
                long labelSize = TextUnitKt.getSp(17);
                long labelLineHeight = TextUnitKt.getSp(25);
                AppText.text(label, null, labelColor, null, labelSize, null, Intrinsics.areEqual(filter, (String) selectedFilter$delegate.getValue()) ? FontWeights.SemiBold : FontWeights.Normal, null, 0L, null, null,
                        labelLineHeight, 0, false, 0, 0, null, $composer, 24576, 48, 260010);
                SpacerKt.Spacer(ChannelFactory.height(modifier, 14.0F), $composer, 0);
                // The underline is always 2 tall: accent for the selected tab and Color(0), fully
                // transparent, otherwise. Every tab therefore keeps the same height and labels do
                // not shift when the selection changes.
                BoxKt.Box(ChannelFactory.background(ChannelFactory.height(SizeKt.fillMaxWidth(modifier, 1.0F), 2.0F), Intrinsics.areEqual(filter, (String) selectedFilter$delegate.getValue()) ? accent : ColorKt.Color(0), ComposeNodes.RectangleShape), $composer, 0);
                $composer.endNode();
            }
            $composer.endReplaceGroup();
            $composer.endNode();
            SpacerKt.Spacer(ChannelFactory.height(modifier, 16.0F), $composer, 0);
            // The grid uses adaptive columns with a 140 minimum cell size, so the column count
            // depends on the available width.
            GridCells gridCells = AdaptiveCells.of(140.0F);
            if (Float.compare(140.0F, 0.0F) <= 0) {
                throw new IllegalArgumentException("Provided min size should be larger than zero.");
            }
            // The grid's weight of 1 fills the height left under the tabs, with 16 of horizontal
            // padding on each side.
            Modifier gridModifier = ChannelFactory.paddingSymmetricDefaults(new LayoutWeightElement(1.0F, true), 16.0F, 0.0F, 2);
            Arrangement.HorizontalOrVertical verticalSpacing = Arrangements.spacedBy(16.0F);
            Arrangement.HorizontalOrVertical horizontalSpacing = Arrangements.spacedBy(16.0F);
            // The builder is keyed on the tool list and colours only. It receives the filter state
            // object, not its value, so a tab change does not by itself rebuild the builder.
            boolean invalid = $composer.changedInstance(tools) | $composer.changed(toolColors);
            Object itemContent = $composer.rememberedValue();
            if (invalid || itemContent == empty) {
                itemContent = new ListContent(tools, selectedFilter$delegate, toolColors, 14);
                $composer.updateRememberedValue(itemContent);
            }
            // Cells are spaced 16 apart both horizontally and vertically.
            LazyGridDslKt.LazyVerticalGrid(gridCells, gridModifier, null, null, false, verticalSpacing, horizontalSpacing, null, false, null, (Function1) itemContent, $composer, 1769472, 0, 924);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart block for the tools page.
            endRestartGroup.updateScope(new ScreenRestart(viewModel, $changed, 6));
        }
    }
}
