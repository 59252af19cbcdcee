package unnamed;

import io.github.brirovio.pdfcraft.core.CommentInfo;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

public abstract class CommentPanels {

    public static final Set allSubtypes = mm1.j(new String[]{"Text", "FreeText", "Highlight", "Underline", "StrikeOut", "Squiggly", "Ink", "Line", "Square", "Circle", "Polygon", "PolyLine", "Stamp", "Caret", "Sound"});
    public static final Set markupSubtypes = mm1.j(new String[]{"Highlight", "Underline", "StrikeOut"});

    public static final void showSectionTitle(tw0 modifier, xc0 composer, int i) {
        composer.a0(-707272126);
        // The body runs when R allows it; otherwise U() is called and the previous output is
        // reused.
        if (composer.R(i & 1, (i & 3) != 2)) {
            String str = oe.v(2131427361, composer);
            tw0 sized = tn1.j(modifier, 32.0F);
            boolean f = composer.f(str);
            Object semantics = composer.O();
            mk1 empty = pr.a;
            // The semantics object is rebuilt only when the title string changes or no value is
            // stored yet.
            if (f || semantics == empty) {
                semantics = new pd(str, 3);
                composer.i0(semantics);
            }
            tw0 withSemantics = fl1.a(sized, false, (bc0) semantics);
            Object onDraw = composer.O();
            if (onDraw == empty) {
                onDraw = new p0(24);
                composer.i0(onDraw);
            }
            r32.h(withSemantics, (bc0) onDraw, composer, 48);
        } else {
            composer.U();
        }
        // Each function ends by giving its scope an object built from the same arguments it
        // received, so the scope holds what this call was made with.
        xd1 scope = composer.t();
        if (scope != null) {
            scope.d = new o(modifier, i, 3);
        }
    }

    public static final void showCommentList(DocumentViewModel documentViewModel, PageIndex pageIndex, xc0 composer, int i) {
        documentViewModel.getClass();
        composer.a0(-1820463541);
        // Each parameter takes a 3-bit group in the flags. The higher value (4, 32) is set when
        // the composer reports the argument as changed, the lower one (2, 16) when it does not.
        int dirty = i | (composer.h(documentViewModel) ? 4 : 2) | (composer.f(pageIndex) ? 32 : 16);
        int replyIndex = 0;
        // 0x13 masks the low bit plus the two parameter groups; the value 18 (16 | 2) means
        // neither argument changed, and that value is what R is given as the reason to skip.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            AppColors colors = AppTheme.colors(composer);
            n72 pageState = pageIndex.h;
            Object commentsSlot = composer.O();
            mk1 empty = pr.a;
            if (commentsSlot == empty) {
                commentsSlot = rm1.s(null);
                composer.i0(commentsSlot);
            }
            az0 commentsState = (az0) commentsSlot;
            long generation = pageIndex.a().getGeneration_s_VKNKU();
            k42 generationKey = new k42(generation);
            boolean changedModel = composer.h(documentViewModel);
            int pageBits = dirty & 0x70;
            // pageBits == 32 means pageIndex changed. The load task is rebuilt only then, when the
            // view model changed, or when no task is stored yet.
            boolean invalid = pageBits == 32 | changedModel;
            Object loader = composer.O();
            mr1 comments;
            if (!invalid && loader != empty) {
                comments = commentsState;
            } else {
                eo loadTask = new eo(documentViewModel, pageIndex, commentsState, null, 0);
                comments = commentsState;
                composer.i0(loadTask);
                loader = loadTask;
            }
            // The load task is passed with the page's generation value as its key.
            k4.m((fc0) loader, composer, generationKey);
            Object stateMapSlot = composer.O();
            if (stateMapSlot == empty) {
                stateMapSlot = new lq1();
                composer.i0(stateMapSlot);
            }
            lq1 stateMap = (lq1) stateMapSlot;
            boolean generationChanged = composer.e(pageIndex.a().getGeneration_s_VKNKU());
            Object generationMapSlot = composer.O();
            // The generation map is replaced whenever the page generation changes, while stateMap
            // above is created once and kept across generations.
            if (generationChanged || generationMapSlot == empty) {
                generationMapSlot = new lq1();
                composer.i0(generationMapSlot);
            }
            lq1 generationMap = (lq1) generationMapSlot;
            Object selectedSlot = composer.O();
            if (selectedSlot == empty) {
                selectedSlot = rm1.s(null);
                composer.i0(selectedSlot);
            }
            az0 selectedComment = (az0) selectedSlot;
            boolean changedState = composer.f(pageState);
            Object onBack = composer.O();
            if (changedState || onBack == empty) {
                onBack = new fo(pageState, 0);
                composer.i0(onBack);
            }
            // The back handler is recreated only when pageState changes, so it always refers to
            // the current state.
            jk0.b(false, (qb0) (qc0) onBack, composer, 0, 1);
            Iterable list = (List) comments.getValue();
            Iterable iterable = list == null ? l40.e : list;
            ArrayList visible = new ArrayList<>();
            for (Object item : iterable) {
                // Comments with the fill-sign flag are dropped before threading, so they appear
                // neither as top-level items nor as replies.
                if (!((CommentInfo) item).getFillSign()) {
                    visible.add(item);
                }
            }
            ArrayList topLevel = new ArrayList<>();
            int visibleSize = visible.size();
            int index = 0;
            while (index < visibleSize) {
                Object item = visible.get(index);
                index++;
                CommentInfo info = (CommentInfo) item;
                // A top-level comment has no replyTo, no state and a subtype from allSubtypes.
                // Subtypes outside that set are never listed, even if they have replies.
                if (info.getReplyTo() == null && info.getState() == null && CommentPanels.allSubtypes.contains(info.getSubtype())) {
                    topLevel.add(item);
                }
            }
            // Each thread is the top-level comment followed by its direct replies.
            ArrayList threads = new ArrayList<>(am.o0(topLevel));
            int topSize = topLevel.size();
            int topIndex = 0;
            while (topIndex < topSize) {
                Object item = topLevel.get(topIndex);
                topIndex++;
                CommentInfo info = (CommentInfo) item;
                List thread = yl.P(info);
                ArrayList replies = new ArrayList<>();
                int candidateCount = visible.size();
                // replyIndex is declared outside both loops and reset to 0 after each thread.
                // Moving that reset would make later threads start scanning partway through the
                // list. Every top-level comment scans all visible comments, so the cost is
                // top-level count times visible count.
                while (replyIndex < candidateCount) {
                    Object candidate = visible.get(replyIndex);
                    replyIndex++;
                    CommentInfo reply = (CommentInfo) candidate;
                    // Only direct replies with a null state join a thread. A reply to a reply
                    // names a reply, not the top-level comment, so it is not shown.
                    if (reply.getReplyTo() != null
                            && (kk0.A(reply.getReplyTo(), info.getName()) && reply.getState() == null)) {
                        replies.add(candidate);
                    }
                }
                threads.add(xl.G0(thread, replies));
                replyIndex = 0;
            }
            e70 fillMax = tn1.c;
            long background = fm.b;
            xf0 shape = r32.t;
            tw0 rootModifier = kk0.B(kk0.Z(kk0.B(pq.p(kk0.B(fillMax, background, shape)), colors.scrim, shape)), colors.background, shape);
            zm column = xm.a(jk0.d, b2.s, composer, 0);
            int hash = Long.hashCode(composer.T);
            k81 locals = composer.l();
            tw0 columnModifier = yo.L(composer, rootModifier);
            jr.c.getClass();
            composer.c0();
            if (composer.S) {
                composer.k();
            } else {
                composer.l0();
            }
            fn setMeasurePolicy = b2.C;
            rm1.v(setMeasurePolicy, composer, column);
            fn setLocals = b2.B;
            rm1.v(setLocals, composer, locals);
            Integer hashValue = hash;
            fn setHash = b2.D;
            rm1.v(setHash, composer, hashValue);
            rm1.t(composer);
            fn setModifier = b2.A;
            rm1.v(setModifier, composer, columnModifier);
            composer.Z(1610183390);
            qw0 base = qw0.a;
            tw0 fullWidth = tn1.c(base, 1.0F);
            float defaultHeight = m72.a;
            tw0 header = tn1.e(fullWidth, 57.0F);
            boolean changedColors = composer.f(colors);
            Object drawDivider = composer.O();
            if (changedColors || drawDivider == empty) {
                drawDivider = new qn(colors, 0);
                composer.i0(drawDivider);
            }
            tw0 headerModifier = kk0.f0(ec2.u(header, (bc0) drawDivider), 0.0F, 0.0F, 0.0F, 1.0F, 7);
            ch centerVertically = b2.q;
            dh1 row = ch1.a(jk0.b, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            k81 rowLocals = composer.l();
            tw0 rowModifier = yo.L(composer, headerModifier);
            composer.c0();
            if (composer.S) {
                composer.k();
            } else {
                composer.l0();
            }
            rm1.v(setMeasurePolicy, composer, row);
            rm1.v(setLocals, composer, rowLocals);
            a3.t(rowHash, composer, setHash, composer);
            rm1.v(setModifier, composer, rowModifier);
            tw0 buttonSize = tn1.m(base, 56.0F);
            rv0 box = yh.d(b2.k, false);
            int boxHash = Long.hashCode(composer.T);
            k81 boxLocals = composer.l();
            tw0 boxModifier = yo.L(composer, buttonSize);
            composer.c0();
            if (composer.S) {
                composer.k();
            } else {
                composer.l0();
            }
            rm1.v(setMeasurePolicy, composer, box);
            rm1.v(setLocals, composer, boxLocals);
            a3.t(boxHash, composer, setHash, composer);
            rm1.v(setModifier, composer, boxModifier);
            vg0 closeIcon = AppIcons.closeIcon();
            String label = oe.v(2131427381, composer);
            // The close action is cached separately from the back action, with its own pageState
            // check.
            boolean changedState2 = composer.f(pageState);
            Object onClose = composer.O();
            if (changedState2 || onClose == empty) {
                onClose = new fo(pageState, 1);
                composer.i0(onClose);
            }
            pq.b(closeIcon, label, (qb0) (qc0) onClose, null, 0L, false, false, 0.0F, 27.0F, composer, 100663296, 248);
            composer.p(true);
            String str;
            // A null value means no comment list has arrived yet, so the title uses its own string
            // instead of a count.
            if ((List) comments.getValue() == null) {
                str = h12.b(composer, 320215372, 2131427380, composer, false);
            } else {
                composer.Z(320216886);
                int size = threads.size();
                String emptyTitle = oe.v(2131427372, composer);
                Object formatter = composer.O();
                if (formatter == empty) {
                    formatter = new p0(23);
                    composer.i0(formatter);
                }
                bc0 format = (bc0) formatter;
                emptyTitle.getClass();
                format.getClass();
                // The title uses the number of threads, not the number of comments. Zero threads
                // gives the plain title; otherwise the formatter receives the count.
                str = size == 0 ? emptyTitle : (String) format.h(Integer.valueOf(size));
                composer.p(false);
            }
            gy1.b(str, null, colors.text, mm1.e(17), null, ab0.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                    262058);
            composer.p(true);
            // The empty state appears only once a result exists (non-null) and no thread survived
            // filtering. Both branches close two groups, matching the else path's p(false) calls
            // here and after the list.
            if ((List) comments.getValue() != null && threads.isEmpty()) {
                composer.Z(1610931264);
                showEmptyState(0, composer);
                composer.p(false);
                composer.p(false);
            } else {
                composer.Z(1610993729);
                composer.p(false);
                // The list content is rebuilt when any captured value changes. Threads is a fresh
                // list on every run, so its change check decides how often this happens.
                boolean invalidList = composer.h(threads) | composer.f(colors) | composer.h(documentViewModel) | pageBits == 32 | composer.f(generationMap) | composer.f(pageState);
                Object listContent = composer.O();
                if (invalidList || listContent == empty) {
                    yn content = new yn(threads, stateMap, colors, documentViewModel, pageIndex, generationMap, pageState, selectedComment);
                    composer.i0(content);
                    listContent = content;
                }
                wl.d(6, 510, null, null, null, null, (bc0) listContent, composer, null, fillMax, null, false);
                composer.p(false);
            }
            composer.p(true);
            CommentInfo comment = (CommentInfo) selectedComment.getValue();
            if (comment == null) {
                composer.Z(-871848020);
                composer.p(false);
            } else {
                composer.Z(-871848019);
                Object onDismiss = composer.O();
                if (onDismiss == empty) {
                    onDismiss = new i8(5, selectedComment);
                    composer.i0(onDismiss);
                }
                pq.h((qb0) onDismiss, null, true, 0.0F, 0.0F, false, null, 0.0F, false, false,
                        yl.W(1710303732, new kp0(comment, documentViewModel, pageIndex, selectedComment, 1), composer), composer, 390, 1018);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        xd1 scope = composer.t();
        if (scope != null) {
            scope.d = new zn(documentViewModel, pageIndex, i, 0);
        }
    }

    public static final void showCommentItem(DocumentViewModel documentViewModel, PageIndex pageIndex, CommentInfo annotation, boolean hasValidBitmap, boolean isSelected, boolean enableSelection, boolean hasCommentSingle, boolean isStampOrSound, BitmapResult bitmapResult, bc0 onEdit, qb0 onClick, qb0 onReplyClick, qb0 onMenuClick, boolean showReplies, fc0 fc, xc0 composer, int changed, int changed2, int changed3) {
        documentViewModel.getClass();
        onEdit.getClass();
        onClick.getClass();
        onReplyClick.getClass();
        onMenuClick.getClass();
        composer.a0(539203664);
        int dirty = changed | (composer.h(documentViewModel) ? 4 : 2) | (composer.f(pageIndex) ? 32 : 16) | (composer.h(annotation) ? 256 : 128) | (composer.g(hasValidBitmap) ? 2048 : 1024) | (composer.g(isSelected) ? 16384 : 8192) | (composer.g(enableSelection) ? 131072 : 65536);
        // The hasCommentSingle and isStampOrSound flags are computed only when the caller's bits
        // for them are zero. Otherwise the caller's bits are kept as given.
        if ((changed & 0x180000) == 0) {
            dirty |= composer.g(hasCommentSingle) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.g(isStampOrSound) ? 8388608 : 4194304;
        }
        dirty |= (composer.h(bitmapResult) ? 67108864 : 33554432) | (composer.h(onEdit) ? 536870912 : 268435456);
        int dirty2 = changed2 | (composer.h(onClick) ? 4 : 2);
        if ((changed2 & 48) == 0) {
            dirty2 |= composer.h(onReplyClick) ? 32 : 16;
        }
        dirty2 |= composer.h(onMenuClick) ? 256 : 128;
        // Bits 8192 and 16384 of changed3 mean showReplies and fc were not supplied. They are
        // marked unchanged here and given defaults below.
        if ((changed3 & 8192) != 0) {
            dirty2 |= 3072;
        } else if ((changed2 & 3072) == 0) {
            dirty2 |= composer.g(showReplies) ? 2048 : 1024;
        }
        if ((changed3 & 16384) != 0) {
            dirty2 |= 24576;
        } else if ((changed2 & 24576) == 0) {
            dirty2 |= composer.h(fc) ? 16384 : 8192;
        }
        // The masks cover every parameter group of both flag words; the body is skipped only if
        // every group reports unchanged.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x2493) != 9362)) {
            // Defaults are applied after the skip check, so an omitted showReplies is false and an
            // omitted fc is jk0.j.
            if ((changed3 & 8192) != 0) {
                showReplies = false;
            }
            if ((changed3 & 16384) != 0) {
                fc = jk0.j;
            }
            AppColors colors = AppTheme.colors(composer);
            yw localContext = (yw) composer.j(es.h);
            String contents = annotation.getContents();
            String dateStr = null;
            // Contents are treated as absent when null or when es1.T holds for them. Absent
            // contents draw no body text and make the type label show.
            if (contents == null || es1.T(contents)) {
                contents = null;
            }
            // The markup preview needs no valid bitmap, a Highlight, Underline or StrikeOut
            // subtype, and exactly four rect values.
            boolean showMarkupPreview = !hasValidBitmap && markupSubtypes.contains(annotation.getSubtype()) && annotation.getRect().size() == 4;
            // The type label is hidden only when there is text and either replies are shown or a
            // bitmap or markup preview stands in for it. A Caret with text and a bitmap still gets
            // its label unless replies are shown.
            boolean showTypeLabel = !(contents != null && (showReplies || (hasValidBitmap || showMarkupPreview) && !kk0.A(annotation.getSubtype(), "Caret")));
            qw0 base = qw0.a;
            tw0 clickable = kv0.m(tn1.c(base, 1.0F), false, null, null, onClick, 15);
            boolean invalid = (dirty & 0xe000) == 16384 | composer.f(colors) | (dirty & 0x70000) == 131072;
            Object selectionDraw = composer.O();
            if (invalid || selectionDraw == pr.a) {
                selectionDraw = new r7(isSelected, colors, enableSelection);
                composer.i0(selectionDraw);
            }
            tw0 itemModifier = ec2.u(clickable, (bc0) selectionDraw);
            dh topStart = b2.g;
            rv0 box = yh.d(topStart, false);
            int hash = Long.hashCode(composer.T);
            k81 locals = composer.l();
            tw0 boxModifier = yo.L(composer, itemModifier);
            jr.c.getClass();
            composer.c0();
            if (composer.S) {
                composer.k();
            } else {
                composer.l0();
            }
            fn setMeasurePolicy = b2.C;
            rm1.v(setMeasurePolicy, composer, box);
            fn setLocals = b2.B;
            rm1.v(setLocals, composer, locals);
            Integer hashValue = hash;
            fn setHash = b2.D;
            rm1.v(setHash, composer, hashValue);
            rm1.t(composer);
            fn setModifier = b2.A;
            rm1.v(setModifier, composer, boxModifier);
            tw0 contentPadding = kk0.f0(tn1.c(base, 1.0F), 56.0F, 0.0F, 16.0F, 0.0F, 10);
            se top = jk0.d;
            bh start = b2.s;
            zm column = xm.a(top, start, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            k81 columnLocals = composer.l();
            tw0 columnModifier = yo.L(composer, contentPadding);
            composer.c0();
            if (composer.S) {
                composer.k();
            } else {
                composer.l0();
            }
            rm1.v(setMeasurePolicy, composer, column);
            rm1.v(setLocals, composer, columnLocals);
            a3.t(columnHash, composer, setHash, composer);
            rm1.v(setModifier, composer, columnModifier);
            tw0 headerPadding = kk0.f0(base, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            ch centerVertically = b2.p;
            dh1 row = ch1.a(jk0.b, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            k81 rowLocals = composer.l();
            tw0 rowModifier = yo.L(composer, headerPadding);
            composer.c0();
            if (composer.S) {
                composer.k();
            } else {
                composer.l0();
            }
            rm1.v(setMeasurePolicy, composer, row);
            rm1.v(setLocals, composer, rowLocals);
            a3.t(rowHash, composer, setHash, composer);
            rm1.v(setModifier, composer, rowModifier);
            tn0 weight = new tn0(1.0F, true);
            zm headerColumn = xm.a(top, start, composer, 0);
            int headerHash = Long.hashCode(composer.T);
            k81 headerLocals = composer.l();
            tw0 headerModifier = yo.L(composer, weight);
            composer.c0();
            if (composer.S) {
                composer.k();
            } else {
                composer.l0();
            }
            rm1.v(setMeasurePolicy, composer, headerColumn);
            rm1.v(setLocals, composer, headerLocals);
            a3.t(headerHash, composer, setHash, composer);
            rm1.v(setModifier, composer, headerModifier);
            String authorName = annotation.getAuthor();
            // The author is treated as absent under the same rule as the contents. The fallback
            // string is used in that case.
            if (authorName == null || es1.T(authorName)) {
                authorName = null;
            }
            if (authorName == null) {
                authorName = h12.b(composer, 198893697, 2131427368, composer, false);
            } else {
                composer.Z(198892426);
                composer.p(false);
            }
            long color = colors.text;
            long fontSizeSp = mm1.e(16);
            ab0 fontWeight = ab0.k;
            gy1.b(authorName, tn1.o(base, 0.0F, 200.0F, 1), color, fontSizeSp, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer,
                    1597488, 24960, 241576);
            String modified = annotation.getModified();
            String today = oe.v(2131427402, composer);
            String yesterday = oe.v(2131427423, composer);
            long now = System.currentTimeMillis();
            today.getClass();
            yesterday.getClass();
            Long millis = fm1.w(modified);
            // Today and yesterday get their own labels, older dates a formatted date.
            String dateLabel = today;
            if (millis != null) {
                long ts = millis;
                int itemDay = toDayKey(ts);
                if (itemDay != toDayKey(now)) {
                    // 86400000 ms is 24 hours; the label reads "yesterday" only when the instant
                    // 24 hours before now falls on the same day key as the item.
                    if (itemDay == toDayKey(now - 86400000L)) {
                        dateLabel = yesterday;
                    } else {
                        // Style 2 is DateFormat.MEDIUM, formatted for the default locale.
                        dateStr = DateFormat.getDateInstance(2).format(new Date(ts));
                        dateLabel = dateStr;
                    }
                }
            } else {
                // A missing or unparsable modified time leaves dateLabel null, and the header then
                // shows no date at all.
                dateLabel = dateStr;
            }
            // Both branches open a group and the single p(false) below closes it, so the group
            // structure is the same whether or not a date is drawn.
            if (dateLabel == null) {
                composer.Z(1871114861);
            } else {
                composer.Z(1871114862);
                gy1.b(dateLabel, null, colors.textMuted, mm1.e(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576,
                        0, 262122);
            }
            composer.p(false);
            composer.p(true);
            rv0 actionsBox = yh.d(topStart, false);
            int actionsHash = Long.hashCode(composer.T);
            k81 actionsLocals = composer.l();
            tw0 actionsModifier = yo.L(composer, base);
            composer.c0();
            if (composer.S) {
                composer.k();
            } else {
                composer.l0();
            }
            rm1.v(setMeasurePolicy, composer, actionsBox);
            rm1.v(setLocals, composer, actionsLocals);
            a3.t(actionsHash, composer, setHash, composer);
            rm1.v(setModifier, composer, actionsModifier);
            // dirty2 & 0x380 forwards onMenuClick's change bits to the button call.
            pq.b(AppIcons.menuIcon(), oe.v(2131427374, composer), onMenuClick, null, 0L, false, false, 40.0F, 0.0F, composer, dirty2 & 0x380 | 0xc00000,
                    376);
            // fc's flag group sits at bits 12 to 14 of dirty2; shifting by 12 moves it to the
            // position of the first parameter for this call.
            fc.f(composer, dirty2 >> 12 & 0xe);
            composer.p(true);
            composer.p(true);
            if (showMarkupPreview) {
                composer.Z(-434134276);
                oe.a(composer, tn1.e(base, 12.0F));
                kv0.c(tn1.e(tn1.c(base, 1.0F), 16.0F), null, yl.W(457934083, new wn(localContext, annotation, pageIndex, bitmapResult, documentViewModel, onEdit), composer), composer,
                        3078, 6);
                composer.p(false);
            } else {
                composer.Z(-432394866);
                composer.p(false);
            }
            if (showTypeLabel) {
                composer.Z(-432340895);
                String subtype = annotation.getSubtype();
                int labelRes;
                // getSubtype() is switched on directly, so this requires a non-null subtype.
                switch (subtype) {
                    case "Square":
                        labelRes = 2131427353;
                        break;
                    case "FreeText":
                        // For FreeText, Line, Caret and Polygon, the kind string selects a variant
                        // label; any other kind uses the subtype's plain label.
                        labelRes = es1.L(annotation.getKind(), "callout", true) ? 2131427342 : 2131427357;
                        break;
                    case "Ink":
                        labelRes = 2131427344;
                        break;
                    case "Line":
                        labelRes = es1.L(annotation.getKind(), "arrow", true) ? 2131427341 : 2131427348;
                        break;
                    case "Text":
                        labelRes = 2131427349;
                        break;
                    case "Caret":
                        labelRes = es1.L(annotation.getKind(), "replace", true) ? 2131427354 : 2131427346;
                        break;
                    case "Sound":
                        labelRes = 2131427359;
                        break;
                    case "Stamp":
                        labelRes = 2131427355;
                        break;
                    case "PolyLine":
                        labelRes = 2131427347;
                        break;
                    case "Underline":
                        labelRes = 2131427358;
                        break;
                    case "Polygon":
                        labelRes = es1.L(annotation.getKind(), "cloud", true) ? 2131427343 : 2131427352;
                        break;
                    case "Highlight":
                        labelRes = 2131427345;
                        break;
                    case "StrikeOut":
                        labelRes = 2131427356;
                        break;
                    case "Circle":
                        labelRes = 2131427351;
                        break;
                    // Subtypes with no case here, including Squiggly from allSubtypes, fall back
                    // to this generic label.
                    default:
                        labelRes = 2131427350;
                        break;
                }
                String label = oe.v(labelRes, composer);
                long color2 = colors.iconTint;
                long fontSizeSp2 = mm1.d(14.5);
                gy1.b(label, kk0.f0(base, 0.0F, showMarkupPreview ? 8.0F : 12.0F, 0.0F, 0.0F, 13), color2, fontSizeSp2, new wa0(1), null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262088);
                composer.p(false);
            } else {
                composer.Z(-432099250);
                composer.p(false);
            }
            if (contents != null) {
                composer.Z(-432047263);
                long color3 = colors.text;
                long fontSizeSp3 = mm1.e(16);
                long lineHeightSp3 = mm1.d(22.5);
                gy1.b(contents, kk0.f0(base, 0.0F, 16.0F, 0.0F, 0.0F, 13), color3, fontSizeSp3, null, null, null, 0L, null, null, lineHeightSp3, 0,
                        false, 0, 0, null, composer, 24624, 48, 260072);
                composer.p(false);
            } else {
                composer.Z(-431928626);
                composer.p(false);
            }
            // The Sound extra is drawn only in the replies view; the single p(false) after this
            // block closes the group opened on either branch.
            if (showReplies && kk0.A(annotation.getSubtype(), "Sound")) {
                composer.Z(1648636403);
                // dirty & 0x3fe forwards the change bits of the first three parameters, which are
                // passed in the same order.
                sm1.g(documentViewModel, pageIndex, annotation, composer, dirty & 0x3fe);
            } else {
                composer.Z(-431849266);
            }
            composer.p(false);
            // The gap is 16 when a reply action follows, 12 for stamp or sound items, and 8
            // otherwise.
            oe.a(composer, tn1.e(base, hasCommentSingle ? 16.0F : isStampOrSound ? 12.0F : 8.0F));
            if (hasCommentSingle) {
                composer.Z(-431711874);
                String replyLabel = oe.v(2131427377, composer);
                long replyColor = colors.link;
                long replyFontSize = mm1.e(15);
                gy1.b(replyLabel,
                        kk0.c0(kv0.m(kv0.n(tn1.g(r32.I(0.0F, 2, base), 40.0F, 0.0F, 2), zg1.a(4.0F)), false, null,
                        new tg1(0), onReplyClick, 11), 8.0F, 10.0F), replyColor, replyFontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 1597440, 0, 262056);
                // After the reply action, stamp or sound items get 14 of space and others get 6.
                oe.a(composer, tn1.e(base, isStampOrSound ? 14.0F : 6.0F));
                composer.p(false);
            } else {
                composer.Z(-431235218);
                composer.p(false);
            }
            composer.p(true);
            showSectionTitle(kk0.f0(base, 16.0F, 12.0F, 0.0F, 0.0F, 12), composer, 6);
            composer.p(true);
        } else {
            composer.U();
        }
        xd1 scope = composer.t();
        if (scope != null) {
            scope.d = new xn(documentViewModel, pageIndex, annotation, hasValidBitmap, isSelected, enableSelection, hasCommentSingle, isStampOrSound, bitmapResult, onEdit, onClick, onReplyClick, onMenuClick, showReplies, fc, changed, changed2, changed3);
        }
    }

    public static final void showEmptyState(int i, xc0 composer) {
        composer.a0(-111460193);
        // With i == 0, this content is drawn when R allows it; otherwise U() is called instead.
        if (composer.R(i & 1, i != 0)) {
            AppColors colors = AppTheme.colors(composer);
            tw0 padded = kk0.d0(tn1.c, 64.0F, 0.0F, 2);
            bh centerHorizontally = b2.t;
            zm column = xm.a(jk0.e, centerHorizontally, composer, 54);
            int hash = Long.hashCode(composer.T);
            k81 locals = composer.l();
            tw0 columnModifier = yo.L(composer, padded);
            jr.c.getClass();
            composer.c0();
            if (composer.S) {
                composer.k();
            } else {
                composer.l0();
            }
            rm1.v(b2.C, composer, column);
            rm1.v(b2.B, composer, locals);
            Integer hashValue = hash;
            rm1.v(b2.D, composer, hashValue);
            rm1.t(composer);
            rm1.v(b2.A, composer, columnModifier);
            vg0 icon = (vg0) AppIcons.commentsIcon.getValue();
            long color = colors.textSecondary;
            qw0 base = qw0.a;
            ng0.a(icon, null, tn1.j(base, 64.0F), color, composer, 432, 0);
            oe.a(composer, tn1.e(base, 24.0F));
            gy1.b(oe.v(2131427366, composer), null, colors.textPrimary, mm1.e(17), null, ab0.k, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 1597440, 0, 262058);
            oe.a(composer, tn1.e(base, 8.0F));
            gy1.b(oe.v(2131427365, composer), null, colors.textSecondary, mm1.e(17), null, null, null, 0L, null, new hv1(3), 0L, 0, false, 0,
                    0, null, composer, 24576, 0, 261098);
            oe.a(composer, tn1.e(base, 80.0F));
            composer.p(true);
        } else {
            composer.U();
        }
        xd1 scope = composer.t();
        if (scope != null) {
            scope.d = new fn(i, 2);
        }
    }

    // Key unique per calendar day: year * 400 plus day of year.
    public static final int toDayKey(long utcTimestampMs) {
        // Calendar.getInstance() uses the default time zone and locale, so day keys follow local
        // calendar days rather than UTC days.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(utcTimestampMs);
        // DAY_OF_YEAR never exceeds 366, which is below the 400 multiplier, so the last day of
        // year Y (400Y + 366) still sorts before the first day of year Y + 1 (400Y + 401).
        int yearKey = calendar.get(1) * 400;
        return calendar.get(6) + yearKey;
    }
}
