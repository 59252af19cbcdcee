package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import io.github.brirovio.pdfcraft.core.WidgetInfo;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Composable screens and panels for picking, creating, importing and applying signing
 * certificates, plus the JSON parsing behind the signature list. Each draw method takes a composer
 * and a changed bitmask as its last two arguments.
 */
public abstract class SignatureUiKt {
    public static final long accentColor = Helpers.argb(4279402588L);
    public static final long surfaceColor = Helpers.argb(4293297689L);

    public static final void drawSignatureAreaPicker(PdfViewModel viewModel, DocumentState document, UiComposer composer, int changed) {
        composer.startRestartGroup(6158580);
        // Each argument owns a group of bits in dirty: 4 means changed and 2 means same for
        // viewModel (bits 1-3), and 32 or 16 for document (bits 4-6). Bit 0 comes from the
        // caller's changed.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(document) ? 32 : 16);
        // Mask 0x13 keeps bit 0 and the "same" bit of both arguments. The result equals 18 (2 +
        // 16) only when both arguments are unchanged and bit 0 is clear; only then may
        // shouldExecute skip the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppColors colors = AppTheme.colors(composer);
            // Remembered values are read back in call order. Every
            // rememberedValue/updateRememberedValue pair must keep its place on every pass,
            // because inserting, removing or reordering one shifts all later slots.
            Object startSlot = composer.rememberedValue();
            EmptySlot empty = Slots.EMPTY;
            if (startSlot == empty) {
                startSlot = ComposeOps.stateOf(null);
                composer.updateRememberedValue(startSlot);
            }
            MutableValue dragStart = (MutableValue) startSlot;
            Object endSlot = composer.rememberedValue();
            if (endSlot == empty) {
                endSlot = ComposeOps.stateOf(null);
                composer.updateRememberedValue(endSlot);
            }
            MutableValue dragEnd = (MutableValue) endSlot;
            FillModifier fillMax = Sizes.FILL;
            Object onStartSlot = composer.rememberedValue();
            if (onStartSlot == empty) {
                // Created once, because these handlers capture only the remembered state holders,
                // which remain the same objects while this call site stays composed.
                onStartSlot = new DragStartHandler(dragStart, dragEnd, 0);
                composer.updateRememberedValue(onStartSlot);
            }
            Callback onStart = (Callback) onStartSlot;
            Object onMoveSlot = composer.rememberedValue();
            if (onMoveSlot == empty) {
                onMoveSlot = new StateSetter(18, dragEnd);
                composer.updateRememberedValue(onMoveSlot);
            }
            Callback onMove = (Callback) onMoveSlot;
            // (dirty & 0x70) == 32 tests the document's "changed" bit. The finish handler is
            // rebuilt when the document or the view model changes, so it never writes to a stale
            // one.
            boolean finishChanged = (dirty & 0x70) == 32 | composer.changedInstance(viewModel);
            Object onFinishSlot = composer.rememberedValue();
            if (finishChanged || onFinishSlot == empty) {
                // The finish handler receives both drag holders, so a finished drag can read the
                // full rectangle.
                onFinishSlot = new DragFinishHandler(viewModel, document, dragStart, dragEnd);
                composer.updateRememberedValue(onFinishSlot);
            }
            BiCallback onFinish = (BiCallback) onFinishSlot;
            Object onCancelSlot = composer.rememberedValue();
            if (onCancelSlot == empty) {
                onCancelSlot = new DragCancelHandler(dragStart, dragEnd, 0);
                composer.updateRememberedValue(onCancelSlot);
            }
            UiModifier dragArea = ModifierOps.dragInput(fillMax, document, onStart, onMove, onFinish, (Action) onCancelSlot);
            BoxPolicy boxPolicy = BoxLayouts.policy(Layouts.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            UiModifier boxModifier = Modifiers.materialize(composer, dragArea);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = Layouts.SET_MEASURE_POLICY;
            ComposeOps.applyNode(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = Layouts.SET_LOCALS;
            ComposeOps.applyNode(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = Layouts.SET_KEY_HASH;
            ComposeOps.applyNode(setKeyHash, composer, keyHashValue);
            ComposeOps.afterKeyHash(composer);
            NodeSetter setModifier = Layouts.SET_MODIFIER;
            ComposeOps.applyNode(setModifier, composer, boxModifier);
            Layouts boxScope = Layouts.BOX_SCOPE;
            // Rectangle spanned by the current drag, if any.
            DragPoint start = (DragPoint) dragStart.getValue();
            DragPoint end = (DragPoint) dragEnd.getValue();
            if (start != null && end != null) {
                // The two branches use different group keys, so the painter remembered while
                // dragging is not matched against the idle branch. The idle branch still opens an
                // empty group to keep the structure stable.
                composer.startReplaceGroup(-605535431);
                // The painter is rebuilt when either corner or the theme colours change; otherwise
                // the previous rectangle would keep being drawn.
                boolean rectChanged = composer.changed(start) | composer.changed(end) | composer.changed(colors);
                Object painterSlot = composer.rememberedValue();
                if (rectChanged || painterSlot == empty) {
                    painterSlot = new RectPainter(start, end, colors, 7);
                    composer.updateRememberedValue(painterSlot);
                }
                UiKit.canvas(fillMax, (Callback) painterSlot, composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-605109708);
                composer.endGroup(false);
            }
            // The viewport's top inset, converted to dp, plus 12 dp places the hint bar below
            // whatever covers the top of the document view.
            float topInset = ((ScreenDensity) composer.consume(Locals.DENSITY)).toDp(document.viewport.insets.top());
            BoxAlign topCenter = Layouts.TOP_CENTER;
            UiModifier barModifier = ModifierOps.paddingEach(ModifierOps.background(Clicks.clip(ModifierOps.paddingEach(boxScope.align(EmptyModifier.INSTANCE, topCenter), 16.0F, topInset + 12.0F, 16.0F, 0.0F, 8), CornerShapes.rounded(8.0F)), colors.background,
                    UiKit.RECT_SHAPE), 16.0F, 0.0F, 4.0F, 0.0F, 10);
            VerticalAlign centerVertically = Layouts.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayout.policy(LayoutBits.ROW_START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues rowLocals = composer.currentLocals();
            UiModifier rowModifier = Modifiers.materialize(composer, barModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeOps.applyNode(setPolicy, composer, rowPolicy);
            ComposeOps.applyNode(setLocals, composer, rowLocals);
            ComposeHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposeOps.applyNode(setModifier, composer, rowModifier);
            String hint = Res.string(2131427946, composer);
            long hintColor = colors.text;
            long hintSize = TextUnits.sp(14);
            Texts.text(hint, new WeightModifier(1.0F, false), hintColor, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576,
                    0, 262120);
            boolean closeChanged = composer.changedInstance(viewModel);
            Object closeSlot = composer.rememberedValue();
            if (closeChanged || closeSlot == empty) {
                closeSlot = new ModelAction(viewModel, 27);
                composer.updateRememberedValue(closeSlot);
            }
            Buttons.iconButton((Action) closeSlot, null, false, null, null, null, Composables.lambda(1711974061, new IconContent(colors, 5), composer), composer, 805306368, 510);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block receives the caller's original changed value, not dirty, so a rerun
        // recomputes the change bits itself.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DocumentRestart(viewModel, document, changed, 2);
        }
    }

    public static final void drawSignatureDetails(PdfViewModel viewModel, SignRequest request, UiComposer composer, int changed) {
        NodeSetter setModifier = Layouts.SET_MODIFIER;
        NodeSetter setKeyHash = Layouts.SET_KEY_HASH;
        NodeSetter setLocals = Layouts.SET_LOCALS;
        NodeSetter setPolicy = Layouts.SET_MEASURE_POLICY;
        StateSource signError = viewModel.signError;
        composer.startRestartGroup(-1876753469);
        // Same bit layout as the other screens: viewModel in bits 1-3 and request in bits 4-6.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(request) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppColors colors = AppTheme.colors(composer);
            boolean backChanged = composer.changedInstance(viewModel);
            Object backSlot = composer.rememberedValue();
            EmptySlot empty = Slots.EMPTY;
            if (backChanged || backSlot == empty) {
                backSlot = new ModelAction(viewModel, 22);
                composer.updateRememberedValue(backSlot);
            }
            LayoutBits.backHandler(false, (Action) backSlot, composer, 0, 1);
            List certificates = viewModel.certificates().list();
            SigningCertificate selected = (SigningCertificate) viewModel.selectedCertificate.getValue();
            // A selected certificate that is no longer in the list counts as no selection. That
            // disables signing, hides the password field and suppresses the validity warning.
            if (selected == null || !certificates.contains(selected)) {
                selected = null;
            }
            // The file check is cached and redone only when signatureVersion changes. A new or
            // deleted drawn signature shows up once the version moves, not on every pass.
            boolean versionChanged = composer.changedInt(((Number) viewModel.signatureVersion.getValue()).intValue());
            Object drawnSlot = composer.rememberedValue();
            if (versionChanged || drawnSlot == empty) {
                // isFile is false both for a missing path and for a directory, and both count as
                // having no drawn signature.
                drawnSlot = ((File) viewModel.drawnSignature.file).isFile();
                composer.updateRememberedValue(drawnSlot);
            }
            boolean hasDrawnSignature = (Boolean) drawnSlot;
            Object appearanceSlot = composer.rememberedValue();
            if (appearanceSlot == empty) {
                // Appearance, reason and location start as Name and empty text. They survive
                // recomposition but reset when this screen leaves the composition.
                appearanceSlot = ComposeOps.stateOf(SignatureAppearance.Name);
                composer.updateRememberedValue(appearanceSlot);
            }
            MutableValue appearance = (MutableValue) appearanceSlot;
            Object reasonSlot = composer.rememberedValue();
            if (reasonSlot == empty) {
                reasonSlot = ComposeOps.stateOf("");
                composer.updateRememberedValue(reasonSlot);
            }
            MutableValue reason = (MutableValue) reasonSlot;
            Object locationSlot = composer.rememberedValue();
            if (locationSlot == empty) {
                locationSlot = ComposeOps.stateOf("");
                composer.updateRememberedValue(locationSlot);
            }
            MutableValue location = (MutableValue) locationSlot;
            // Keyed on the selected certificate: picking a different certificate swaps in a fresh
            // holder with an empty password.
            boolean selectedChanged = composer.changed(selected);
            Object passwordSlot = composer.rememberedValue();
            if (selectedChanged || passwordSlot == empty) {
                passwordSlot = ComposeOps.stateOf("");
                composer.updateRememberedValue(passwordSlot);
            }
            MutableValue password = (MutableValue) passwordSlot;
            String validityWarning = selected != null ? formatValidityText(selected) : null;
            // Signing requires a selected certificate that is inside its validity window. A
            // warning disables both the toolbar button and the keyboard action.
            boolean canSign = selected != null && validityWarning == null;
            UiModifier screen = ModifierOps.background(Sizes.FILL, colors.background, UiKit.RECT_SHAPE);
            Object tapSlot = composer.rememberedValue();
            if (tapSlot == empty) {
                tapSlot = TapConsumers.SIGN_SCREEN;
                composer.updateRememberedValue(tapSlot);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) tapSlot;
            UiModifier screenModifier = ModifierOps.systemBarsPadding(ModifierOps.imePadding(Widgets.navBarsPadding(PointerInputs.modifier(screen, UnitKey.INSTANCE, handler))));
            ColumnArrangement columnTop = LayoutBits.COLUMN_TOP;
            HorizontalAlign start = Layouts.START;
            ColumnPolicy screenPolicy = ColumnLayout.policy(columnTop, start, composer, 0);
            int screenHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues screenLocals = composer.currentLocals();
            UiModifier screenNode = Modifiers.materialize(composer, screenModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeOps.applyNode(setPolicy, composer, screenPolicy);
            ComposeOps.applyNode(setLocals, composer, screenLocals);
            ComposeHelpers.applyKeyHash(screenHash, composer, setKeyHash, composer);
            ComposeOps.applyNode(setModifier, composer, screenNode);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier barModifier = ModifierOps.paddingAxesMasked(Sizes.height(Sizes.fillWidth(modifier, 1.0F), 56.0F), 8.0F, 0.0F, 2);
            VerticalAlign centerVertically = Layouts.CENTER_VERTICALLY;
            RowPolicy barPolicy = RowLayout.policy(LayoutBits.ROW_START, centerVertically, composer, 48);
            int barHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues barLocals = composer.currentLocals();
            UiModifier barNode = Modifiers.materialize(composer, barModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeOps.applyNode(setPolicy, composer, barPolicy);
            ComposeOps.applyNode(setLocals, composer, barLocals);
            ComposeHelpers.applyKeyHash(barHash, composer, setKeyHash, composer);
            ComposeOps.applyNode(setModifier, composer, barNode);
            boolean closeChanged = composer.changedInstance(viewModel);
            Object closeSlot = composer.rememberedValue();
            if (closeChanged || closeSlot == empty) {
                closeSlot = new ModelAction(viewModel, 23);
                composer.updateRememberedValue(closeSlot);
            }
            Buttons.iconButton((Action) closeSlot, null, false, null, null, null, Composables.lambda(389721612, new IconContent(colors, 4), composer), composer, 805306368, 510);
            String title = Res.string(2131427419, composer);
            long titleColor = colors.text;
            FontWeights bold = FontWeights.BOLD;
            long titleSize = TextUnits.sp(17);
            Texts.text(title, new WeightModifier(1.0F, true), titleColor, titleSize, null, bold, null, 0L, null, new TextAlignment(3), 0L, 2, false, 1, 0, null, composer,
                    1597440, 24960, 240552);
            // Rebuilt when any captured plain value or the password holder changes. appearance,
            // reason and location are holders created once and read at click time, so they need no
            // entry here.
            boolean signChanged = composer.changedInstance(selected) | composer.changedFlag(canSign) | composer.changedInstance(viewModel) | composer.changedInstance(request) | composer.changed(password) | composer.changedFlag(hasDrawnSignature);
            Object signAction = composer.rememberedValue();
            if (signChanged || signAction == empty) {
                // Takes exactly the same arguments as SignImeAction below, so the toolbar button
                // and the keyboard done action go through the same checks.
                signAction = new SignButtonAction(selected, canSign, viewModel, request, hasDrawnSignature, password, appearance, reason, location);
                composer.updateRememberedValue(signAction);
            }
            Buttons.iconButton((Action) signAction, null, canSign, null, null, null, Composables.lambda(1983321077, new ButtonLabel(canSign, colors, 0), composer), composer, 805306368, 506);
            composer.endGroup(true);
            Widgets.divider(0.0F, 0.0F, composer, 6, 2);
            UiModifier listModifier = ModifierOps.paddingAxesMasked(ModifierOps.verticalScroll(new WeightModifier(1.0F, true), ModifierOps.rememberScroll(composer), true), 0.0F, 8.0F, 1);
            ColumnPolicy listPolicy = ColumnLayout.policy(columnTop, start, composer, 0);
            int listHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues listLocals = composer.currentLocals();
            UiModifier listNode = Modifiers.materialize(composer, listModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeOps.applyNode(setPolicy, composer, listPolicy);
            ComposeOps.applyNode(setLocals, composer, listLocals);
            ComposeHelpers.applyKeyHash(listHash, composer, setKeyHash, composer);
            ComposeOps.applyNode(setModifier, composer, listNode);
            drawSectionTitle(Res.string(2131427955, composer), composer, 0);
            if (certificates.isEmpty()) {
                composer.startReplaceGroup(-1817948294);
                String emptyText = Res.string(2131427938, composer);
                long emptyColor = colors.textSecondary;
                long emptySize = TextUnits.sp(14);
                Texts.text(emptyText, ModifierOps.paddingAxes(modifier, 20.0F, 4.0F), emptyColor, emptySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 24624, 0, 262120);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1817733557);
                composer.endGroup(false);
            }
            composer.startReplaceGroup(1465384578);
            // All certificate rows sit inside one replace group. The number of rows may change
            // between passes without shifting the slots that follow the loop.
            for (SigningCertificate certificate : (List<SigningCertificate>) certificates) {
                boolean isSelected = ModifierOps.areEqual(certificate, selected);
                boolean itemChanged = composer.changedInstance(viewModel) | composer.changedInstance(certificate);
                Object selectSlot = composer.rememberedValue();
                if (itemChanged || selectSlot == empty) {
                    selectSlot = new PairAction(15, viewModel, certificate);
                    composer.updateRememberedValue(selectSlot);
                }
                // dirty & 0xe forwards the bits that describe viewModel as the item's
                // first-argument change bits.
                drawCertificateItem(viewModel, certificate, isSelected, (Action) selectSlot, composer, dirty & 0xe);
            }
            composer.endGroup(false);
            IconImage importIcon = (IconImage) AppIcons.importIcon.getValue();
            String importLabel = Res.string(2131427900, composer);
            boolean importChanged = composer.changedInstance(viewModel);
            Object importSlot = composer.rememberedValue();
            if (importChanged || importSlot == empty) {
                importSlot = new ModelAction(viewModel, 24);
                composer.updateRememberedValue(importSlot);
            }
            Widgets.menuRow(importIcon, importLabel, (Action) importSlot, null, false, false, false, null, null, composer, 0, 504);
            IconImage createIcon = (IconImage) AppIcons.createIcon.getValue();
            String createLabel = Res.string(2131427905, composer);
            boolean createChanged = composer.changedInstance(viewModel);
            Object createSlot = composer.rememberedValue();
            if (createChanged || createSlot == empty) {
                createSlot = new ModelAction(viewModel, 25);
                composer.updateRememberedValue(createSlot);
            }
            Widgets.menuRow(createIcon, createLabel, (Action) createSlot, null, false, false, false, null, null, composer, 0, 504);
            Widgets.divider(0.0F, 6.0F, composer, 48, 1);
            drawSectionTitle(Res.string(2131427953, composer), composer, 0);
            UiModifier optionsModifier = ModifierOps.paddingAxesMasked(Sizes.fillWidth(modifier, 1.0F), 16.0F, 0.0F, 2);
            RowPolicy optionsPolicy = RowLayout.policy(new Spacing(8.0F, new SpacingAnchor(0)), Layouts.TOP, composer, 6);
            int optionsHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues optionsLocals = composer.currentLocals();
            UiModifier optionsNode = Modifiers.materialize(composer, optionsModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeOps.applyNode(setPolicy, composer, optionsPolicy);
            ComposeOps.applyNode(setLocals, composer, optionsLocals);
            ComposeHelpers.applyKeyHash(optionsHash, composer, setKeyHash, composer);
            ComposeOps.applyNode(setModifier, composer, optionsNode);
            composer.startReplaceGroup(-1960203337);
            Iterator iterator = SignatureAppearance.ALL.iterator();
            while (iterator.hasNext()) {
                SignatureAppearance option = (SignatureAppearance) iterator.next();
                boolean enabled;
                // The drawn appearance is disabled until a drawn signature file exists.
                // launchSignatureTask also swaps an earlier Drawn choice for Name when that file
                // is missing.
                if (option == SignatureAppearance.Drawn && !hasDrawnSignature) {
                    enabled = false;
                } else {
                    enabled = true;
                }
                String label = Res.string(option.labelRes, composer);
                // A disabled option can still show as selected if it was chosen before the drawn
                // signature disappeared.
                boolean isSelected = (SignatureAppearance) appearance.getValue() == option;
                boolean optionChanged = composer.changedInt(option.ordinal());
                Object optionSlot = composer.rememberedValue();
                if (optionChanged || optionSlot == empty) {
                    // Keyed on the option's ordinal only, since the appearance holder itself never
                    // changes.
                    optionSlot = new PairAction(16, option, appearance);
                    composer.updateRememberedValue(optionSlot);
                }
                drawOptionRow(label, isSelected, enabled, (Action) optionSlot, composer, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            int ordinal = ((SignatureAppearance) appearance.getValue()).ordinal();
            String appearanceHint;
            // The hint follows the appearance ordinal: 0 and 1 each have a fixed text, and 2 picks
            // one of two texts depending on hasDrawnSignature.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.startReplaceGroup(1465410087);
                        composer.endGroup(false);
                        // Any other ordinal ends in Failures.noBranch and the method returns at
                        // once without drawing the rest.
                        Failures.noBranch();
                        return;
                    }
                    composer.startReplaceGroup(1465416889);
                    appearanceHint = Res.string(hasDrawnSignature ? 2131427932 : 2131427933, composer);
                    composer.endGroup(false);
                } else {
                    appearanceHint = GroupStrings.string(composer, 1465414117, 2131427937, composer, false);
                }
            } else {
                appearanceHint = GroupStrings.string(composer, 1465411428, 2131427935, composer, false);
            }
            long hintColor = colors.textSecondary;
            long hintSize = TextUnits.sp(13);
            Texts.text(appearanceHint, ModifierOps.paddingAxes(modifier, 20.0F, 8.0F), hintColor, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    24624, 0, 262120);
            Widgets.divider(0.0F, 6.0F, composer, 48, 1);
            drawSectionTitle(Res.string(2131427960, composer), composer, 0);
            UiModifier reasonModifier = ModifierOps.paddingAxesMasked(modifier, 16.0F, 0.0F, 2);
            BoxAlign topStart = Layouts.TOP_START;
            BoxPolicy reasonPolicy = BoxLayouts.policy(topStart, false);
            int reasonHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues reasonLocals = composer.currentLocals();
            UiModifier reasonNode = Modifiers.materialize(composer, reasonModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeOps.applyNode(setPolicy, composer, reasonPolicy);
            ComposeOps.applyNode(setLocals, composer, reasonLocals);
            ComposeHelpers.applyKeyHash(reasonHash, composer, setKeyHash, composer);
            ComposeOps.applyNode(setModifier, composer, reasonNode);
            String reasonText = (String) reason.getValue();
            Object reasonSetter = composer.rememberedValue();
            if (reasonSetter == empty) {
                reasonSetter = new StateSetter(15, reason);
                composer.updateRememberedValue(reasonSetter);
            }
            Widgets.textField(reasonText, (Callback) reasonSetter, Res.string(2131427947, composer), null, false, false, new KeyOptions(0, 6, 119), null, null, composer,
                    1572912, 440);
            composer.endGroup(true);
            Res.spacer(composer, Sizes.height(modifier, 12.0F));
            drawSectionTitle(Res.string(2131427956, composer), composer, 0);
            UiModifier locationModifier = ModifierOps.paddingAxesMasked(modifier, 16.0F, 0.0F, 2);
            BoxPolicy locationPolicy = BoxLayouts.policy(topStart, false);
            int locationHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locationLocals = composer.currentLocals();
            UiModifier locationNode = Modifiers.materialize(composer, locationModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeOps.applyNode(setPolicy, composer, locationPolicy);
            ComposeOps.applyNode(setLocals, composer, locationLocals);
            ComposeHelpers.applyKeyHash(locationHash, composer, setKeyHash, composer);
            ComposeOps.applyNode(setModifier, composer, locationNode);
            String locationText = (String) location.getValue();
            Object locationSetter = composer.rememberedValue();
            if (locationSetter == empty) {
                locationSetter = new StateSetter(16, location);
                composer.updateRememberedValue(locationSetter);
            }
            Widgets.textField(locationText, (Callback) locationSetter, Res.string(2131427930, composer), null, false, false, new KeyOptions(0, 6, 119), null, null, composer,
                    1572912, 440);
            composer.endGroup(true);
            Res.spacer(composer, Sizes.height(modifier, 12.0F));
            // The password section appears only with a selected certificate, and its title names
            // that certificate.
            if (selected != null) {
                composer.startReplaceGroup(-1815752533);
                drawSectionTitle(Res.format(2131427959, new Object[]{selected.name}, composer), composer, 0);
                UiModifier passwordModifier = ModifierOps.paddingAxesMasked(modifier, 16.0F, 0.0F, 2);
                BoxPolicy passwordPolicy = BoxLayouts.policy(topStart, false);
                int passwordHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues passwordLocals = composer.currentLocals();
                UiModifier passwordNode = Modifiers.materialize(composer, passwordModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                ComposeOps.applyNode(setPolicy, composer, passwordPolicy);
                ComposeOps.applyNode(setLocals, composer, passwordLocals);
                ComposeHelpers.applyKeyHash(passwordHash, composer, setKeyHash, composer);
                ComposeOps.applyNode(setModifier, composer, passwordNode);
                String passwordText = (String) password.getValue();
                String passwordLabel = Res.string(2131427926, composer);
                // The password field is outlined as an error whenever a signing error is set,
                // whatever that error was about.
                boolean hasError = (String) signError.getValue() != null;
                KeyOptions passwordOptions = new KeyOptions(7, 7, 115);
                boolean imeChanged = composer.changedInstance(selected) | composer.changedFlag(canSign) | composer.changedInstance(viewModel) | composer.changedInstance(request) | composer.changed(password) | composer.changedFlag(hasDrawnSignature);
                Object imeSlot = composer.rememberedValue();
                if (imeChanged || imeSlot == empty) {
                    SignImeAction imeAction = new SignImeAction(selected, canSign, viewModel, request, hasDrawnSignature, password, appearance, reason, location);
                    composer.updateRememberedValue(imeAction);
                    imeSlot = imeAction;
                }
                Callback onDone = (Callback) imeSlot;
                KeyActions keyActions = new KeyActions(onDone, null, null, null, 62);
                // Rebuilt when the password holder is replaced, which happens whenever the
                // selected certificate changes.
                boolean passwordChanged = composer.changed(password) | composer.changedInstance(viewModel);
                Object passwordSetter = composer.rememberedValue();
                if (passwordChanged || passwordSetter == empty) {
                    passwordSetter = new StateModelCallback(viewModel, password, 1);
                    composer.updateRememberedValue(passwordSetter);
                }
                Widgets.textField(passwordText, (Callback) passwordSetter, passwordLabel, null, hasError, true, passwordOptions, keyActions, null, composer, 1769472, 264);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1815137493);
                composer.endGroup(false);
            }
            // A signing error takes precedence over the validity warning; at most one of the two
            // messages is shown.
            String errorText = (String) signError.getValue();
            if (errorText == null) {
                errorText = validityWarning;
            }
            if (errorText == null) {
                composer.startReplaceGroup(-1815089289);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1815089288);
                long errorColor = colors.error;
                long errorSize = TextUnits.sp(14);
                Texts.text(errorText, ModifierOps.paddingAxes(modifier, 20.0F, 8.0F), errorColor, errorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 24624, 0, 262120);
                composer.endGroup(false);
            }
            String footer = Res.string(2131427952, composer);
            long footerColor = colors.textSecondary;
            long footerSize = TextUnits.sp(13);
            Texts.text(footer, ModifierOps.paddingAxes(modifier, 20.0F, 12.0F), footerColor, footerSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    24624, 0, 262120);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ArgumentRestart(viewModel, request, changed, 9);
        }
    }

    /**
     * Does nothing when there is no certificate, when canSign is false, or when no document is
     * open. All holders are read at call time, so the latest typed values are used.
     */
    public static final void launchSignatureTask(SigningCertificate certificate, boolean canSign, PdfViewModel viewModel, SignRequest request, boolean hasDrawnSignature, MutableValue password, MutableValue appearance, MutableValue reason, MutableValue location) {
        if (certificate != null && canSign) {
            String passwordText = (String) password.getValue();
            // Falls back to the name appearance when no drawn signature exists.
            SignatureAppearance chosen = (SignatureAppearance) appearance.getValue() == SignatureAppearance.Drawn && !hasDrawnSignature ? SignatureAppearance.Name : (SignatureAppearance) appearance.getValue();
            String reasonText = (String) reason.getValue();
            String locationText = (String) location.getValue();
            OpenDocument openDocument = viewModel.openDocument();
            // Without an open document nothing starts, and no feedback is given here.
            if (openDocument != null) {
                DocumentState target = request.document;
                // The job starts in the scope taken from the view model, not from this screen, and
                // receives both the request and its document.
                Jobs.start(UiKit.scopeOf(viewModel), null, new SignTask(viewModel, target, certificate, passwordText, reasonText, locationText, request, chosen, openDocument, null), 3);
            }
        }
    }

    public static final void drawOptionRow(String label, boolean selected, boolean enabled, Action onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-1149104299);
        // Four arguments, each with its own bit group: label (bits 1-3), selected (bits 4-6),
        // enabled (bits 7-9) and onClick (bits 10-12).
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedFlag(selected) ? 32 : 16) | (composer.changedFlag(enabled) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the "same" bit of each argument. 1170 = 2 + 16 + 128 + 1024 means
        // all four are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            AppColors colors = AppTheme.colors(composer);
            // Disabled wins over selected: a disabled but selected option is drawn in secondary
            // text at half alpha.
            long textColor = !enabled ? ColorOps.withAlpha(colors.textSecondary, 0.5F) : selected ? colors.accent : colors.text;
            long fontSize = TextUnits.sp(14);
            FontWeights weight = selected ? FontWeights.BOLD : FontWeights.MEDIUM;
            RoundedShape shape = CornerShapes.rounded(16.0F);
            UiModifier clipped = Clicks.clip(EmptyModifier.INSTANCE, shape);
            long background;
            if (selected) {
                background = colors.highlight;
            } else {
                background = ColorOps.TRANSPARENT;
            }
            // enabled is passed to clickable, so disabled rows stay visible but ignore taps.
            Texts.text(label, ModifierOps.paddingAxes(Clicks.clickable(ModifierOps.background(clipped, background, UiKit.RECT_SHAPE), enabled, null, null, onClick, 14), 14.0F, 8.0F), textColor, fontSize, null, weight, null, 0L,
                    null, null, 0L, 0, false, 1, 0, null, composer, dirty & 0xe | 0x6000, 24576, 245672);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OptionRowRestart(label, selected, enabled, onClick, changed);
        }
    }

    public static final void drawSigningForm(PdfViewModel viewModel, UiComposer composer, int changed) {
        composer.startRestartGroup(-1797908340);
        // One argument only: (dirty & 3) != 2 means viewModel changed, its state is unknown, or
        // bit 0 is set.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AppColors colors = AppTheme.colors(composer);
            boolean backChanged = composer.changedInstance(viewModel);
            Object backSlot = composer.rememberedValue();
            EmptySlot empty = Slots.EMPTY;
            if (backChanged || backSlot == empty) {
                backSlot = new ModelAction(viewModel, 26);
                composer.updateRememberedValue(backSlot);
            }
            LayoutBits.backHandler(false, (Action) backSlot, composer, 0, 1);
            Object nameSlot = composer.rememberedValue();
            if (nameSlot == empty) {
                // The name is prefilled from the profile once. Later profile changes do not reach
                // a form that is already open.
                nameSlot = ComposeOps.stateOf(viewModel.profile.signerName());
                composer.updateRememberedValue(nameSlot);
            }
            MutableValue name = (MutableValue) nameSlot;
            Object emailSlot = composer.rememberedValue();
            if (emailSlot == empty) {
                emailSlot = ComposeOps.stateOf("");
                composer.updateRememberedValue(emailSlot);
            }
            MutableValue email = (MutableValue) emailSlot;
            Object organizationSlot = composer.rememberedValue();
            if (organizationSlot == empty) {
                organizationSlot = ComposeOps.stateOf("");
                composer.updateRememberedValue(organizationSlot);
            }
            MutableValue organization = (MutableValue) organizationSlot;
            Object passwordSlot = composer.rememberedValue();
            if (passwordSlot == empty) {
                passwordSlot = ComposeOps.stateOf("");
                composer.updateRememberedValue(passwordSlot);
            }
            MutableValue password = (MutableValue) passwordSlot;
            Object confirmSlot = composer.rememberedValue();
            if (confirmSlot == empty) {
                confirmSlot = ComposeOps.stateOf("");
                composer.updateRememberedValue(confirmSlot);
            }
            MutableValue confirm = (MutableValue) confirmSlot;
            // At most one message is shown, tested in this order: a blank name suppresses all
            // messages, then a too-short password, then a mismatched confirmation.
            boolean nameBlank = TextOps.isBlank((String) name.getValue());
            String error = null;
            if (nameBlank) {
                composer.startReplaceGroup(1050237009);
                composer.endGroup(false);
            } else if (((String) password.getValue()).length() > 0 && ((String) password.getValue()).length() < 8) {
                error = GroupStrings.string(composer, -1213045384, 2131427945, composer, false);
            } else if (((String) confirm.getValue()).length() > 0
                    && !ModifierOps.areEqual((String) confirm.getValue(), (String) password.getValue())) {
                error = GroupStrings.string(composer, -1213042309, 2131427943, composer, false);
            } else {
                composer.startReplaceGroup(1050456241);
                composer.endGroup(false);
            }
            // canCreate is stricter than the message logic. It needs a non-blank name, a password
            // of at least 8 characters and an exact match, so an empty form shows no message yet
            // keeps the button disabled.
            boolean canCreate = !TextOps.isBlank((String) name.getValue()) && ((String) password.getValue()).length() >= 8
                    && ModifierOps.areEqual((String) confirm.getValue(), (String) password.getValue());
            UiModifier screen = ModifierOps.background(Sizes.FILL, colors.background, UiKit.RECT_SHAPE);
            Object tapSlot = composer.rememberedValue();
            if (tapSlot == empty) {
                tapSlot = TapConsumers.FORM_SCREEN;
                composer.updateRememberedValue(tapSlot);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) tapSlot;
            UiModifier screenModifier = ModifierOps.systemBarsPadding(ModifierOps.imePadding(Widgets.navBarsPadding(PointerInputs.modifier(screen, UnitKey.INSTANCE, handler))));
            ColumnArrangement columnTop = LayoutBits.COLUMN_TOP;
            HorizontalAlign start = Layouts.START;
            ColumnPolicy screenPolicy = ColumnLayout.policy(columnTop, start, composer, 0);
            int screenHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues screenLocals = composer.currentLocals();
            UiModifier screenNode = Modifiers.materialize(composer, screenModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = Layouts.SET_MEASURE_POLICY;
            ComposeOps.applyNode(setPolicy, composer, screenPolicy);
            NodeSetter setLocals = Layouts.SET_LOCALS;
            ComposeOps.applyNode(setLocals, composer, screenLocals);
            Integer screenHashValue = screenHash;
            NodeSetter setKeyHash = Layouts.SET_KEY_HASH;
            ComposeOps.applyNode(setKeyHash, composer, screenHashValue);
            ComposeOps.afterKeyHash(composer);
            NodeSetter setModifier = Layouts.SET_MODIFIER;
            ComposeOps.applyNode(setModifier, composer, screenNode);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier barModifier = ModifierOps.paddingAxesMasked(Sizes.height(Sizes.fillWidth(modifier, 1.0F), 56.0F), 8.0F, 0.0F, 2);
            VerticalAlign centerVertically = Layouts.CENTER_VERTICALLY;
            RowPolicy barPolicy = RowLayout.policy(LayoutBits.ROW_START, centerVertically, composer, 48);
            int barHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues barLocals = composer.currentLocals();
            UiModifier barNode = Modifiers.materialize(composer, barModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeOps.applyNode(setPolicy, composer, barPolicy);
            ComposeOps.applyNode(setLocals, composer, barLocals);
            ComposeHelpers.applyKeyHash(barHash, composer, setKeyHash, composer);
            ComposeOps.applyNode(setModifier, composer, barNode);
            boolean closeChanged = composer.changedInstance(viewModel);
            Object closeSlot = composer.rememberedValue();
            if (closeChanged || closeSlot == empty) {
                closeSlot = new ModelAction(viewModel, 28);
                composer.updateRememberedValue(closeSlot);
            }
            Buttons.iconButton((Action) closeSlot, null, false, null, null, null, Composables.lambda(-1446903325, new IconContent(colors, 10), composer), composer, 805306368, 510);
            String title = Res.string(2131427905, composer);
            long titleColor = colors.text;
            FontWeights bold = FontWeights.BOLD;
            long titleSize = TextUnits.sp(17);
            Texts.text(title, new WeightModifier(1.0F, true), titleColor, titleSize, null, bold, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer,
                    1597440, 0, 261032);
            boolean createChanged = composer.changedInstance(viewModel);
            Object createSlot = composer.rememberedValue();
            if (createChanged || createSlot == empty) {
                // The create action captures the holders and reads them when tapped; it is rebuilt
                // only when the view model changes.
                CreateCertificateAction createAction = new CreateCertificateAction(viewModel, name, email, organization, password, 2);
                composer.updateRememberedValue(createAction);
                createSlot = createAction;
            }
            Buttons.iconButton((Action) createSlot, null, canCreate, null, null, null, Composables.lambda(1382691738, new ButtonLabel(canCreate, colors, 1), composer), composer, 805306368, 506);
            composer.endGroup(true);
            Widgets.divider(0.0F, 0.0F, composer, 6, 2);
            UiModifier formModifier = ModifierOps.paddingAxesMasked(ModifierOps.verticalScroll(new WeightModifier(1.0F, true), ModifierOps.rememberScroll(composer), true), 0.0F, 8.0F, 1);
            ColumnPolicy formPolicy = ColumnLayout.policy(columnTop, start, composer, 0);
            int formHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues formLocals = composer.currentLocals();
            UiModifier formNode = Modifiers.materialize(composer, formModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeOps.applyNode(setPolicy, composer, formPolicy);
            ComposeOps.applyNode(setLocals, composer, formLocals);
            ComposeHelpers.applyKeyHash(formHash, composer, setKeyHash, composer);
            ComposeOps.applyNode(setModifier, composer, formNode);
            String intro = Res.string(2131427904, composer);
            long introColor = colors.textSecondary;
            long introSize = TextUnits.sp(14);
            Texts.text(intro, ModifierOps.paddingAxes(modifier, 20.0F, 8.0F), introColor, introSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    24624, 0, 262120);
            drawSectionTitle(Res.string(2131427957, composer), composer, 0);
            UiModifier nameModifier = ModifierOps.paddingAxesMasked(modifier, 16.0F, 0.0F, 2);
            BoxAlign topStart = Layouts.TOP_START;
            BoxPolicy namePolicy = BoxLayouts.policy(topStart, false);
            int nameHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues nameLocals = composer.currentLocals();
            UiModifier nameNode = Modifiers.materialize(composer, nameModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeOps.applyNode(setPolicy, composer, namePolicy);
            ComposeOps.applyNode(setLocals, composer, nameLocals);
            ComposeHelpers.applyKeyHash(nameHash, composer, setKeyHash, composer);
            ComposeOps.applyNode(setModifier, composer, nameNode);
            String nameText = (String) name.getValue();
            Object nameSetter = composer.rememberedValue();
            if (nameSetter == empty) {
                nameSetter = new StateSetter(10, name);
                composer.updateRememberedValue(nameSetter);
            }
            Widgets.textField(nameText, (Callback) nameSetter, Res.string(2131427424, composer), null, false, false, null, null, null, composer, 48, 504);
            composer.endGroup(true);
            drawSectionTitle(Res.string(2131427954, composer), composer, 0);
            UiModifier emailModifier = ModifierOps.paddingAxesMasked(modifier, 16.0F, 0.0F, 2);
            BoxPolicy emailPolicy = BoxLayouts.policy(topStart, false);
            int emailHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues emailLocals = composer.currentLocals();
            UiModifier emailNode = Modifiers.materialize(composer, emailModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeOps.applyNode(setPolicy, composer, emailPolicy);
            ComposeOps.applyNode(setLocals, composer, emailLocals);
            ComposeHelpers.applyKeyHash(emailHash, composer, setKeyHash, composer);
            ComposeOps.applyNode(setModifier, composer, emailNode);
            String emailText = (String) email.getValue();
            Object emailSetter = composer.rememberedValue();
            if (emailSetter == empty) {
                emailSetter = new StateSetter(11, email);
                composer.updateRememberedValue(emailSetter);
            }
            Widgets.textField(emailText, (Callback) emailSetter, Res.string(2131427919, composer), null, false, false, new KeyOptions(6, 0, 123), null, null, composer,
                    1572912, 440);
            composer.endGroup(true);
            drawSectionTitle(Res.string(2131427958, composer), composer, 0);
            UiModifier organizationModifier = ModifierOps.paddingAxesMasked(modifier, 16.0F, 0.0F, 2);
            BoxPolicy organizationPolicy = BoxLayouts.policy(topStart, false);
            int organizationHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues organizationLocals = composer.currentLocals();
            UiModifier organizationNode = Modifiers.materialize(composer, organizationModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeOps.applyNode(setPolicy, composer, organizationPolicy);
            ComposeOps.applyNode(setLocals, composer, organizationLocals);
            ComposeHelpers.applyKeyHash(organizationHash, composer, setKeyHash, composer);
            ComposeOps.applyNode(setModifier, composer, organizationNode);
            String organizationText = (String) organization.getValue();
            Object organizationSetter = composer.rememberedValue();
            if (organizationSetter == empty) {
                organizationSetter = new StateSetter(12, organization);
                composer.updateRememberedValue(organizationSetter);
            }
            Widgets.textField(organizationText, (Callback) organizationSetter, Res.string(2131427940, composer), null, false, false, null, null, null, composer, 48, 504);
            composer.endGroup(true);
            drawSectionTitle(Res.string(2131427392, composer), composer, 0);
            UiModifier passwordModifier = ModifierOps.paddingAxesMasked(modifier, 16.0F, 0.0F, 2);
            BoxPolicy passwordPolicy = BoxLayouts.policy(topStart, false);
            int passwordHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues passwordLocals = composer.currentLocals();
            UiModifier passwordNode = Modifiers.materialize(composer, passwordModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeOps.applyNode(setPolicy, composer, passwordPolicy);
            ComposeOps.applyNode(setLocals, composer, passwordLocals);
            ComposeHelpers.applyKeyHash(passwordHash, composer, setKeyHash, composer);
            ComposeOps.applyNode(setModifier, composer, passwordNode);
            String passwordText = (String) password.getValue();
            Object passwordSetter = composer.rememberedValue();
            if (passwordSetter == empty) {
                passwordSetter = new StateSetter(13, password);
                composer.updateRememberedValue(passwordSetter);
            }
            Callback onPasswordChange = (Callback) passwordSetter;
            String passwordLabel = Res.string(2131427942, composer);
            KeyOptions passwordOptions = new KeyOptions(7, 0, 123);
            Widgets.textField(passwordText, onPasswordChange, passwordLabel, null, false, true, passwordOptions, null, null, composer, 1769520, 408);
            composer.endGroup(true);
            Res.spacer(composer, Sizes.height(modifier, 10.0F));
            UiModifier confirmModifier = ModifierOps.paddingAxesMasked(modifier, 16.0F, 0.0F, 2);
            BoxPolicy confirmPolicy = BoxLayouts.policy(topStart, false);
            int confirmHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues confirmLocals = composer.currentLocals();
            UiModifier confirmNode = Modifiers.materialize(composer, confirmModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeOps.applyNode(setPolicy, composer, confirmPolicy);
            ComposeOps.applyNode(setLocals, composer, confirmLocals);
            ComposeHelpers.applyKeyHash(confirmHash, composer, setKeyHash, composer);
            ComposeOps.applyNode(setModifier, composer, confirmNode);
            String confirmText = (String) confirm.getValue();
            String confirmLabel = Res.string(2131427941, composer);
            // Same rule as the mismatch message above; it outlines the confirmation field.
            boolean mismatch = ((String) confirm.getValue()).length() > 0
                    && !ModifierOps.areEqual((String) confirm.getValue(), (String) password.getValue());
            KeyOptions confirmOptions = new KeyOptions(7, 7, 115);
            Object confirmSetter = composer.rememberedValue();
            if (confirmSetter == empty) {
                confirmSetter = new StateSetter(14, confirm);
                composer.updateRememberedValue(confirmSetter);
            }
            Widgets.textField(confirmText, (Callback) confirmSetter, confirmLabel, null, mismatch, true, confirmOptions, null, null, composer, 1769520, 392);
            composer.endGroup(true);
            if (error == null) {
                composer.startReplaceGroup(-2070051914);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2070051913);
                long errorColor = colors.error;
                long errorSize = TextUnits.sp(14);
                Texts.text(error, ModifierOps.paddingAxes(modifier, 20.0F, 8.0F), errorColor, errorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        24624, 0, 262120);
                composer.endGroup(false);
            }
            String footer = Res.string(2131427944, composer);
            long footerColor = colors.textSecondary;
            long footerSize = TextUnits.sp(13);
            Texts.text(footer, ModifierOps.paddingAxes(modifier, 20.0F, 12.0F), footerColor, footerSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    24624, 0, 262120);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModelRestart(viewModel, changed, 1);
        }
    }

    public static final void drawCertificatePasswordDialog(PdfViewModel viewModel, ImportRequest request, UiComposer composer, int changed) {
        composer.startRestartGroup(1065318719);
        // Same bit layout: viewModel in bits 1-3 and request in bits 4-6.
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changedInstance(request) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppColors colors = AppTheme.colors(composer);
            boolean requestChanged = composer.changed(request);
            Object passwordSlot = composer.rememberedValue();
            EmptySlot empty = Slots.EMPTY;
            // The password is cleared whenever the request changes, so a new import does not reuse
            // text typed for the previous one.
            if (requestChanged || passwordSlot == empty) {
                passwordSlot = ComposeOps.stateOf("");
                composer.updateRememberedValue(passwordSlot);
            }
            MutableValue password = (MutableValue) passwordSlot;
            Object focusSlot = composer.rememberedValue();
            if (focusSlot == empty) {
                focusSlot = new FocusHandle();
                composer.updateRememberedValue(focusSlot);
            }
            FocusHandle focus = (FocusHandle) focusSlot;
            Object effectSlot = composer.rememberedValue();
            if (effectSlot == empty) {
                effectSlot = new FocusEffect(focus, null, 1);
                composer.updateRememberedValue(effectSlot);
            }
            // request is passed as the effect's key, so focus is requested again for each new
            // request.
            Effects.launched((BiCallback) effectSlot, composer, request);
            boolean dismissChanged = composer.changedInstance(viewModel);
            Object dismissSlot = composer.rememberedValue();
            if (dismissChanged || dismissSlot == empty) {
                dismissSlot = new ModelAction(viewModel, 20);
                composer.updateRememberedValue(dismissSlot);
            }
            Action onDismiss = (Action) dismissSlot;
            String title = Res.string(2131427926, composer);
            String confirmLabel = Res.string(2131427899, composer);
            // Rebuilt when the password holder is replaced after a request change; otherwise
            // confirm would read the old holder.
            boolean confirmChanged = composer.changedInstance(viewModel) | composer.changed(password);
            Object confirmSlot = composer.rememberedValue();
            if (confirmChanged || confirmSlot == empty) {
                confirmSlot = new PasswordConfirmAction(viewModel, password, 2);
                composer.updateRememberedValue(confirmSlot);
            }
            Widgets.dialog(onDismiss, title, confirmLabel, (Action) confirmSlot, false, null, null, false, false, Composables.lambda(1848085257, new PanelContent(request, colors, viewModel, password, focus), composer),
                    composer, 805306368, 496);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ArgumentRestart(viewModel, request, changed, 10);
        }
    }

    public static final void drawCertificateItem(PdfViewModel viewModel, SigningCertificate certificate, boolean selected, Action onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(1893368155);
        // viewModel, certificate, selected and onClick occupy bit groups 1-3, 4-6, 7-9 and 10-12.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(certificate) ? 32 : 16) | (composer.changedFlag(selected) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            AppColors colors = AppTheme.colors(composer);
            Object expandedSlot = composer.rememberedValue();
            EmptySlot empty = Slots.EMPTY;
            // A per-row flag that shows the delete confirmation dialog; it starts hidden.
            if (expandedSlot == empty) {
                expandedSlot = ComposeOps.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedSlot);
            }
            MutableValue confirmVisible = (MutableValue) expandedSlot;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The whole row, at least 56 dp tall, is clickable and runs onClick.
            UiModifier rowModifier = ModifierOps.paddingEach(Clicks.clickable(Sizes.heightRange(Sizes.fillWidth(modifier, 1.0F), 56.0F, 0.0F, 2), false, null, null, onClick, 15), 16.0F, 0.0F, 4.0F,
                    0.0F, 10);
            VerticalAlign centerVertically = Layouts.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayout.policy(LayoutBits.ROW_START, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues rowLocals = composer.currentLocals();
            UiModifier rowNode = Modifiers.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = Layouts.SET_MEASURE_POLICY;
            ComposeOps.applyNode(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = Layouts.SET_LOCALS;
            ComposeOps.applyNode(setLocals, composer, rowLocals);
            Integer rowHashValue = rowHash;
            NodeSetter setKeyHash = Layouts.SET_KEY_HASH;
            ComposeOps.applyNode(setKeyHash, composer, rowHashValue);
            ComposeOps.afterKeyHash(composer);
            NodeSetter setModifier = Layouts.SET_MODIFIER;
            ComposeOps.applyNode(setModifier, composer, rowNode);
            IconImage icon = selected ? (IconImage) AppIcons.checkedIcon.getValue() : (IconImage) AppIcons.uncheckedIcon.getValue();
            long iconColor;
            if (selected) {
                iconColor = colors.accent;
            } else {
                iconColor = colors.textMuted;
            }
            IconView.draw(icon, null, Sizes.size(modifier, 24.0F), iconColor, composer, 432, 0);
            Res.spacer(composer, Sizes.width(modifier, 12.0F));
            UiModifier textModifier = ModifierOps.paddingAxesMasked(new WeightModifier(1.0F, true), 0.0F, 8.0F, 1);
            ColumnPolicy textPolicy = ColumnLayout.policy(LayoutBits.COLUMN_TOP, Layouts.START, composer, 0);
            int textHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues textLocals = composer.currentLocals();
            UiModifier textNode = Modifiers.materialize(composer, textModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeOps.applyNode(setPolicy, composer, textPolicy);
            ComposeOps.applyNode(setLocals, composer, textLocals);
            ComposeHelpers.applyKeyHash(textHash, composer, setKeyHash, composer);
            ComposeOps.applyNode(setModifier, composer, textNode);
            Texts.text(certificate.name, null, colors.text, TextUnits.sp(16), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 24576,
                    24960, 241642);
            String issuerText;
            if (certificate.selfSigned) {
                issuerText = GroupStrings.string(composer, 1601775213, 2131427928, composer, false);
            } else {
                composer.startReplaceGroup(1601776836);
                String issuer = certificate.issuer;
                String shortName = extractCertificateField(issuer, "CN");
                // The issuer is shortened to its CN, else to its O, else shown as the full issuer
                // string.
                if (shortName != null || (shortName = extractCertificateField(issuer, "O")) != null) {
                    issuer = shortName;
                }
                issuerText = Res.format(2131427924, new Object[]{issuer}, composer);
                composer.endGroup(false);
            }
            String validity = formatValidityText(certificate);
            // With no warning, the second line shows the end date. With a warning, the line shows
            // the warning itself in the error colour.
            if (validity == null) {
                composer.startReplaceGroup(1601780331);
                Object[] args = new Object[1];
                // validTo is in seconds and Date expects milliseconds.
                long validToMillis = certificate.validTo * 1000L;
                args[0] = DateFormat.getDateInstance(2).format(new Date(validToMillis));
                validity = Res.format(2131427929, args, composer);
            } else {
                composer.startReplaceGroup(1601779804);
            }
            composer.endGroup(false);
            // The colour is decided by calling formatValidityText again, not by reusing the result
            // above.
            Texts.text(issuerText + " \u00b7 " + validity, null, formatValidityText(certificate) != null ? colors.error : colors.textSecondary, TextUnits.sp(13), null, null, null, 0L, null, null,
                    0L, 2, false, 2, 0, null, composer, 24576, 24960, 241642);
            composer.endGroup(true);
            IconImage deleteIcon = AppIcons.deleteIcon();
            String description = Res.format(2131427949, new Object[]{certificate.name}, composer);
            Object showSlot = composer.rememberedValue();
            if (showSlot == empty) {
                // The delete icon only opens the confirmation. Removal is left to
                // CertificateConfirmAction, which also receives the flag.
                showSlot = new FlagSetter(11, confirmVisible);
                composer.updateRememberedValue(showSlot);
            }
            Widgets.iconAction(deleteIcon, description, (Action) showSlot, null, 0L, false, false, 40.0F, 0.0F, composer, 12583296, 376);
            composer.endGroup(true);
            if ((Boolean) confirmVisible.getValue()) {
                composer.startReplaceGroup(-473463295);
                String dialogTitle = Res.string(2131427951, composer);
                String confirmLabel = Res.string(2131427948, composer);
                Object hideSlot = composer.rememberedValue();
                if (hideSlot == empty) {
                    hideSlot = new FlagSetter(12, confirmVisible);
                    composer.updateRememberedValue(hideSlot);
                }
                Action onDismiss = (Action) hideSlot;
                boolean confirmChanged = composer.changedInstance(viewModel) | composer.changedInstance(certificate);
                Object confirmSlot = composer.rememberedValue();
                if (confirmChanged || confirmSlot == empty) {
                    confirmSlot = new CertificateConfirmAction(viewModel, certificate, confirmVisible, 6);
                    composer.updateRememberedValue(confirmSlot);
                }
                Widgets.dialog(onDismiss, dialogTitle, confirmLabel, (Action) confirmSlot, false, null, null, true, false, Composables.lambda(-653539350, new CertificateDialogContent(3, certificate, colors), composer),
                        composer, 817889286, 368);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-473113305);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CertificateRowRestart(viewModel, certificate, selected, onClick, changed, 0);
        }
    }

    public static final void drawSectionTitle(String title, UiComposer composer, int changed) {
        composer.startRestartGroup(1687174900);
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long color = AppTheme.colors(composer).textSecondary;
            long fontSize = TextUnits.sp(13);
            FontWeights bold = FontWeights.BOLD;
            // dirty & 0xe forwards the title's change bits to the text call.
            Texts.text(title, ModifierOps.paddingSides(EmptyModifier.INSTANCE, 20.0F, 10.0F, 20.0F, 6.0F), color, fontSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, dirty & 0xe | 0x186000, 0, 262056);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TitleRestart(changed, 1, title);
        }
    }

    public static final void drawWidgetSignature(PdfViewModel viewModel, DocumentState document, WidgetInfo info, UiComposer composer, int changed) {
        composer.startRestartGroup(-2109744174);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(document) ? 32 : 16) | (composer.changedInstance(info) ? 256 : 128);
        // 146 = 2 + 16 + 128: all three arguments unchanged and bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean dismissChanged = composer.changedInstance(viewModel);
            Object dismissSlot = composer.rememberedValue();
            if (dismissChanged || dismissSlot == Slots.EMPTY) {
                dismissSlot = new ModelAction(viewModel, 21);
                composer.updateRememberedValue(dismissSlot);
            }
            Widgets.dialog((Action) dismissSlot, null, null, null, false, null, null, false, true,
                    Composables.lambda(-437836644, new WidgetPanelContent(viewModel, document, info, 1), composer), composer, 906166704, 216);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelRestart(viewModel, document, info, changed, 5);
        }
    }

    public static final void drawSignatureInfo(PdfViewModel viewModel, DocumentState document, SignatureEntry signature, UiComposer composer, int changed) {
        NodeSetter setModifier = Layouts.SET_MODIFIER;
        NodeSetter setKeyHash = Layouts.SET_KEY_HASH;
        NodeSetter setLocals = Layouts.SET_LOCALS;
        NodeSetter setPolicy = Layouts.SET_MEASURE_POLICY;
        List changes = signature.changes;
        composer.startRestartGroup(1561071994);
        // The third argument, signature, uses bit group 7-9 (256 changed, 128 same).
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(document) ? 32 : 16) | (composer.changedInstance(signature) ? 256 : 128);
        // 0x93 keeps bit 0 and the "same" bits of all three arguments; 146 = 2 + 16 + 128.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppColors colors = AppTheme.colors(composer);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier columnModifier = ModifierOps.paddingEach(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            ColumnPolicy columnPolicy = ColumnLayout.policy(LayoutBits.COLUMN_TOP, Layouts.START, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues columnLocals = composer.currentLocals();
            UiModifier columnNode = Modifiers.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeOps.applyNode(setPolicy, composer, columnPolicy);
            ComposeOps.applyNode(setLocals, composer, columnLocals);
            ComposeHelpers.applyKeyHash(columnHash, composer, setKeyHash, composer);
            ComposeOps.applyNode(setModifier, composer, columnNode);
            boolean signed = signature.signed;
            CertificateInfo certificate = signature.certificate;
            if (signed) {
                composer.startReplaceGroup(1915950377);
                // Reason and location are drawn only when present and not blank.
                drawOptionalField(colors, 2131427917, signature.reason, composer);
                drawOptionalField(colors, 2131427916, signature.location, composer);
                if (certificate == null) {
                    composer.startReplaceGroup(1916048460);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1916048461);
                    String issuerText;
                    if (certificate.selfSigned) {
                        issuerText = GroupStrings.string(composer, -2119176929, 2131427907, composer, false);
                    } else {
                        composer.startReplaceGroup(-2119175016);
                        String issuer = certificate.issuer;
                        String shortName = extractCertificateField(issuer, "CN");
                        // Same CN, then O, then full-string shortening as in drawCertificateItem.
                        if (shortName != null || (shortName = extractCertificateField(issuer, "O")) != null) {
                            issuer = shortName;
                        }
                        issuerText = Res.format(2131427906, new Object[]{issuer}, composer);
                        composer.endGroup(false);
                    }
                    drawBodyText(colors, issuerText, composer);
                    drawOptionalField(colors, 2131427918, DateText.format(certificate.validTo), composer);
                    composer.endGroup(false);
                }
                Integer certify = signature.certify;
                if (certify == null) {
                    composer.startReplaceGroup(1916366303);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1916366304);
                    int level = certify.intValue();
                    // Certification level 1 and level 2 each have their own text; any other level
                    // gets the third text.
                    drawBodyText(colors, Res.string(level != 1 ? level != 2 ? 2131427908 : 2131427909 : 2131427910, composer), composer);
                    composer.endGroup(false);
                }
                // The changes are joined with "; ", so ["a", "b"] becomes "a; b". The joined text
                // is shown only when the list is non-empty.
                String changeList = Lists.join(changes, "; ", null, null, null, 62);
                String modification = signature.modification;
                String modificationText;
                // modification has three cases: "none", "allowed", and anything else. In the last
                // two, an empty change list selects a plain text and a non-empty one a text that
                // includes the list.
                if (modification.equals("none")) {
                    modificationText = GroupStrings.string(composer, -1877824735, 2131427915, composer, false);
                } else if (modification.equals("allowed")) {
                    composer.startReplaceGroup(-1877821979);
                    if (changes.isEmpty()) {
                        modificationText = GroupStrings.string(composer, -1877821276, 2131427911, composer, false);
                    } else {
                        composer.startReplaceGroup(-1877819406);
                        modificationText = Res.format(2131427912, new Object[]{changeList}, composer);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1877816277);
                    if (changes.isEmpty()) {
                        modificationText = GroupStrings.string(composer, -1877815577, 2131427913, composer, false);
                    } else {
                        composer.startReplaceGroup(-1877813611);
                        modificationText = Res.format(2131427914, new Object[]{changeList}, composer);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                }
                drawBodyText(colors, modificationText, composer);
                for (String detail : (List<String>) signature.details) {
                    String line = ComposeHelpers.join("\u2022 ", detail);
                    long detailColor = colors.textSecondary;
                    long detailSize = TextUnits.sp(13);
                    Texts.text(line, ModifierOps.paddingEach(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), detailColor, detailSize, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 24624, 0, 262120);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1917582124);
                String unsignedText = Res.string(2131427921, composer);
                long unsignedColor = colors.textSecondary;
                long unsignedSize = TextUnits.sp(13);
                Texts.text(unsignedText, ModifierOps.paddingEach(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), unsignedColor, unsignedSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 24624, 0, 262120);
                composer.endGroup(false);
            }
            UiModifier actionsModifier = ModifierOps.paddingEach(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            RowPolicy actionsPolicy = RowLayout.policy(new Spacing(4.0F, new SpacingAnchor(0)), Layouts.TOP, composer, 6);
            int actionsHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues actionsLocals = composer.currentLocals();
            UiModifier actionsNode = Modifiers.materialize(composer, actionsModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeOps.applyNode(setPolicy, composer, actionsPolicy);
            ComposeOps.applyNode(setLocals, composer, actionsLocals);
            ComposeHelpers.applyKeyHash(actionsHash, composer, setKeyHash, composer);
            ComposeOps.applyNode(setModifier, composer, actionsNode);
            Integer page = signature.page;
            EmptySlot empty = Slots.EMPTY;
            // Navigation is offered only when both page and rect were parsed.
            if (page != null && signature.rect != null) {
                composer.startReplaceGroup(1761874899);
                // (dirty & 0x70) == 32 is the document's "changed" bit, so the action is rebuilt
                // for a new document.
                boolean gotoChanged = (dirty & 0x70) == 32 | composer.changedInstance(viewModel) | composer.changedInstance(signature);
                Object gotoSlot = composer.rememberedValue();
                if (gotoChanged || gotoSlot == empty) {
                    gotoSlot = new SignatureAction(document, viewModel, signature);
                    composer.updateRememberedValue(gotoSlot);
                }
                Buttons.iconButton((Action) gotoSlot, null, false, null, null, null, Composables.lambda(-340221652, new IconContent(colors, 6), composer), composer, 805306368, 510);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1762054606);
                composer.endGroup(false);
            }
            String sha256;
            if (certificate != null) {
                sha256 = certificate.sha256;
            } else {
                sha256 = null;
            }
            // Certificate actions apply only to signed entries whose certificate carries a hash.
            if (signed && sha256 != null) {
                composer.startReplaceGroup(1762145808);
                CertificateStore store = viewModel.certificateStore();
                // A file named from the hash plus ".cer" in the store directory selects the
                // stored-certificate action. Without that file, only status "unknown" gets an
                // action. The file is checked on every pass.
                if (new File(store.directory, Helpers.fileName(sha256).concat(".cer")).isFile()) {
                    composer.startReplaceGroup(1762190572);
                    boolean storedChanged = composer.changedInstance(viewModel) | (dirty & 0x70) == 32 | composer.changedInstance(signature);
                    Object storedSlot = composer.rememberedValue();
                    if (storedChanged || storedSlot == empty) {
                        storedSlot = new SignatureAction(viewModel, document, signature, 1);
                        composer.updateRememberedValue(storedSlot);
                    }
                    Buttons.iconButton((Action) storedSlot, null, false, null, null, null, Composables.lambda(1578878462, new IconContent(colors, 7), composer), composer, 805306368,
                            510);
                    composer.endGroup(false);
                } else if (signature.status.equals("unknown")) {
                    composer.startReplaceGroup(1762383702);
                    boolean unknownChanged = composer.changedInstance(viewModel) | (dirty & 0x70) == 32 | composer.changedInstance(signature);
                    Object unknownSlot = composer.rememberedValue();
                    if (unknownChanged || unknownSlot == empty) {
                        unknownSlot = new SignatureAction(viewModel, document, signature, 2);
                        composer.updateRememberedValue(unknownSlot);
                    }
                    Buttons.iconButton((Action) unknownSlot, null, false, null, null, null, Composables.lambda(2147173351, new IconContent(colors, 8), composer), composer, 805306368,
                            510);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1762529774);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1762543662);
                composer.endGroup(false);
            }
            // Unsigned entries get an action that starts signing this field.
            if (!signed) {
                composer.startReplaceGroup(1762580831);
                boolean signChanged = (dirty & 0x70) == 32 | composer.changedInstance(signature) | composer.changedInstance(viewModel);
                Object signSlot = composer.rememberedValue();
                if (signChanged || signSlot == empty) {
                    signSlot = new SignatureAction(document, signature, viewModel);
                    composer.updateRememberedValue(signSlot);
                }
                Buttons.iconButton((Action) signSlot, null, false, null, null, null, Composables.lambda(2124829860, new IconContent(colors, 9), composer), composer, 805306368, 510);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1762872014);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelRestart(viewModel, document, signature, changed, 6);
        }
    }

    public static final void drawOptionalField(AppColors colors, int labelRes, String value, UiComposer composer) {
        composer.startReplaceGroup(-1774020863);
        // Null, empty and whitespace-only values draw nothing. The replace group is still opened
        // and closed on both paths.
        if (value != null && !TextOps.isBlank(value)) {
            drawBodyText(colors, Res.format(labelRes, new Object[]{value}, composer), composer);
            composer.endGroup(false);
            return;
        }
        composer.endGroup(false);
    }

    public static final void drawBodyText(AppColors colors, String text, UiComposer composer) {
        long color = colors.text;
        long fontSize = TextUnits.sp(14);
        Texts.text(text, ModifierOps.paddingEach(EmptyModifier.INSTANCE, 0.0F, 6.0F, 0.0F, 0.0F, 13), color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 24624, 0, 262120);
    }

    public static final void drawSignButton(PdfViewModel viewModel, DocumentState document, UiComposer composer, int changed) {
        composer.startRestartGroup(1776223982);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changed(document) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppColors colors = AppTheme.colors(composer);
            DismissHandle dismiss = document.dismiss;
            ((Number) viewModel.certificateStore().revision.getValue()).intValue();
            Object errorSlot = composer.rememberedValue();
            EmptySlot empty = Slots.EMPTY;
            if (errorSlot == empty) {
                // The error message starts empty and is handed to the panel content, which shares
                // it across passes.
                errorSlot = ComposeOps.stateOf(null);
                composer.updateRememberedValue(errorSlot);
            }
            MutableValue errorMessage = (MutableValue) errorSlot;
            // The dismiss action is keyed on document.dismiss and rebuilt when that handle
            // changes.
            boolean dismissChanged = composer.changed(dismiss);
            Object dismissSlot = composer.rememberedValue();
            if (dismissChanged || dismissSlot == empty) {
                dismissSlot = new DismissAction(dismiss, 2);
                composer.updateRememberedValue(dismissSlot);
            }
            Widgets.sheet((Action) dismissSlot, null, false, 0.85F, 0.0F, false, null, 0.0F, false, false,
                    Composables.lambda(1052922255, new PanelContent(document, colors, dismiss, viewModel, errorMessage), composer), composer, 3072, 1014);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DocumentRestart(viewModel, document, changed, 1);
        }
    }

    /**
     * Returns null while the certificate is inside its validity window and a user-facing warning
     * otherwise. validFrom and validTo are seconds since the epoch. Expiry is tested first, so a
     * certificate past its end reports expiry even if its start also lies in the future. Callers
     * treat any non-null result as "cannot sign".
     */
    public static final String formatValidityText(SigningCertificate certificate) {
        // Milliseconds are divided down to whole seconds to match the certificate fields. For
        // example, 1700000123456 ms becomes 1700000123 s.
        long now = System.currentTimeMillis() / 1000L;
        long validTo = certificate.validTo;
        // The test is strictly greater, so a certificate whose validTo equals the current second
        // still counts as valid.
        if (now > validTo) {
            Object[] args = new Object[1];
            // Scaled back to milliseconds for Date, so a validTo of 1700000000 becomes
            // 1700000000000. Style 2 is DateFormat.MEDIUM in the default locale.
            args[0] = DateFormat.getDateInstance(2).format(new Date(validTo * 1000L));
            return AppStrings.format(2131427923, args);
        }
        // The clock is read again, so the two boundary tests may use slightly different instants.
        long nowAgain = System.currentTimeMillis() / 1000L;
        long validFrom = certificate.validFrom;
        // Same boundary rule at the start: a validFrom equal to the current second is valid.
        if (nowAgain < validFrom) {
            Object[] args = new Object[1];
            args[0] = DateFormat.getDateInstance(2).format(new Date(validFrom * 1000L));
            return AppStrings.format(2131427925, args);
        }
        return null;
    }

    public static final List parseSignatures(JSONObject root) {
        JSONArray array = root.optJSONArray("signatures");
        // A missing "signatures" key or a non-array value yields the shared empty list instead of
        // a new one.
        if (array == null) {
            return NoItems.LIST;
        }
        // Walks indexes 0 to length - 1; the loop ends when the cursor reports no more indexes.
        IndexRange indices = Ranges.until(0, array.length());
        ArrayList list = new ArrayList<>();
        Iterator iterator = indices.iterator();
        while (true) {
            IndexIterator cursor = (IndexIterator) iterator;
            if (!cursor.hasMore) {
                return list;
            }
            JSONObject item = array.optJSONObject(cursor.nextInt());
            SignatureEntry entry;
            // Array elements that are not JSON objects are skipped. The result can therefore be
            // shorter than the array, and its positions need not match array indexes.
            if (item == null) {
                entry = null;
            } else {
                JSONObject certObject = item.optJSONObject("certificate");
                CertificateInfo certificate;
                if (certObject != null) {
                    String name = optTrimmedString(certObject, "name");
                    String sha256 = "";
                    // The name falls back to "subject" and then to empty text, so CertificateInfo
                    // always gets a non-null name.
                    if (name == null) {
                        name = optTrimmedString(certObject, "subject");
                        if (name == null) {
                            name = "";
                        }
                    }
                    String issuer = optTrimmedString(certObject, "issuer");
                    if (issuer == null) {
                        issuer = "";
                    }
                    // valid_to is kept as trimmed text and may be null; drawSignatureInfo formats
                    // it through DateText.
                    String validTo = optTrimmedString(certObject, "valid_to");
                    String hash = optTrimmedString(certObject, "sha256");
                    // When "sha256" is absent the empty default stays in place. certificate.sha256
                    // is therefore non-null whenever a certificate object was present.
                    if (hash != null) {
                        sha256 = hash;
                    }
                    boolean selfSigned = certObject.optBoolean("self_signed");
                    certificate = new CertificateInfo(name, issuer, validTo, sha256, selfSigned);
                } else {
                    certificate = null;
                }
                JSONArray rectArray = item.optJSONArray("rect");
                float[] rect;
                if (rectArray != null) {
                    // A rect with anything other than exactly four entries is discarded whole, not
                    // padded or truncated.
                    if (rectArray.length() != 4) {
                        rectArray = null;
                    }
                    if (rectArray != null) {
                        rect = new float[4];
                        for (int i = 0; i < 4; i++) {
                            // optDouble yields NaN for a non-numeric entry, so a four-entry array
                            // with a bad element still produces a rect containing NaN.
                            rect[i] = (float) rectArray.optDouble(i);
                        }
                    } else {
                        rect = null;
                    }
                } else {
                    rect = null;
                }
                // Unlike the other text fields, field is neither trimmed nor turned into null.
                // org.json's optString falls back to empty text for a missing key.
                String field = item.optString("field");
                boolean signed = item.optBoolean("signed");
                String status = optTrimmedString(item, "status");
                if (status == null) {
                    // A missing or blank status defaults to "unsigned". drawSignatureInfo compares
                    // status with "unknown" to decide on one of its actions.
                    status = "unsigned";
                }
                String signer = optTrimmedString(item, "signer");
                // The signer falls back to the certificate name, but an empty certificate name
                // gives null, not empty text.
                if (signer == null) {
                    if (certificate != null) {
                        signer = certificate.name;
                        if (signer.length() <= 0) {
                            signer = null;
                        }
                    } else {
                        signer = null;
                    }
                }
                String date = optTrimmedString(item, "date");
                String reason = optTrimmedString(item, "reason");
                String location = optTrimmedString(item, "location");
                // "page" is 1-based in the JSON and kept 0-based here.
                Integer page;
                // org.json's isNull is true both for an absent key and for an explicit JSON null,
                // so either one leaves page null.
                if (!item.isNull("page")) {
                    // Non-numeric values read as 0 and are dropped together with every value below
                    // 1. A JSON page of 3 becomes index 2, and a page of 1 becomes 0.
                    int pageNumber = item.optInt("page", 0);
                    Integer boxedPage = pageNumber;
                    if (pageNumber < 1) {
                        boxedPage = null;
                    }
                    if (boxedPage != null) {
                        page = boxedPage.intValue() - 1;
                    } else {
                        page = null;
                    }
                } else {
                    page = null;
                }
                Integer certify;
                if (!item.isNull("certify")) {
                    int level = item.optInt("certify", 0);
                    certify = level;
                    // Only levels 1 to 3 survive; 0, negatives and 4 or more become null.
                    // drawSignatureInfo gives levels 1 and 2 their own text and shows the third
                    // text for anything else.
                    if (1 > level || level >= 4) {
                        certify = null;
                    }
                } else {
                    certify = null;
                }
                String modification = optTrimmedString(item, "modification");
                if (modification == null) {
                    // The default "none" selects the no-modification text in drawSignatureInfo.
                    // Any value other than "none" or "allowed" lands in that method's last branch.
                    modification = "none";
                }
                List changes = parseStringList(item, "changes");
                List details = parseStringList(item, "details");
                entry = new SignatureEntry(field, signed, status, signer, date, reason, location, page, rect, certify, modification, changes, details, certificate);
            }
            if (entry != null) {
                list.add(entry);
            }
        }
    }

    // Reads one attribute (such as CN) from a distinguished name.
    public static final String extractCertificateField(String text, String key) {
        // The key goes into the pattern unescaped, so it must be a plain attribute name such as
        // "CN" or "O". The match must sit at the start of the text or right after a comma, which
        // keeps "O" from matching the tail of a longer attribute name ending in O. The captured
        // value runs up to the next comma.
        Pattern pattern = Pattern.compile("(?:^|,\\s*)" + key + "=([^,]+)");
        Matcher matcher = pattern.matcher(text);
        RegexMatch match = Regexes.find(matcher, 0, text);
        if (match != null) {
            // The group view is built on first use and cached on the match object, so later reads
            // reuse it.
            if (match.groups == null) {
                match.groups = new MatchGroups(match);
            }
            MatchGroups groups = match.groups;
            String value = (String) groups.get(1);
            if (value != null) {
                // Example: for "CN=Test Signer , O=Example Org", key "CN" gives "Test Signer" and
                // key "O" gives "Example Org". A value made only of spaces trims to nothing, and
                // the method then returns null, as it does when there is no match.
                String trimmed = TextOps.trim(value).toString();
                if (trimmed != null && trimmed.length() > 0) {
                    return trimmed;
                }
            }
        }
        return null;
    }

    public static final List parseStringList(JSONObject object, String key) {
        JSONArray array = object.optJSONArray(key);
        ArrayList list = null;
        if (array != null) {
            IndexRange indices = Ranges.until(0, array.length());
            list = new ArrayList<>();
            Iterator iterator = indices.iterator();
            while (true) {
                IndexIterator cursor = (IndexIterator) iterator;
                if (!cursor.hasMore) {
                    break;
                }
                String value = array.optString(cursor.nextInt());
                // Blank and whitespace-only entries are dropped, and kept entries are not trimmed.
                // optString also turns numbers and booleans into their text form, so they are kept
                // as strings.
                if (TextOps.isBlank(value)) {
                    value = null;
                }
                if (value != null) {
                    list.add(value);
                }
            }
        }
        if (list == null) {
            // A missing key, or a value that is not an array, gives the shared empty list.
            return NoItems.LIST;
        }
        return list;
    }

    public static final String optTrimmedString(JSONObject object, String key) {
        // Both checks are needed because org.json's optString turns an explicit JSON null into the
        // text "null", which would otherwise come back as a real value. A missing key, a JSON null
        // and a whitespace-only value all give null here. Any other value comes back trimmed.
        if (object.has(key) && !object.isNull(key)) {
            String raw = object.optString(key);
            String trimmed = TextOps.trim(raw).toString();
            if (trimmed.length() > 0) {
                return trimmed;
            }
        }
        return null;
    }
}
