package unnamed;

import java.text.DateFormat;
import java.util.Date;

/**
 * Serves two different bodies chosen by mode: the constructor taking AppColors first sets mode 0, and
 * the one taking dj1 first sets mode 1. The four Object fields hold different types per mode and
 * are cast in d, so an instance only works for the mode its constructor set.
 */
public final class ContentDetailsLambda implements gc0 {

    public final int mode;
    public final Object content;
    public final Object viewModel;
    public final Object actions;
    public final Object fileInfo;
    /**
     * In mode 0 this decides whether the first field's message is drawn; in mode 1 it picks the
     * toggle button's label and tint.
     */
    public final boolean showFirst;
    public final AppColors target;
    /**
     * In mode 0 this decides whether the second field's message is drawn; in mode 1 it picks the
     * state entry's icon and label.
     */
    public final boolean showSecond;

    /**
     * Sets mode 0; content must be an l90 and the other three az0, because case 0 casts them so.
     */
    public ContentDetailsLambda(AppColors target, boolean showFirst, l90 content, boolean showSecond, az0 viewModel, az0 actions, az0 fileInfo) {
        mode = 0;
        this.target = target;
        this.showFirst = showFirst;
        this.content = content;
        this.showSecond = showSecond;
        this.viewModel = viewModel;
        this.actions = actions;
        this.fileInfo = fileInfo;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        int currentMode = mode;
        s42 unit = s42.a;
        qw0 modifier = qw0.a;
        mk1 empty = pr.a;
        AppColors target = this.target;
        Object fileInfo = this.fileInfo;
        Object actions = this.actions;
        Object viewModel = this.viewModel;
        Object content = this.content;
        switch (currentMode) {
            case 0:
                {
                    l90 logic = (l90) content;
                    az0 name = (az0) viewModel;
                    az0 ext = (az0) actions;
                    az0 isDir = (az0) fileInfo;
                    an SelectionContainer = (an) scopeArg;
                    xc0 $this$Column = (xc0) composerArg;
                    int $changed = (Integer) changedArg;
                    // getClass() is called only for its NullPointerException on a null scope; the
                    // scope is not used otherwise.
                    SelectionContainer.getClass();
                    // The second argument is false only when bits 0 and 4 of $changed read exactly
                    // 0b10000: 16 gives false, while 17 or 0 gives true. When R returns false,
                    // nothing is laid out and only U() runs.
                    if ($this$Column.R($changed & 1, ($changed & 0x11) != 16)) {
                        tw0 Modifier$default = kk0.j0(modifier, kk0.h0($this$Column), true);
                        zm maxIntrinsicWidth = xm.a(jk0.d, b2.s, $this$Column, 0);
                        // Long.hashCode folds the high half into the low one: T = 0x1_0000_0002
                        // gives 1 ^ 2 = 3.
                        int compoundKeyHash = Long.hashCode($this$Column.T);
                        k81 currentCompositionLocalMap = $this$Column.l();
                        Modifier$default = yo.L($this$Column, Modifier$default);
                        jr.c.getClass();
                        // Every layout here opens with the same sequence: c0, then k or l0
                        // depending on S, then the rm1.v writes. This one is matched by the final
                        // p(true) of the block, and openings and closings must stay equal in
                        // number.
                        $this$Column.c0();
                        if ($this$Column.S) {
                            $this$Column.k();
                        } else {
                            $this$Column.l0();
                        }
                        rm1.v(b2.C, $this$Column, maxIntrinsicWidth);
                        rm1.v(b2.B, $this$Column, currentCompositionLocalMap);
                        rm1.v(b2.D, $this$Column, Integer.valueOf(compoundKeyHash));
                        rm1.t($this$Column);
                        rm1.v(b2.A, $this$Column, Modifier$default);
                        String title = oe.v(2131428057, $this$Column);
                        long titleColor = target.text;
                        long titleSize = mm1.e(16);
                        tw0 titlePadding = kk0.d0(modifier, 24.0f, 0.0f, 2);
                        gy1.b(title, titlePadding, titleColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $this$Column, 24624, 0, 262120);
                        String nameLabel = oe.v(2131428048, $this$Column);
                        String nameText = (String) name.getValue();
                        // Built only when nothing is stored yet and reused after that, with no
                        // change check, so it keeps the name object captured on the first pass.
                        Object nameChange = $this$Column.O();
                        if (nameChange == empty) {
                            nameChange = new rj1(4, name);
                            $this$Column.i0(nameChange);
                        }
                        bc0 onNameChange = (bc0) nameChange;
                        // Both fields read their toggled flag from the value held in actions, and
                        // both toggle actions capture it.
                        boolean toggled = (Boolean) ext.getValue();
                        Object nameToggle = $this$Column.O();
                        if (nameToggle == empty) {
                            nameToggle = new ku1(9, ext);
                            $this$Column.i0(nameToggle);
                        }
                        boolean showFirst = this.showFirst;
                        jk0.i(nameLabel, nameText, onNameChange, toggled, (qb0) nameToggle, showFirst, logic, $this$Column, 1597824, 0);
                        // The two branches pass different keys to Z and both end at the shared
                        // p(false) below; a new branch needs its own key and must reach the same
                        // p(false).
                        if (showFirst) {
                            $this$Column.Z(-1955438140);
                            String nameMessage = oe.v(2131428055, $this$Column);
                            long nameMessageColor = target.error;
                            long nameMessageSize = mm1.e(13);
                            tw0 nameMessagePadding = kk0.c0(modifier, 24.0f, 4.0f);
                            gy1.b(nameMessage, nameMessagePadding, nameMessageColor, nameMessageSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $this$Column, 24624, 0, 262120);
                        } else {
                            $this$Column.Z(-1955294951);
                        }
                        $this$Column.p(false);
                        String extLabel = oe.v(2131428059, $this$Column);
                        // The second field's text comes from the value in fileInfo; its change
                        // action is built once, like the first one.
                        String extText = (String) isDir.getValue();
                        Object extChange = $this$Column.O();
                        if (extChange == empty) {
                            extChange = new rj1(5, isDir);
                            $this$Column.i0(extChange);
                        }
                        bc0 onExtChange = (bc0) extChange;
                        boolean toggled2 = (Boolean) ext.getValue();
                        Object extToggle = $this$Column.O();
                        if (extToggle == empty) {
                            extToggle = new ku1(10, ext);
                            $this$Column.i0(extToggle);
                        }
                        boolean showSecond = this.showSecond;
                        // Unlike the first field, this call passes null in place of logic and uses
                        // its own flag values.
                        jk0.i(extLabel, extText, onExtChange, toggled2, (qb0) extToggle, showSecond, null, $this$Column, 24960, 64);
                        if (showSecond) {
                            $this$Column.Z(-1955120576);
                            String extMessage = oe.v(2131428054, $this$Column);
                            long extMessageColor = target.error;
                            long extMessageSize = mm1.e(13);
                            tw0 extMessagePadding = kk0.c0(modifier, 24.0f, 4.0f);
                            gy1.b(extMessage, extMessagePadding, extMessageColor, extMessageSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $this$Column, 24624, 0, 262120);
                        } else {
                            $this$Column.Z(-1954973543);
                        }
                        $this$Column.p(false);
                        $this$Column.p(true);
                    } else {
                        $this$Column.U();
                    }
                    return unit;
                }
            default:
                {
                    // In mode 1, content is the dj1 passed to the menu column, viewModel the n72
                    // captured by most actions, actions the DocumentViewModel and fileInfo the
                    // PageIndex that fills the row and menu.
                    dj1 LazyRow = (dj1) content;
                    n72 subThumbnail = (n72) viewModel;
                    DocumentViewModel vm = (DocumentViewModel) actions;
                    PageIndex stat = (PageIndex) fileInfo;
                    an ColumnScrollbar = (an) scopeArg;
                    xc0 $this$Column2 = (xc0) composerArg;
                    int $changed2 = (Integer) changedArg;
                    ColumnScrollbar.getClass();
                    if ($this$Column2.R($changed2 & 1, ($changed2 & 0x11) != 16)) {
                        tw0 Modifier$default2 = kk0.e0(tn1.c(modifier, 1.0f), 16.0f, 4.0f, 8.0f, 14.0f);
                        ch q = b2.q;
                        re b = jk0.b;
                        dh1 row = ch1.a(b, q, $this$Column2, 48);
                        int rowKeyHash = Long.hashCode($this$Column2.T);
                        k81 currentCompositionLocalMap2 = $this$Column2.l();
                        Modifier$default2 = yo.L($this$Column2, Modifier$default2);
                        jr.c.getClass();
                        // This mode opens four layouts: the outer row here, the text column, the
                        // info row and the menu column. The two consecutive p(true) calls close
                        // the info row and the column, the p(true) after the toggle button closes
                        // the row, and the last p(true) closes the menu column.
                        $this$Column2.c0();
                        if ($this$Column2.S) {
                            $this$Column2.k();
                        } else {
                            $this$Column2.l0();
                        }
                        fn innerConstructor = b2.C;
                        rm1.v(innerConstructor, $this$Column2, row);
                        fn updateComposable = b2.B;
                        rm1.v(updateComposable, $this$Column2, currentCompositionLocalMap2);
                        Integer rowKeyHashValue = rowKeyHash;
                        fn innerModifier = b2.D;
                        rm1.v(innerModifier, $this$Column2, rowKeyHashValue);
                        rm1.t($this$Column2);
                        fn rowScope = b2.A;
                        rm1.v(rowScope, $this$Column2, Modifier$default2);
                        tn0 RowScopeInstance = new tn0(1.0f, true);
                        se horAlign = jk0.d;
                        bh verAlign = b2.s;
                        zm column = xm.a(horAlign, verAlign, $this$Column2, 0);
                        int columnKeyHash = Long.hashCode($this$Column2.T);
                        k81 currentCompositionLocalMap3 = $this$Column2.l();
                        tw0 Modifier$default3 = yo.L($this$Column2, RowScopeInstance);
                        $this$Column2.c0();
                        if ($this$Column2.S) {
                            $this$Column2.k();
                        } else {
                            $this$Column2.l0();
                        }
                        rm1.v(innerConstructor, $this$Column2, column);
                        rm1.v(updateComposable, $this$Column2, currentCompositionLocalMap3);
                        a3.t(columnKeyHash, $this$Column2, innerModifier, $this$Column2);
                        rm1.v(rowScope, $this$Column2, Modifier$default3);
                        gy1.b(stat.e(), null, target.textPrimary, mm1.e(17), null, ab0.k, null, 0L, null, null, 0L, 2, false, 1, 0, null, $this$Column2, 1597440, 24960, 241578);
                        oe.a($this$Column2, tn1.e(modifier, 4.0f));
                        dh1 columnBoxScope = ch1.a(b, q, $this$Column2, 48);
                        int infoRowKeyHash = Long.hashCode($this$Column2.T);
                        k81 currentCompositionLocalMap4 = $this$Column2.l();
                        tw0 Modifier$default4 = yo.L($this$Column2, modifier);
                        $this$Column2.c0();
                        if ($this$Column2.S) {
                            $this$Column2.k();
                        } else {
                            $this$Column2.l0();
                        }
                        rm1.v(innerConstructor, $this$Column2, columnBoxScope);
                        rm1.v(updateComposable, $this$Column2, currentCompositionLocalMap4);
                        a3.t(infoRowKeyHash, $this$Column2, innerModifier, $this$Column2);
                        rm1.v(rowScope, $this$Column2, Modifier$default4);
                        vg0 sizeIcon = AppIcons.fileSizeIcon();
                        String sizeLabel = oe.v(2131427893, $this$Column2);
                        long sizeTint = target.iconTint;
                        tw0 sizeIconModifier = tn1.j(modifier, 16.0f);
                        ng0.a(sizeIcon, sizeLabel, sizeIconModifier, sizeTint, $this$Column2, 384, 0);
                        oe.a($this$Column2, tn1.m(modifier, 6.0f));
                        long ts = stat.c.lastModified();
                        String yesterdayText = oe.v(2131427423, $this$Column2);
                        long now = System.currentTimeMillis();
                        Date date = new Date(ts);
                        int today = fm1.u(now);
                        // 86,400,000 ms is 24 hours, so this is the key of the same instant one
                        // day earlier. A file changed at 23:50 the previous day gets the yesterday
                        // label, not its date.
                        int yesterday = fm1.u(now - 86400000L);
                        int modifiedDay = fm1.u(ts);
                        // Time of day for today, the yesterday label for yesterday, the date otherwise
                        String format = modifiedDay == today ? DateFormat.getTimeInstance(3).format(date) : modifiedDay == yesterday ? yesterdayText : DateFormat.getDateInstance(2).format(date);
                        String suffix;
                        // The suffix is added only when the value of stat.l is false; otherwise
                        // the text ends right after the date.
                        if (!((Boolean) stat.l.getValue()).booleanValue()) {
                            $this$Column2.Z(1841802668);
                            suffix = " \u2022 " + oe.v(2131427885, $this$Column2);
                            $this$Column2.p(false);
                        } else {
                            $this$Column2.Z(1261360002);
                            $this$Column2.p(false);
                            suffix = "";
                        }
                        String subText = a3.m("PDF \u2022 ", format, suffix);
                        gy1.b(subText, null, target.textPrimary, mm1.e(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $this$Column2, 24576, 0, 262122);
                        $this$Column2.p(true);
                        $this$Column2.p(true);
                        vg0 headerIcon = (vg0) AppIcons.detailsHeaderIcon.getValue();
                        String headerLabel = oe.v(2131427884, $this$Column2);
                        // The non-short-circuit | runs every f and h call on each pass; with ||
                        // the later checks would be skipped once an earlier one returned true. The
                        // action is rebuilt only when a listed value reports a change or nothing
                        // is stored, so every value handed to its constructor must be in this
                        // list.
                        boolean headerChanged = $this$Column2.f(subThumbnail) | $this$Column2.h(vm) | $this$Column2.f(stat);
                        Object headerAction = $this$Column2.O();
                        if (headerChanged || headerAction == empty) {
                            headerAction = new ay(vm, stat, subThumbnail, 2);
                            $this$Column2.i0(headerAction);
                        }
                        pq.b(headerIcon, headerLabel, (qb0) headerAction, null, 0L, false, false, 40.0f, 0.0f, $this$Column2, 12582912, 376);
                        vg0 toggleIcon = (vg0) AppIcons.favoriteIcon.getValue();
                        boolean highlighted = this.showFirst;
                        // In this mode showFirst picks this label and the tint below: a fixed
                        // color when set, target.iconTint otherwise.
                        String toggleLabel = oe.v(highlighted ? 2131427889 : 2131427868, $this$Column2);
                        boolean toggleChanged = $this$Column2.h(vm) | $this$Column2.f(stat);
                        Object toggleAction = $this$Column2.O();
                        if (toggleChanged || toggleAction == empty) {
                            toggleAction = new gb(vm, stat, 18);
                            $this$Column2.i0(toggleAction);
                        }
                        pq.b(toggleIcon, toggleLabel, (qb0) toggleAction, null, highlighted ? im.c(4294293504L) : target.iconTint, false, false, 40.0f, 0.0f, $this$Column2, 12582912, 360);
                        $this$Column2.p(true);
                        pq.k(0.0f, 0.0f, $this$Column2, 0, 3);
                        // The menu column passes content, the dj1, through kk0.j0, the call that
                        // mode 0 makes with kk0.h0's result.
                        tw0 Modifier$default5 = kk0.f0(kk0.j0(modifier, LazyRow, true), 0.0f, 5.0f, 0.0f, 0.0f, 13);
                        zm menuColumn = xm.a(horAlign, verAlign, $this$Column2, 0);
                        int menuKeyHash = Long.hashCode($this$Column2.T);
                        k81 currentCompositionLocalMap5 = $this$Column2.l();
                        tw0 Modifier$default6 = yo.L($this$Column2, Modifier$default5);
                        $this$Column2.c0();
                        if ($this$Column2.S) {
                            $this$Column2.k();
                        } else {
                            $this$Column2.l0();
                        }
                        rm1.v(innerConstructor, $this$Column2, menuColumn);
                        rm1.v(updateComposable, $this$Column2, currentCompositionLocalMap5);
                        a3.t(menuKeyHash, $this$Column2, innerModifier, $this$Column2);
                        rm1.v(rowScope, $this$Column2, Modifier$default6);
                        vg0 firstItemIcon = (vg0) AppIcons.viewOptionsIcon.getValue();
                        String firstItemLabel = oe.v(2131427898, $this$Column2);
                        // u12 actions capture only subThumbnail, so only it is checked.
                        boolean firstItemChanged = $this$Column2.f(subThumbnail);
                        Object firstItemAction = $this$Column2.O();
                        if (firstItemChanged || firstItemAction == empty) {
                            firstItemAction = new u12(subThumbnail, 26);
                            $this$Column2.i0(firstItemAction);
                        }
                        pq.m(firstItemIcon, firstItemLabel, (qb0) firstItemAction, null, true, false, false, null, null, $this$Column2, 24576, 488);
                        vg0 secondItemIcon = AppIcons.detailsSecondIcon();
                        String secondItemLabel = oe.v(2131427883, $this$Column2);
                        boolean secondItemChanged = $this$Column2.f(subThumbnail);
                        Object secondItemAction = $this$Column2.O();
                        if (secondItemChanged || secondItemAction == empty) {
                            secondItemAction = new u12(subThumbnail, 27);
                            $this$Column2.i0(secondItemAction);
                        }
                        pq.m(secondItemIcon, secondItemLabel, (qb0) secondItemAction, null, true, false, false, null, null, $this$Column2, 24576, 488);
                        // compareUnsigned reads the count as unsigned, so any nonzero value
                        // counts: -1 compares as 4,294,967,295 > 0, and only 0 hides the
                        // attachments entry.
                        if (Integer.compareUnsigned(stat.a().getAttachments_pVg5ArA(), 0) > 0) {
                            $this$Column2.Z(-987696584);
                            vg0 attachmentsIcon = (vg0) AppIcons.attachmentsIcon.getValue();
                            String attachmentsLabel = oe.v(2131427869, $this$Column2);
                            boolean attachmentsChanged = $this$Column2.f(subThumbnail);
                            Object attachmentsAction = $this$Column2.O();
                            if (attachmentsChanged || attachmentsAction == empty) {
                                attachmentsAction = new u12(subThumbnail, 28);
                                $this$Column2.i0(attachmentsAction);
                            }
                            pq.m(attachmentsIcon, attachmentsLabel, (qb0) attachmentsAction, null, true, false, false, null, null, $this$Column2, 24576, 488);
                        } else {
                            $this$Column2.Z(-553696178);
                        }
                        $this$Column2.p(false);
                        vg0 thirdItemIcon = (vg0) AppIcons.outlineIcon.getValue();
                        String thirdItemLabel = oe.v(2131427872, $this$Column2);
                        boolean thirdItemChanged = $this$Column2.f(subThumbnail);
                        Object thirdItemAction = $this$Column2.O();
                        if (thirdItemChanged || thirdItemAction == empty) {
                            thirdItemAction = new u12(subThumbnail, 29);
                            $this$Column2.i0(thirdItemAction);
                        }
                        pq.m(thirdItemIcon, thirdItemLabel, (qb0) thirdItemAction, null, true, false, false, null, null, $this$Column2, 24576, 488);
                        vg0 fourthItemIcon = (vg0) AppIcons.commentsIcon.getValue();
                        String fourthItemLabel = oe.v(2131427874, $this$Column2);
                        boolean fourthItemChanged = $this$Column2.f(subThumbnail);
                        Object fourthItemAction = $this$Column2.O();
                        if (fourthItemChanged || fourthItemAction == empty) {
                            fourthItemAction = new l82(subThumbnail, 0);
                            $this$Column2.i0(fourthItemAction);
                        }
                        pq.m(fourthItemIcon, fourthItemLabel, (qb0) fourthItemAction, null, true, false, false, null, null, $this$Column2, 24576, 488);
                        vg0 fifthItemIcon = (vg0) AppIcons.detailsFifthIcon.getValue();
                        String fifthItemLabel = oe.v(2131427961, $this$Column2);
                        boolean fifthItemChanged = $this$Column2.f(subThumbnail);
                        Object fifthItemAction = $this$Column2.O();
                        if (fifthItemChanged || fifthItemAction == empty) {
                            fifthItemAction = new l82(subThumbnail, 1);
                            $this$Column2.i0(fifthItemAction);
                        }
                        pq.m(fifthItemIcon, fifthItemLabel, (qb0) fifthItemAction, null, true, false, false, null, null, $this$Column2, 24576, 488);
                        boolean stateOn = this.showSecond;
                        // showSecond picks both icon and label here, but the action built below
                        // does not depend on it, so flipping it changes only how the entry looks.
                        vg0 stateToggleIcon = stateOn ? (vg0) AppIcons.stateOnIcon.getValue() : (vg0) AppIcons.stateOffIcon.getValue();
                        String stateToggleLabel = oe.v(stateOn ? 2131427888 : 2131427867, $this$Column2);
                        boolean stateToggleChanged = $this$Column2.f(subThumbnail) | $this$Column2.h(vm) | $this$Column2.f(stat);
                        Object stateToggleAction = $this$Column2.O();
                        if (stateToggleChanged || stateToggleAction == empty) {
                            stateToggleAction = new ay(vm, stat, subThumbnail, 11);
                            $this$Column2.i0(stateToggleAction);
                        }
                        pq.m(stateToggleIcon, stateToggleLabel, (qb0) stateToggleAction, null, false, false, false, null, null, $this$Column2, 0, 504);
                        vg0 sixthItemIcon = AppIcons.readAloudIcon();
                        String sixthItemLabel = oe.v(2131427415, $this$Column2);
                        boolean sixthItemChanged = $this$Column2.f(subThumbnail) | $this$Column2.h(vm) | $this$Column2.f(stat);
                        Object sixthItemAction = $this$Column2.O();
                        if (sixthItemChanged || sixthItemAction == empty) {
                            sixthItemAction = new ay(vm, stat, subThumbnail, 12);
                            $this$Column2.i0(sixthItemAction);
                        }
                        pq.m(sixthItemIcon, sixthItemLabel, (qb0) sixthItemAction, null, false, false, false, null, null, $this$Column2, 0, 504);
                        vg0 seventhItemIcon = AppIcons.editIcon();
                        String seventhItemLabel = oe.v(2131427409, $this$Column2);
                        boolean seventhItemChanged = $this$Column2.f(subThumbnail) | $this$Column2.h(vm) | $this$Column2.f(stat);
                        Object seventhItemAction = $this$Column2.O();
                        if (seventhItemChanged || seventhItemAction == empty) {
                            seventhItemAction = new ay(vm, stat, subThumbnail, 3);
                            $this$Column2.i0(seventhItemAction);
                        }
                        pq.m(seventhItemIcon, seventhItemLabel, (qb0) seventhItemAction, null, false, false, false, null, null, $this$Column2, 0, 504);
                        pq.d(0, $this$Column2);
                        vg0 eighthItemIcon = AppIcons.detailsEighthIcon();
                        String eighthItemLabel = oe.v(2131427879, $this$Column2);
                        boolean eighthItemChanged = $this$Column2.f(subThumbnail) | $this$Column2.h(vm) | $this$Column2.f(stat);
                        Object eighthItemAction = $this$Column2.O();
                        if (eighthItemChanged || eighthItemAction == empty) {
                            eighthItemAction = new ay(vm, stat, subThumbnail, 4);
                            $this$Column2.i0(eighthItemAction);
                        }
                        pq.m(eighthItemIcon, eighthItemLabel, (qb0) eighthItemAction, null, false, false, false, null, null, $this$Column2, 0, 504);
                        vg0 ninthItemIcon = (vg0) AppIcons.compressIcon.getValue();
                        String ninthItemLabel = oe.v(2131427405, $this$Column2);
                        boolean ninthItemChanged = $this$Column2.f(subThumbnail) | $this$Column2.h(vm) | $this$Column2.f(stat);
                        Object ninthItemAction = $this$Column2.O();
                        if (ninthItemChanged || ninthItemAction == empty) {
                            ninthItemAction = new ay(vm, stat, subThumbnail, 5);
                            $this$Column2.i0(ninthItemAction);
                        }
                        pq.m(ninthItemIcon, ninthItemLabel, (qb0) ninthItemAction, null, false, false, false, null, null, $this$Column2, 0, 504);
                        vg0 tenthItemIcon = AppIcons.combineIcon();
                        String tenthItemLabel = oe.v(2131427403, $this$Column2);
                        boolean tenthItemChanged = $this$Column2.f(subThumbnail) | $this$Column2.h(vm) | $this$Column2.f(stat);
                        Object tenthItemAction = $this$Column2.O();
                        if (tenthItemChanged || tenthItemAction == empty) {
                            tenthItemAction = new ay(vm, stat, subThumbnail, 6);
                            $this$Column2.i0(tenthItemAction);
                        }
                        pq.m(tenthItemIcon, tenthItemLabel, (qb0) tenthItemAction, null, false, false, false, null, null, $this$Column2, 0, 504);
                        vg0 eleventhItemIcon = (vg0) AppIcons.passwordIcon.getValue();
                        String eleventhItemLabel = oe.v(2131427418, $this$Column2);
                        boolean eleventhItemChanged = $this$Column2.f(subThumbnail) | $this$Column2.h(vm) | $this$Column2.f(stat);
                        Object eleventhItemAction = $this$Column2.O();
                        if (eleventhItemChanged || eleventhItemAction == empty) {
                            eleventhItemAction = new ay(vm, stat, subThumbnail, 7);
                            $this$Column2.i0(eleventhItemAction);
                        }
                        pq.m(eleventhItemIcon, eleventhItemLabel, (qb0) eleventhItemAction, null, false, false, false, null, null, $this$Column2, 0, 504);
                        vg0 twelfthItemIcon = (vg0) AppIcons.createPdfIcon.getValue();
                        String twelfthItemLabel = oe.v(2131427406, $this$Column2);
                        // vz0 captures only vm and subThumbnail, so stat is left out of this
                        // check.
                        boolean twelfthItemChanged = $this$Column2.f(subThumbnail) | $this$Column2.h(vm);
                        Object twelfthItemAction = $this$Column2.O();
                        if (twelfthItemChanged || twelfthItemAction == empty) {
                            twelfthItemAction = new vz0(17, vm, subThumbnail);
                            $this$Column2.i0(twelfthItemAction);
                        }
                        pq.m(twelfthItemIcon, twelfthItemLabel, (qb0) twelfthItemAction, null, false, false, false, null, null, $this$Column2, 0, 504);
                        // The whole undo and redo section, divider included, is skipped only when
                        // both are null; stat.a() is called again for each check and read.
                        if (stat.a().getUndo() == null && stat.a().getRedo() == null) {
                            $this$Column2.Z(-551666546);
                            $this$Column2.p(false);
                        } else {
                            $this$Column2.Z(-551983676);
                            pq.d(0, $this$Column2);
                            String undo = stat.a().getUndo();
                            // Each entry appears only when its own text is non-null, and that text
                            // is the single format argument of its label.
                            if (undo == null) {
                                $this$Column2.Z(-551927009);
                            } else {
                                $this$Column2.Z(-551927008);
                                vg0 undoIcon = (vg0) AppIcons.undoIcon.getValue();
                                String undoLabel = oe.w(2131427896, new Object[]{undo}, $this$Column2);
                                boolean undoChanged = $this$Column2.f(subThumbnail) | $this$Column2.h(vm) | $this$Column2.f(stat);
                                Object undoAction = $this$Column2.O();
                                if (undoChanged || undoAction == empty) {
                                    undoAction = new ay(vm, stat, subThumbnail, 8);
                                    $this$Column2.i0(undoAction);
                                }
                                pq.m(undoIcon, undoLabel, (qb0) undoAction, null, false, false, false, null, null, $this$Column2, 0, 504);
                            }
                            $this$Column2.p(false);
                            String redo = stat.a().getRedo();
                            if (redo == null) {
                                $this$Column2.Z(-551786145);
                            } else {
                                $this$Column2.Z(-551786144);
                                vg0 redoIcon = (vg0) AppIcons.redoIcon.getValue();
                                String redoLabel = oe.w(2131427887, new Object[]{redo}, $this$Column2);
                                boolean redoChanged = $this$Column2.f(subThumbnail) | $this$Column2.h(vm) | $this$Column2.f(stat);
                                Object redoAction = $this$Column2.O();
                                if (redoChanged || redoAction == empty) {
                                    redoAction = new ay(vm, stat, subThumbnail, 9);
                                    $this$Column2.i0(redoAction);
                                }
                                pq.m(redoIcon, redoLabel, (qb0) redoAction, null, false, false, false, null, null, $this$Column2, 0, 504);
                            }
                            $this$Column2.p(false);
                            // Closes the group opened before the divider; the redo branch was
                            // closed by the call above.
                            $this$Column2.p(false);
                        }
                        // This divider is drawn in every case, so with no undo or redo text
                        // exactly one divider precedes the last entry.
                        pq.d(0, $this$Column2);
                        vg0 lastItemIcon = (vg0) AppIcons.moveIcon.getValue();
                        String lastItemLabel = oe.v(2131427399, $this$Column2);
                        boolean lastItemChanged = $this$Column2.f(subThumbnail) | $this$Column2.h(vm) | $this$Column2.f(stat);
                        Object lastItemAction = $this$Column2.O();
                        if (lastItemChanged || lastItemAction == empty) {
                            lastItemAction = new ay(vm, stat, subThumbnail, 10);
                            $this$Column2.i0(lastItemAction);
                        }
                        pq.m(lastItemIcon, lastItemLabel, (qb0) lastItemAction, null, false, false, false, null, null, $this$Column2, 0, 504);
                        oe.a($this$Column2, tn1.e(modifier, 8.0f));
                        $this$Column2.p(true);
                    } else {
                        $this$Column2.U();
                    }
                    return unit;
                }
        }
    }

    /**
     * Sets mode 1; the types stored here are the ones the default branch of d casts to.
     */
    public ContentDetailsLambda(dj1 content, n72 viewModel, DocumentViewModel actions, PageIndex fileInfo, boolean showFirst, AppColors target, boolean showSecond) {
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
