/*
 * Renders one of two Compose layouts into a ColumnScope, using the Composer and $changed flags
 * that invoke receives. Mode 0 builds a scrollable column with a title and two password fields.
 * Their texts live in separate MutableStates, they share one MutableState as their toggled flag,
 * and each field is followed by an error line when its boolean is set. Mode 1 builds a header row
 * above a scrollable menu of panel and tool entries; the header holds the document name, an icon
 * with the modified date and a read-only note, and two action cards. Both bodies open layout nodes
 * and replace groups in matched pairs and keep click lambdas in remembered slots so later
 * compositions reuse them.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import io.github.brirovio.pdfcraft.R;
import java.text.DateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Serves two different bodies chosen by mode: the constructor taking AppColors first sets mode 0, and
 * the one taking ScrollState first sets mode 1. The four Object fields hold different types per mode and
 * are cast in d, so an instance only works for the mode its constructor set.
 */
public final class ContentDetailsLambda implements Function3 {

    /**
     * Chooses the body invoke runs: 0 for the password column, any other value for the document
     * menu; the constructors only ever set 0 or 1.
     */
    public final int mode;
    /**
     * Mode 0: the FocusRequester handed to the first password field only. Mode 1: the ScrollState
     * driving the menu column's verticalScroll.
     */
    public final Object content;
    /**
     * Mode 0: MutableState holding the first field's text, read via getValue and written through a
     * remembered StateSetter(4, ...).
     */
    public final Object viewModel;
    /**
     * Mode 0: MutableState of Boolean read as the toggled flag by both password fields, so a press
     * on either FlagToggle changes the flag both fields receive.
     */
    public final Object actions;
    /**
     * Mode 0: MutableState holding the second field's text, written through a remembered
     * StateSetter(5, ...).
     */
    public final Object fileInfo;
    /**
     * Mode 0: passed to the first field, and when true adds the protect_password_required message
     * below it. Mode 1: when true, the star card uses the unstar label and a fixed tint.
     */
    public final boolean showFirst;
    /**
     * Source of every color drawn here: text and error in mode 0, textPrimary and iconTint in mode
     * 1.
     */
    public final AppColors target;
    /**
     * Mode 0: passed to the second field, and when true adds the protect_passwords_do_not_match
     * message. Mode 1: picks the bookmark item's icon and its remove or add label.
     */
    public final boolean showSecond;

    /**
     * Sets mode 0; content must be an FocusRequester and the other three MutableState, because case 0 casts them so.
     */
    public ContentDetailsLambda(AppColors target, boolean showFirst, FocusRequester content, boolean showSecond, MutableState viewModel, MutableState actions, MutableState fileInfo) {
        mode = 0;
        this.target = target;
        this.showFirst = showFirst;
        this.content = content;
        this.showSecond = showSecond;
        this.viewModel = viewModel;
        this.actions = actions;
        this.fileInfo = fileInfo;
    }

    /**
     * Receives the ColumnScope, the Composer and the $changed int as Objects and casts them in
     * each branch; both branches return Unit.INSTANCE whether they compose or skip.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int currentMode = mode;
        Unit unit = Unit.INSTANCE;
        Modifier modifier = Modifier.Companion;
        // Sentinel that rememberedValue() returns for a slot never written; comparing against it
        // decides when a click lambda must be built and stored.
        Object empty = ComposeNodes.Empty;
        AppColors target = this.target;
        Object fileInfo = this.fileInfo;
        Object actions = this.actions;
        Object viewModel = this.viewModel;
        Object content = this.content;
        // Only 0 selects the password column; 1, and any other value, falls to default, which
        // casts the fields to the mode 1 types.
        switch (currentMode) {
            case 0:
                {
                    FocusRequester logic = (FocusRequester) content;
                    MutableState name = (MutableState) viewModel;
                    MutableState ext = (MutableState) actions;
                    MutableState isDir = (MutableState) fileInfo;
                    ColumnScope SelectionContainer = (ColumnScope) scopeArg;
                    Composer $this$Column = (Composer) composerArg;
                    int $changed = (Integer) changedArg;
                    // getClass() on the scope throws NullPointerException for a null scope before
                    // anything is composed; the call is there only for that check.
                    SelectionContainer.getClass();
                    // The second argument is false only when bits 0 and 4 of $changed read exactly
                    // 0b10000: 16 gives false, while 17 or 0 gives true. When shouldExecute returns false,
                    // nothing is laid out and only skipToGroupEnd() runs.
                    if ($this$Column.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                        // rememberScrollState(0, ...) keeps the scroll state in this composition,
                        // starting at offset 0; in mode 1 the ScrollState comes from the caller
                        // instead.
                        Modifier Modifier$default = ScrollKt.verticalScroll(modifier, ScrollKt.rememberScrollState(0, $this$Column, 0, 1), true, null, false);
                        MeasurePolicy maxIntrinsicWidth = ColumnKt.columnMeasurePolicy(Alignments.ArrangeTop, Alignments.Start, $this$Column, 0);
                        // Long.hashCode folds the 64-bit composite key to an int by xoring its
                        // high and low halves, giving the Integer passed to SetCompositeKeyHash.
                        int compoundKeyHash = Long.hashCode($this$Column.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionLocalMap = $this$Column.getCurrentCompositionLocalMap();
                        // The modifier is materialized against this Composer before the node is
                        // created, so composed modifiers resolve in the current composition.
                        Modifier$default = ComposedModifierKt.materializeModifier($this$Column, Modifier$default);
                        ComposeNodes.Constructor.getClass();
                        // Every layout here opens with the same sequence: startReusableNode, then createNode or useNode
                        // depending on getInserting(), then the Updaters.set writes. This one is matched by the final
                        // endNode() of the block, and openings and closings must stay equal in
                        // number.
                        $this$Column.startReusableNode();
                        // getInserting() is true when this slot is composed for the first time, so
                        // a fresh node is created; on recomposition the existing node is reused
                        // and only updated.
                        if ($this$Column.getInserting()) {
                            $this$Column.createNode(ComposeNodes.Constructor);
                        } else {
                            $this$Column.useNode();
                        }
                        // Every node in this class gets the same four setters in this order:
                        // measure policy, composition locals, key hash, modifier.
                        Updaters.set(ComposeNodes.SetMeasurePolicy, $this$Column, maxIntrinsicWidth);
                        Updaters.set(ComposeNodes.SetResolvedCompositionLocals, $this$Column, currentCompositionLocalMap);
                        Updaters.set(ComposeNodes.SetCompositeKeyHash, $this$Column, Integer.valueOf(compoundKeyHash));
                        Updaters.set(ComposeNodes.SetModifier, $this$Column, Modifier$default);
                        // The title is 16sp text in target.text with 24 units of horizontal
                        // padding.
                        String title = StringResources_androidKt.stringResource(R.string.protect_password_title, $this$Column, 0);
                        long titleColor = target.text;
                        long titleSize = TextUnitKt.getSp(16);
                        Modifier titlePadding = ChannelFactory.paddingSymmetricDefaults(modifier, 24.0f, 0.0f, 2);
                        AppText.text(title, titlePadding, titleColor, null, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $this$Column, 24624, 0, 262120);
                        String nameLabel = StringResources_androidKt.stringResource(R.string.protect_password, $this$Column, 0);
                        String nameText = (String) name.getValue();
                        // The remembered slots in this branch are filled only while empty and are
                        // never re-checked with changed(), so the StateSetter keeps the first
                        // MutableState it captured for as long as the slot lives.
                        Object nameChange = $this$Column.rememberedValue();
                        if (nameChange == empty) {
                            nameChange = new StateSetter(4, name);
                            $this$Column.updateRememberedValue(nameChange);
                        }
                        Function1 onNameChange = (Function1) nameChange;
                        boolean toggled = (Boolean) ext.getValue();
                        Object nameToggle = $this$Column.rememberedValue();
                        if (nameToggle == empty) {
                            // Each field gets its own remembered FlagToggle over ext. Slots are
                            // read in call order, so adding or removing a remembered value above
                            // shifts which slot each later call reads.
                            nameToggle = new FlagToggle(ext);
                            $this$Column.updateRememberedValue(nameToggle);
                        }
                        boolean showFirst = this.showFirst;
                        // The first field receives the FocusRequester from content and the
                        // showFirst flag.
                        PasswordFields.passwordField(nameLabel, nameText, onNameChange, toggled, (Function0) nameToggle, showFirst, logic, $this$Column, 1597824, 0);
                        // The two branches pass different keys to startReplaceGroup and both end at the shared
                        // endReplaceGroup() below; a new branch needs its own key and must reach the same
                        // endReplaceGroup().
                        if (showFirst) {
                            // Example: showFirst true opens group -1955438140 and draws the
                            // required message in target.error at 13sp; false opens the empty
                            // group -1955294951, so one group is opened either way.
                            $this$Column.startReplaceGroup(-1955438140);
                            String nameMessage = StringResources_androidKt.stringResource(R.string.protect_password_required, $this$Column, 0);
                            long nameMessageColor = target.error;
                            long nameMessageSize = TextUnitKt.getSp(13);
                            Modifier nameMessagePadding = ChannelFactory.paddingSymmetric(modifier, 24.0f, 4.0f);
                            AppText.text(nameMessage, nameMessagePadding, nameMessageColor, null, nameMessageSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $this$Column, 24624, 0, 262120);
                        } else {
                            $this$Column.startReplaceGroup(-1955294951);
                        }
                        $this$Column.endReplaceGroup();
                        String extLabel = StringResources_androidKt.stringResource(R.string.protect_password_confirm, $this$Column, 0);
                        // The confirm field reads isDir, a separate text state, but shares the ext
                        // toggle with the first field.
                        String extText = (String) isDir.getValue();
                        Object extChange = $this$Column.rememberedValue();
                        if (extChange == empty) {
                            extChange = new StateSetter(5, isDir);
                            $this$Column.updateRememberedValue(extChange);
                        }
                        Function1 onExtChange = (Function1) extChange;
                        boolean toggled2 = (Boolean) ext.getValue();
                        Object extToggle = $this$Column.rememberedValue();
                        if (extToggle == empty) {
                            extToggle = new FlagToggle(ext);
                            $this$Column.updateRememberedValue(extToggle);
                        }
                        boolean showSecond = this.showSecond;
                        // Unlike the first call, this one passes null for the FocusRequester and
                        // 64 as its last argument.
                        PasswordFields.passwordField(extLabel, extText, onExtChange, toggled2, (Function0) extToggle, showSecond, null, $this$Column, 24960, 64);
                        if (showSecond) {
                            // Same shape as the first message block with its own pair of keys; the
                            // mismatch message shows only when showSecond is true.
                            $this$Column.startReplaceGroup(-1955120576);
                            String extMessage = StringResources_androidKt.stringResource(R.string.protect_passwords_do_not_match, $this$Column, 0);
                            long extMessageColor = target.error;
                            long extMessageSize = TextUnitKt.getSp(13);
                            Modifier extMessagePadding = ChannelFactory.paddingSymmetric(modifier, 24.0f, 4.0f);
                            AppText.text(extMessage, extMessagePadding, extMessageColor, null, extMessageSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $this$Column, 24624, 0, 262120);
                        } else {
                            $this$Column.startReplaceGroup(-1954973543);
                        }
                        $this$Column.endReplaceGroup();
                        $this$Column.endNode();
                    } else {
                        // Taken when shouldExecute reports nothing to do; skipToGroupEnd keeps the
                        // previously composed content without running any of the calls above.
                        $this$Column.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // In mode 1, content is the ScrollState passed to the menu column, viewModel the DocumentTools
                    // captured by most actions, actions the DocumentViewModel and fileInfo the
                    // OpenDocument that fills the row and menu.
                    ScrollState LazyRow = (ScrollState) content;
                    DocumentTools subThumbnail = (DocumentTools) viewModel;
                    DocumentViewModel vm = (DocumentViewModel) actions;
                    OpenDocument stat = (OpenDocument) fileInfo;
                    ColumnScope ColumnScrollbar = (ColumnScope) scopeArg;
                    Composer $this$Column2 = (Composer) composerArg;
                    int $changed2 = (Integer) changedArg;
                    // Same null check on the scope as in mode 0.
                    ColumnScrollbar.getClass();
                    // Same skip test as mode 0, on bits 0 and 4 of $changed2.
                    if ($this$Column2.shouldExecute(($changed2 & 0x11) != 16, $changed2 & 1)) {
                        // The outer row fills the full width and gets side padding from
                        // paddingSides.
                        Modifier Modifier$default2 = ChannelFactory.paddingSides(SizeKt.fillMaxWidth(modifier, 1.0f), 16.0f, 4.0f, 8.0f, 14.0f, 0);
                        Vertical q = Alignments.CenterVertically;
                        Arrangement.Horizontal b = Alignments.ArrangeStart;
                        // Row content starts at the left edge and is centered vertically; the info
                        // row below uses the same measure policy shape.
                        MeasurePolicy row = RowKt.rowMeasurePolicy(b, q, $this$Column2, 48);
                        int rowKeyHash = Long.hashCode($this$Column2.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionLocalMap2 = $this$Column2.getCurrentCompositionLocalMap();
                        Modifier$default2 = ComposedModifierKt.materializeModifier($this$Column2, Modifier$default2);
                        ComposeNodes.Constructor.getClass();
                        // This mode opens four layouts: the outer row here, the text column, the
                        // info row and the menu column. The two consecutive endNode() calls close
                        // the info row and the column, the endNode() after the toggle button closes
                        // the row, and the last endNode() closes the menu column.
                        $this$Column2.startReusableNode();
                        if ($this$Column2.getInserting()) {
                            $this$Column2.createNode(ComposeNodes.Constructor);
                        } else {
                            $this$Column2.useNode();
                        }
                        // The four node setters are held in locals so the three nested nodes below
                        // can pass the same functions.
                        Function2 innerConstructor = ComposeNodes.SetMeasurePolicy;
                        Updaters.set(innerConstructor, $this$Column2, row);
                        Function2 updateComposable = ComposeNodes.SetResolvedCompositionLocals;
                        Updaters.set(updateComposable, $this$Column2, currentCompositionLocalMap2);
                        Integer rowKeyHashValue = rowKeyHash;
                        Function2 innerModifier = ComposeNodes.SetCompositeKeyHash;
                        Updaters.set(innerModifier, $this$Column2, rowKeyHashValue);
                        Function2 rowScope = ComposeNodes.SetModifier;
                        Updaters.set(rowScope, $this$Column2, Modifier$default2);
                        // Weight 1 with fill true makes the text column take all the width the row
                        // has left after the two 40-size cards.
                        LayoutWeightElement RowScopeInstance = new LayoutWeightElement(1.0f, true);
                        Arrangement.Vertical horAlign = Alignments.ArrangeTop;
                        Horizontal verAlign = Alignments.Start;
                        MeasurePolicy column = ColumnKt.columnMeasurePolicy(horAlign, verAlign, $this$Column2, 0);
                        int columnKeyHash = Long.hashCode($this$Column2.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionLocalMap3 = $this$Column2.getCurrentCompositionLocalMap();
                        Modifier Modifier$default3 = ComposedModifierKt.materializeModifier($this$Column2, RowScopeInstance);
                        $this$Column2.startReusableNode();
                        if ($this$Column2.getInserting()) {
                            $this$Column2.createNode(ComposeNodes.Constructor);
                        } else {
                            $this$Column2.useNode();
                        }
                        Updaters.set(innerConstructor, $this$Column2, column);
                        Updaters.set(updateComposable, $this$Column2, currentCompositionLocalMap3);
                        // Nested nodes apply the key hash through Updaters.applyKeyHash with the
                        // same SetCompositeKeyHash function, where the outer row used
                        // Updaters.set.
                        Updaters.applyKeyHash(columnKeyHash, $this$Column2, innerModifier, $this$Column2);
                        Updaters.set(rowScope, $this$Column2, Modifier$default3);
                        // The document name comes from stat.displayName() and is drawn at 17sp
                        // SemiBold in textPrimary.
                        AppText.text(stat.displayName(), null, target.textPrimary, null, TextUnitKt.getSp(17), null, FontWeights.SemiBold, null, 0L, null, null, 0L, 2, false, 1, 0, null, $this$Column2, 1597440, 24960, 241578);
                        // A 4-unit gap between the name and the info row.
                        SpacerKt.Spacer(ChannelFactory.height(modifier, 4.0f), $this$Column2, 0);
                        MeasurePolicy columnBoxScope = RowKt.rowMeasurePolicy(b, q, $this$Column2, 48);
                        int infoRowKeyHash = Long.hashCode($this$Column2.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionLocalMap4 = $this$Column2.getCurrentCompositionLocalMap();
                        Modifier Modifier$default4 = ComposedModifierKt.materializeModifier($this$Column2, modifier);
                        $this$Column2.startReusableNode();
                        if ($this$Column2.getInserting()) {
                            $this$Column2.createNode(ComposeNodes.Constructor);
                        } else {
                            $this$Column2.useNode();
                        }
                        Updaters.set(innerConstructor, $this$Column2, columnBoxScope);
                        Updaters.set(updateComposable, $this$Column2, currentCompositionLocalMap4);
                        Updaters.applyKeyHash(infoRowKeyHash, $this$Column2, innerModifier, $this$Column2);
                        Updaters.set(rowScope, $this$Column2, Modifier$default4);
                        // The info row holds a 16-size icon tinted iconTint, a 6-unit gap, then
                        // the type, date and read-only text.
                        ImageVector sizeIcon = AppIcons.fileSizeIcon();
                        String sizeLabel = StringResources_androidKt.stringResource(R.string.cd_document_info, $this$Column2, 0);
                        long sizeTint = target.iconTint;
                        Modifier sizeIconModifier = ChannelFactory.size(modifier, 16.0f);
                        IconView.icon(sizeIcon, sizeLabel, sizeIconModifier, sizeTint, $this$Column2, 384, 0);
                        SpacerKt.Spacer(ChannelFactory.width(modifier, 6.0f), $this$Column2, 0);
                        // ts, the file's last-modified time in milliseconds, is both the Date
                        // shown and the input to its day key.
                        long ts = stat.file.lastModified();
                        String yesterdayText = StringResources_androidKt.stringResource(R.string.date_yesterday, $this$Column2, 0);
                        long now = System.currentTimeMillis();
                        Date date = new Date(ts);
                        // Today and yesterday are keyed with CommentPanels.toDayKey from now and
                        // from now minus 86400000 ms (one day); the file's key is then matched
                        // against both.
                        int today = CommentPanels.toDayKey(now);
                        int yesterday = CommentPanels.toDayKey(now - 86400000L);
                        int modifiedDay = CommentPanels.toDayKey(ts);
                        // Time of day for today, the yesterday label for yesterday, the date otherwise
                        String format = modifiedDay == today ? DateFormat.getTimeInstance(3).format(date) : modifiedDay == yesterday ? yesterdayText : DateFormat.getDateInstance(2).format(date);
                        String suffix;
                        // A false canWriteBack value adds a bullet and the read-only label. Its
                        // stringResource call sits in its own replace group because only that
                        // branch makes it.
                        if (!((Boolean) stat.getCanWriteBack().getValue()).booleanValue()) {
                            $this$Column2.startReplaceGroup(1841802668);
                            suffix = " \u2022 " + StringResources_androidKt.stringResource(R.string.document_read_only_label, $this$Column2, 0);
                            $this$Column2.endReplaceGroup();
                        } else {
                            $this$Column2.startReplaceGroup(1261360002);
                            // Empty group with its own key, so both branches leave the same group
                            // structure.
                            $this$Column2.endReplaceGroup();
                            suffix = "";
                        }
                        // Example: a writable file modified today gives "PDF • " plus the short
                        // time, such as "PDF • 9:41 AM"; a read-only one also gets " • " and the
                        // read-only label appended.
                        String subText = "PDF \u2022 " + format + suffix;
                        // The subtitle is 13sp in textPrimary.
                        AppText.text(subText, null, target.textPrimary, null, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $this$Column2, 24576, 0, 262122);
                        $this$Column2.endNode();
                        $this$Column2.endNode();
                        // The first card is document properties, which runs MoreMenuAction with
                        // the int 2.
                        ImageVector headerIcon = (ImageVector) AppIcons.detailsHeaderIcon.getValue();
                        String headerLabel = StringResources_androidKt.stringResource(R.string.cd_document_properties, $this$Column2, 0);
                        // The changed() calls are joined with | rather than || so each one runs on
                        // every composition; short-circuiting would skip later calls and leave the
                        // Composer's recorded values out of step.
                        boolean headerChanged = $this$Column2.changed(subThumbnail) | $this$Column2.changedInstance(vm) | $this$Column2.changed(stat);
                        Object headerAction = $this$Column2.rememberedValue();
                        // The lambda is rebuilt when a captured object changed or the slot is new,
                        // so a click acts on the current vm, stat and subThumbnail.
                        if (headerChanged || headerAction == empty) {
                            headerAction = new MoreMenuAction(vm, stat, subThumbnail, 2);
                            $this$Column2.updateRememberedValue(headerAction);
                        }
                        // Both header cards use size 40 and pass 12582912 as flags.
                        ComponentsKt.drawCard(headerIcon, headerLabel, (Function0) headerAction, null, 0L, false, false, 40.0f, 0.0f, $this$Column2, 12582912, 376);
                        ImageVector toggleIcon = (ImageVector) AppIcons.favoriteIcon.getValue();
                        boolean highlighted = this.showFirst;
                        // In this mode showFirst picks this label and the tint below: a fixed
                        // color when set, target.iconTint otherwise.
                        String toggleLabel = StringResources_androidKt.stringResource(highlighted ? R.string.action_unstar_document : R.string.action_star_document, $this$Column2, 0);
                        // subThumbnail is not checked because StarToggleAction captures only vm
                        // and stat.
                        boolean toggleChanged = $this$Column2.changedInstance(vm) | $this$Column2.changed(stat);
                        Object toggleAction = $this$Column2.rememberedValue();
                        if (toggleChanged || toggleAction == empty) {
                            toggleAction = new StarToggleAction(vm, stat, 18);
                            $this$Column2.updateRememberedValue(toggleAction);
                        }
                        ComponentsKt.drawCard(toggleIcon, toggleLabel, (Function0) toggleAction, null, highlighted ? ColorKt.Color(4294293504L) : target.iconTint, false, false, 40.0f, 0.0f, $this$Column2, 12582912, 360);
                        $this$Column2.endNode();
                        // drawSpacer separates the header row from the menu; both float arguments
                        // are 0 and the last argument is 3.
                        ComponentsKt.drawSpacer(0.0f, 0.0f, $this$Column2, 0, 3);
                        // The menu column passes content, the ScrollState, through verticalScroll, the call that
                        // mode 0 makes with ScrollKt.rememberScrollState's result.
                        Modifier Modifier$default5 = ChannelFactory.paddingSides(ScrollKt.verticalScroll(modifier, LazyRow, true, null, false), 0.0f, 5.0f, 0.0f, 0.0f, 13);
                        // The menu column uses top arrangement and start alignment, the same pair
                        // as the text column above.
                        MeasurePolicy menuColumn = ColumnKt.columnMeasurePolicy(horAlign, verAlign, $this$Column2, 0);
                        int menuKeyHash = Long.hashCode($this$Column2.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionLocalMap5 = $this$Column2.getCurrentCompositionLocalMap();
                        Modifier Modifier$default6 = ComposedModifierKt.materializeModifier($this$Column2, Modifier$default5);
                        $this$Column2.startReusableNode();
                        if ($this$Column2.getInserting()) {
                            $this$Column2.createNode(ComposeNodes.Constructor);
                        } else {
                            $this$Column2.useNode();
                        }
                        Updaters.set(innerConstructor, $this$Column2, menuColumn);
                        Updaters.set(updateComposable, $this$Column2, currentCompositionLocalMap5);
                        Updaters.applyKeyHash(menuKeyHash, $this$Column2, innerModifier, $this$Column2);
                        Updaters.set(rowScope, $this$Column2, Modifier$default6);
                        // The panel items, in order, are view options, pages, attachments (only
                        // when present), contents, comments and signatures.
                        ImageVector firstItemIcon = (ImageVector) AppIcons.viewOptionsIcon.getValue();
                        String firstItemLabel = StringResources_androidKt.stringResource(R.string.view_options_title, $this$Column2, 0);
                        // PanelOpenAction actions capture only subThumbnail, so only it is checked.
                        boolean firstItemChanged = $this$Column2.changed(subThumbnail);
                        Object firstItemAction = $this$Column2.rememberedValue();
                        if (firstItemChanged || firstItemAction == empty) {
                            // PanelOpenAction gets 26, 27, 28, 29, 0 and 1 for the six panel items
                            // in menu order, each in its own remembered slot.
                            firstItemAction = new PanelOpenAction(subThumbnail, 26);
                            $this$Column2.updateRememberedValue(firstItemAction);
                        }
                        // Panel items pass true as the fifth argument with flags 24576 and 488;
                        // the tool items from the bookmark toggle onward pass false with 0 and
                        // 504.
                        ComponentsKt.drawListItem(firstItemIcon, firstItemLabel, (Function0) firstItemAction, null, true, false, false, null, null, $this$Column2, 24576, 488);
                        ImageVector secondItemIcon = AppIcons.detailsSecondIcon();
                        String secondItemLabel = StringResources_androidKt.stringResource(R.string.menu_pages, $this$Column2, 0);
                        boolean secondItemChanged = $this$Column2.changed(subThumbnail);
                        Object secondItemAction = $this$Column2.rememberedValue();
                        if (secondItemChanged || secondItemAction == empty) {
                            secondItemAction = new PanelOpenAction(subThumbnail, 27);
                            $this$Column2.updateRememberedValue(secondItemAction);
                        }
                        ComponentsKt.drawListItem(secondItemIcon, secondItemLabel, (Function0) secondItemAction, null, true, false, false, null, null, $this$Column2, 24576, 488);
                        // The attachment count is compared as unsigned, so any nonzero value shows
                        // the item: an int of -1 reads as 4294967295 and passes, and only 0 hides
                        // it.
                        if (Integer.compareUnsigned(stat.info().getAttachments_pVg5ArA(), 0) > 0) {
                            // Both branches open a group with distinct keys and close at the
                            // shared endReplaceGroup below.
                            $this$Column2.startReplaceGroup(-987696584);
                            ImageVector attachmentsIcon = (ImageVector) AppIcons.attachmentsIcon.getValue();
                            String attachmentsLabel = StringResources_androidKt.stringResource(R.string.menu_attachments, $this$Column2, 0);
                            boolean attachmentsChanged = $this$Column2.changed(subThumbnail);
                            Object attachmentsAction = $this$Column2.rememberedValue();
                            if (attachmentsChanged || attachmentsAction == empty) {
                                attachmentsAction = new PanelOpenAction(subThumbnail, 28);
                                $this$Column2.updateRememberedValue(attachmentsAction);
                            }
                            ComponentsKt.drawListItem(attachmentsIcon, attachmentsLabel, (Function0) attachmentsAction, null, true, false, false, null, null, $this$Column2, 24576, 488);
                        } else {
                            $this$Column2.startReplaceGroup(-553696178);
                        }
                        $this$Column2.endReplaceGroup();
                        ImageVector thirdItemIcon = (ImageVector) AppIcons.outlineIcon.getValue();
                        String thirdItemLabel = StringResources_androidKt.stringResource(R.string.menu_contents, $this$Column2, 0);
                        boolean thirdItemChanged = $this$Column2.changed(subThumbnail);
                        Object thirdItemAction = $this$Column2.rememberedValue();
                        if (thirdItemChanged || thirdItemAction == empty) {
                            thirdItemAction = new PanelOpenAction(subThumbnail, 29);
                            $this$Column2.updateRememberedValue(thirdItemAction);
                        }
                        ComponentsKt.drawListItem(thirdItemIcon, thirdItemLabel, (Function0) thirdItemAction, null, true, false, false, null, null, $this$Column2, 24576, 488);
                        ImageVector fourthItemIcon = (ImageVector) AppIcons.commentsIcon.getValue();
                        String fourthItemLabel = StringResources_androidKt.stringResource(R.string.menu_comments, $this$Column2, 0);
                        boolean fourthItemChanged = $this$Column2.changed(subThumbnail);
                        Object fourthItemAction = $this$Column2.rememberedValue();
                        if (fourthItemChanged || fourthItemAction == empty) {
                            fourthItemAction = new PanelOpenAction(subThumbnail, 0);
                            $this$Column2.updateRememberedValue(fourthItemAction);
                        }
                        ComponentsKt.drawListItem(fourthItemIcon, fourthItemLabel, (Function0) fourthItemAction, null, true, false, false, null, null, $this$Column2, 24576, 488);
                        ImageVector fifthItemIcon = (ImageVector) AppIcons.detailsFifthIcon.getValue();
                        String fifthItemLabel = StringResources_androidKt.stringResource(R.string.menu_signatures, $this$Column2, 0);
                        boolean fifthItemChanged = $this$Column2.changed(subThumbnail);
                        Object fifthItemAction = $this$Column2.rememberedValue();
                        if (fifthItemChanged || fifthItemAction == empty) {
                            fifthItemAction = new PanelOpenAction(subThumbnail, 1);
                            $this$Column2.updateRememberedValue(fifthItemAction);
                        }
                        ComponentsKt.drawListItem(fifthItemIcon, fifthItemLabel, (Function0) fifthItemAction, null, true, false, false, null, null, $this$Column2, 24576, 488);
                        // showSecond picks the bookmark entry: true shows stateOnIcon with
                        // action_remove_bookmark, false shows stateOffIcon with
                        // action_bookmark_page.
                        boolean stateOn = this.showSecond;
                        ImageVector stateToggleIcon = stateOn ? (ImageVector) AppIcons.stateOnIcon.getValue() : (ImageVector) AppIcons.stateOffIcon.getValue();
                        String stateToggleLabel = StringResources_androidKt.stringResource(stateOn ? R.string.action_remove_bookmark : R.string.action_bookmark_page, $this$Column2, 0);
                        // This item and the tool items after it check all three captured objects,
                        // because MoreMenuAction captures vm, stat and subThumbnail.
                        boolean stateToggleChanged = $this$Column2.changed(subThumbnail) | $this$Column2.changedInstance(vm) | $this$Column2.changed(stat);
                        Object stateToggleAction = $this$Column2.rememberedValue();
                        if (stateToggleChanged || stateToggleAction == empty) {
                            // MoreMenuAction receives a different int per item: 2 properties, 11
                            // bookmark, 12 read aloud, 3 edit, 4 insert pages, 5 compress, 6
                            // combine, 7 set password, 8 undo, 9 redo, 10 save copy.
                            stateToggleAction = new MoreMenuAction(vm, stat, subThumbnail, 11);
                            $this$Column2.updateRememberedValue(stateToggleAction);
                        }
                        ComponentsKt.drawListItem(stateToggleIcon, stateToggleLabel, (Function0) stateToggleAction, null, false, false, false, null, null, $this$Column2, 0, 504);
                        ImageVector sixthItemIcon = AppIcons.readAloudIcon();
                        String sixthItemLabel = StringResources_androidKt.stringResource(R.string.tool_read_aloud, $this$Column2, 0);
                        boolean sixthItemChanged = $this$Column2.changed(subThumbnail) | $this$Column2.changedInstance(vm) | $this$Column2.changed(stat);
                        Object sixthItemAction = $this$Column2.rememberedValue();
                        if (sixthItemChanged || sixthItemAction == empty) {
                            sixthItemAction = new MoreMenuAction(vm, stat, subThumbnail, 12);
                            $this$Column2.updateRememberedValue(sixthItemAction);
                        }
                        ComponentsKt.drawListItem(sixthItemIcon, sixthItemLabel, (Function0) sixthItemAction, null, false, false, false, null, null, $this$Column2, 0, 504);
                        ImageVector seventhItemIcon = AppIcons.editIcon();
                        String seventhItemLabel = StringResources_androidKt.stringResource(R.string.tool_edit, $this$Column2, 0);
                        boolean seventhItemChanged = $this$Column2.changed(subThumbnail) | $this$Column2.changedInstance(vm) | $this$Column2.changed(stat);
                        Object seventhItemAction = $this$Column2.rememberedValue();
                        if (seventhItemChanged || seventhItemAction == empty) {
                            seventhItemAction = new MoreMenuAction(vm, stat, subThumbnail, 3);
                            $this$Column2.updateRememberedValue(seventhItemAction);
                        }
                        ComponentsKt.drawListItem(seventhItemIcon, seventhItemLabel, (Function0) seventhItemAction, null, false, false, false, null, null, $this$Column2, 0, 504);
                        // drawGap separates the edit item from the page and file tools that
                        // follow.
                        ComponentsKt.drawGap(0, $this$Column2);
                        ImageVector eighthItemIcon = AppIcons.detailsEighthIcon();
                        String eighthItemLabel = StringResources_androidKt.stringResource(R.string.menu_insert_pages, $this$Column2, 0);
                        boolean eighthItemChanged = $this$Column2.changed(subThumbnail) | $this$Column2.changedInstance(vm) | $this$Column2.changed(stat);
                        Object eighthItemAction = $this$Column2.rememberedValue();
                        if (eighthItemChanged || eighthItemAction == empty) {
                            eighthItemAction = new MoreMenuAction(vm, stat, subThumbnail, 4);
                            $this$Column2.updateRememberedValue(eighthItemAction);
                        }
                        ComponentsKt.drawListItem(eighthItemIcon, eighthItemLabel, (Function0) eighthItemAction, null, false, false, false, null, null, $this$Column2, 0, 504);
                        ImageVector ninthItemIcon = (ImageVector) AppIcons.compressIcon.getValue();
                        String ninthItemLabel = StringResources_androidKt.stringResource(R.string.tool_compress, $this$Column2, 0);
                        boolean ninthItemChanged = $this$Column2.changed(subThumbnail) | $this$Column2.changedInstance(vm) | $this$Column2.changed(stat);
                        Object ninthItemAction = $this$Column2.rememberedValue();
                        if (ninthItemChanged || ninthItemAction == empty) {
                            ninthItemAction = new MoreMenuAction(vm, stat, subThumbnail, 5);
                            $this$Column2.updateRememberedValue(ninthItemAction);
                        }
                        ComponentsKt.drawListItem(ninthItemIcon, ninthItemLabel, (Function0) ninthItemAction, null, false, false, false, null, null, $this$Column2, 0, 504);
                        ImageVector tenthItemIcon = AppIcons.combineIcon();
                        String tenthItemLabel = StringResources_androidKt.stringResource(R.string.tool_combine, $this$Column2, 0);
                        boolean tenthItemChanged = $this$Column2.changed(subThumbnail) | $this$Column2.changedInstance(vm) | $this$Column2.changed(stat);
                        Object tenthItemAction = $this$Column2.rememberedValue();
                        if (tenthItemChanged || tenthItemAction == empty) {
                            tenthItemAction = new MoreMenuAction(vm, stat, subThumbnail, 6);
                            $this$Column2.updateRememberedValue(tenthItemAction);
                        }
                        ComponentsKt.drawListItem(tenthItemIcon, tenthItemLabel, (Function0) tenthItemAction, null, false, false, false, null, null, $this$Column2, 0, 504);
                        ImageVector eleventhItemIcon = (ImageVector) AppIcons.passwordIcon.getValue();
                        String eleventhItemLabel = StringResources_androidKt.stringResource(R.string.tool_set_password, $this$Column2, 0);
                        boolean eleventhItemChanged = $this$Column2.changed(subThumbnail) | $this$Column2.changedInstance(vm) | $this$Column2.changed(stat);
                        Object eleventhItemAction = $this$Column2.rememberedValue();
                        if (eleventhItemChanged || eleventhItemAction == empty) {
                            eleventhItemAction = new MoreMenuAction(vm, stat, subThumbnail, 7);
                            $this$Column2.updateRememberedValue(eleventhItemAction);
                        }
                        ComponentsKt.drawListItem(eleventhItemIcon, eleventhItemLabel, (Function0) eleventhItemAction, null, false, false, false, null, null, $this$Column2, 0, 504);
                        ImageVector twelfthItemIcon = (ImageVector) AppIcons.createPdfIcon.getValue();
                        String twelfthItemLabel = StringResources_androidKt.stringResource(R.string.tool_create_pdf, $this$Column2, 0);
                        // CreatePdfAction captures only vm and subThumbnail, so stat is left out of this
                        // check.
                        boolean twelfthItemChanged = $this$Column2.changed(subThumbnail) | $this$Column2.changedInstance(vm);
                        Object twelfthItemAction = $this$Column2.rememberedValue();
                        if (twelfthItemChanged || twelfthItemAction == empty) {
                            twelfthItemAction = new CreatePdfAction(17, vm, subThumbnail);
                            $this$Column2.updateRememberedValue(twelfthItemAction);
                        }
                        ComponentsKt.drawListItem(twelfthItemIcon, twelfthItemLabel, (Function0) twelfthItemAction, null, false, false, false, null, null, $this$Column2, 0, 504);
                        // The whole undo and redo section, divider included, is skipped only when
                        // both are null; stat.info() is called again for each check and read.
                        if (stat.info().getUndo() == null && stat.info().getRedo() == null) {
                            $this$Column2.startReplaceGroup(-551666546);
                            $this$Column2.endReplaceGroup();
                        } else {
                            // Example: a non-null undo with a null redo opens -551983676 and draws
                            // a gap, then the undo item inside -551927008, then the empty group
                            // -551786145, and finally closes the outer group.
                            $this$Column2.startReplaceGroup(-551983676);
                            ComponentsKt.drawGap(0, $this$Column2);
                            String undo = stat.info().getUndo();
                            if (undo == null) {
                                $this$Column2.startReplaceGroup(-551927009);
                            } else {
                                $this$Column2.startReplaceGroup(-551927008);
                                ImageVector undoIcon = (ImageVector) AppIcons.undoIcon.getValue();
                                // The undo text from info() is passed as the format argument of
                                // menu_undo_action.
                                String undoLabel = StringResources_androidKt.stringResource(R.string.menu_undo_action, new Object[]{undo}, $this$Column2, 0);
                                boolean undoChanged = $this$Column2.changed(subThumbnail) | $this$Column2.changedInstance(vm) | $this$Column2.changed(stat);
                                Object undoAction = $this$Column2.rememberedValue();
                                if (undoChanged || undoAction == empty) {
                                    undoAction = new MoreMenuAction(vm, stat, subThumbnail, 8);
                                    $this$Column2.updateRememberedValue(undoAction);
                                }
                                ComponentsKt.drawListItem(undoIcon, undoLabel, (Function0) undoAction, null, false, false, false, null, null, $this$Column2, 0, 504);
                            }
                            // Closes whichever undo group was opened; the redo block below repeats
                            // the same pattern with its own two keys.
                            $this$Column2.endReplaceGroup();
                            String redo = stat.info().getRedo();
                            if (redo == null) {
                                $this$Column2.startReplaceGroup(-551786145);
                            } else {
                                $this$Column2.startReplaceGroup(-551786144);
                                ImageVector redoIcon = (ImageVector) AppIcons.redoIcon.getValue();
                                // The redo text fills menu_redo_action's format argument in the
                                // same way.
                                String redoLabel = StringResources_androidKt.stringResource(R.string.menu_redo_action, new Object[]{redo}, $this$Column2, 0);
                                boolean redoChanged = $this$Column2.changed(subThumbnail) | $this$Column2.changedInstance(vm) | $this$Column2.changed(stat);
                                Object redoAction = $this$Column2.rememberedValue();
                                if (redoChanged || redoAction == empty) {
                                    redoAction = new MoreMenuAction(vm, stat, subThumbnail, 9);
                                    $this$Column2.updateRememberedValue(redoAction);
                                }
                                ComponentsKt.drawListItem(redoIcon, redoLabel, (Function0) redoAction, null, false, false, false, null, null, $this$Column2, 0, 504);
                            }
                            $this$Column2.endReplaceGroup();
                            // Closes the outer -551983676 group after both inner groups have
                            // closed.
                            $this$Column2.endReplaceGroup();
                        }
                        // A gap separates the last item, save copy, from the tools above.
                        ComponentsKt.drawGap(0, $this$Column2);
                        ImageVector lastItemIcon = (ImageVector) AppIcons.moveIcon.getValue();
                        String lastItemLabel = StringResources_androidKt.stringResource(R.string.action_save_copy, $this$Column2, 0);
                        boolean lastItemChanged = $this$Column2.changed(subThumbnail) | $this$Column2.changedInstance(vm) | $this$Column2.changed(stat);
                        Object lastItemAction = $this$Column2.rememberedValue();
                        if (lastItemChanged || lastItemAction == empty) {
                            lastItemAction = new MoreMenuAction(vm, stat, subThumbnail, 10);
                            $this$Column2.updateRememberedValue(lastItemAction);
                        }
                        ComponentsKt.drawListItem(lastItemIcon, lastItemLabel, (Function0) lastItemAction, null, false, false, false, null, null, $this$Column2, 0, 504);
                        // An 8-unit bottom space inside the scrollable column, before it closes.
                        SpacerKt.Spacer(ChannelFactory.height(modifier, 8.0f), $this$Column2, 0);
                        $this$Column2.endNode();
                    } else {
                        // A skipped composition keeps the previous header and menu unchanged.
                        $this$Column2.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Sets mode 1. Its parameters put the four objects first, then showFirst, target and
     * showSecond, in a different order from the mode 0 constructor.
     */
    public ContentDetailsLambda(ScrollState content, DocumentTools viewModel, DocumentViewModel actions, OpenDocument fileInfo, boolean showFirst, AppColors target, boolean showSecond) {
        mode = 1;
        this.content = content;
        this.viewModel = viewModel;
        this.actions = actions;
        this.fileInfo = fileInfo;
        this.showFirst = showFirst;
        this.target = target;
        this.showSecond = showSecond;
    }
}
