/*
 * Compose content for a file's options sheet, run with a ColumnScope receiver, the Composer and
 * the change flags. It draws a header row with the file thumbnail and title, then a vertically
 * scrolling column of list items, each with an icon, a string resource label and a remembered
 * click callback. Most callbacks are FileMenuAction objects over the view model, the FileRow and
 * onAction, told apart by an index; the rename and delete items instead wrap the onBack and
 * onClose state holders in an IndexedCallback. Each node opened with startReusableNode is closed
 * with endNode in the same order, and the optional item's replace group opens in both branches.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import io.github.brirovio.pdfcraft.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class PdfOptionsContent implements Function3 {
    public final DocumentViewModel navigator;
    public final FileRow document;
    /**
     * Supplies the title's text color and the delete item's error color.
     */
    public final AppColors settings;
    /**
     * Passed into every FileMenuAction and checked with changed, so a new instance rebuilds those
     * callbacks.
     */
    public final Function0 onAction;
    /**
     * When true, an extra remove-from-recent item is drawn just before delete.
     */
    public final boolean showExtra;
    /**
     * Handed to the rename item's callback; it is captured when that callback is first remembered
     * and kept for later compositions.
     */
    public final MutableState onBack;
    /**
     * Handed to the delete item's callback, captured once in the same way as onBack.
     */
    public final MutableState onClose;

    public PdfOptionsContent(DocumentViewModel documentViewModel, FileRow fileRow, AppColors target, Function0 action, boolean showExtra, MutableState onBack, MutableState onClose) {
        this.navigator = documentViewModel;
        this.document = fileRow;
        this.settings = target;
        this.onAction = action;
        this.showExtra = showExtra;
        this.onBack = onBack;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object receiver, Object step, Object flags) {
        ColumnScope columnScope = (ColumnScope) receiver;
        Composer renderStep = (Composer) step;
        int intValue = (Integer) flags;
        // When shouldExecute reports from the flags that drawing can be skipped, skipToGroupEnd
        // keeps what the previous composition emitted.
        if (renderStep.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // Header row: thumbnail and file name.
            Modifier companion = Modifier.Companion;
            // Full-width row padded by 16 and 8 through ChannelFactory.paddingSymmetric, with its
            // children centered vertically.
            Modifier paddingFromBaseline = ChannelFactory.paddingSymmetric(SizeKt.fillMaxWidth(companion, 1.0f), 16.0f, 8.0f);
            Alignment.Vertical alignment = Alignments.CenterVertically;
            Function2 measureSetter = ComposeNodes.SetMeasurePolicy;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Alignments.ArrangeStart, alignment, renderStep, 48);
            // The key hash, the current composition locals and the materialized modifier are read
            // before the node starts, then written into it by the Updaters calls below.
            int hashCode = Long.hashCode(renderStep.getCompositeKeyHashCode());
            CompositionLocalMap persistentEntries = renderStep.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(renderStep, paddingFromBaseline);
            ComposeNodes.Constructor.getClass();
            renderStep.startReusableNode();
            // On first composition a new layout node is built from ComposeNodes.Constructor; on
            // later ones the existing node is reused.
            if (renderStep.getInserting()) {
                renderStep.createNode(ComposeNodes.Constructor);
            } else {
                renderStep.useNode();
            }
            Updaters.set(measureSetter, renderStep, measurePolicy);
            Updaters.set(ComposeNodes.SetResolvedCompositionLocals, renderStep, persistentEntries);
            Updaters.set(ComposeNodes.SetCompositeKeyHash, renderStep, Integer.valueOf(hashCode));
            Updaters.set(ComposeNodes.SetModifier, renderStep, materialize);
            FileRow fileRow = this.document;
            DocumentViewModel documentViewModel = this.navigator;
            // Thumbnail of fileRow.thumbPath at 32 by 42, drawn by PdfComposables.pdfThumbnail
            // with the view model passed in.
            PdfComposables.pdfThumbnail(documentViewModel, fileRow.thumbPath, 32, 42, renderStep, 3456);
            SpacerKt.Spacer(ChannelFactory.width(companion, 14.0f), renderStep, 0);
            // removeSuffix is case sensitive and leaves names without the suffix alone: report.pdf
            // becomes report, while report.PDF stays as it is.
            String fileTitle = StringsKt.removeSuffix(fileRow.name, ".pdf");
            AppColors target = this.settings;
            // Title in 16 sp medium weight with the theme text color.
            AppText.text(fileTitle, null, target.text, null, TextUnitKt.getSp(16), null, FontWeights.Medium, null, 0L, null, null, 0L, 2, false, 2, 0, null, renderStep, 1597440, 24960, 241578);
            // Closes the header row, so the scrolling column below becomes its sibling inside the
            // receiver's column.
            renderStep.endNode();
            ComponentsKt.drawSpacer(0.0f, 0.0f, renderStep, 0, 3);
            // Scrollable list of file actions.
            Modifier materialize2 = ScrollKt.verticalScroll(companion, ScrollKt.rememberScrollState(0, renderStep, 0, 1), true, null, false);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Alignments.ArrangeTop, Alignments.Start, renderStep, 0);
            int hashCode2 = Long.hashCode(renderStep.getCompositeKeyHashCode());
            CompositionLocalMap persistentEntries2 = renderStep.getCurrentCompositionLocalMap();
            Modifier materialize3 = ComposedModifierKt.materializeModifier(renderStep, materialize2);
            Function2 measureSetter2 = ComposeNodes.SetMeasurePolicy;
            renderStep.startReusableNode();
            if (renderStep.getInserting()) {
                renderStep.createNode(ComposeNodes.Constructor);
            } else {
                renderStep.useNode();
            }
            Updaters.set(measureSetter2, renderStep, columnMeasurePolicy);
            Updaters.set(ComposeNodes.SetResolvedCompositionLocals, renderStep, persistentEntries2);
            Updaters.applyKeyHash(hashCode2, renderStep, ComposeNodes.SetCompositeKeyHash, renderStep);
            Updaters.set(ComposeNodes.SetModifier, renderStep, materialize3);
            ImageVector icon = AppIcons.editIcon();
            String label = StringResources_androidKt.stringResource(R.string.tool_edit, renderStep, 0);
            Function0 action = this.onAction;
            // The callback is rebuilt when onAction, the view model or the file row changed, or on
            // first composition when the slot still holds ComposeNodes.Empty. Otherwise the
            // remembered one is reused, so the list item sees the same lambda. The
            // non-short-circuit | makes every changed call run and record its argument, keeping
            // the slot layout the same on each pass.
            boolean changed = renderStep.changed(action) | renderStep.changedInstance(documentViewModel) | renderStep.changed(fileRow);
            Object onClick = renderStep.rememberedValue();
            Object empty = ComposeNodes.Empty;
            if (changed || onClick == empty) {
                // FileMenuAction's last argument picks the action. The later items pass 4, 5, 6,
                // 7, 8, 9, 10, 11, 1, 2 and 3 in display order, so the index does not follow
                // screen position.
                onClick = new FileMenuAction(documentViewModel, fileRow, action, 0);
                renderStep.updateRememberedValue(onClick);
            }
            ComponentsKt.drawListItem(icon, label, (Function0) onClick, null, false, false, false, null, null, renderStep, 0, 504);
            ImageVector icon2 = AppIcons.readAloudIcon();
            String label2 = StringResources_androidKt.stringResource(R.string.tool_read_aloud, renderStep, 0);
            boolean changed2 = renderStep.changed(action) | renderStep.changedInstance(documentViewModel) | renderStep.changed(fileRow);
            Object onClick2 = renderStep.rememberedValue();
            if (changed2 || onClick2 == empty) {
                onClick2 = new FileMenuAction(documentViewModel, fileRow, action, 4);
                renderStep.updateRememberedValue(onClick2);
            }
            ComponentsKt.drawListItem(icon2, label2, (Function0) onClick2, null, false, false, false, null, null, renderStep, 0, 504);
            ImageVector icon3 = AppIcons.renameIcon();
            String label3 = StringResources_androidKt.stringResource(R.string.action_file_details, renderStep, 0);
            boolean changed3 = renderStep.changed(action) | renderStep.changedInstance(documentViewModel) | renderStep.changed(fileRow);
            Object onClick3 = renderStep.rememberedValue();
            if (changed3 || onClick3 == empty) {
                onClick3 = new FileMenuAction(documentViewModel, fileRow, action, 5);
                renderStep.updateRememberedValue(onClick3);
            }
            ComponentsKt.drawListItem(icon3, label3, (Function0) onClick3, null, false, false, false, null, null, renderStep, 0, 504);
            ImageVector icon4 = (ImageVector) AppIcons.compressIcon.getValue();
            String label4 = StringResources_androidKt.stringResource(R.string.tool_compress, renderStep, 0);
            boolean changed4 = renderStep.changed(action) | renderStep.changedInstance(documentViewModel) | renderStep.changed(fileRow);
            Object onClick4 = renderStep.rememberedValue();
            if (changed4 || onClick4 == empty) {
                onClick4 = new FileMenuAction(documentViewModel, fileRow, action, 6);
                renderStep.updateRememberedValue(onClick4);
            }
            ComponentsKt.drawListItem(icon4, label4, (Function0) onClick4, null, false, false, false, null, null, renderStep, 0, 504);
            ImageVector icon5 = (ImageVector) AppIcons.passwordIcon.getValue();
            String label5 = StringResources_androidKt.stringResource(R.string.tool_set_password, renderStep, 0);
            boolean changed5 = renderStep.changed(action) | renderStep.changedInstance(documentViewModel) | renderStep.changed(fileRow);
            Object onClick5 = renderStep.rememberedValue();
            if (changed5 || onClick5 == empty) {
                onClick5 = new FileMenuAction(documentViewModel, fileRow, action, 7);
                renderStep.updateRememberedValue(onClick5);
            }
            ComponentsKt.drawListItem(icon5, label5, (Function0) onClick5, null, false, false, false, null, null, renderStep, 0, 504);
            // A second spacer splits the list into two groups of items.
            ComponentsKt.drawSpacer(0.0f, 0.0f, renderStep, 0, 3);
            ImageVector icon6 = (ImageVector) AppIcons.selectionActionIcon.getValue();
            String label6 = StringResources_androidKt.stringResource(R.string.action_share, renderStep, 0);
            boolean changed6 = renderStep.changed(action) | renderStep.changedInstance(documentViewModel) | renderStep.changed(fileRow);
            Object onClick6 = renderStep.rememberedValue();
            if (changed6 || onClick6 == empty) {
                onClick6 = new FileMenuAction(documentViewModel, fileRow, action, 8);
                renderStep.updateRememberedValue(onClick6);
            }
            ComponentsKt.drawListItem(icon6, label6, (Function0) onClick6, null, false, false, false, null, null, renderStep, 0, 504);
            ImageVector icon7 = (ImageVector) AppIcons.splitIcon.getValue();
            String label7 = StringResources_androidKt.stringResource(R.string.action_print, renderStep, 0);
            boolean changed7 = renderStep.changed(action) | renderStep.changedInstance(documentViewModel) | renderStep.changed(fileRow);
            Object onClick7 = renderStep.rememberedValue();
            if (changed7 || onClick7 == empty) {
                onClick7 = new FileMenuAction(documentViewModel, fileRow, action, 9);
                renderStep.updateRememberedValue(onClick7);
            }
            ComponentsKt.drawListItem(icon7, label7, (Function0) onClick7, null, false, false, false, null, null, renderStep, 0, 504);
            ImageVector icon8 = (ImageVector) AppIcons.extractIcon.getValue();
            String label8 = StringResources_androidKt.stringResource(R.string.action_open_with, renderStep, 0);
            boolean changed8 = renderStep.changed(action) | renderStep.changedInstance(documentViewModel) | renderStep.changed(fileRow);
            Object onClick8 = renderStep.rememberedValue();
            if (changed8 || onClick8 == empty) {
                onClick8 = new FileMenuAction(documentViewModel, fileRow, action, 10);
                renderStep.updateRememberedValue(onClick8);
            }
            ComponentsKt.drawListItem(icon8, label8, (Function0) onClick8, null, false, false, false, null, null, renderStep, 0, 504);
            ImageVector icon9 = (ImageVector) AppIcons.favoriteIcon.getValue();
            // The label follows fileRow.starred at draw time, and the callback is rebuilt whenever
            // fileRow changes, so both track the same row.
            String label9 = StringResources_androidKt.stringResource(fileRow.starred ? R.string.action_remove_star : R.string.action_add_star, renderStep, 0);
            boolean changed9 = renderStep.changed(action) | renderStep.changedInstance(documentViewModel) | renderStep.changed(fileRow);
            Object onClick9 = renderStep.rememberedValue();
            if (changed9 || onClick9 == empty) {
                onClick9 = new FileMenuAction(documentViewModel, fileRow, action, 11);
                renderStep.updateRememberedValue(onClick9);
            }
            ComponentsKt.drawListItem(icon9, label9, (Function0) onClick9, null, false, false, false, null, null, renderStep, 0, 504);
            ImageVector icon10 = (ImageVector) AppIcons.tagIcon.getValue();
            String label10 = StringResources_androidKt.stringResource(R.string.action_rename, renderStep, 0);
            // No changed checks here: this callback captures only the onBack holder, so it is
            // created once and then reused.
            Object onClick10 = renderStep.rememberedValue();
            if (onClick10 == empty) {
                onClick10 = new IndexedCallback(23, this.onBack);
                renderStep.updateRememberedValue(onClick10);
            }
            ComponentsKt.drawListItem(icon10, label10, (Function0) onClick10, null, false, false, false, null, null, renderStep, 384, 504);
            ImageVector icon11 = (ImageVector) AppIcons.copyIcon.getValue();
            String label11 = StringResources_androidKt.stringResource(R.string.action_duplicate, renderStep, 0);
            boolean changed10 = renderStep.changed(action) | renderStep.changedInstance(documentViewModel) | renderStep.changed(fileRow);
            Object onClick11 = renderStep.rememberedValue();
            if (changed10 || onClick11 == empty) {
                onClick11 = new FileMenuAction(documentViewModel, fileRow, action, 1);
                renderStep.updateRememberedValue(onClick11);
            }
            ComponentsKt.drawListItem(icon11, label11, (Function0) onClick11, null, false, false, false, null, null, renderStep, 0, 504);
            ImageVector icon12 = (ImageVector) AppIcons.moveIcon.getValue();
            String label12 = StringResources_androidKt.stringResource(R.string.action_save_copy, renderStep, 0);
            boolean changed11 = renderStep.changed(action) | renderStep.changedInstance(documentViewModel) | renderStep.changed(fileRow);
            Object onClick12 = renderStep.rememberedValue();
            if (changed11 || onClick12 == empty) {
                onClick12 = new FileMenuAction(documentViewModel, fileRow, action, 2);
                renderStep.updateRememberedValue(onClick12);
            }
            ComponentsKt.drawListItem(icon12, label12, (Function0) onClick12, null, false, false, false, null, null, renderStep, 0, 504);
            if (this.showExtra) {
                // Each branch opens a replace group with its own key, so turning showExtra on or
                // off swaps the group's content instead of matching remembered slots against the
                // wrong items. The empty else branch keeps the endReplaceGroup call balanced.
                renderStep.startReplaceGroup(-813271273);
                ImageVector icon13 = AppIcons.pinIcon();
                String label13 = StringResources_androidKt.stringResource(R.string.action_remove_from_recent, renderStep, 0);
                boolean changed12 = renderStep.changed(action) | renderStep.changedInstance(documentViewModel) | renderStep.changed(fileRow);
                Object onClick13 = renderStep.rememberedValue();
                if (changed12 || onClick13 == empty) {
                    onClick13 = new FileMenuAction(documentViewModel, fileRow, action, 3);
                    renderStep.updateRememberedValue(onClick13);
                }
                ComponentsKt.drawListItem(icon13, label13, (Function0) onClick13, null, false, false, false, null, null, renderStep, 0, 504);
            } else {
                renderStep.startReplaceGroup(558499064);
            }
            renderStep.endReplaceGroup();
            ImageVector icon14 = AppIcons.deleteIcon();
            String label14 = StringResources_androidKt.stringResource(R.string.action_delete, renderStep, 0);
            // Like rename, this callback is remembered once around the onClose holder.
            Object onClick14 = renderStep.rememberedValue();
            if (onClick14 == empty) {
                onClick14 = new IndexedCallback(22, this.onClose);
                renderStep.updateRememberedValue(onClick14);
            }
            // Delete is drawn in the theme's error color, boxed to a Color for drawListItem.
            ComponentsKt.drawListItem(icon14, label14, (Function0) onClick14, null, false, false, false, (Color) ColorValue.box(target.error), null, renderStep, 384, 376);
            SpacerKt.Spacer(ChannelFactory.height(companion, 8.0f), renderStep, 0);
            // Closes the scrolling column opened before the first list item.
            renderStep.endNode();
        } else {
            renderStep.skipToGroupEnd();
        }
        // Unit is returned whether the content was drawn or skipped.
        return Unit.INSTANCE;
    }
}
