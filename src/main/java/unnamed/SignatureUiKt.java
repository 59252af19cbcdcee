/*
 * Builds the Compose screens of a document signing flow and turns a signatures JSON object into
 * SignatureEntry records. drawSignatureAreaPicker lets the user drag a rectangle over the document
 * view. drawSignatureDetails collects a certificate, an appearance, a reason, a location and a
 * password. drawSigningForm validates the fields for a new digital ID, and the dialog and row
 * functions handle importing, removing and inspecting certificates and signatures. All UI state
 * lives in values held by composer.rememberedValue, which are matched by call order, so the order
 * of remember calls and of every group and node start and end must not change. parseSignatures,
 * with optTrimmedString and parseStringList, builds the SignatureEntry values that
 * drawSignatureInfo renders.
 */
package unnamed;

import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Alignment.Vertical;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.ViewModelKt;

import io.github.brirovio.pdfcraft.R;
import io.github.brirovio.pdfcraft.core.DigitalIdInfo;
import io.github.brirovio.pdfcraft.core.WidgetInfo;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class SignatureUiKt {
    /**
     * Public color constants built once when the class loads. The composables in this class take
     * their colors from AppTheme.colors instead.
     */
    public static final long accentColor = ColorKt.Color(4279402588L);
    public static final long surfaceColor = ColorKt.Color(4293297689L);

    /**
     * Composes a full-size box that takes drag gestures over the document, with a hint bar at the
     * top. While a drag is in progress, both remembered points are set and a rectangle is painted
     * between them. The finish handler gets the view model, the document and both point states, so
     * it is the only handler here that can pass the chosen area on. The other handlers only touch
     * the two remembered states.
     */
    public static final void drawSignatureAreaPicker(DocumentViewModel viewModel, OpenDocument document, Composer composer, int changed) {
        composer.startRestartGroup(6158580);
        // Each argument adds a bit pair to the caller's flags. The viewModel adds 4 if its
        // instance changed or 2 if not, and the document adds 32 if it changed or 16 if not. The
        // document is compared with changed, which uses equality, while the view model is compared
        // by instance.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(document) ? 32 : 16);
        // The body is skipped only when both arguments report unchanged and bit 0 is clear. For
        // example, with changed equal to 0 and neither argument changed, dirty is 2|16 = 18, and
        // 18 & 0x13 is 18, so the composer may skip. If the document changed, dirty is 2|32 = 34,
        // and 34 & 0x13 is 2, so the body runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            AppColors colors = AppTheme.colors(composer);
            // Each rememberedValue call reads the next slot in order, and ComposeNodes.Empty means
            // the slot was never written. The start point, end point, handlers and painter must
            // therefore be remembered in this exact order on every pass. Adding a remember call
            // only on some passes would hand later calls the wrong stored objects.
            Object startSlot = composer.rememberedValue();
            Object empty = ComposeNodes.Empty;
            if (startSlot == empty) {
                startSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(startSlot);
            }
            MutableState dragStart = (MutableState) startSlot;
            Object endSlot = composer.rememberedValue();
            if (endSlot == empty) {
                endSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(endSlot);
            }
            MutableState dragEnd = (MutableState) endSlot;
            Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Object onStartSlot = composer.rememberedValue();
            if (onStartSlot == empty) {
                // The start handler gets both point states, so a new drag can set both of them at
                // once. The move handler below gets only dragEnd, so moving a finger changes only
                // the far corner of the rectangle.
                onStartSlot = new DragStartHandler(dragStart, dragEnd, 0);
                composer.updateRememberedValue(onStartSlot);
            }
            Function1 onStart = (Function1) onStartSlot;
            Object onMoveSlot = composer.rememberedValue();
            if (onMoveSlot == empty) {
                onMoveSlot = new StateSetter(18, dragEnd);
                composer.updateRememberedValue(onMoveSlot);
            }
            Function1 onMove = (Function1) onMoveSlot;
            // (dirty & 0x70) == 32 is true only when the document's bit pair says it changed. The
            // finish handler is rebuilt in that case, or when the view-model instance differs, so
            // it never captures an old document. The start, move and cancel handlers never capture
            // either argument, so they are created once and kept.
            boolean finishChanged = (dirty & 0x70) == 32 | composer.changedInstance(viewModel);
            Object onFinishSlot = composer.rememberedValue();
            if (finishChanged || onFinishSlot == empty) {
                onFinishSlot = new DragFinishHandler(viewModel, document, dragStart, dragEnd);
                composer.updateRememberedValue(onFinishSlot);
            }
            Function2 onFinish = (Function2) onFinishSlot;
            Object onCancelSlot = composer.rememberedValue();
            if (onCancelSlot == empty) {
                onCancelSlot = new DragCancelHandler(dragStart, dragEnd, 0);
                composer.updateRememberedValue(onCancelSlot);
            }
            // The four remembered handlers are attached to the full-size modifier, which also
            // receives the document. The box emitted below uses this modifier, so gestures are
            // caught over the whole area the picker covers.
            Modifier dragArea = SignatureAreaDrag.dragInput(fillMax, document, onStart, onMove, onFinish, (Function0) onCancelSlot);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TopStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, dragArea);
            // startNode, then createNode or useNode, starts a layout node. createNode is used on
            // the first composition and useNode reuses the existing node afterwards. The measure
            // policy, the composition locals, the key hash and the modifier are then written in
            // the same fixed order for every node in this class. Each startNode must be closed by
            // a matching endNode before the restart group ends.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeNodes.SetMeasurePolicy;
            Updaters.set(setPolicy, composer, boxPolicy);
            Function2 setLocals = ComposeNodes.SetResolvedCompositionLocals;
            Updaters.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeNodes.SetCompositeKeyHash;
            Updaters.applyKeyHash(keyHashValue, composer, setKeyHash, composer);
            Function2 setModifier = ComposeNodes.SetModifier;
            Updaters.set(setModifier, composer, boxModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Rectangle spanned by the current drag, if any.
            DragPoint start = (DragPoint) dragStart.getValue();
            DragPoint end = (DragPoint) dragEnd.getValue();
            // Both points must be present before a rectangle exists. After a cancel, or before the
            // first move, at least one of them is null and no Canvas is emitted.
            if (start != null && end != null) {
                composer.startReplaceGroup(-605535431);
                // The painter is remembered and rebuilt only when a corner or the theme colors
                // change. Between those changes the Canvas keeps the same draw lambda and only
                // redraws.
                boolean rectChanged = composer.changed(start) | composer.changed(end) | composer.changed(colors);
                Object painterSlot = composer.rememberedValue();
                if (rectChanged || painterSlot == empty) {
                    painterSlot = new RectPainter(start, end, colors, 7);
                    composer.updateRememberedValue(painterSlot);
                }
                CanvasKt.Canvas(fillMax, (Function1) painterSlot, composer, 6);
                composer.endReplaceGroup();
            } else {
                // The empty replace group with its own key keeps the group layout the same on both
                // paths. Switching between drawing and not drawing then does not shift the slots
                // that follow.
                composer.startReplaceGroup(-605109708);
                composer.endReplaceGroup();
            }
            // The viewport's top inset (the layout keeps it in viewWidth), converted to dp, plus 12 dp places the hint bar below
            // whatever covers the top of the document view.
            float topInset = DensityUnits.toDp((Density) composer.consume(CompositionLocals.LocalDensity), document.getViewport().viewWidth.getFloatValue());
            Alignment topCenter = Alignments.TopCenter;
            // The modifiers apply from the inside out. The bar is aligned to the top center of the
            // box, then padded by 16 on each side and topInset + 12 at the top, clipped to
            // 8-radius corners and filled with the background color. Finally it gets inner padding
            // of 16 at the start and 4 at the end. Because the outer padding comes before the clip
            // and background, the filled area starts below the inset.
            Modifier barModifier = ChannelFactory.paddingSides(ChannelFactory.background(ClipKt.clip(ChannelFactory.paddingSides(boxScope.align(Modifier.Companion, topCenter), 16.0F, topInset + 12.0F, 16.0F, 0.0F, 8), ShapeFactories.roundedCorner(8.0F)), colors.background,
                    ComposeNodes.RectangleShape), 16.0F, 0.0F, 4.0F, 0.0F, 10);
            Vertical centerVertically = Alignments.CenterVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Alignments.ArrangeStart, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, barModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, rowPolicy);
            Updaters.set(setLocals, composer, rowLocals);
            Updaters.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, rowModifier);
            String hint = StringResources_androidKt.stringResource(R.string.signature_area_hint, composer, 0);
            long hintColor = colors.text;
            long hintSize = TextUnitKt.getSp(14);
            // The hint text gets a weight of 1 with fill set to false. It takes the width left
            // after the icon button but may be narrower than that space, so long hints wrap
            // instead of pushing the button off the bar.
            AppText.text(hint, new LayoutWeightElement(1.0F, false), hintColor, null, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576,
                    0, 262120);
            boolean closeChanged = composer.changedInstance(viewModel);
            Object closeSlot = composer.rememberedValue();
            // The button action is keyed only on the view-model instance, so the same action
            // object survives recompositions that change only the drag points.
            if (closeChanged || closeSlot == empty) {
                closeSlot = new ModelAction(viewModel, 27);
                composer.updateRememberedValue(closeSlot);
            }
            IconButtonKt.IconButton((Function0) closeSlot, null, false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1711974061, true, new IconContent(colors, 5), composer, 54), composer, 805306368, 510);
            // The first endNode closes the hint row and the second closes the gesture box, in the
            // reverse order of their startNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            // When nothing changed and no bit forces a rerun, the composer keeps the previous
            // output and skips every slot in the group, including the remembered points.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object gets the original arguments and the caller's unmodified flags,
            // not dirty. When only this scope is invalidated, it can be called again with the same
            // inputs.
            scope.updateScope(new DocumentRestart(viewModel, document, changed, 2));
        }
    }

    /**
     * Composes the full signing screen: a top bar with close and sign buttons, then a scrolling
     * column. The column lists the digital IDs, the appearance options, the reason and location
     * fields, a password field for the chosen certificate, any error, and a footer note. The
     * button and the password field's done action both get a SignButtonAction holding the values
     * launchSignatureTask takes. The screen can sign only when a listed certificate is selected
     * and inside its validity window.
     */
    public static final void drawSignatureDetails(DocumentViewModel viewModel, SignRequest request, Composer composer, int changed) {
        Function2 setModifier = ComposeNodes.SetModifier;
        Function2 setKeyHash = ComposeNodes.SetCompositeKeyHash;
        Function2 setLocals = ComposeNodes.SetResolvedCompositionLocals;
        Function2 setPolicy = ComposeNodes.SetMeasurePolicy;
        // The signError state is read in two places below, for the password field's error flag and
        // for the error line. Both reads happen during composition, so a new error recomposes this
        // screen.
        State signError = viewModel.signError;
        composer.startRestartGroup(-1876753469);
        // The view model and the request are both compared by instance. Each adds 4 or 2, and 32
        // or 16, as in drawSignatureAreaPicker, and the same mask of 0x13 against 18 decides
        // whether the body is skipped.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(request) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            AppColors colors = AppTheme.colors(composer);
            boolean backChanged = composer.changedInstance(viewModel);
            Object backSlot = composer.rememberedValue();
            Object empty = ComposeNodes.Empty;
            if (backChanged || backSlot == empty) {
                backSlot = new ModelAction(viewModel, 22);
                composer.updateRememberedValue(backSlot);
            }
            BackHandlerKt.BackHandler(false, (Function0) backSlot, composer, 0, 1);
            List certificates = viewModel.certificates().list();
            DigitalIdInfo selected = (DigitalIdInfo) viewModel.selectedCertificate.getValue();
            // A selection that is no longer in the certificate list counts as no selection. After
            // a certificate is removed, selected becomes null, the password section disappears,
            // and canSign turns false until another certificate is chosen.
            if (selected == null || !certificates.contains(selected)) {
                selected = null;
            }
            // The drawn-signature check reads the file system, so its result is remembered and
            // refreshed only when signatureVersion changes, not on every recomposition. If the
            // file is created or deleted without that counter changing, the Drawn option keeps its
            // old enabled state.
            boolean versionChanged = composer.changed(((Number) viewModel.signatureVersion.getValue()).intValue());
            Object drawnSlot = composer.rememberedValue();
            if (versionChanged || drawnSlot == empty) {
                drawnSlot = ((File) viewModel.getSignatureFiles().getMainFile()).isFile();
                composer.updateRememberedValue(drawnSlot);
            }
            boolean hasDrawnSignature = (Boolean) drawnSlot;
            Object appearanceSlot = composer.rememberedValue();
            if (appearanceSlot == empty) {
                // The appearance, reason and location are remembered with no key, so they keep the
                // user's input across recompositions for as long as this call stays in the
                // composition.
                appearanceSlot = StateFactory.mutableStateOf(SignatureAppearance.Name);
                composer.updateRememberedValue(appearanceSlot);
            }
            MutableState appearance = (MutableState) appearanceSlot;
            Object reasonSlot = composer.rememberedValue();
            if (reasonSlot == empty) {
                reasonSlot = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(reasonSlot);
            }
            MutableState reason = (MutableState) reasonSlot;
            Object locationSlot = composer.rememberedValue();
            if (locationSlot == empty) {
                locationSlot = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(locationSlot);
            }
            MutableState location = (MutableState) locationSlot;
            boolean selectedChanged = composer.changed(selected);
            Object passwordSlot = composer.rememberedValue();
            // The password state is keyed on the selected certificate. Choosing a different
            // certificate, or losing the selection, replaces the state with a new empty one, so a
            // password typed for one certificate is never offered for another.
            if (selectedChanged || passwordSlot == empty) {
                passwordSlot = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(passwordSlot);
            }
            MutableState password = (MutableState) passwordSlot;
            // canSign requires a selection and a null validity warning. For example, for a
            // certificate whose validTo has already passed, formatValidityText returns the expired
            // message, so canSign is false and the same message shows as the error line further
            // down.
            String validityWarning = selected != null ? formatValidityText(selected) : null;
            boolean canSign = selected != null && validityWarning == null;
            Modifier screen = ChannelFactory.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), colors.background, ComposeNodes.RectangleShape);
            Object tapSlot = composer.rememberedValue();
            if (tapSlot == empty) {
                tapSlot = TapConsumers.SIGN_SCREEN;
                composer.updateRememberedValue(tapSlot);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) tapSlot;
            // The tap consumer is attached directly over the background, and the padding from
            // padWith, the keyboard padding and the system-bar padding are added outside it. The
            // column therefore stays clear of the on-screen keyboard and the system bars.
            Modifier screenModifier = WindowInsetsPadding_androidKt.systemBarsPadding(WindowInsetsPadding_androidKt.imePadding(ComponentsKt.padWith(SuspendingPointerInputFilterKt.pointerInput(screen, Unit.INSTANCE, handler))));
            Arrangement.Vertical columnTop = Alignments.ArrangeTop;
            Horizontal start = Alignments.Start;
            MeasurePolicy screenPolicy = ColumnKt.columnMeasurePolicy(columnTop, start, composer, 0);
            int screenHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap screenLocals = composer.getCurrentCompositionLocalMap();
            Modifier screenNode = ComposedModifierKt.materializeModifier(composer, screenModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, screenPolicy);
            Updaters.set(setLocals, composer, screenLocals);
            Updaters.applyKeyHash(screenHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, screenNode);
            Modifier modifier = Modifier.Companion;
            Modifier barModifier = ChannelFactory.paddingSymmetricDefaults(ChannelFactory.height(SizeKt.fillMaxWidth(modifier, 1.0F), 56.0F), 8.0F, 0.0F, 2);
            Vertical centerVertically = Alignments.CenterVertically;
            MeasurePolicy barPolicy = RowKt.rowMeasurePolicy(Alignments.ArrangeStart, centerVertically, composer, 48);
            int barHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap barLocals = composer.getCurrentCompositionLocalMap();
            Modifier barNode = ComposedModifierKt.materializeModifier(composer, barModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, barPolicy);
            Updaters.set(setLocals, composer, barLocals);
            Updaters.applyKeyHash(barHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, barNode);
            boolean closeChanged = composer.changedInstance(viewModel);
            Object closeSlot = composer.rememberedValue();
            if (closeChanged || closeSlot == empty) {
                closeSlot = new ModelAction(viewModel, 23);
                composer.updateRememberedValue(closeSlot);
            }
            IconButtonKt.IconButton((Function0) closeSlot, null, false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(389721612, true, new IconContent(colors, 4), composer, 54), composer, 805306368, 510);
            String title = StringResources_androidKt.stringResource(R.string.digital_signature_title, composer, 0);
            long titleColor = colors.text;
            FontWeight bold = FontWeights.Bold;
            long titleSize = TextUnitKt.getSp(17);
            AppText.text(title, new LayoutWeightElement(1.0F, true), titleColor, null, titleSize, null, bold, null, 0L, null, AppText.textAlign(3), 0L, 2, false, 1, 0, null, composer,
                    1597440, 24960, 240552);
            // Every value that SignButtonAction captures is checked here. The action is rebuilt
            // whenever the selection, the enabled flag, the view model, the request, the password
            // state object or the drawn-signature flag changes. The appearance, reason and
            // location states are created once, so they need no check.
            boolean signChanged = composer.changedInstance(selected) | composer.changed(canSign) | composer.changedInstance(viewModel) | composer.changedInstance(request) | composer.changed(password) | composer.changed(hasDrawnSignature);
            Object signAction = composer.rememberedValue();
            if (signChanged || signAction == empty) {
                // Takes exactly the same arguments as the done action below, so the toolbar button
                // and the keyboard done action go through the same checks.
                signAction = new SignButtonAction(selected, canSign, viewModel, request, hasDrawnSignature, password, appearance, reason, location);
                composer.updateRememberedValue(signAction);
            }
            // The button is enabled only when canSign is true, and its label is drawn with the
            // same flag, so its look and its clickability always agree.
            IconButtonKt.IconButton((Function0) signAction, null, canSign, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1983321077, true, new ButtonLabel(canSign, colors, 0), composer, 54), composer, 805306368, 506);
            composer.endNode();
            ComponentsKt.drawSpacer(0.0F, 0.0F, composer, 6, 2);
            // The list column gets a weight of 1 with fill, so it takes the height left below the
            // top bar and spacer. It scrolls vertically and adds 8 units of vertical padding.
            Modifier listModifier = ChannelFactory.paddingSymmetricDefaults(ScrollKt.verticalScroll(new LayoutWeightElement(1.0F, true), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 0.0F, 8.0F, 1);
            MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(columnTop, start, composer, 0);
            int listHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
            Modifier listNode = ComposedModifierKt.materializeModifier(composer, listModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, listPolicy);
            Updaters.set(setLocals, composer, listLocals);
            Updaters.applyKeyHash(listHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, listNode);
            drawSectionTitle(StringResources_androidKt.stringResource(R.string.digital_ids_title, composer, 0), composer, 0);
            // The empty-list message is extra to the rest of the screen. The import and create
            // items below are still composed when no certificate exists.
            if (certificates.isEmpty()) {
                composer.startReplaceGroup(-1817948294);
                String emptyText = StringResources_androidKt.stringResource(R.string.digital_ids_empty, composer, 0);
                long emptyColor = colors.textSecondary;
                long emptySize = TextUnitKt.getSp(14);
                AppText.text(emptyText, ChannelFactory.paddingSymmetric(modifier, 20.0F, 4.0F), emptyColor, null, emptySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 24624, 0, 262120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1817733557);
                composer.endReplaceGroup();
            }
            // The certificate rows are composed in a plain loop without keys. Remembered values
            // inside each drawCertificateItem, such as its remove-dialog flag, are matched by
            // position in the list, not by certificate.
            composer.startReplaceGroup(1465384578);
            for (DigitalIdInfo certificate : (List<DigitalIdInfo>) certificates) {
                boolean isSelected = Intrinsics.areEqual(certificate, selected);
                boolean itemChanged = composer.changedInstance(viewModel) | composer.changedInstance(certificate);
                Object selectSlot = composer.rememberedValue();
                if (itemChanged || selectSlot == empty) {
                    selectSlot = new PairAction(15, viewModel, certificate);
                    composer.updateRememberedValue(selectSlot);
                }
                // dirty & 0xe forwards only the view model's bit pair. The row can reuse this
                // screen's comparison result for its first argument, and it checks the other
                // arguments itself.
                drawCertificateItem(viewModel, certificate, isSelected, (Function0) selectSlot, composer, dirty & 0xe);
            }
            composer.endReplaceGroup();
            ImageVector importIcon = (ImageVector) AppIcons.importIcon.getValue();
            String importLabel = StringResources_androidKt.stringResource(R.string.import_digital_id, composer, 0);
            boolean importChanged = composer.changedInstance(viewModel);
            Object importSlot = composer.rememberedValue();
            if (importChanged || importSlot == empty) {
                importSlot = new ModelAction(viewModel, 24);
                composer.updateRememberedValue(importSlot);
            }
            ComponentsKt.drawListItem(importIcon, importLabel, (Function0) importSlot, null, false, false, false, null, null, composer, 0, 504);
            ImageVector createIcon = (ImageVector) AppIcons.createIcon.getValue();
            String createLabel = StringResources_androidKt.stringResource(R.string.create_digital_id, composer, 0);
            boolean createChanged = composer.changedInstance(viewModel);
            Object createSlot = composer.rememberedValue();
            if (createChanged || createSlot == empty) {
                createSlot = new ModelAction(viewModel, 25);
                composer.updateRememberedValue(createSlot);
            }
            ComponentsKt.drawListItem(createIcon, createLabel, (Function0) createSlot, null, false, false, false, null, null, composer, 0, 504);
            ComponentsKt.drawSpacer(0.0F, 6.0F, composer, 48, 1);
            drawSectionTitle(StringResources_androidKt.stringResource(R.string.signature_appearance, composer, 0), composer, 0);
            Modifier optionsModifier = ChannelFactory.paddingSymmetricDefaults(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 2);
            MeasurePolicy optionsPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(8.0F), Alignments.Top, composer, 6);
            int optionsHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap optionsLocals = composer.getCurrentCompositionLocalMap();
            Modifier optionsNode = ComposedModifierKt.materializeModifier(composer, optionsModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, optionsPolicy);
            Updaters.set(setLocals, composer, optionsLocals);
            Updaters.applyKeyHash(optionsHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, optionsNode);
            composer.startReplaceGroup(-1960203337);
            Iterator iterator = SignatureAppearance.ALL.iterator();
            while (iterator.hasNext()) {
                SignatureAppearance option = (SignatureAppearance) iterator.next();
                boolean enabled;
                // Only the Drawn option depends on hasDrawnSignature. It is disabled when no drawn
                // signature file exists, while every other entry in SignatureAppearance.ALL stays
                // enabled.
                if (option == SignatureAppearance.Drawn && !hasDrawnSignature) {
                    enabled = false;
                } else {
                    enabled = true;
                }
                String label = StringResources_androidKt.stringResource(option.labelRes, composer, 0);
                boolean isSelected = (SignatureAppearance) appearance.getValue() == option;
                // The click action is keyed on the option's ordinal. The appearance state object
                // never changes, so an action is rebuilt only if a different option lands in the
                // same loop position.
                boolean optionChanged = composer.changed(option.ordinal());
                Object optionSlot = composer.rememberedValue();
                if (optionChanged || optionSlot == empty) {
                    optionSlot = new PairAction(16, option, appearance);
                    composer.updateRememberedValue(optionSlot);
                }
                drawOptionRow(label, isSelected, enabled, (Function0) optionSlot, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The hint follows the selected appearance's ordinal. Ordinal 0 shows
            // appearance_hint_details and ordinal 1 shows appearance_hint_name. Ordinal 2 shows
            // appearance_hint_drawn, or appearance_hint_drawn_missing when no drawn signature
            // exists. Each branch uses its own group key.
            int ordinal = ((SignatureAppearance) appearance.getValue()).ordinal();
            String appearanceHint;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.startReplaceGroup(1465410087);
                        composer.endReplaceGroup();
                        // Any other ordinal throws NoWhenBranchMatchedException without drawing the
                        // rest.
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(1465416889);
                    appearanceHint = StringResources_androidKt.stringResource(hasDrawnSignature ? R.string.appearance_hint_drawn : R.string.appearance_hint_drawn_missing, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    appearanceHint = GroupStrings.string(composer, 1465414117, R.string.appearance_hint_name, composer, false);
                }
            } else {
                appearanceHint = GroupStrings.string(composer, 1465411428, R.string.appearance_hint_details, composer, false);
            }
            long hintColor = colors.textSecondary;
            long hintSize = TextUnitKt.getSp(13);
            AppText.text(appearanceHint, ChannelFactory.paddingSymmetric(modifier, 20.0F, 8.0F), hintColor, null, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    24624, 0, 262120);
            ComponentsKt.drawSpacer(0.0F, 6.0F, composer, 48, 1);
            drawSectionTitle(StringResources_androidKt.stringResource(R.string.signature_reason_title, composer, 0), composer, 0);
            Modifier reasonModifier = ChannelFactory.paddingSymmetricDefaults(modifier, 16.0F, 0.0F, 2);
            Alignment topStart = Alignments.TopStart;
            MeasurePolicy reasonPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int reasonHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap reasonLocals = composer.getCurrentCompositionLocalMap();
            Modifier reasonNode = ComposedModifierKt.materializeModifier(composer, reasonModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, reasonPolicy);
            Updaters.set(setLocals, composer, reasonLocals);
            Updaters.applyKeyHash(reasonHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, reasonNode);
            // The reason field shows the current reason state, and its setter is remembered once
            // because the state object never changes. The location field below is built the same
            // way with its own state and setter.
            String reasonText = (String) reason.getValue();
            Object reasonSetter = composer.rememberedValue();
            if (reasonSetter == empty) {
                reasonSetter = new StateSetter(15, reason);
                composer.updateRememberedValue(reasonSetter);
            }
            ComponentsKt.drawTextField(reasonText, (Function1) reasonSetter, StringResources_androidKt.stringResource(R.string.signature_reason_hint, composer, 0), null, false, false, KeyboardSettings.keyboardOptions(0, 6, 119), null, null, composer,
                    1572912, 440);
            composer.endNode();
            SpacerKt.Spacer(ChannelFactory.height(modifier, 12.0F), composer, 0);
            drawSectionTitle(StringResources_androidKt.stringResource(R.string.signature_location_title, composer, 0), composer, 0);
            Modifier locationModifier = ChannelFactory.paddingSymmetricDefaults(modifier, 16.0F, 0.0F, 2);
            MeasurePolicy locationPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int locationHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locationLocals = composer.getCurrentCompositionLocalMap();
            Modifier locationNode = ComposedModifierKt.materializeModifier(composer, locationModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, locationPolicy);
            Updaters.set(setLocals, composer, locationLocals);
            Updaters.applyKeyHash(locationHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, locationNode);
            String locationText = (String) location.getValue();
            Object locationSetter = composer.rememberedValue();
            if (locationSetter == empty) {
                locationSetter = new StateSetter(16, location);
                composer.updateRememberedValue(locationSetter);
            }
            ComponentsKt.drawTextField(locationText, (Function1) locationSetter, StringResources_androidKt.stringResource(R.string.signature_location_hint, composer, 0), null, false, false, KeyboardSettings.keyboardOptions(0, 6, 119), null, null, composer,
                    1572912, 440);
            composer.endNode();
            SpacerKt.Spacer(ChannelFactory.height(modifier, 12.0F), composer, 0);
            // The password section exists only while a certificate is selected. Its title gets the
            // certificate's name through the certificate_password_for format string.
            if (selected != null) {
                composer.startReplaceGroup(-1815752533);
                drawSectionTitle(StringResources_androidKt.stringResource(R.string.certificate_password_for, new Object[]{selected.getName()}, composer, 0), composer, 0);
                Modifier passwordModifier = ChannelFactory.paddingSymmetricDefaults(modifier, 16.0F, 0.0F, 2);
                MeasurePolicy passwordPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int passwordHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap passwordLocals = composer.getCurrentCompositionLocalMap();
                Modifier passwordNode = ComposedModifierKt.materializeModifier(composer, passwordModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeNodes.Constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(setPolicy, composer, passwordPolicy);
                Updaters.set(setLocals, composer, passwordLocals);
                Updaters.applyKeyHash(passwordHash, composer, setKeyHash, composer);
                Updaters.set(setModifier, composer, passwordNode);
                String passwordText = (String) password.getValue();
                String passwordLabel = StringResources_androidKt.stringResource(R.string.certificate_password, composer, 0);
                // The field is flagged as in error whenever the view model holds a signing error
                // message, whatever caused it.
                boolean hasError = (String) signError.getValue() != null;
                KeyboardOptions passwordOptions = KeyboardSettings.keyboardOptions(7, 7, 115);
                // This repeats the change check used for the toolbar button, so the keyboard's
                // done action is rebuilt under the same conditions and captures the same values.
                boolean imeChanged = composer.changedInstance(selected) | composer.changed(canSign) | composer.changedInstance(viewModel) | composer.changedInstance(request) | composer.changed(password) | composer.changed(hasDrawnSignature);
                Object imeSlot = composer.rememberedValue();
                if (imeChanged || imeSlot == empty) {
                    SignButtonAction imeAction = new SignButtonAction(selected, canSign, viewModel, request, hasDrawnSignature, password, appearance, reason, location);
                    composer.updateRememberedValue(imeAction);
                    imeSlot = imeAction;
                }
                Function1 onDone = (Function1) imeSlot;
                KeyboardActions keyActions = new KeyboardActions(onDone, null, null, null, null, null);
                // The password setter is keyed on the password state and the view model. It is
                // rebuilt when a new certificate selection replaces the password state.
                boolean passwordChanged = composer.changed(password) | composer.changedInstance(viewModel);
                Object passwordSetter = composer.rememberedValue();
                if (passwordChanged || passwordSetter == empty) {
                    passwordSetter = new StateModelCallback(viewModel, password, 1);
                    composer.updateRememberedValue(passwordSetter);
                }
                ComponentsKt.drawTextField(passwordText, (Function1) passwordSetter, passwordLabel, null, hasError, true, passwordOptions, keyActions, null, composer, 1769472, 264);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1815137493);
                composer.endReplaceGroup();
            }
            // A signing error from the view model takes priority over the validity warning. If
            // both are null, nothing is drawn. For example, an expired certificate with no signing
            // error shows the expired message here.
            String errorText = (String) signError.getValue();
            if (errorText == null) {
                errorText = validityWarning;
            }
            if (errorText == null) {
                composer.startReplaceGroup(-1815089289);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1815089288);
                long errorColor = colors.error;
                long errorSize = TextUnitKt.getSp(14);
                AppText.text(errorText, ChannelFactory.paddingSymmetric(modifier, 20.0F, 8.0F), errorColor, null, errorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 24624, 0, 262120);
                composer.endReplaceGroup();
            }
            String footer = StringResources_androidKt.stringResource(R.string.signing_note, composer, 0);
            long footerColor = colors.textSecondary;
            long footerSize = TextUnitKt.getSp(13);
            AppText.text(footer, ChannelFactory.paddingSymmetric(modifier, 20.0F, 12.0F), footerColor, null, footerSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    24624, 0, 262120);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ArgumentRestart(viewModel, request, changed, 9));
        }
    }

    /**
     * Starts a signing coroutine in the view model's scope, but only after every check passes. A
     * certificate must be given, canSign must be true, and the view model must have a current
     * document. If any check fails, the call returns without effect and reports nothing.
     */
    public static final void launchSignatureTask(DigitalIdInfo certificate, boolean canSign, DocumentViewModel viewModel, SignRequest request, boolean hasDrawnSignature, MutableState password, MutableState appearance, MutableState reason, MutableState location) {
        if (certificate != null && canSign) {
            String passwordText = (String) password.getValue();
            // Falls back to the name appearance when no drawn signature exists.
            SignatureAppearance chosen = (SignatureAppearance) appearance.getValue() == SignatureAppearance.Drawn && !hasDrawnSignature ? SignatureAppearance.Name : (SignatureAppearance) appearance.getValue();
            String reasonText = (String) reason.getValue();
            String locationText = (String) location.getValue();
            // Two documents go to the task: request.document, taken from the sign request, and the
            // view model's current document, read at the moment of the call.
            OpenDocument openDocument = viewModel.currentDocument();
            if (openDocument != null) {
                OpenDocument target = request.document;
                // The task reads nothing from the MutableStates once it is launched. The password,
                // the reason and the location are copied into strings above, so later edits in the
                // form do not affect a signing that has already started.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignTask(viewModel, target, certificate, passwordText, reasonText, locationText, request, chosen, openDocument, null));
            }
        }
    }

    /**
     * Composes one selectable option as a rounded, clickable text label. The four arguments set
     * its color, weight, background and click behavior.
     */
    public static final void drawOptionRow(String label, boolean selected, boolean enabled, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1149104299);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // Each argument adds one bit pair: label 4 or 2, selected 32 or 16, enabled 256 or 128,
        // and onClick 2048 or 1024. 0x493 keeps bit 0 and the low bit of each pair. The result
        // equals 1170 (2+16+128+1024) only when all four are unchanged and nothing forces a rerun.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            AppColors colors = AppTheme.colors(composer);
            // The disabled state wins over selection. A disabled option uses the secondary text
            // color at half alpha even if it is the selected one. An enabled selected option uses
            // the accent color, and any other option uses the normal text color.
            long textColor = !enabled ? ColorUtils.copyWithAlpha(colors.textSecondary, 0.5F) : selected ? colors.accent : colors.text;
            long fontSize = TextUnitKt.getSp(14);
            FontWeight weight = selected ? FontWeights.Bold : FontWeights.Medium;
            RoundedCornerShape shape = ShapeFactories.roundedCorner(16.0F);
            Modifier clipped = ClipKt.clip(Modifier.Companion, shape);
            long background;
            if (selected) {
                background = colors.highlight;
            } else {
                background = ColorUtils.transparent;
            }
            // The modifiers apply in order: clip, background, clickable, then padding. Clipping
            // first keeps the highlight and the click ripple inside the rounded shape. Padding
            // last puts the 14 by 8 spacing inside the clickable, highlighted area. When enabled
            // is false, the clickable ignores taps.
            AppText.text(label, ChannelFactory.paddingSymmetric(ChannelFactory.clickable(ChannelFactory.background(clipped, background, ComposeNodes.RectangleShape), enabled, null, null, onClick, 14), 14.0F, 8.0F), textColor, null, fontSize, null, weight, null, 0L,
                    null, null, 0L, 0, false, 1, 0, null, composer, dirty & 0xe | 0x6000, 24576, 245672);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OptionRowRestart(label, selected, enabled, onClick, changed));
        }
    }

    /**
     * Composes the form for creating a new digital ID, with name, email, organization, password
     * and confirmation fields. Validation runs on every composition from the current field values.
     * The create button is enabled only when the name is not blank, the password has at least 8
     * characters and the confirmation matches it.
     */
    public static final void drawSigningForm(DocumentViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1797908340);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            AppColors colors = AppTheme.colors(composer);
            boolean backChanged = composer.changedInstance(viewModel);
            Object backSlot = composer.rememberedValue();
            Object empty = ComposeNodes.Empty;
            if (backChanged || backSlot == empty) {
                backSlot = new ModelAction(viewModel, 26);
                composer.updateRememberedValue(backSlot);
            }
            BackHandlerKt.BackHandler(false, (Function0) backSlot, composer, 0, 1);
            Object nameSlot = composer.rememberedValue();
            if (nameSlot == empty) {
                // The name field starts with the author value from the tool preferences, read only
                // when the slot is empty. Later changes to that preference do not replace text
                // already in the field.
                nameSlot = StateFactory.mutableStateOf(viewModel.getToolPrefs().author());
                composer.updateRememberedValue(nameSlot);
            }
            MutableState name = (MutableState) nameSlot;
            Object emailSlot = composer.rememberedValue();
            if (emailSlot == empty) {
                emailSlot = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(emailSlot);
            }
            MutableState email = (MutableState) emailSlot;
            Object organizationSlot = composer.rememberedValue();
            if (organizationSlot == empty) {
                organizationSlot = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(organizationSlot);
            }
            MutableState organization = (MutableState) organizationSlot;
            Object passwordSlot = composer.rememberedValue();
            if (passwordSlot == empty) {
                passwordSlot = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(passwordSlot);
            }
            MutableState password = (MutableState) passwordSlot;
            Object confirmSlot = composer.rememberedValue();
            if (confirmSlot == empty) {
                confirmSlot = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(confirmSlot);
            }
            MutableState confirm = (MutableState) confirmSlot;
            boolean nameBlank = StringsKt.isBlank((String) name.getValue());
            String error = null;
            // At most one error is shown, checked in order. A blank name shows no error at all.
            // Otherwise a password of 1 to 7 characters shows too short, and then a non-empty
            // confirmation that differs shows does not match. For example, name "A" with password
            // "abc" shows too short, while an empty password shows nothing.
            if (nameBlank) {
                composer.startReplaceGroup(1050237009);
                composer.endReplaceGroup();
            } else if (((String) password.getValue()).length() > 0 && ((String) password.getValue()).length() < 8) {
                error = GroupStrings.string(composer, -1213045384, R.string.error_password_too_short, composer, false);
            } else if (((String) confirm.getValue()).length() > 0
                    && !Intrinsics.areEqual((String) confirm.getValue(), (String) password.getValue())) {
                error = GroupStrings.string(composer, -1213042309, R.string.error_passwords_do_not_match, composer, false);
            } else {
                composer.startReplaceGroup(1050456241);
                composer.endReplaceGroup();
            }
            // This check is stricter than the error message. With name "A", password "abcdefgh"
            // and an empty confirmation, no error is shown, yet canCreate is false because the
            // empty confirmation does not equal the password.
            boolean canCreate = !StringsKt.isBlank((String) name.getValue()) && ((String) password.getValue()).length() >= 8
                    && Intrinsics.areEqual((String) confirm.getValue(), (String) password.getValue());
            Modifier screen = ChannelFactory.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), colors.background, ComposeNodes.RectangleShape);
            Object tapSlot = composer.rememberedValue();
            if (tapSlot == empty) {
                tapSlot = TapConsumers.FORM_SCREEN;
                composer.updateRememberedValue(tapSlot);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) tapSlot;
            Modifier screenModifier = WindowInsetsPadding_androidKt.systemBarsPadding(WindowInsetsPadding_androidKt.imePadding(ComponentsKt.padWith(SuspendingPointerInputFilterKt.pointerInput(screen, Unit.INSTANCE, handler))));
            Arrangement.Vertical columnTop = Alignments.ArrangeTop;
            Horizontal start = Alignments.Start;
            MeasurePolicy screenPolicy = ColumnKt.columnMeasurePolicy(columnTop, start, composer, 0);
            int screenHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap screenLocals = composer.getCurrentCompositionLocalMap();
            Modifier screenNode = ComposedModifierKt.materializeModifier(composer, screenModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeNodes.SetMeasurePolicy;
            Updaters.set(setPolicy, composer, screenPolicy);
            Function2 setLocals = ComposeNodes.SetResolvedCompositionLocals;
            Updaters.set(setLocals, composer, screenLocals);
            Integer screenHashValue = screenHash;
            Function2 setKeyHash = ComposeNodes.SetCompositeKeyHash;
            Updaters.applyKeyHash(screenHashValue, composer, setKeyHash, composer);
            Function2 setModifier = ComposeNodes.SetModifier;
            Updaters.set(setModifier, composer, screenNode);
            Modifier modifier = Modifier.Companion;
            Modifier barModifier = ChannelFactory.paddingSymmetricDefaults(ChannelFactory.height(SizeKt.fillMaxWidth(modifier, 1.0F), 56.0F), 8.0F, 0.0F, 2);
            Vertical centerVertically = Alignments.CenterVertically;
            MeasurePolicy barPolicy = RowKt.rowMeasurePolicy(Alignments.ArrangeStart, centerVertically, composer, 48);
            int barHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap barLocals = composer.getCurrentCompositionLocalMap();
            Modifier barNode = ComposedModifierKt.materializeModifier(composer, barModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, barPolicy);
            Updaters.set(setLocals, composer, barLocals);
            Updaters.applyKeyHash(barHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, barNode);
            boolean closeChanged = composer.changedInstance(viewModel);
            Object closeSlot = composer.rememberedValue();
            if (closeChanged || closeSlot == empty) {
                closeSlot = new ModelAction(viewModel, 28);
                composer.updateRememberedValue(closeSlot);
            }
            IconButtonKt.IconButton((Function0) closeSlot, null, false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1446903325, true, new IconContent(colors, 10), composer, 54), composer, 805306368, 510);
            String title = StringResources_androidKt.stringResource(R.string.create_digital_id, composer, 0);
            long titleColor = colors.text;
            FontWeight bold = FontWeights.Bold;
            long titleSize = TextUnitKt.getSp(17);
            AppText.text(title, new LayoutWeightElement(1.0F, true), titleColor, null, titleSize, null, bold, null, 0L, null, AppText.textAlign(3), 0L, 0, false, 0, 0, null, composer,
                    1597440, 0, 261032);
            boolean createChanged = composer.changedInstance(viewModel);
            Object createSlot = composer.rememberedValue();
            if (createChanged || createSlot == empty) {
                // The create action is keyed only on the view model. It gets the state objects for
                // name, email, organization and password, not their current strings. The
                // confirmation state is not passed to it.
                CreateCertificateAction createAction = new CreateCertificateAction(viewModel, name, email, organization, password, 2);
                composer.updateRememberedValue(createAction);
                createSlot = createAction;
            }
            // The button's enabled flag and its label both use canCreate, so the button looks
            // disabled exactly when it cannot be pressed.
            IconButtonKt.IconButton((Function0) createSlot, null, canCreate, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1382691738, true, new ButtonLabel(canCreate, colors, 1), composer, 54), composer, 805306368, 506);
            composer.endNode();
            ComponentsKt.drawSpacer(0.0F, 0.0F, composer, 6, 2);
            Modifier formModifier = ChannelFactory.paddingSymmetricDefaults(ScrollKt.verticalScroll(new LayoutWeightElement(1.0F, true), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 0.0F, 8.0F, 1);
            MeasurePolicy formPolicy = ColumnKt.columnMeasurePolicy(columnTop, start, composer, 0);
            int formHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap formLocals = composer.getCurrentCompositionLocalMap();
            Modifier formNode = ComposedModifierKt.materializeModifier(composer, formModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, formPolicy);
            Updaters.set(setLocals, composer, formLocals);
            Updaters.applyKeyHash(formHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, formNode);
            String intro = StringResources_androidKt.stringResource(R.string.create_digital_id_intro, composer, 0);
            long introColor = colors.textSecondary;
            long introSize = TextUnitKt.getSp(14);
            AppText.text(intro, ChannelFactory.paddingSymmetric(modifier, 20.0F, 8.0F), introColor, null, introSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    24624, 0, 262120);
            drawSectionTitle(StringResources_androidKt.stringResource(R.string.digital_id_name, composer, 0), composer, 0);
            Modifier nameModifier = ChannelFactory.paddingSymmetricDefaults(modifier, 16.0F, 0.0F, 2);
            Alignment topStart = Alignments.TopStart;
            MeasurePolicy namePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int nameHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap nameLocals = composer.getCurrentCompositionLocalMap();
            Modifier nameNode = ComposedModifierKt.materializeModifier(composer, nameModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, namePolicy);
            Updaters.set(setLocals, composer, nameLocals);
            Updaters.applyKeyHash(nameHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, nameNode);
            String nameText = (String) name.getValue();
            Object nameSetter = composer.rememberedValue();
            if (nameSetter == empty) {
                nameSetter = new StateSetter(10, name);
                composer.updateRememberedValue(nameSetter);
            }
            ComponentsKt.drawTextField(nameText, (Function1) nameSetter, StringResources_androidKt.stringResource(R.string.digital_id_name_hint, composer, 0), null, false, false, null, null, null, composer, 48, 504);
            composer.endNode();
            drawSectionTitle(StringResources_androidKt.stringResource(R.string.digital_id_email, composer, 0), composer, 0);
            Modifier emailModifier = ChannelFactory.paddingSymmetricDefaults(modifier, 16.0F, 0.0F, 2);
            MeasurePolicy emailPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int emailHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap emailLocals = composer.getCurrentCompositionLocalMap();
            Modifier emailNode = ComposedModifierKt.materializeModifier(composer, emailModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, emailPolicy);
            Updaters.set(setLocals, composer, emailLocals);
            Updaters.applyKeyHash(emailHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, emailNode);
            String emailText = (String) email.getValue();
            Object emailSetter = composer.rememberedValue();
            if (emailSetter == empty) {
                emailSetter = new StateSetter(11, email);
                composer.updateRememberedValue(emailSetter);
            }
            ComponentsKt.drawTextField(emailText, (Function1) emailSetter, StringResources_androidKt.stringResource(R.string.digital_id_email_hint, composer, 0), null, false, false, KeyboardSettings.keyboardOptions(6, 0, 123), null, null, composer,
                    1572912, 440);
            composer.endNode();
            drawSectionTitle(StringResources_androidKt.stringResource(R.string.digital_id_organization, composer, 0), composer, 0);
            Modifier organizationModifier = ChannelFactory.paddingSymmetricDefaults(modifier, 16.0F, 0.0F, 2);
            MeasurePolicy organizationPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int organizationHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap organizationLocals = composer.getCurrentCompositionLocalMap();
            Modifier organizationNode = ComposedModifierKt.materializeModifier(composer, organizationModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, organizationPolicy);
            Updaters.set(setLocals, composer, organizationLocals);
            Updaters.applyKeyHash(organizationHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, organizationNode);
            String organizationText = (String) organization.getValue();
            Object organizationSetter = composer.rememberedValue();
            if (organizationSetter == empty) {
                organizationSetter = new StateSetter(12, organization);
                composer.updateRememberedValue(organizationSetter);
            }
            ComponentsKt.drawTextField(organizationText, (Function1) organizationSetter, StringResources_androidKt.stringResource(R.string.digital_id_organization_hint, composer, 0), null, false, false, null, null, null, composer, 48, 504);
            composer.endNode();
            drawSectionTitle(StringResources_androidKt.stringResource(R.string.password_section_title, composer, 0), composer, 0);
            Modifier passwordModifier = ChannelFactory.paddingSymmetricDefaults(modifier, 16.0F, 0.0F, 2);
            MeasurePolicy passwordPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int passwordHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap passwordLocals = composer.getCurrentCompositionLocalMap();
            Modifier passwordNode = ComposedModifierKt.materializeModifier(composer, passwordModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, passwordPolicy);
            Updaters.set(setLocals, composer, passwordLocals);
            Updaters.applyKeyHash(passwordHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, passwordNode);
            String passwordText = (String) password.getValue();
            Object passwordSetter = composer.rememberedValue();
            if (passwordSetter == empty) {
                passwordSetter = new StateSetter(13, password);
                composer.updateRememberedValue(passwordSetter);
            }
            Function1 onPasswordChange = (Function1) passwordSetter;
            String passwordLabel = StringResources_androidKt.stringResource(R.string.digital_id_password_hint, composer, 0);
            KeyboardOptions passwordOptions = KeyboardSettings.keyboardOptions(7, 0, 123);
            ComponentsKt.drawTextField(passwordText, onPasswordChange, passwordLabel, null, false, true, passwordOptions, null, null, composer, 1769520, 408);
            composer.endNode();
            SpacerKt.Spacer(ChannelFactory.height(modifier, 10.0F), composer, 0);
            Modifier confirmModifier = ChannelFactory.paddingSymmetricDefaults(modifier, 16.0F, 0.0F, 2);
            MeasurePolicy confirmPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int confirmHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap confirmLocals = composer.getCurrentCompositionLocalMap();
            Modifier confirmNode = ComposedModifierKt.materializeModifier(composer, confirmModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, confirmPolicy);
            Updaters.set(setLocals, composer, confirmLocals);
            Updaters.applyKeyHash(confirmHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, confirmNode);
            String confirmText = (String) confirm.getValue();
            String confirmLabel = StringResources_androidKt.stringResource(R.string.digital_id_confirm_password, composer, 0);
            // The confirmation field is flagged whenever its text is non-empty and differs from
            // the password. This check does not look at the name, so the field is flagged even
            // when the error line is hidden by a blank name.
            boolean mismatch = ((String) confirm.getValue()).length() > 0
                    && !Intrinsics.areEqual((String) confirm.getValue(), (String) password.getValue());
            KeyboardOptions confirmOptions = KeyboardSettings.keyboardOptions(7, 7, 115);
            Object confirmSetter = composer.rememberedValue();
            if (confirmSetter == empty) {
                confirmSetter = new StateSetter(14, confirm);
                composer.updateRememberedValue(confirmSetter);
            }
            ComponentsKt.drawTextField(confirmText, (Function1) confirmSetter, confirmLabel, null, mismatch, true, confirmOptions, null, null, composer, 1769520, 392);
            composer.endNode();
            // The error line appears only when the chain above set a message. The two group keys
            // differ by one, so the two paths keep separate slot groups.
            if (error == null) {
                composer.startReplaceGroup(-2070051914);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2070051913);
                long errorColor = colors.error;
                long errorSize = TextUnitKt.getSp(14);
                AppText.text(error, ChannelFactory.paddingSymmetric(modifier, 20.0F, 8.0F), errorColor, null, errorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        24624, 0, 262120);
                composer.endReplaceGroup();
            }
            String footer = StringResources_androidKt.stringResource(R.string.digital_id_password_note, composer, 0);
            long footerColor = colors.textSecondary;
            long footerSize = TextUnitKt.getSp(13);
            AppText.text(footer, ChannelFactory.paddingSymmetric(modifier, 20.0F, 12.0F), footerColor, null, footerSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    24624, 0, 262120);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModelRestart(viewModel, changed, 1));
        }
    }

    /**
     * Shows a dialog asking for the password of a certificate being imported. It moves focus into
     * the field when a request arrives and gives the entered password to a confirm action built
     * around the view model.
     */
    public static final void drawCertificatePasswordDialog(DocumentViewModel viewModel, ImportRequest request, Composer composer, int changed) {
        composer.startRestartGroup(1065318719);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changedInstance(request) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            AppColors colors = AppTheme.colors(composer);
            boolean requestChanged = composer.changed(request);
            Object passwordSlot = composer.rememberedValue();
            Object empty = ComposeNodes.Empty;
            // The password state is keyed on the request by equality. A new import request starts
            // with an empty field, while recompositions for the same request keep what was typed.
            if (requestChanged || passwordSlot == empty) {
                passwordSlot = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(passwordSlot);
            }
            MutableState password = (MutableState) passwordSlot;
            Object focusSlot = composer.rememberedValue();
            if (focusSlot == empty) {
                focusSlot = new FocusRequester();
                composer.updateRememberedValue(focusSlot);
            }
            FocusRequester focus = (FocusRequester) focusSlot;
            Object effectSlot = composer.rememberedValue();
            if (effectSlot == empty) {
                effectSlot = new FocusEffect(focus, null, 1);
                composer.updateRememberedValue(effectSlot);
            }
            // The effect is keyed on the request, so the focus coroutine runs again for each new
            // request. The FocusRequester is created once and passed both to the effect and to the
            // dialog content, where it must be attached for the request to take effect.
            EffectsKt.LaunchedEffect(request, (Function2) effectSlot, composer, 0);
            boolean dismissChanged = composer.changedInstance(viewModel);
            Object dismissSlot = composer.rememberedValue();
            if (dismissChanged || dismissSlot == empty) {
                dismissSlot = new ModelAction(viewModel, 20);
                composer.updateRememberedValue(dismissSlot);
            }
            Function0 onDismiss = (Function0) dismissSlot;
            String title = StringResources_androidKt.stringResource(R.string.certificate_password, composer, 0);
            String confirmLabel = StringResources_androidKt.stringResource(R.string.action_import, composer, 0);
            boolean confirmChanged = composer.changedInstance(viewModel) | composer.changed(password);
            Object confirmSlot = composer.rememberedValue();
            if (confirmChanged || confirmSlot == empty) {
                // The confirm action is keyed on the view model and the password state object, so
                // a request change that replaces the state also rebuilds the action.
                confirmSlot = new PasswordConfirmAction(viewModel, password, 2);
                composer.updateRememberedValue(confirmSlot);
            }
            // The dialog content gets the request, the colors, the view model, the password state
            // and the focus requester. The title is the certificate_password string and the
            // confirm label is action_import.
            ComponentsKt.drawDialog(onDismiss, title, confirmLabel, (Function0) confirmSlot, false, null, null, false, false, ComposableLambdaKt.rememberComposableLambda(1848085257, true, new CertificatePasswordContent(request, colors, viewModel, password, focus), composer, 54),
                    composer, 805306368, 496);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ArgumentRestart(viewModel, request, changed, 10));
        }
    }

    /**
     * Composes one certificate row: a selection icon, the name, a line showing the issuer and the
     * validity, and a remove card. The remove card opens a confirmation dialog controlled by a
     * flag remembered in this row. Tapping the row runs onClick, and confirming the dialog runs an
     * action built from the view model, the certificate and that flag.
     */
    public static final void drawCertificateItem(DocumentViewModel viewModel, DigitalIdInfo certificate, boolean selected, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1893368155);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(certificate) ? 32 : 16) | (composer.changed(selected) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            AppColors colors = AppTheme.colors(composer);
            Object expandedSlot = composer.rememberedValue();
            Object empty = ComposeNodes.Empty;
            if (expandedSlot == empty) {
                expandedSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedSlot);
            }
            // The dialog flag starts as false and is remembered per row position, so it stays set
            // across recompositions until one of the FlagSetter actions below changes it.
            MutableState confirmVisible = (MutableState) expandedSlot;
            Modifier modifier = Modifier.Companion;
            // The row fills the width and is at least 56 units tall, but can grow when the name
            // and the detail line wrap. Padding of 16 at the start and 4 at the end is applied
            // outside the clickable area.
            Modifier rowModifier = ChannelFactory.paddingSides(ChannelFactory.clickable(ChannelFactory.heightIn(SizeKt.fillMaxWidth(modifier, 1.0F), 56.0F, 0.0F, 2), false, null, null, onClick, 15), 16.0F, 0.0F, 4.0F,
                    0.0F, 10);
            Vertical centerVertically = Alignments.CenterVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Alignments.ArrangeStart, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowNode = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeNodes.SetMeasurePolicy;
            Updaters.set(setPolicy, composer, rowPolicy);
            Function2 setLocals = ComposeNodes.SetResolvedCompositionLocals;
            Updaters.set(setLocals, composer, rowLocals);
            Integer rowHashValue = rowHash;
            Function2 setKeyHash = ComposeNodes.SetCompositeKeyHash;
            Updaters.applyKeyHash(rowHashValue, composer, setKeyHash, composer);
            Function2 setModifier = ComposeNodes.SetModifier;
            Updaters.set(setModifier, composer, rowNode);
            // Selection changes only the icon and its color: checked in the accent color, or
            // unchecked in the muted color.
            ImageVector icon = selected ? (ImageVector) AppIcons.checkedIcon.getValue() : (ImageVector) AppIcons.uncheckedIcon.getValue();
            long iconColor;
            if (selected) {
                iconColor = colors.accent;
            } else {
                iconColor = colors.textMuted;
            }
            IconView.icon(icon, null, ChannelFactory.size(modifier, 24.0F), iconColor, composer, 432, 0);
            SpacerKt.Spacer(ChannelFactory.width(modifier, 12.0F), composer, 0);
            Modifier textModifier = ChannelFactory.paddingSymmetricDefaults(new LayoutWeightElement(1.0F, true), 0.0F, 8.0F, 1);
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(Alignments.ArrangeTop, Alignments.Start, composer, 0);
            int textHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textNode = ComposedModifierKt.materializeModifier(composer, textModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, textPolicy);
            Updaters.set(setLocals, composer, textLocals);
            Updaters.applyKeyHash(textHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, textNode);
            AppText.text(certificate.getName(), null, colors.text, null, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 24576,
                    24960, 241642);
            String issuerText;
            // A self-signed certificate shows a fixed string. Otherwise the issuer is shortened to
            // its CN value, then to its O value, and the full issuer string is kept only when
            // neither is found. For example, "CN=Root One, O=Group" shows "Root One", and
            // "O=Group" alone shows "Group".
            if (certificate.getSelfSigned()) {
                issuerText = GroupStrings.string(composer, 1601775213, R.string.certificate_self_signed, composer, false);
            } else {
                composer.startReplaceGroup(1601776836);
                String issuer = certificate.getIssuer();
                String shortName = extractCertificateField(issuer, "CN");
                if (shortName != null || (shortName = extractCertificateField(issuer, "O")) != null) {
                    issuer = shortName;
                }
                issuerText = StringResources_androidKt.stringResource(R.string.certificate_issued_by, new Object[]{issuer}, composer, 0);
                composer.endReplaceGroup();
            }
            String validity = formatValidityText(certificate);
            // A null from formatValidityText means the certificate is inside its validity window,
            // so the row shows the valid-until date instead of a warning. validTo is in seconds
            // and is multiplied by 1000 for Date, so 86400 becomes 86400000 milliseconds.
            // getDateInstance(2) gives the medium date style.
            if (validity == null) {
                composer.startReplaceGroup(1601780331);
                Object[] args = new Object[1];
                long validToMillis = certificate.getValidTo() * 1000L;
                args[0] = DateFormat.getDateInstance(2).format(new Date(validToMillis));
                validity = StringResources_androidKt.stringResource(R.string.certificate_valid_until, args, composer, 0);
            } else {
                composer.startReplaceGroup(1601779804);
            }
            // Both branches above open a group with their own key, and this one call closes
            // whichever group was opened.
            composer.endReplaceGroup();
            // formatValidityText is called a second time here to pick the color. A warning,
            // meaning expired or not yet valid, turns the whole issuer and validity line to the
            // error color. Otherwise the line uses the secondary text color.
            AppText.text(issuerText + " \u00b7 " + validity, null, formatValidityText(certificate) != null ? colors.error : colors.textSecondary, null, TextUnitKt.getSp(13), null, null, null, 0L, null, null,
                    0L, 2, false, 2, 0, null, composer, 24576, 24960, 241642);
            composer.endNode();
            ImageVector deleteIcon = AppIcons.deleteIcon();
            String description = StringResources_androidKt.stringResource(R.string.cd_remove_digital_id, new Object[]{certificate.getName()}, composer, 0);
            Object showSlot = composer.rememberedValue();
            if (showSlot == empty) {
                showSlot = new FlagSetter(11, confirmVisible);
                composer.updateRememberedValue(showSlot);
            }
            // The remove card's action is a FlagSetter over the dialog flag, created once because
            // the flag object never changes. The card gets a description built from the
            // certificate's name.
            ComponentsKt.drawCard(deleteIcon, description, (Function0) showSlot, null, 0L, false, false, 40.0F, 0.0F, composer, 12583296, 376);
            composer.endNode();
            // The confirmation dialog is composed only while the flag is true. Its dismiss action
            // uses the same flag, and its confirm action is keyed on the view model and the
            // certificate, so it always acts on this row's certificate.
            if ((Boolean) confirmVisible.getValue()) {
                composer.startReplaceGroup(-473463295);
                String dialogTitle = StringResources_androidKt.stringResource(R.string.remove_digital_id_title, composer, 0);
                String confirmLabel = StringResources_androidKt.stringResource(R.string.action_remove, composer, 0);
                Object hideSlot = composer.rememberedValue();
                if (hideSlot == empty) {
                    hideSlot = new FlagSetter(12, confirmVisible);
                    composer.updateRememberedValue(hideSlot);
                }
                Function0 onDismiss = (Function0) hideSlot;
                boolean confirmChanged = composer.changedInstance(viewModel) | composer.changedInstance(certificate);
                Object confirmSlot = composer.rememberedValue();
                if (confirmChanged || confirmSlot == empty) {
                    confirmSlot = new CertificateConfirmAction(viewModel, certificate, confirmVisible, 6);
                    composer.updateRememberedValue(confirmSlot);
                }
                ComponentsKt.drawDialog(onDismiss, dialogTitle, confirmLabel, (Function0) confirmSlot, false, null, null, true, false, ComposableLambdaKt.rememberComposableLambda(-653539350, true, new CertificateDialogContent(3, certificate, colors), composer, 54),
                        composer, 817889286, 368);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-473113305);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CertificateRowRestart(viewModel, certificate, selected, onClick, changed, 0));
        }
    }

    /**
     * Draws a bold section heading in the secondary color, padded by 20 at the start and end, 10
     * at the top and 6 at the bottom. It is skipped when the title is unchanged and no bit forces
     * a rerun.
     */
    public static final void drawSectionTitle(String title, Composer composer, int changed) {
        composer.startRestartGroup(1687174900);
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            long color = AppTheme.colors(composer).textSecondary;
            long fontSize = TextUnitKt.getSp(13);
            FontWeight bold = FontWeights.Bold;
            AppText.text(title, ChannelFactory.paddingSides(Modifier.Companion, 20.0F, 10.0F, 20.0F, 6.0F, 0), color, null, fontSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, dirty & 0xe | 0x186000, 0, 262056);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitleRestart(changed, 1, title));
        }
    }

    /**
     * Shows a dialog whose content is built from the view model, the document and the widget info.
     * Its only own behavior is a dismiss action keyed on the view-model instance. The mask 0x93
     * against 146 (2+16+128) skips it only when all three arguments are unchanged.
     */
    public static final void drawWidgetSignature(DocumentViewModel viewModel, OpenDocument document, WidgetInfo info, Composer composer, int changed) {
        composer.startRestartGroup(-2109744174);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(document) ? 32 : 16) | (composer.changedInstance(info) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean dismissChanged = composer.changedInstance(viewModel);
            Object dismissSlot = composer.rememberedValue();
            if (dismissChanged || dismissSlot == ComposeNodes.Empty) {
                dismissSlot = new ModelAction(viewModel, 21);
                composer.updateRememberedValue(dismissSlot);
            }
            ComponentsKt.drawDialog((Function0) dismissSlot, null, null, null, false, null, null, false, true,
                    ComposableLambdaKt.rememberComposableLambda(-437836644, true, new WidgetPanelContent(viewModel, document, info, 1), composer, 54), composer, 906166704, 216);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PanelRestart(viewModel, document, info, changed, 5));
        }
    }

    /**
     * Renders the details of one signature field. For a signed field it shows the reason,
     * location, issuer, expiry, certification level, modification summary and detail lines. For an
     * unsigned field it shows a single note. Below that is an action row whose buttons depend on
     * whether a page and rectangle are known, whether the certificate file is stored, the status,
     * and the signed flag.
     */
    public static final void drawSignatureInfo(DocumentViewModel viewModel, OpenDocument document, SignatureEntry signature, Composer composer, int changed) {
        Function2 setModifier = ComposeNodes.SetModifier;
        Function2 setKeyHash = ComposeNodes.SetCompositeKeyHash;
        Function2 setLocals = ComposeNodes.SetResolvedCompositionLocals;
        Function2 setPolicy = ComposeNodes.SetMeasurePolicy;
        // The changes list is read before the restart group begins. It is used both for the joined
        // text and for the empty checks that pick the modification string.
        List changes = signature.changes;
        composer.startRestartGroup(1561071994);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(document) ? 32 : 16) | (composer.changedInstance(signature) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            AppColors colors = AppTheme.colors(composer);
            Modifier modifier = Modifier.Companion;
            Modifier columnModifier = ChannelFactory.paddingSides(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignments.ArrangeTop, Alignments.Start, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnNode = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, columnPolicy);
            Updaters.set(setLocals, composer, columnLocals);
            Updaters.applyKeyHash(columnHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, columnNode);
            boolean signed = signature.signed;
            CertificateInfo certificate = signature.certificate;
            if (signed) {
                composer.startReplaceGroup(1915950377);
                // drawOptionalField draws nothing for a null or blank value. A signature without a
                // reason or location therefore leaves no empty label lines.
                drawOptionalField(colors, R.string.signature_reason, signature.reason, composer);
                drawOptionalField(colors, R.string.signature_location, signature.location, composer);
                if (certificate == null) {
                    composer.startReplaceGroup(1916048460);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1916048461);
                    String issuerText;
                    if (certificate.selfSigned) {
                        issuerText = GroupStrings.string(composer, -2119176929, R.string.signature_self_signed, composer, false);
                    } else {
                        composer.startReplaceGroup(-2119175016);
                        String issuer = certificate.issuer;
                        String shortName = extractCertificateField(issuer, "CN");
                        if (shortName != null || (shortName = extractCertificateField(issuer, "O")) != null) {
                            issuer = shortName;
                        }
                        issuerText = StringResources_androidKt.stringResource(R.string.signature_issued_by, new Object[]{issuer}, composer, 0);
                        composer.endReplaceGroup();
                    }
                    drawBodyText(colors, issuerText, composer);
                    // validTo is passed as parsed from the JSON string, which may be null.
                    // drawOptionalField then skips the line when DateText.format returns null or
                    // blank.
                    drawOptionalField(colors, R.string.signature_valid_until, DateText.format(certificate.validTo), composer);
                    composer.endReplaceGroup();
                }
                Integer certify = signature.certify;
                if (certify == null) {
                    composer.startReplaceGroup(1916366303);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1916366304);
                    // The certification level maps as follows: 1 shows certified_no_changes, 2
                    // shows certified_form_fill_sign, and any other value shows
                    // certified_form_fill_sign_comment. parseSignatures keeps only levels 1 to 3,
                    // so that last branch is reached only for 3.
                    int level = certify.intValue();
                    drawBodyText(colors, StringResources_androidKt.stringResource(level != 1 ? level != 2 ? R.string.certified_form_fill_sign_comment : R.string.certified_form_fill_sign : R.string.certified_no_changes, composer, 0), composer);
                    composer.endReplaceGroup();
                }
                // A limit of -1 means no limit, so every change is joined and the "..." truncation
                // marker is never used. For example, ["pages", "forms"] becomes "pages; forms".
                String changeList = CollectionsKt.joinToString(changes, "; ", "", "", -1, "...", null);
                String modification = signature.modification;
                String modificationText;
                // Only "none" and "allowed" have their own wording. Any other modification value,
                // including one this code does not know, gets the disallowed wording. The change
                // list is added whenever it is not empty.
                if (modification.equals("none")) {
                    modificationText = GroupStrings.string(composer, -1877824735, R.string.signature_no_changes, composer, false);
                } else if (modification.equals("allowed")) {
                    composer.startReplaceGroup(-1877821979);
                    if (changes.isEmpty()) {
                        modificationText = GroupStrings.string(composer, -1877821276, R.string.signature_allowed_changes, composer, false);
                    } else {
                        composer.startReplaceGroup(-1877819406);
                        modificationText = StringResources_androidKt.stringResource(R.string.signature_allowed_changes_list, new Object[]{changeList}, composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1877816277);
                    if (changes.isEmpty()) {
                        modificationText = GroupStrings.string(composer, -1877815577, R.string.signature_disallowed_changes, composer, false);
                    } else {
                        composer.startReplaceGroup(-1877813611);
                        modificationText = StringResources_androidKt.stringResource(R.string.signature_disallowed_changes_list, new Object[]{changeList}, composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
                drawBodyText(colors, modificationText, composer);
                // Each detail string becomes its own bullet line in the secondary color, in the
                // order the JSON listed them.
                for (String detail : (List<String>) signature.details) {
                    String line = Intrinsics.stringPlus("\u2022 ", detail);
                    long detailColor = colors.textSecondary;
                    long detailSize = TextUnitKt.getSp(13);
                    AppText.text(line, ChannelFactory.paddingSides(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), detailColor, null, detailSize, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 24624, 0, 262120);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1917582124);
                String unsignedText = StringResources_androidKt.stringResource(R.string.signature_field_unsigned, composer, 0);
                long unsignedColor = colors.textSecondary;
                long unsignedSize = TextUnitKt.getSp(13);
                AppText.text(unsignedText, ChannelFactory.paddingSides(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), unsignedColor, null, unsignedSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 24624, 0, 262120);
                composer.endReplaceGroup();
            }
            Modifier actionsModifier = ChannelFactory.paddingSides(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(4.0F), Alignments.Top, composer, 6);
            int actionsHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionsNode = ComposedModifierKt.materializeModifier(composer, actionsModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, actionsPolicy);
            Updaters.set(setLocals, composer, actionsLocals);
            Updaters.applyKeyHash(actionsHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, actionsNode);
            Integer page = signature.page;
            Object empty = ComposeNodes.Empty;
            // The button built from the document, the view model and the signature is offered only
            // when the signature has both a page and a rectangle. parseSignatures sets them to
            // null when the page number is below 1 or the rectangle does not have exactly 4
            // values.
            if (page != null && signature.rect != null) {
                composer.startReplaceGroup(1761874899);
                boolean gotoChanged = (dirty & 0x70) == 32 | composer.changedInstance(viewModel) | composer.changedInstance(signature);
                Object gotoSlot = composer.rememberedValue();
                if (gotoChanged || gotoSlot == empty) {
                    gotoSlot = new SignatureAction(document, viewModel, signature);
                    composer.updateRememberedValue(gotoSlot);
                }
                IconButtonKt.IconButton((Function0) gotoSlot, null, false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-340221652, true, new IconContent(colors, 6), composer, 54), composer, 805306368, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1762054606);
                composer.endReplaceGroup();
            }
            String sha256;
            if (certificate != null) {
                sha256 = certificate.sha256;
            } else {
                sha256 = null;
            }
            // parseSignatures stores an empty string rather than null for a missing hash, so
            // sha256 is null here only when the signature has no certificate. The store check
            // therefore runs for every signed signature that has a certificate.
            if (signed && sha256 != null) {
                composer.startReplaceGroup(1762145808);
                CertificateStore store = viewModel.getCertificateStore();
                // The file check looks for the certificate under the store directory as the hash
                // converted by Strings.toFileName plus ".cer". It runs on the main thread each
                // time this scope recomposes. If no stored file is found, a second button is
                // offered only when the status is exactly "unknown".
                if (new File(store.directory, Strings.toFileName(sha256).concat(".cer")).isFile()) {
                    composer.startReplaceGroup(1762190572);
                    boolean storedChanged = composer.changedInstance(viewModel) | (dirty & 0x70) == 32 | composer.changedInstance(signature);
                    Object storedSlot = composer.rememberedValue();
                    if (storedChanged || storedSlot == empty) {
                        storedSlot = new SignatureAction(viewModel, document, signature, 1);
                        composer.updateRememberedValue(storedSlot);
                    }
                    IconButtonKt.IconButton((Function0) storedSlot, null, false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1578878462, true, new IconContent(colors, 7), composer, 54), composer, 805306368,
                            510);
                    composer.endReplaceGroup();
                } else if (signature.status.equals("unknown")) {
                    composer.startReplaceGroup(1762383702);
                    boolean unknownChanged = composer.changedInstance(viewModel) | (dirty & 0x70) == 32 | composer.changedInstance(signature);
                    Object unknownSlot = composer.rememberedValue();
                    if (unknownChanged || unknownSlot == empty) {
                        unknownSlot = new SignatureAction(viewModel, document, signature, 2);
                        composer.updateRememberedValue(unknownSlot);
                    }
                    IconButtonKt.IconButton((Function0) unknownSlot, null, false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(2147173351, true, new IconContent(colors, 8), composer, 54), composer, 805306368,
                            510);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1762529774);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1762543662);
                composer.endReplaceGroup();
            }
            // An unsigned field gets a button built from the document, the signature and the view
            // model, keyed on the same three. A signed field gets an empty group instead, so the
            // slot layout stays the same on both paths.
            if (!signed) {
                composer.startReplaceGroup(1762580831);
                boolean signChanged = (dirty & 0x70) == 32 | composer.changedInstance(signature) | composer.changedInstance(viewModel);
                Object signSlot = composer.rememberedValue();
                if (signChanged || signSlot == empty) {
                    signSlot = new SignatureAction(document, signature, viewModel);
                    composer.updateRememberedValue(signSlot);
                }
                IconButtonKt.IconButton((Function0) signSlot, null, false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(2124829860, true, new IconContent(colors, 9), composer, 54), composer, 805306368, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1762872014);
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PanelRestart(viewModel, document, signature, changed, 6));
        }
    }

    /**
     * Draws a formatted label only when the value holds non-whitespace text. The replace group is
     * closed on both paths, so callers can use this helper any number of times without breaking
     * the group structure.
     */
    public static final void drawOptionalField(AppColors colors, int labelRes, String value, Composer composer) {
        composer.startReplaceGroup(-1774020863);
        if (value != null && !StringsKt.isBlank(value)) {
            drawBodyText(colors, StringResources_androidKt.stringResource(labelRes, new Object[]{value}, composer, 0), composer);
            composer.endReplaceGroup();
            return;
        }
        composer.endReplaceGroup();
    }

    /**
     * Plain body text at 14 sp in the main text color with 6 units of top padding. It opens no
     * group of its own and relies on the caller's groups.
     */
    public static final void drawBodyText(AppColors colors, String text, Composer composer) {
        long color = colors.text;
        long fontSize = TextUnitKt.getSp(14);
        AppText.text(text, ChannelFactory.paddingSides(Modifier.Companion, 0.0F, 6.0F, 0.0F, 0.0F, 13), color, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 24624, 0, 262120);
    }

    /**
     * Shows a slider panel whose content gets the document, the colors, the document tools, the
     * view model and a remembered error message that starts as null. Its dismiss action is built
     * from the document's tools object.
     */
    public static final void drawSignButton(DocumentViewModel viewModel, OpenDocument document, Composer composer, int changed) {
        composer.startRestartGroup(1776223982);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changed(document) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            AppColors colors = AppTheme.colors(composer);
            // The next statement reads the certificate store's revision state and throws the value
            // away. The read alone subscribes this scope to that state, so any revision change
            // recomposes the panel and its content.
            DocumentTools dismiss = document.getTools();
            ((Number) viewModel.getCertificateStore().revision.getValue()).intValue();
            Object errorSlot = composer.rememberedValue();
            Object empty = ComposeNodes.Empty;
            if (errorSlot == empty) {
                errorSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(errorSlot);
            }
            MutableState errorMessage = (MutableState) errorSlot;
            // The dismiss action is keyed on document.getTools() and rebuilt when that object
            // changes.
            boolean dismissChanged = composer.changed(dismiss);
            Object dismissSlot = composer.rememberedValue();
            if (dismissChanged || dismissSlot == empty) {
                dismissSlot = new PanelCloseAction(dismiss, 2);
                composer.updateRememberedValue(dismissSlot);
            }
            ComponentsKt.drawSlider((Function0) dismissSlot, null, false, 0.85F, 0.0F, false, null, 0.0F, false, false,
                    ComposableLambdaKt.rememberComposableLambda(1052922255, true, new SignaturePanelContent(document, colors, dismiss, viewModel, errorMessage), composer, 54), composer, 3072, 1014);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DocumentRestart(viewModel, document, changed, 1));
        }
    }

    /**
     * Returns a warning string when the current time is outside the certificate's validity window,
     * or null when signing is allowed. validFrom and validTo are compared in whole seconds.
     */
    public static final String formatValidityText(DigitalIdInfo certificate) {
        long now = System.currentTimeMillis() / 1000L;
        long validTo = certificate.getValidTo();
        // Expiry is checked before the start date. A time exactly equal to validTo still counts as
        // valid. For example, with validFrom 1000 and validTo 2000, a current time of 2000 passes
        // this check and a current time of 2001 returns the expired message.
        if (now > validTo) {
            Object[] args = new Object[1];
            args[0] = DateFormat.getDateInstance(2).format(new Date(validTo * 1000L));
            return Res.string(R.string.certificate_expired, args);
        }
        // The clock is read again for the start check. The two reads can differ slightly, but each
        // comparison uses whole seconds on its own. A time exactly equal to validFrom counts as
        // valid.
        long nowAgain = System.currentTimeMillis() / 1000L;
        long validFrom = certificate.getValidFrom();
        if (nowAgain < validFrom) {
            Object[] args = new Object[1];
            args[0] = DateFormat.getDateInstance(2).format(new Date(validFrom * 1000L));
            return Res.string(R.string.certificate_not_yet_valid, args);
        }
        return null;
    }

    /**
     * Reads the "signatures" array into SignatureEntry values in array order. Elements that are
     * not JSON objects are dropped. Missing or badly formed fields are replaced with null or a
     * fixed default, so a malformed field never throws.
     */
    public static final List<SignatureEntry> parseSignatures(JSONObject root) {
        JSONArray array = root.optJSONArray("signatures");
        // A missing or non-array "signatures" key gives the shared empty list, not a new
        // ArrayList. Callers must not try to add to the result.
        if (array == null) {
            return EmptyList.INSTANCE;
        }
        IntRange indices = RangesKt.until(0, array.length());
        ArrayList list = new ArrayList<>();
        Iterator iterator = indices.iterator();
        while (true) {
            IntProgressionIterator cursor = (IntProgressionIterator) iterator;
            if (!cursor.hasNext()) {
                return list;
            }
            JSONObject item = array.optJSONObject(cursor.nextInt());
            SignatureEntry entry;
            if (item == null) {
                entry = null;
            } else {
                JSONObject certObject = item.optJSONObject("certificate");
                CertificateInfo certificate;
                if (certObject != null) {
                    // The certificate name falls back from "name" to "subject" to an empty string,
                    // and the issuer and hash also default to empty strings. Only valid_to may
                    // stay null. self_signed defaults to false when absent.
                    String name = optTrimmedString(certObject, "name");
                    String sha256 = "";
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
                    String validTo = optTrimmedString(certObject, "valid_to");
                    String hash = optTrimmedString(certObject, "sha256");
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
                    // The rectangle is kept only when the array has exactly 4 elements. Any other
                    // length, such as 2 or 5, gives a null rectangle. optDouble returns NaN for an
                    // element that is not a number, so one non-numeric element gives NaN in that
                    // place rather than a null rectangle.
                    if (rectArray.length() != 4) {
                        rectArray = null;
                    }
                    if (rectArray != null) {
                        rect = new float[4];
                        for (int i = 0; i < 4; i++) {
                            rect[i] = (float) rectArray.optDouble(i);
                        }
                    } else {
                        rect = null;
                    }
                } else {
                    rect = null;
                }
                // optString returns an empty string when "field" is missing, so the field name is
                // never null, unlike the trimmed values read after it.
                String field = item.optString("field");
                boolean signed = item.optBoolean("signed");
                String status = optTrimmedString(item, "status");
                // A missing or blank status defaults to "unsigned". drawSignatureInfo compares the
                // status with "unknown" exactly, so a stored status keeps its trimmed text as
                // given.
                if (status == null) {
                    status = "unsigned";
                }
                String signer = optTrimmedString(item, "signer");
                // The signer falls back to the certificate's name, but only when that name is not
                // empty. Otherwise the signer stays null.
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
                if (!item.isNull("page")) {
                    int pageNumber = item.optInt("page", 0);
                    Integer boxedPage = pageNumber;
                    // A page below 1, including the default of 0 for a non-numeric value, gives no
                    // page at all. For example, "page": 3 is stored as 2, and "page": 0 or "page":
                    // -1 is stored as null.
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
                    // Only certification levels 1 to 3 are kept. For example, 2 stays 2, while 0,
                    // 4 or a missing value becomes null.
                    if (1 > level || level >= 4) {
                        certify = null;
                    }
                } else {
                    certify = null;
                }
                String modification = optTrimmedString(item, "modification");
                // A missing modification means "none", which drawSignatureInfo shows as the
                // no-changes wording.
                if (modification == null) {
                    modification = "none";
                }
                // Both lists come back without blank entries and are never null, so the empty
                // checks in drawSignatureInfo need no null handling.
                List changes = parseStringList(item, "changes");
                List details = parseStringList(item, "details");
                entry = new SignatureEntry(field, signed, status, signer, date, reason, location, page, rect, certify, modification, changes, details, certificate);
            }
            // A null entry comes only from an array element that is not an object. It is left out,
            // so list positions may not match the JSON indices.
            if (entry != null) {
                list.add(entry);
            }
        }
    }

    // Reads one attribute (such as CN) from a distinguished name.
    public static final String extractCertificateField(String text, String key) {
        // The key must be at the start of the text or right after a comma and optional spaces.
        // Because of that, "O" does not match inside "OU=". The value runs up to the next comma,
        // so a value that contains a comma is cut off there. The key is inserted into the pattern
        // as given.
        Pattern pattern = Pattern.compile("(?:^|,\\s*)" + key + "=([^,]+)");
        Matcher matcher = pattern.matcher(text);
        RegexMatchResult match = Regexes.find(matcher, 0, text);
        if (match != null) {
            // The match groups are created on first use and cached on the match result, so later
            // lookups on the same match reuse them.
            if (match.cachedGroups == null) {
                match.cachedGroups = new MatchGroups(match);
            }
            MatchGroups groups = match.cachedGroups;
            String value = (String) groups.get(1);
            if (value != null) {
                // The captured value is trimmed, and an all-space value gives null. For example,
                // "CN=  , O=Group" with key "CN" returns null, which lets callers fall back to the
                // O value.
                String trimmed = StringsKt.trim((CharSequence) value).toString();
                if (trimmed != null && trimmed.length() > 0) {
                    return trimmed;
                }
            }
        }
        return null;
    }

    /**
     * Reads an optional array of strings, dropping entries that are blank after conversion. A
     * missing key gives the shared empty list, not a new one.
     */
    public static final List parseStringList(JSONObject object, String key) {
        JSONArray array = object.optJSONArray(key);
        ArrayList list = null;
        if (array != null) {
            IntRange indices = RangesKt.until(0, array.length());
            list = new ArrayList<>();
            Iterator iterator = indices.iterator();
            while (true) {
                IntProgressionIterator cursor = (IntProgressionIterator) iterator;
                if (!cursor.hasNext()) {
                    break;
                }
                String value = array.optString(cursor.nextInt());
                // Whitespace-only entries are dropped, so ["a", "  ", "b"] becomes ["a", "b"].
                // Kept entries are not trimmed.
                if (StringsKt.isBlank(value)) {
                    value = null;
                }
                if (value != null) {
                    list.add(value);
                }
            }
        }
        if (list == null) {
            return EmptyList.INSTANCE;
        }
        return list;
    }

    public static final String optTrimmedString(JSONObject object, String key) {
        // A missing key and an explicit JSON null are both treated as absent. Any other value is
        // converted with optString and then trimmed.
        if (object.has(key) && !object.isNull(key)) {
            String raw = object.optString(key);
            String trimmed = StringsKt.trim((CharSequence) raw).toString();
            // An empty result after trimming is reported as null. For example, "  x " becomes "x",
            // and "   " becomes null, so callers can apply their defaults with a single null
            // check.
            if (trimmed.length() > 0) {
                return trimmed;
            }
        }
        return null;
    }
}
