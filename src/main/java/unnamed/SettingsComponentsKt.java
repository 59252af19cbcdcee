package unnamed;

import java.util.List;

/**
 * Composable UI components.
 */
public abstract class SettingsComponentsKt {

    // Dimensions
    public static final float ItemHeight = 92.0F;

    // Scroll state provided to items that keep themselves visible while enabled; null when not provided.
    public static final yr1 LocalScrollState = new yr1(new LocalDefaultFactory(2));

    /**
     * Clickable box with a colored dot and an optional highlight behind it.
     */
    public static final void StatusLabel(long tintColor, boolean isVisible, qb0 onClick, xc0 $composer, int $changed) {
        // Each parameter gets a three-bit slot in $dirty, starting at bit 1. Here tintColor takes
        // 2/4, isVisible 16/32 and onClick 128/256, and the higher value is used when the composer
        // reports that argument changed. Bit 0 comes from $changed.
        $composer.a0(-1982943106);
        int $dirty = $changed | ($composer.e(tintColor) ? 4 : 2) | ($composer.g(isVisible) ? 32 : 16)
                | ($composer.h(onClick) ? 256 : 128);

        // 0x93 keeps bit 0 and the low bit of each slot. The result equals 146 (2 + 16 + 128) only
        // when all three arguments read unchanged and bit 0 is clear. The body runs when R returns
        // true; otherwise U() is called instead.
        if ($composer.R($dirty & 1, ($dirty & 0x93) != 146)) {
            AppColors colors = AppTheme.colors($composer);
            String statusText = oe.v(2131428077, $composer);
            qw0 modifier = qw0.a;

            tw0 visualModifier = kv0.m(tn1.e(tn1.m(modifier, 36.0F), 54.0F), false, null, new tg1(0), onClick, 11);

            boolean textChanged = $composer.f(statusText);
            Object transform = $composer.O();
            // The label transform is rebuilt only when statusText changed or nothing is stored
            // yet. Otherwise the stored instance is reused, so the modifier gets the same object
            // on every pass.
            if (textChanged || transform == pr.a) {
                transform = new LabelTransform(statusText, 15);
                $composer.i0(transform);
            }
            tw0 semanticsModifier = fl1.a(visualModifier, false, (bc0) transform);

            // Layout
            rv0 alignment = yh.d(b2.k, false);
            int compositeKeyHash = Long.hashCode($composer.T);
            k81 currentComposition = $composer.l();
            tw0 finalModifier = yo.L($composer, semanticsModifier);

            jr.c.getClass();
            // Opens the box. It is closed by the p(true) after both children.
            $composer.c0();

            if ($composer.S) {
                $composer.k();
            } else {
                $composer.l0();
            }

            // Every box and row in this file writes policy, locals, key hash and modifier in this
            // order, with rm1.t between the hash and the modifier.
            rm1.v(b2.C, $composer, alignment);
            rm1.v(b2.B, $composer, currentComposition);
            // T is a long; Long.hashCode folds it to an int as (int)(T ^ (T >>> 32)).
            Integer hashValue = compositeKeyHash;
            rm1.v(b2.D, $composer, hashValue);
            rm1.t($composer);
            rm1.v(b2.A, $composer, finalModifier);

            // Content: highlight + dot
            if (isVisible) {
                // The highlight is emitted before the dot, so when isVisible is true the dot is
                // the later child. The two branches open groups with different keys, and the
                // shared p(false) below closes whichever one was opened.
                $composer.Z(-574562057);
                yh.a(kk0.B(tn1.h(modifier, 40.0F), colors.highlight, zg1.a(5.0F)), $composer, 0);
            } else {
                $composer.Z(-631444066);
            }
            $composer.p(false);

            yh.a(kk0.B(tn1.j(modifier, 20.0F), tintColor, zg1.a), $composer, 0);

            $composer.p(true);
        } else {
            $composer.U();
        }

        xd1 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            // The block receives the original arguments and the caller's $changed, not $dirty.
            endRestartGroup.d = new StatusLabelBlock(tintColor, isVisible, onClick, $changed);
        }
    }

    /**
     * Tag display item
     */
    public static final void TagChip(TagData data, xc0 $composer, int $changed) {
        $composer.a0(-2099811372);
        // data is the only parameter and takes slot bits 2/4.
        int $dirty = $changed | ($composer.f(data) ? 4 : 2);

        // Mask 3 equals 2 only when data reads unchanged and bit 0 is clear.
        if ($composer.R($dirty & 1, ($dirty & 3) != 2)) {
            AppColors colors = AppTheme.colors($composer);
            yg1 shape = zg1.a(6.0F);
            qw0 modifier = qw0.a;

            // Main Container
            tw0 containerModifier = kk0.f0(
                    kv0.m(
                            kk0.B(
                                    kv0.n(tn1.g(modifier, 37.0F, 0.0F, 2), shape),
                                    im.c(colors.isDark ? 0xFF080808L : 0xFFEDEDEDL),
                                    r32.t
                            ),
                            false, null, new tg1(0), data.onClick, 11
                    ),
                    7.0F, 0.0F, 10.0F, 0.0F, 10
            );

            ch verticalAlign = b2.q;
            dh1 rowPolicy = ch1.a(jk0.b, verticalAlign, $composer, 48);
            int compositeKeyHash = Long.hashCode($composer.T);
            k81 currentComposition = $composer.l();
            tw0 finalModifier = yo.L($composer, containerModifier);

            jr.c.getClass();
            $composer.c0();

            if ($composer.S) {
                $composer.k();
            } else {
                $composer.l0();
            }

            rm1.v(b2.C, $composer, rowPolicy);
            rm1.v(b2.B, $composer, currentComposition);
            Integer hashValue = compositeKeyHash;
            rm1.v(b2.D, $composer, hashValue);
            rm1.t($composer);
            rm1.v(b2.A, $composer, finalModifier);

            // Inner Row: Icon + Text
            vg0 icon = data.icon;
            long iconTint = data.iconTint;

            ng0.a(icon, null, tn1.j(modifier, 21.0F), iconTint, $composer, 432, 0);

            oe.a($composer, tn1.m(modifier, 8.0F));

            // Label
            gy1.b(
                    data.label, null, colors.textPrimary, mm1.e(14), null, null, null, mm1.d(-0.65),
                    null, null, 0L, 0, false, 1, 0, null, $composer, 24576, 24576, 245482
            );

            // Closes the row. Icon, spacer and label are its only children.
            $composer.p(true);
        } else {
            $composer.U();
        }

        xd1 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TagChipBlock(data, $changed, 29);
        }
    }

    /**
     * Grid item: Icon + Label
     */
    public static final void IconTitleItem(
            float width,
            int $changed,
            int $default,
            qb0 onClick,
            xc0 $composer,
            vg0 icon,
            String title,
            boolean hasNotification,
            boolean isSelected
    ) {
        // Slots are icon 2/4, title 16/32, onClick 128/256, hasNotification 1024/2048, isSelected
        // 8192/16384 and width 65536/131072. $default bit 8 marks hasNotification as omitted, and
        // bit 0x10 marks isSelected.
        $composer.a0(432349846);
        int $dirty = $changed | ($composer.f(icon) ? 4 : 2) | ($composer.f(title) ? 32 : 16)
                | ($composer.h(onClick) ? 256 : 128);

        // Default params logic
        int notificationDefault = $default & 8;
        int $dirty1;
        if (notificationDefault != 0) {
            // An omitted argument gets 0xc00 (1024 + 2048). The skip mask reads only the 1024 bit,
            // so an omitted argument counts as unchanged.
            $dirty1 = $dirty | 0xc00;
        } else {
            $dirty1 = $dirty | ($composer.g(hasNotification) ? 2048 : 1024);
        }
        int selectedDefault = $default & 0x10;
        int $dirty2;
        if (selectedDefault != 0) {
            // Same rule for isSelected: 0x6000 = 8192 + 16384.
            $dirty2 = $dirty1 | 0x6000;
        } else {
            $dirty2 = $dirty1 | ($composer.g(isSelected) ? 16384 : 8192);
        }
        int $dirty3 = $dirty2 | ($composer.c(width) ? 131072 : 65536);

        // 0x12493 = 74899 keeps bit 0 plus the low bit of all six slots. A result of 74898 means
        // every argument reads unchanged, defaulted ones included.
        if ($composer.R($dirty3 & 1, (0x12493 & $dirty3) != 74898)) {

            // Defaults are applied only once the body runs, and both flags fall back to false. The
            // restart block below gets these values together with $default.
            if (notificationDefault != 0) {
                hasNotification = false;
            }
            if (selectedDefault != 0) {
                isSelected = false;
            }

            AppColors colors = AppTheme.colors($composer);
            qw0 modifier = qw0.a;

            // 1. Main Column
            tw0 mainModifier = kv0.m(
                    tn1.g(tn1.m(modifier, width), 70.0F, 0.0F, 2),
                    false, null, new tg1(0), onClick, 11
            );

            // The title check is read back from $dirty instead of asking the composer again. A
            // value of 32 in that slot means the title changed.
            boolean titleChanged = ($dirty3 & 0x70) == 32;
            Object transform = $composer.O();
            mk1 empty = pr.a;
            if (titleChanged || transform == empty) {
                transform = new LabelTransform(title, 14);
                $composer.i0(transform);
            }
            tw0 containerModifier = kk0.c0(fl1.a(mainModifier, false, (bc0) transform), 2.0F, 5.0F);

            bh horizontalAlign = b2.t;
            zm columnPolicy = xm.a(jk0.d, horizontalAlign, $composer, 48);
            int compositeKeyHash = Long.hashCode($composer.T);
            k81 currentComposition = $composer.l();
            tw0 finalModifier = yo.L($composer, containerModifier);

            jr.c.getClass();
            $composer.c0();

            if ($composer.S) {
                $composer.k();
            } else {
                $composer.l0();
            }

            fn setMeasurePolicy = b2.C;
            rm1.v(setMeasurePolicy, $composer, columnPolicy);
            fn setLocals = b2.B;
            rm1.v(setLocals, $composer, currentComposition);
            Integer hashValue = compositeKeyHash;
            fn setCompositeHash = b2.D;
            rm1.v(setCompositeHash, $composer, hashValue);
            rm1.t($composer);
            fn setModifier = b2.A;
            rm1.v(setModifier, $composer, finalModifier);

            // 2. Icon Container (Box with Background)
            tw0 iconBoxModifier = r32.I(2.5F, 1, tn1.j(modifier, 44.0F));

            long bgColor;
            // Only a selected item takes the palette highlight behind the icon.
            if (isSelected) {
                bgColor = colors.highlight;
            } else {
                bgColor = fm.f;
            }
            tw0 iconBackground = kk0.B(iconBoxModifier, bgColor, zg1.a(4.0F));

            rv0 boxPolicy = yh.d(b2.k, false);
            int boxHash = Long.hashCode($composer.T);
            k81 boxLocals = $composer.l();
            tw0 boxModifier = yo.L($composer, iconBackground);
            // The icon box nests inside the column. It is closed by the p(true) after the
            // notification dot.
            $composer.c0();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.l0();
            }

            rm1.v(setMeasurePolicy, $composer, boxPolicy);
            rm1.v(setLocals, $composer, boxLocals);
            a3.t(boxHash, $composer, setCompositeHash, $composer);
            rm1.v(setModifier, $composer, boxModifier);

            // 3. Icon Image
            long iconTint = colors.iconTint;
            // $dirty3 & 0xe forwards the icon's slot bits as they are, because icon is the first
            // argument here too.
            ng0.a(icon, null, tn1.j(modifier, 24.0F), iconTint, $composer, $dirty3 & 0xe | 0x1b0, 0);

            // 4. Notification Dot
            if (hasNotification) {
                $composer.Z(1327095152);
                long badgeColor = colors.badge;
                tw0 dotModifier = r32.H(tn1.j(modifier, 6.0F), 16.0F, 13.0F);

                boolean colorChanged = $composer.e(badgeColor);
                Object drawDot = $composer.O();
                // The dot drawer is rebuilt only when the badge color changes.
                if (colorChanged || drawDot == empty) {
                    drawDot = new ColorKey(17, badgeColor);
                    $composer.i0(drawDot);
                }
                yh.a(ec2.u(dotModifier, (bc0) drawDot), $composer, 0);
                $composer.p(false);
            } else {
                $composer.Z(1327487240);
                $composer.p(false);
            }

            $composer.p(true); // End Icon Container

            // 5. Label
            long textColor = colors.textSecondary;
            long lineHeight = mm1.d(10.5);
            long fontSize = mm1.e(13);
            long letterSpacing = mm1.d(-0.5);
            ComponentsKt.LabelText(
                    title,
                    textColor,
                    lineHeight,
                    fontSize,
                    kk0.f0(modifier, 0.0F, 2.5F, 0.0F, 0.0F, 13),
                    0,
                    letterSpacing,
                    0L,
                    $composer,
                    $dirty3 >> 3 & 0xe | 0x6d80,
                    160
            );

            // Closes the column opened for the whole item.
            $composer.p(true); // End Column

        } else {
            $composer.U();
        }

        xd1 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new IconTitleItemBlock(width, $changed, $default, onClick, icon, title, hasNotification, isSelected);
        }
    }

    /**
     * Expandable list
     */
    public static final void ExpandableList(List items, bc0 onItemClick, qb0 onHeaderClick, boolean showAddButton, List errors, bc0 onErrorClick, xc0 $composer, int $changed) {
        $composer.a0(1529835133);
        // Slots are items 2/4, onItemClick 16/32, onHeaderClick 128/256, showAddButton 1024/2048
        // and errors 8192/16384.
        int $dirty = $changed | ($composer.h(items) ? 4 : 2) | ($composer.h(onItemClick) ? 32 : 16)
                | ($composer.h(onHeaderClick) ? 256 : 128) | ($composer.g(showAddButton) ? 2048 : 1024)
                | ($composer.h(errors) ? 16384 : 8192);

        if ($composer.R($dirty & 1, (0x12493 & $dirty) != 74898)) {
            AppColors colors = AppTheme.colors($composer);

            // The expansion flag is created once, starting false. Every later pass reads it from
            // the stored holder.
            Object state = $composer.O();
            if (state == pr.a) {
                state = rm1.s(Boolean.FALSE);
                $composer.i0(state);
            }
            az0 isExpanded = (az0) state;

            // Header text
            String expandText = oe.v(((Boolean) isExpanded.getValue()).booleanValue() ? 2131428086 : 2131428102, $composer);

            // The content block receives the state holder itself, not its Boolean value.
            kv0.c(
                    kk0.B(tn1.c(qw0.a, 1.0F), colors.surface, r32.t), null,
                    yl.W(994671059, new ExpandableContent(items, errors, isExpanded, expandText, onErrorClick, colors, onItemClick, onHeaderClick, showAddButton), $composer),
                    $composer, 3072, 6
            );
        } else {
            $composer.U();
        }

        xd1 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ExpandableListBlock(items, onItemClick, onHeaderClick, showAddButton, errors, onErrorClick, $changed);
        }
    }

    /**
     * Switch with thumb and icon
     */
    public static final void SwitchRow(boolean checked, qb0 onClick, xc0 $composer, int $changed) {
        $composer.a0(693522758);

        int $dirty;
        // Here a slot is filled from the composer only when the caller left its bits at zero.
        // Otherwise the caller's bits are kept as they are.
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(checked) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(onClick) ? 32 : 16;
        }

        // 0x13 = 1 + 2 + 16. A result of 18 means both arguments read unchanged and bit 0 is
        // clear.
        if ($composer.R($dirty & 1, ($dirty & 0x13) != 18)) {
            AppColors colors = AppTheme.colors($composer);

            // 1. Animated thumb position
            mr1 thumbPosState = e9.a(checked ? 22.0F : 2.0F, null, $composer, 384, 10);

            // 2. Animated track color
            mr1 trackColorState = qn1.a(checked ? colors.switchTrackOn : colors.switchTrackOff, null, $composer, 384, 10);

            // 3. UI
            String descText = oe.v(2131427415, $composer);
            qw0 modifier = qw0.a;

            // The click target is the 56 by 40 root, taller than the 28-high track.
            tw0 visualModifier = kv0.m(tn1.k(modifier, 56.0F, 40.0F), false, null, new tg1(2), onClick, 11);

            boolean descChanged = $composer.f(descText);
            Object metaVal = $composer.O();
            if (descChanged || metaVal == pr.a) {
                metaVal = new LabelTransform(descText, 11);
                $composer.i0(metaVal);
            }
            tw0 semanticsModifier = fl1.a(visualModifier, false, (bc0) metaVal);

            // Root Box
            rv0 rootPolicy = yh.d(b2.j, false);
            int rootHash = Long.hashCode($composer.T);
            k81 rootLocals = $composer.l();
            tw0 rootModifier = yo.L($composer, semanticsModifier);
            jr.c.getClass();
            // This opens the root box; the track box and the thumb box open inside it below. All
            // three close in reverse order at the end.
            $composer.c0();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.l0();
            }
            fn setMeasurePolicy = b2.C;
            rm1.v(setMeasurePolicy, $composer, rootPolicy);
            fn setLocals = b2.B;
            rm1.v(setLocals, $composer, rootLocals);
            Integer rootHashValue = rootHash;
            fn setCompositeHash = b2.D;
            rm1.v(setCompositeHash, $composer, rootHashValue);
            rm1.t($composer);
            fn setModifier = b2.A;
            rm1.v(setModifier, $composer, rootModifier);

            // Track Box
            tw0 trackModifier = kk0.B(tn1.k(modifier, 56.0F, 28.0F), ((fm) trackColorState.getValue()).a, zg1.a(14.0F));

            // The track is 56 by 28, and its corner value 14 is half its height. Likewise 12 is
            // half of the 24-high thumb.
            rv0 trackPolicy = yh.d(b2.g, false);
            int trackHash = Long.hashCode($composer.T);
            k81 trackLocals = $composer.l();
            tw0 trackFinal = yo.L($composer, trackModifier);
            $composer.c0();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.l0();
            }

            rm1.v(setMeasurePolicy, $composer, trackPolicy);
            rm1.v(setLocals, $composer, trackLocals);
            a3.t(trackHash, $composer, setCompositeHash, $composer);
            rm1.v(setModifier, $composer, trackFinal);

            // Thumb Box
            tw0 thumbModifier = kk0.B(
                    tn1.k(r32.H(modifier, ((jz) thumbPosState.getValue()).e, 2.0F), 32.0F, 24.0F),
                    fm.c,
                    zg1.a(12.0F)
            );

            // The thumb x moves between 2 and 22. A 32-wide thumb in the 56-wide track leaves 2 on
            // the far side (56 - 32 - 22 = 2), and y 2 centers the 24-high thumb in the 28-high
            // track.
            rv0 thumbPolicy = yh.d(b2.k, false);
            int thumbHash = Long.hashCode($composer.T);
            k81 thumbLocals = $composer.l();
            tw0 thumbFinal = yo.L($composer, thumbModifier);
            $composer.c0();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.l0();
            }

            rm1.v(setMeasurePolicy, $composer, thumbPolicy);
            rm1.v(setLocals, $composer, thumbLocals);
            a3.t(thumbHash, $composer, setCompositeHash, $composer);
            rm1.v(setModifier, $composer, thumbFinal);

            // Icon
            vg0 iconImg = checked ? AppIcons.readAloudIcon() : (vg0) AppIcons.readAloudOffIcon.getValue();
            long iconTint = im.c(0xFF222222L);
            ng0.a(iconImg, null, tn1.j(modifier, 16.0F), iconTint, $composer, 3504, 0);

            $composer.p(true); // end thumb
            $composer.p(true); // end track
            $composer.p(true); // end root
        } else {
            $composer.U();
        }

        xd1 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SwitchRowBlock(checked, onClick, $changed);
        }
    }

    /**
     * Top bar with back button, text field and action buttons
     */
    public static final void SettingsScreen(
            String text, bc0 onTextChange, boolean actionsEnabled, qb0 onDone, qb0 onClear,
            qb0 onBack, qb0 onFirstAction, qb0 onSecondAction,
            xc0 $composer, int $changed
    ) {
        // Slots in order are text, onTextChange, actionsEnabled, onDone, onClear, onBack,
        // onFirstAction and onSecondAction, running from 2/4 up to 4194304/8388608.
        $composer.a0(732666068);
        int $dirty = $changed | ($composer.f(text) ? 4 : 2) | ($composer.h(onTextChange) ? 32 : 16)
                | ($composer.g(actionsEnabled) ? 256 : 128) | ($composer.h(onDone) ? 2048 : 1024)
                | ($composer.h(onClear) ? 16384 : 8192) | ($composer.h(onBack) ? 131072 : 65536)
                | ($composer.h(onFirstAction) ? 1048576 : 524288) | ($composer.h(onSecondAction) ? 8388608 : 4194304);

        // 0x492493 = 4793491 keeps bit 0 and the low bit of all eight slots.
        if ($composer.R($dirty & 1, (0x492493 & $dirty) != 4793490)) {
            AppColors colors = AppTheme.colors($composer);

            // State
            Object focusValue = $composer.O();
            mk1 empty = pr.a;
            // The focus requester is created once and kept, so the field and the initial-focus
            // effect share one instance.
            if (focusValue == empty) {
                focusValue = new l90();
                $composer.i0(focusValue);
            }
            l90 focusRequester = (l90) focusValue;

            oq1 keyboard = (oq1) $composer.j(es.q);
            String fieldLabel = oe.v(2131428081, $composer);

            // Initial focus effect
            Object effectVal = $composer.O();
            // The effect object is built on the first pass only and reused afterwards.
            if (effectVal == empty) {
                effectVal = new ScreenEffect(focusRequester, null, 0);
                $composer.i0(effectVal);
            }
            k4.m((fc0) effectVal, $composer, s42.a);

            // Wrapper Row
            qw0 modifier = qw0.a;
            tw0 wrapMod = kk0.B(tn1.e(tn1.c(modifier, 1.0F), 57.0F), colors.surface, r32.t);

            boolean colorsChanged = $composer.f(colors);
            Object drawTransform = $composer.O();
            if (colorsChanged || drawTransform == empty) {
                drawTransform = new ThemeDraw(colors, 8);
                $composer.i0(drawTransform);
            }
            tw0 rowModifier = kk0.f0(ec2.u(wrapMod, (bc0) drawTransform), 0.0F, 0.0F, 0.0F, 1.0F, 7);

            ch verticalAlign = b2.q;
            dh1 rootPolicy = ch1.a(jk0.b, verticalAlign, $composer, 48);
            int rootHash = Long.hashCode($composer.T);
            k81 rootLocals = $composer.l();
            tw0 rootModifier = yo.L($composer, rowModifier);

            jr.c.getClass();
            $composer.c0();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.l0();
            }

            fn setMeasurePolicy = b2.C;
            rm1.v(setMeasurePolicy, $composer, rootPolicy);
            fn setLocals = b2.B;
            rm1.v(setLocals, $composer, rootLocals);
            Integer rootHashObj = rootHash;
            fn setCompositeHash = b2.D;
            rm1.v(setCompositeHash, $composer, rootHashObj);
            rm1.t($composer);
            fn setModifier = b2.A;
            rm1.v(setModifier, $composer, rootModifier);

            // --- Content Begin ---

            // 1. Back Button
            tw0 leftMod = tn1.m(modifier, 56.0F);
            rv0 leftPolicy = yh.d(b2.k, false);
            int leftHash = Long.hashCode($composer.T);
            k81 leftLocals = $composer.l();
            tw0 finalLeft = yo.L($composer, leftMod);
            $composer.c0();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.l0();
            }
            rm1.v(setMeasurePolicy, $composer, leftPolicy);
            rm1.v(setLocals, $composer, leftLocals);
            a3.t(leftHash, $composer, setCompositeHash, $composer);
            rm1.v(setModifier, $composer, finalLeft);
            // Moves onBack's slot (bits 15-17) to ToolbarButton's third slot (bits 6-8): 131072 >>
            // 9 = 256.
            ComponentsKt.ToolbarButton(AppIcons.backIcon(), oe.v(2131428076, $composer), onBack, null, 0L, false, false, 0.0F, 27.0F, $composer,
                    $dirty >> 9 & 0x380 | 0x6000000, 248);
            $composer.p(true);

            // 2. Text field
            tw0 fieldBoxMod = tn1.e(kk0.d0(new tn0(1.0F, true), 8.0F, 0.0F, 2), 40.0F);
            boolean colorsChanged2 = $composer.f(colors);
            Object fieldDraw = $composer.O();
            if (colorsChanged2 || fieldDraw == empty) {
                fieldDraw = new ThemeDraw(colors, 9);
                $composer.i0(fieldDraw);
            }
            tw0 fieldBackground = ec2.u(fieldBoxMod, (bc0) fieldDraw);

            rv0 centerPolicy = yh.d(b2.j, false);
            int centerHash = Long.hashCode($composer.T);
            k81 centerLocals = $composer.l();
            tw0 finalCenter = yo.L($composer, fieldBackground);
            $composer.c0();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.l0();
            }
            rm1.v(setMeasurePolicy, $composer, centerPolicy);
            rm1.v(setLocals, $composer, centerLocals);
            a3.t(centerHash, $composer, setCompositeHash, $composer);
            rm1.v(setModifier, $composer, finalCenter);

            ca0 fontFamily = AppTheme.fontFamily;
            long fontSize = mm1.e(17);
            long textColor = colors.textPrimary;
            hz1 textStyle = new hz1(textColor, fontSize, null, null, fontFamily, 0L, null, 0, 0L, 16777180);
            rq1 cursorBrush = new rq1(colors.cursor);
            yl0 keyboardOptions = new yl0(0, 3, 119);

            // The done action is rebuilt when the keyboard handle changes or when the onDone slot
            // reads 2048, meaning onDone changed.
            boolean actionChanged = $composer.f(keyboard) | ($dirty & 0x1c00) == 2048;
            Object doneAction = $composer.O();
            if (actionChanged || doneAction == empty) {
                doneAction = new KeyboardDoneAction(25, keyboard, onDone);
                $composer.i0(doneAction);
            }
            bc0 onDoneAction = (bc0) doneAction;
            xl0 keyboardActions = new xl0(null, null, null, onDoneAction, 47);

            // Label modifier
            tw0 fieldModifier = kk0.L(tn1.c(modifier, 1.0F), focusRequester);
            boolean labelChanged = $composer.f(fieldLabel);
            Object labelTrans = $composer.O();
            if (labelChanged || labelTrans == empty) {
                labelTrans = new LabelTransform(fieldLabel, 10);
                $composer.i0(labelTrans);
            }

            // text and onTextChange keep slots 0 and 1, because they are also the field's first
            // two arguments.
            pg.b(text, onTextChange, fl1.a(fieldModifier, false, (bc0) labelTrans), false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush,
                    yl.W(1529169266, new ScreenContent(text, fieldLabel, colors, 3), $composer), $composer, $dirty & 0xe | 0x6180000 | $dirty & 0x70, 196608, 15896);
            // Closes the field box. The clear button after it is enabled only for non-empty text,
            // so text must not be null.
            $composer.p(true);

            // 3. Action buttons
            ComponentsKt.ToolbarButton(AppIcons.clearIcon(), oe.v(2131427383, $composer), onClear, null, 0L, false, text.length() > 0, 40.0F, 0.0F, $composer,
                    $dirty >> 6 & 0x380 | 0xc00000, 312);

            vg0 previousIcon = AppIcons.previousIcon();
            String previousLabel = oe.v(2131428083, $composer);
            // Moves the actionsEnabled slot (bits 6-8) to the seventh slot (bits 18-20), shared by
            // both buttons: 256 << 12 = 1048576.
            int enabledFlags = $dirty << 12 & 0x380000;
            // onFirstAction sits at bits 18-20: 1048576 >> 12 = 256.
            ComponentsKt.ToolbarButton(previousIcon, previousLabel, onFirstAction, null, 0L, false, actionsEnabled, 40.0F, 0.0F, $composer,
                    $dirty >> 12 & 0x380 | 0xc00000 | enabledFlags, 312);

            // onSecondAction sits at bits 21-23: 8388608 >> 15 = 256.
            ComponentsKt.ToolbarButton(AppIcons.nextIcon(), oe.v(2131428082, $composer), onSecondAction, null, 0L, false, actionsEnabled, 40.0F, 0.0F, $composer,
                    $dirty >> 15 & 0x380 | 0xc00000 | enabledFlags, 312);

            oe.a($composer, tn1.m(modifier, 6.0F));
            // Closes the outer row.
            $composer.p(true);

        } else {
            $composer.U();
        }

        xd1 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SettingsScreenBlock(text, onTextChange, actionsEnabled, onDone, onClear, onBack, onFirstAction, onSecondAction, $changed);
        }
    }

    /**
     * Small square icon item
     */
    public static final void IconItem(
            float width,
            int $changed,
            int $default,
            qb0 onClick,
            xc0 $composer,
            vg0 icon,
            String title,
            boolean isSelected,
            boolean hasExtra
    ) {
        $composer.a0(-960120056);
        int $dirty;
        // A slot is queried only when the caller left it at zero. LargeItem and CompactItem
        // prefill several slots.
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(icon) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.f(title) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.g(isSelected) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.h(onClick) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.g(true) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.c(width) ? 131072 : 65536;
        }
        int extraDefault = $default & 0x40;
        if (extraDefault != 0) {
            // When hasExtra is omitted ($default bit 0x40), both of its slot bits are set, so it
            // reads unchanged.
            $dirty |= 0x180000;
        } else if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.g(hasExtra) ? 1048576 : 524288;
        }

        // 0x92493 = 599187 is bit 0 plus the low bit of the seven slots.
        if ($composer.R($dirty & 1, (0x92493 & $dirty) != 599186)) {
            if (extraDefault != 0) {
                // An omitted hasExtra falls back to false.
                hasExtra = false;
            }
            AppColors colors = AppTheme.colors($composer);
            // Selection shows either the accent tint or, with hasExtra, the background below,
            // never both.
            long iconTint = isSelected && !hasExtra ? colors.accent : colors.iconTint;
            qw0 modifier = qw0.a;

            // Root Box
            tw0 clickable = kv0.m(
                    WithTintIfEnabled(tn1.e(tn1.m(modifier, width), 54.0F), isSelected && !hasExtra, $composer, 0),
                    true, null, new tg1(0), onClick, 10
            );

            // Set semantics with label
            boolean titleChanged = ($dirty & 0x70) == 32;
            Object transform = $composer.O();
            if (titleChanged || transform == pr.a) {
                transform = new LabelTransform(title, 16);
                $composer.i0(transform);
            }
            tw0 rootModifier = fl1.a(clickable, false, (bc0) transform);

            rv0 boxPolicy = yh.d(b2.k, false);
            int hash = Long.hashCode($composer.T);
            k81 locals = $composer.l();
            tw0 finalModifier = yo.L($composer, rootModifier);

            jr.c.getClass();
            $composer.c0();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.l0();
            }

            rm1.v(b2.C, $composer, boxPolicy);
            rm1.v(b2.B, $composer, locals);
            Integer hashVal = hash;
            rm1.v(b2.D, $composer, hashVal);
            rm1.t($composer);
            rm1.v(b2.A, $composer, finalModifier);

            // Selection background
            if (hasExtra && isSelected) {
                $composer.Z(367129077);
                yh.a(kk0.B(tn1.h(modifier, 40.0F), colors.highlight, zg1.a(5.0F)), $composer, 0);
            } else {
                $composer.Z(-1503789984);
            }
            $composer.p(false);

            // Icon
            ng0.a(icon, null, tn1.j(modifier, 24.0F), iconTint, $composer, $dirty & 0xe | 0x1b0, 0);

            $composer.p(true);
        } else {
            $composer.U();
        }

        xd1 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new IconItemBlock(width, $changed, $default, onClick, icon, title, isSelected, hasExtra);
        }
    }

    /**
     * Padded box with a loading indicator
     */
    public static final void VerticalSpacer(int $changed, xc0 $composer) {
        $composer.a0(-949283980);
        // There are no parameters, so the second argument is just $changed != 0.
        if ($composer.R($changed & 1, $changed != 0)) {
            tw0 spacerModifier = kk0.d0(qw0.a, 4.0F, 0.0F, 2);

            rv0 boxPolicy = yh.d(b2.g, false);
            int uniqueHash = Long.hashCode($composer.T);
            k81 locals = $composer.l();
            tw0 finalModifier = yo.L($composer, spacerModifier);

            jr.c.getClass();
            $composer.c0();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.l0();
            }

            rm1.v(b2.C, $composer, boxPolicy);
            rm1.v(b2.B, $composer, locals);
            Integer hash = uniqueHash;
            rm1.v(b2.D, $composer, hash);
            rm1.t($composer);
            rm1.v(b2.A, $composer, finalModifier);
            ComponentsKt.LoadingIndicator(30.0F, $composer, 6);
            $composer.p(true);
        } else {
            $composer.U();
        }

        xd1 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new VerticalSpacerBlock($changed);
        }
    }

    /**
     * Clickable item with a small colored marker
     */
    public static final void SubtitleText(String title, boolean isBold, qb0 onClick, xc0 $composer, int $changed) {
        $composer.a0(-659276309);
        int $dirty = $changed | ($composer.f(title) ? 4 : 2) | ($composer.g(isBold) ? 32 : 16)
                | ($composer.h(onClick) ? 256 : 128);

        if ($composer.R($dirty & 1, ($dirty & 0x93) != 146)) {
            long markerColor;
            // The palette is read inside a per-branch group, and the shared p(false) below closes
            // that group.
            if (isBold) {
                $composer.Z(2090630485);
                markerColor = AppTheme.colors($composer).accent;
            } else {
                $composer.Z(2090631311);
                markerColor = AppTheme.colors($composer).iconTint;
            }
            $composer.p(false);

            qw0 modifier = qw0.a;
            tw0 colored = kv0.m(
                    WithTintIfEnabled(tn1.e(tn1.m(modifier, 62.0F), 54.0F), isBold, $composer, $dirty & 0x70 | 6),
                    false, null, new tg1(0), onClick, 11
            );

            // Set semantics/label
            boolean titleChanged = ($dirty & 0xe) == 4;
            Object transform = $composer.O();
            if (titleChanged || transform == pr.a) {
                transform = new LabelTransform(title, 13);
                $composer.i0(transform);
            }
            tw0 semanticsModifier = fl1.a(colored, false, (bc0) transform);

            // Layout
            rv0 boxPolicy = yh.d(b2.k, false);
            int compositeKeyHash = Long.hashCode($composer.T);
            k81 currentComposition = $composer.l();
            tw0 finalModifier = yo.L($composer, semanticsModifier);

            jr.c.getClass();
            $composer.c0();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.l0();
            }

            rm1.v(b2.C, $composer, boxPolicy);
            rm1.v(b2.B, $composer, currentComposition);
            Integer hashValue = compositeKeyHash;
            rm1.v(b2.D, $composer, hashValue);
            rm1.t($composer);
            rm1.v(b2.A, $composer, finalModifier);

            // Marker
            yh.a(kk0.B(tn1.j(modifier, 8.0F), markerColor, zg1.a), $composer, 0);

            $composer.p(true);

        } else {
            $composer.U();
        }

        xd1 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SubtitleTextBlock(title, isBold, onClick, $changed, 2);
        }
    }

    /**
     * Push button
     */
    public static final void LargeItem(vg0 icon, String title, boolean isSelected, qb0 onClick, xc0 $composer, int $changed) {
        $composer.a0(-661346995);
        int $dirty = ($composer.f(icon) ? 4 : 2) | $changed | ($composer.f(title) ? 32 : 16)
                | ($composer.g(isSelected) ? 256 : 128) | ($composer.h(onClick) ? 2048 : 1024);

        // 0x493 = 1171 is bit 0 plus the low bit of four slots.
        if ($composer.R($dirty & 1, ($dirty & 0x493) != 1170)) {
            // The four slots line up with IconItem's first four, so they pass through unshifted.
            // 0x1b6000 = 0x6000 + 0x30000 + 0x180000 prefills the constant, width and hasExtra
            // slots, so IconItem does not query them. $default 0 keeps hasExtra true.
            IconItem(36.0F, $dirty & 0xe | 0x1b6000 | $dirty & 0x70 | $dirty & 0x380 | $dirty & 0x1c00, 0, onClick, $composer, icon, title, isSelected, true);
        } else {
            $composer.U();
        }

        xd1 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LargeItemBlock(icon, title, isSelected, onClick, $changed, 0);
        }
    }

    /**
     * Item with a colored "A" badge
     */
    public static final void ValueRow(String title, boolean isError, qb0 onClick, xc0 $composer, int $changed) {
        $composer.a0(2059543791);
        int $dirty = $changed | ($composer.f(title) ? 4 : 2) | ($composer.g(isError) ? 32 : 16)
                | ($composer.h(onClick) ? 256 : 128);

        if ($composer.R($dirty & 1, ($dirty & 0x93) != 146)) {
            // Determine color
            long textColor;
            // The palette is read inside a per-branch group, and the shared p(false) below closes
            // that group.
            if (isError) {
                $composer.Z(-758336487);
                textColor = AppTheme.colors($composer).accent;
            } else {
                $composer.Z(-758335661);
                textColor = AppTheme.colors($composer).iconTint;
            }
            $composer.p(false);

            // Root Box
            qw0 modifier = qw0.a;
            tw0 colored = kv0.m(
                    WithTintIfEnabled(tn1.e(tn1.m(modifier, 62.0F), 54.0F), isError, $composer, $dirty & 0x70 | 6),
                    false, null, new tg1(0), onClick, 11
            );

            // Set semantics/label
            boolean titleChanged = ($dirty & 0xe) == 4;
            Object transform = $composer.O();
            mk1 empty = pr.a;
            if (titleChanged || transform == empty) {
                transform = new LabelTransform(title, 8);
                $composer.i0(transform);
            }
            tw0 semanticsModifier = fl1.a(colored, false, (bc0) transform);

            dh centerAlign = b2.k;
            rv0 rootPolicy = yh.d(centerAlign, false);
            int compositeKeyHash = Long.hashCode($composer.T);
            k81 currentComposition = $composer.l();
            tw0 finalModifier = yo.L($composer, semanticsModifier);

            jr.c.getClass();
            $composer.c0();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.l0();
            }

            fn setMeasurePolicy = b2.C;
            rm1.v(setMeasurePolicy, $composer, rootPolicy);
            fn setLocals = b2.B;
            rm1.v(setLocals, $composer, currentComposition);
            Integer keyComp = compositeKeyHash;
            fn setCompositeHash = b2.D;
            rm1.v(setCompositeHash, $composer, keyComp);
            rm1.t($composer);
            fn setModifier = b2.A;
            rm1.v(setModifier, $composer, finalModifier);

            // Badge Box
            tw0 markerModifier = tn1.j(modifier, 22.0F);
            // The badge drawer is rebuilt only when textColor changes.
            boolean colorChanged = $composer.e(textColor);
            Object transColor = $composer.O();
            if (colorChanged || transColor == empty) {
                transColor = new ColorKey(15, textColor);
                $composer.i0(transColor);
            }
            tw0 badgeModifier = ec2.u(markerModifier, (bc0) transColor);

            rv0 markerPolicy = yh.d(centerAlign, false);
            int markerHash = Long.hashCode($composer.T);
            k81 markerLocals = $composer.l();
            tw0 markerFinal = yo.L($composer, badgeModifier);

            $composer.c0();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.l0();
            }
            rm1.v(setMeasurePolicy, $composer, markerPolicy);
            rm1.v(setLocals, $composer, markerLocals);
            a3.t(markerHash, $composer, setCompositeHash, $composer);
            rm1.v(setModifier, $composer, markerFinal);

            // Text "A"
            gy1.b(
                    "A", null, textColor, mm1.e(14), null, ab0.k, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, $composer, 1597446, 0, 262058
            );

            // Closes the badge box, then the root box.
            $composer.p(true);
            $composer.p(true);
        } else {
            $composer.U();
        }

        xd1 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            // This uses the same block class as SubtitleText, differing only in the last argument
            // (1 here, 2 there).
            endRestartGroup.d = new SubtitleTextBlock(title, isError, onClick, $changed, 1);
        }
    }

    /**
     * Square item
     */
    public static final void CompactItem(vg0 icon, String title, boolean isSelected, qb0 onClick, boolean hasExtra, xc0 $composer, int $changed) {
        $composer.a0(-888240396);
        int $dirty = ($composer.f(icon) ? 4 : 2) | $changed | ($composer.f(title) ? 32 : 16);

        if (($changed & 0x180) == 0) {
            $dirty |= $composer.g(isSelected) ? 256 : 128;
        }
        // 0x6000 fills hasExtra's slot without asking the composer, so hasExtra never affects the
        // skip check.
        int $dirty1 = (($changed & 0xc00) == 0 ? $dirty | ($composer.h(onClick) ? 2048 : 1024) : $dirty) | 0x6000;

        // 0x2493 = 9363 is bit 0 plus the slots of icon, title, isSelected, onClick and hasExtra.
        if ($composer.R($dirty1 & 1, ($dirty1 & 0x2493) != 9362)) {
            // $default 64 (0x40) marks hasExtra as omitted, so IconItem uses false whatever is
            // passed. A selected compact item therefore gets the accent tint, not the background.
            // Width 62 is prefilled with 0x30000.
            IconItem(62.0F, $dirty1 & 0xe | 0x30000 | $dirty1 & 0x70 | $dirty1 & 0x380 | $dirty1 & 0x1c00 | 0x6000, 64, onClick, $composer, icon, title, isSelected, false);
            // Default true
            hasExtra = true;
        } else {
            $composer.U();
        }

        xd1 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new CompactItemBlock(icon, title, isSelected, onClick, hasExtra, $changed);
        }
    }

    /**
     * Banner
     */
    public static final void ErrorBanner(ErrorData errorData, xc0 $composer, int $changed) {
        $composer.a0(714065833);

        if ($composer.R($changed & 1, ($changed & 3) != 2)) {
            // The same scroll state object is handed to the content block.
            dj1 scrollState = kk0.h0($composer);

            kv0.c(
                    kk0.B(WithTapHandler($composer, tn1.e(tn1.c(qw0.a, 1.0F), 70.0F)), AppTheme.colors($composer).surface, r32.t), null,
                    yl.W(1624321407, new ErrorBannerContent(0, scrollState, errorData), $composer),
                    $composer, 3072, 6
            );
        } else {
            $composer.U();
        }

        xd1 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ErrorBannerBlock(errorData, $changed, 1);
        }
    }

    /**
     * Options button with a dropdown menu
     */
    public static final void OptionsGroup(boolean checked, boolean alwaysVisible, qb0 onAction1, qb0 onAction2, String label1, String label2, xc0 $composer, int $changed) {
        $composer.a0(-133663042);
        int $dirty;
        // Slots are filled only where the caller left zero bits. SettingsSection always fills all
        // six.
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(checked) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(alwaysVisible) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.h(onAction1) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.h(onAction2) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.f(label1) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.f(label2) ? 131072 : 65536;
        }

        if ($composer.R($dirty & 1, (0x12493 & $dirty) != 74898)) {

            AppColors colors = AppTheme.colors($composer);
            Object stateHolder = $composer.O();
            mk1 empty = pr.a;
            // The menu starts closed, and its holder is created once.
            if (stateHolder == empty) {
                stateHolder = rm1.s(Boolean.FALSE);
                $composer.i0(stateHolder);
            }
            az0 isExpanded = (az0) stateHolder;

            String menuLabel = oe.v(2131428107, $composer);

            // Root Box
            rv0 rootPolicy = yh.d(b2.g, false);
            int compositeKeyHash = Long.hashCode($composer.T);
            k81 currentComposition = $composer.l();
            qw0 modifier = qw0.a;
            tw0 finalModifier = yo.L($composer, modifier);

            jr.c.getClass();
            $composer.c0();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.l0();
            }

            fn setMeasurePolicy = b2.C;
            rm1.v(setMeasurePolicy, $composer, rootPolicy);
            fn setLocals = b2.B;
            rm1.v(setLocals, $composer, currentComposition);
            Integer hashValue = compositeKeyHash;
            fn setCompositeHash = b2.D;
            rm1.v(setCompositeHash, $composer, hashValue);
            rm1.t($composer);
            fn setModifier = b2.A;
            rm1.v(setModifier, $composer, finalModifier);

            // Menu button
            tw0 buttonSize = tn1.j(modifier, 46.0F);
            // The button is clickable when checked or alwaysVisible. The icon color below dims in
            // exactly the opposite case.
            boolean enabled = checked || alwaysVisible;
            tg1 role = new tg1(0);
            Object openMenu = $composer.O();
            // The open and dismiss actions capture the state holder, not its value, so each is
            // built once and reused on every pass.
            if (openMenu == empty) {
                openMenu = new ScreenAction(16, isExpanded);
                $composer.i0(openMenu);
            }
            tw0 buttonModifier = kv0.m(buttonSize, enabled, null, role, (qb0) openMenu, 10);

            boolean labelChanged = $composer.f(menuLabel);
            Object labelTransform = $composer.O();
            if (labelChanged || labelTransform == empty) {
                labelTransform = new LabelTransform(menuLabel, 9);
                $composer.i0(labelTransform);
            }
            tw0 buttonSemantics = fl1.a(buttonModifier, false, (bc0) labelTransform);

            rv0 buttonPolicy = yh.d(b2.k, false);
            int buttonHash = Long.hashCode($composer.T);
            k81 buttonLocals = $composer.l();
            tw0 buttonFinal = yo.L($composer, buttonSemantics);
            $composer.c0();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.l0();
            }
            rm1.v(setMeasurePolicy, $composer, buttonPolicy);
            rm1.v(setLocals, $composer, buttonLocals);
            a3.t(buttonHash, $composer, setCompositeHash, $composer);
            rm1.v(setModifier, $composer, buttonFinal);

            // Options Icon
            long iconColor = !checked && !alwaysVisible ? fm.b(colors.iconTint, 0.38F) : colors.iconTint;
            // The dimmed color is the palette tint at 0.38 alpha. The dot below uses the same
            // color.
            ng0.a((vg0) AppIcons.optionsIcon.getValue(), null, tn1.j(modifier, 24.0F), iconColor, $composer, 432, 0);

            // Dot
            tw0 dotModifier = r32.H(tn1.j(modifier, 6.0F), 12.0F, 10.0F);
            boolean colorChanged = $composer.e(iconColor);
            Object dotColor = $composer.O();
            // The dot drawer is rebuilt only when the icon color changes.
            if (colorChanged || dotColor == empty) {
                dotColor = new ColorKey(14, iconColor);
                $composer.i0(dotColor);
            }
            yh.a(ec2.u(dotModifier, (bc0) dotColor), $composer, 0);
            // Closes the button box. The menu is emitted as its sibling inside the root box.
            $composer.p(true);

            // Dropdown menu
            boolean expanded = (Boolean) isExpanded.getValue();
            Object dismiss = $composer.O();
            if (dismiss == empty) {
                dismiss = new ScreenAction(17, isExpanded);
                $composer.i0(dismiss);
            }

            // The menu content also receives the state holder, alongside both actions and both
            // labels.
            j6.a(
                    expanded, (qb0) dismiss, null, 0L, null, null,
                    null, colors.menuBackground, 0.0F,
                    yl.W(28621481, new OptionsMenuContent(onAction1, checked, onAction2, alwaysVisible, label1, colors, isExpanded, label2), $composer),
                    $composer, 48
            );
            // Closes the root box.
            $composer.p(true);

        } else {
            $composer.U();
        }

        xd1 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new OptionsGroupBlock(checked, alwaysVisible, onAction1, onAction2, label1, label2, $changed);
        }
    }

    /**
     * Section header bar
     */
    public static final void SettingsSection(
            boolean isExpanded, boolean hasContent, boolean isDivided, boolean hasMarker, qb0 onClick,
            qb0 onClick2, qb0 onClick3, boolean hasOptions, qb0 onClick4, qb0 onClick5,
            qb0 onClick6, qb0 onClick7, boolean hasTrash, String title, String subtitle1, String subtitle2,
            xc0 $composer, int $changed
    ) {
        // Sixteen parameters need 48 slot bits, more than one int holds, so the slots are split
        // across two ints. $dirty holds the first ten (bits 1-30, up to onClick5 at
        // 268435456/536870912) plus bit 0 from $changed. $dirtyB holds the last six, starting at
        // bit 1.
        $composer.a0(-905463178);
        int $dirty0 = $changed | ($composer.g(isExpanded) ? 4 : 2) | ($composer.g(hasContent) ? 32 : 16);
        int $dirty1 = $dirty0 | ($composer.g(isDivided) ? 256 : 128);
        int $dirty2 = $dirty1 | ($composer.g(hasMarker) ? 2048 : 1024);
        int $dirty3 = $dirty2 | ($composer.h(onClick) ? 16384 : 8192);
        int $dirty = $dirty3 | ($composer.h(onClick2) ? 131072 : 65536) | ($composer.h(onClick3) ? 1048576 : 524288)
                | ($composer.g(hasOptions) ? 8388608 : 4194304) | ($composer.h(onClick4) ? 67108864 : 33554432)
                | ($composer.h(onClick5) ? 536870912 : 268435456);
        int $dirtyB = ($composer.h(onClick6) ? 4 : 2) | ($composer.h(onClick7) ? 32 : 16) | ($composer.g(hasTrash) ? 256 : 128)
                | ($composer.f(title) ? 2048 : 1024) | ($composer.f(subtitle1) ? 16384 : 8192) | ($composer.f(subtitle2) ? 131072 : 65536);

        // The body is skipped only when both ints read all-unchanged: 0x12492493 = 306783379 for
        // the first and 0x12493 for the second. Bit 0 comes from $dirty alone.
        if ($composer.R($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirtyB & 0x12493) != 74898)) {
            AppColors colors = AppTheme.colors($composer);
            qw0 modifier = qw0.a;

            // Outer Row
            tw0 cardMod = kk0.B(tn1.e(tn1.c(modifier, 1.0F), 57.0F), colors.surface, r32.t);
            boolean colorsChanged = $composer.f(colors);
            Object drawTransform = $composer.O();
            if (colorsChanged || drawTransform == pr.a) {
                drawTransform = new ThemeDraw(colors, 7);
                $composer.i0(drawTransform);
            }
            tw0 rowModifier = kk0.f0(ec2.u(cardMod, (bc0) drawTransform), 0.0F, 0.0F, 0.0F, 1.0F, 7);

            ch verticalAlign = b2.q;
            dh1 rootPolicy = ch1.a(jk0.b, verticalAlign, $composer, 48);
            int rootHash = Long.hashCode($composer.T);
            k81 rootLocals = $composer.l();
            tw0 rootModifier = yo.L($composer, rowModifier);

            jr.c.getClass();
            $composer.c0();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.l0();
            }

            fn rootKey = b2.C;
            rm1.v(rootKey, $composer, rootPolicy);
            fn rootKey2 = b2.B;
            rm1.v(rootKey2, $composer, rootLocals);
            Integer rootHashVal = rootHash;
            fn rootKey3 = b2.D;
            rm1.v(rootKey3, $composer, rootHashVal);
            rm1.t($composer);
            fn rootKey4 = b2.A;
            rm1.v(rootKey4, $composer, rootModifier);

            // This group is closed at the end of whichever path runs below. On the title path and
            // the collapsed hasOptions path it is the second of two p(false) calls in a row;
            // otherwise it is the final p(false) after the trailing spacer.
            $composer.Z(491004304);

            // Leading button box
            tw0 layoutMod = tn1.m(modifier, 56.0F);
            rv0 boxPolicy = yh.d(b2.k, false);
            int hash2 = Long.hashCode($composer.T);
            k81 locals2 = $composer.l();
            tw0 boxLayoutMod = yo.L($composer, layoutMod);
            // The leading box is closed by the p(true) after the button choice.
            $composer.c0();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.l0();
            }
            rm1.v(rootKey, $composer, boxPolicy);
            rm1.v(rootKey2, $composer, locals2);
            a3.t(hash2, $composer, rootKey3, $composer);
            rm1.v(rootKey4, $composer, boxLayoutMod);

            // Expanded with content shows an accent confirm button; any other state shows the back
            // button.
            if (isExpanded && hasContent) {
                $composer.Z(1463554233);
                // Moves the onClick slot (bits 12-14) to bits 6-8: 16384 >> 6 = 256. The back
                // button below uses the same shift.
                ComponentsKt.ToolbarButton(AppIcons.confirmIcon(), oe.v(2131427386, $composer), onClick, null, colors.accent, false, false, 0.0F, 0.0F, $composer,
                        $dirty >> 6 & 0x380, 488);
                $composer.p(false);
            } else {
                $composer.Z(1463684216);
                ComponentsKt.ToolbarButton(AppIcons.backIcon(), oe.v(2131427381, $composer), onClick, null, 0L, false, false, 0.0F, 27.0F, $composer,
                        $dirty >> 6 & 0x380 | 0x6000000, 248);
                $composer.p(false);
            }
            $composer.p(true);

            // With a title, only the title, the options menu and a spacer follow. The loading
            // indicator, the switch and the trailing buttons are all left out.
            if (title != null) {
                $composer.Z(491348589);
                oe.a($composer, tn1.m(modifier, 6.0F));
                long titleColor = colors.textSecondary;
                long fontSize = mm1.e(17);
                ab0 fontWeight = ab0.k;
                // Moves the title slot (bits 9-11 of $dirtyB) to bits 0-2: 2048 >> 9 = 4.
                gy1.b(
                        title, new tn0(1.0F, true), titleColor, fontSize, null, fontWeight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, $composer, $dirtyB >> 9 & 0xe | 0x186000, 0, 262056
                );

                // Options Group
                int shifted = $dirty >> 9;
                // isDivided and hasMarker (bits 6-11) become slots 0 and 1: 256 >> 6 = 4 and 2048
                // >> 6 = 32. onClick2 and onClick3 shift by 9 into slots 2 and 3 (131072 >> 9 =
                // 256). subtitle1 and subtitle2 already sit at bits 12-17 in $dirtyB. Every slot
                // carries a 2 or 4 bit, so OptionsGroup asks the composer about none of them.
                OptionsGroup(isDivided, hasMarker, onClick2, onClick3, subtitle1, subtitle2, $composer,
                        $dirty >> 6 & 0x7e | shifted & 0x380 | shifted & 0x1c00 | $dirtyB & 0xe000 | $dirtyB & 0x70000);
                oe.a($composer, tn1.m(modifier, 10.0F));
                $composer.p(false);
                $composer.p(false);
            } else {
                $composer.Z(491689744);
                $composer.p(false);

                // Collapsed: a loading indicator and a spacer, then either the enabled button or
                // the switch.
                if (!isExpanded) {
                    $composer.Z(491727006);
                    ComponentsKt.LoadingIndicator(24.0F, $composer, 6);
                    oe.a($composer, tn1.m(modifier, 14.0F));

                    // A plain button appears only when divided with hasOptions off; otherwise the
                    // switch shows hasOptions.
                    if (isDivided && !hasOptions) {
                        $composer.Z(-1508151668);
                        // onClick4 sits at bits 24-26: 67108864 >> 18 = 256.
                        ComponentsKt.ToolbarButton(AppIcons.readAloudIcon(), oe.v(2131427415, $composer), onClick4, null, 0L, false, false, 0.0F, 0.0F, $composer,
                                $dirty >> 18 & 0x380, 504);
                    } else {
                        $composer.Z(-1508148644);
                        // hasOptions (bits 21-23) and onClick4 (bits 24-26) become slots 0 and 1:
                        // 8388608 >> 21 = 4 and 67108864 >> 21 = 32.
                        SwitchRow(hasOptions, onClick4, $composer, $dirty >> 21 & 0x7e);
                    }
                    $composer.p(false);
                    $composer.p(false);
                } else {
                    $composer.Z(492082576);
                    $composer.p(false);
                }

                // The weighted spacer pushes everything after it to the end of the row.
                oe.a($composer, new tn0(1.0F, true));
                if (hasOptions && !isExpanded) {
                    // Collapsed with hasOptions on, only a 10 spacer ends the row and the trailing
                    // buttons are left out.
                    $composer.Z(492251588);
                    oe.a($composer, tn1.m(modifier, 10.0F));
                    $composer.p(false);
                    $composer.p(false);
                } else {
                    $composer.Z(492324624);
                    $composer.p(false);

                    if (isExpanded) {
                        $composer.Z(492358073);

                        // When expanded, there are no option buttons if both isDivided and
                        // hasMarker are off. Otherwise both show, each enabled by its own flag.
                        if (!isDivided && !hasMarker) {
                            $composer.Z(492616272);
                            $composer.p(false);
                        } else {
                            $composer.Z(492394281);
                            // Shifts onClick2 >> 9 to bits 6-8, and isDivided << 12 to bits 18-20
                            // for the enabled argument: 256 << 12 = 1048576.
                            ComponentsKt.ToolbarButton((vg0) AppIcons.optionsIcon.getValue(), oe.v(2131427421, $composer), onClick2, null, 0L, false, isDivided, 0.0F, 0.0F,
                                    $composer, $dirty >> 9 & 0x380 | $dirty << 12 & 0x380000, 440);
                            // Shifts onClick3 >> 12 to bits 6-8, and hasMarker << 9 to bits 18-20:
                            // 2048 << 9 = 1048576.
                            ComponentsKt.ToolbarButton((vg0) AppIcons.secondaryOptionsIcon.getValue(), oe.v(2131427396, $composer), onClick3, null, 0L, false, hasMarker, 0.0F, 0.0F,
                                    $composer, $dirty >> 12 & 0x380 | $dirty << 9 & 0x380000, 440);
                            $composer.p(false);
                        }
                        $composer.p(false);
                    } else if (isDivided) {
                        // Collapsed and divided: the dropdown replaces the two buttons, with the
                        // same flags as on the title path.
                        $composer.Z(492647954);
                        // Options Group
                        int shifted = $dirty >> 9;
                        OptionsGroup(isDivided, hasMarker, onClick2, onClick3, subtitle1, subtitle2, $composer,
                                $dirty >> 6 & 0x7e | shifted & 0x380 | shifted & 0x1c00 | $dirtyB & 0xe000 | $dirtyB & 0x70000);
                        $composer.p(false);
                    } else {
                        $composer.Z(492738288);
                        $composer.p(false);
                    }

                    // Optional action
                    if (onClick5 != null) {
                        // Shown only when onClick5 is non-null; 536870912 >> 21 = 256.
                        $composer.Z(-1508124791);
                        ComponentsKt.ToolbarButton((vg0) AppIcons.optionalActionIcon.getValue(), oe.v(2131428081, $composer), onClick5, null, 0L, false, false, 0.0F, 0.0F, $composer,
                                $dirty >> 21 & 0x380, 504);
                    } else {
                        $composer.Z(492855344);
                    }
                    $composer.p(false);

                    // These two buttons are always present on this path. onClick6 is slot 0 of
                    // $dirtyB: 4 << 6 = 256.
                    ComponentsKt.ToolbarButton((vg0) AppIcons.selectionActionIcon.getValue(), oe.v(2131427400, $composer), onClick6, null, 0L, false, false, 0.0F, 0.0F, $composer,
                            $dirtyB << 6 & 0x380, 504);

                    // onClick7 shifts to bits 6-8: 32 << 3 = 256. hasTrash goes to slot 5 (bits
                    // 15-17): 256 << 9 = 131072.
                    ComponentsKt.ToolbarButton(AppIcons.moreIcon(), oe.v(2131427389, $composer), onClick7, null, 0L, hasTrash, false, 0.0F, 0.0F, $composer,
                            $dirtyB << 3 & 0x380 | $dirtyB << 9 & 0x70000, 472);

                    oe.a($composer, tn1.m(modifier, 10.0F));
                    $composer.p(false);
                }
            }

            // Closes the outer row.
            $composer.p(true);
        } else {
            $composer.U();
        }

        xd1 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SettingsSectionBlock(isExpanded, hasContent, isDivided, hasMarker, onClick, onClick2, onClick3, hasOptions, onClick4, onClick5, onClick6, onClick7, hasTrash, title, subtitle1, subtitle2, $changed);
        }
    }

    // --- Helpers ---

    public static final tw0 WithTapHandler(xc0 composer, tw0 modifier) {
        // The color drawer is rebuilt only when the highlight color changes, then attached to the
        // given modifier.
        long highlight = AppTheme.colors(composer).highlight;
        boolean colorChanged = composer.e(highlight);
        Object colorProvider = composer.O();
        if (colorChanged || colorProvider == pr.a) {
            colorProvider = new ColorKey(16, highlight);
            composer.i0(colorProvider);
        }
        return ec2.u(modifier, (bc0) colorProvider);
    }

    public static final tw0 WithTintIfEnabled(tw0 modifier, boolean enabled, xc0 composer, int changed) {
        // Opens a group that is closed by p(false) on both return paths.
        composer.Z(1320957689);
        dj1 scrollState = (dj1) composer.j(SettingsComponentsKt.LocalScrollState);

        // Without a provided scroll state, the modifier is returned as given and no state or
        // effect is created.
        if (scrollState == null) {
            composer.p(false);
            return modifier;
        }

        Object stateHolder = composer.O();
        mk1 empty = pr.a;
        if (stateHolder == empty) {
            // The holder starts null and is created once.
            stateHolder = rm1.s(null);
            composer.i0(stateHolder);
        }
        az0 state = (az0) stateHolder;

        Boolean effectKey = enabled;
        // The effect is rebuilt when enabled or the scroll state changes, and enabled is also its
        // key.
        boolean keyChanged = composer.g(enabled) | composer.f(scrollState);
        Object effect = composer.O();
        if (keyChanged || effect == empty) {
            effect = new TintEffect(enabled, scrollState, state, null);
            composer.i0(effect);
        }
        k4.m((fc0) effect, composer, effectKey);

        // Create modifier
        Object handler = composer.O();
        // The handler captures the state holder, so one instance serves every pass.
        if (handler == empty) {
            handler = new PointerHandler(11, state);
            composer.i0(handler);
        }
        bc0 blockFn = (bc0) handler;

        // Appends to the given modifier rather than replacing it.
        tw0 resultModifier = modifier.c(new x11(blockFn));

        composer.p(false);
        return resultModifier;
    }
}
