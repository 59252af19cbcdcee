package unnamed;

/**
 * Each draw method packs a 3-bit slot per parameter into changed, starting at bit 1: masks 14,
 * 112, 896, 7168 and so on, each eight times the last. Bit 0 is passed alone as R's first
 * argument. A slot holds its base (2, 16, 128, ...) when the composer check returned false and
 * twice the base when it returned true. It holds three times the base when the parameter is
 * defaulted, and keeps the caller's bits when changed already has any bit in that slot.
 */
public abstract class ComponentsKt {
   // Provided by drawFieldState and read back by drawSlider.
   public static final yr1 cache;

   static {
      g2 store = new g2(16);
      cache = new yr1(store);
   }

   /**
    * Height is never compared through the composer. The second argument to R is false only when
    * the low two bits of changed are exactly 2, that is, bit 1 set and bit 0 clear.
    */
   public static final void drawStrip(float height, xc0 composer, int changed) {
      composer.a0(-2104383411);
      if (composer.R(changed & 1, (changed & 3) != 2)) {
         yh.a(kk0.B(tn1.e(tn1.m(qw0.a, 1.0F), height), AppTheme.colors(composer).divider, r32.t), composer, 0);
      } else {
         composer.U();
      }

      // xd.d gets an object capturing the resolved arguments with the original changed and
      // defaults, so the same call can be repeated. It is set only when t() returns non-null.
      xd1 xd = composer.t();
      if (xd != null) {
         xd.d = new iq(height, changed);
      }
   }

   /**
    * Defaults bits: 8 modifier (qw0.a), 16 tint (AppTheme.colors(composer).iconTint), 32 highlighted (false), 64
    * enabled (true), 128 size (46.0), 256 iconSize (24.0).
    */
   public static final void drawCard(vg0 icon, String description, qb0 onClick, tw0 modifier, long tint, boolean highlighted,
         boolean enabled, float size, float iconSize, xc0 composer, int changed, int defaults) {
      composer.a0(-418585846);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(icon) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.f(description) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.h(onClick) ? 256 : 128;
      }

      int modifierDefault = defaults & 8;
      tw0 currentModifier;
      if (modifierDefault != 0) {
         dirty |= 3072;
         currentModifier = modifier;
      } else if ((changed & 3072) == 0) {
         currentModifier = modifier;
         dirty |= composer.f(modifier) ? 2048 : 1024;
      } else {
         currentModifier = modifier;
      }

      if ((changed & 24576) == 0) {
         // A defaulted tint takes the low value 8192 rather than both bits, because its default
         // comes from the theme and is resolved only in the body.
         dirty |= (defaults & 16) == 0 && composer.e(tint) ? 16384 : 8192;
      }

      int highlightedDefault = defaults & 32;
      if (highlightedDefault != 0) {
         dirty |= 196608;
      } else if ((changed & 196608) == 0) {
         dirty |= composer.g(highlighted) ? 131072 : 65536;
      }

      int enabledDefault = defaults & 64;
      if (enabledDefault != 0) {
         dirty |= 1572864;
      } else if ((changed & 1572864) == 0) {
         dirty |= composer.g(enabled) ? 1048576 : 524288;
      }

      int sizeDefault = defaults & 128;
      if (sizeDefault != 0) {
         dirty |= 12582912;
      } else if ((changed & 12582912) == 0) {
         dirty |= composer.c(size) ? 8388608 : 4194304;
      }

      int iconSizeDefault = defaults & 256;
      if (iconSizeDefault != 0) {
         dirty |= 100663296;
      } else if ((changed & 100663296) == 0) {
         dirty |= composer.c(iconSize) ? 67108864 : 33554432;
      }

      // The mask is bit 0 plus nine slot bases: 38347922 = 2 + 16 + 128 + 1024 + 8192 + 65536 +
      // 524288 + 4194304 + 33554432. The test is false only when bit 0 is clear and no slot reads
      // twice its base.
      if (composer.R(dirty & 1, (dirty & 38347923) != 38347922)) {
         composer.W();
         qw0 companion = qw0.a;
         // With bit 0 of changed set and A() false, defaults are not re-resolved and the arguments
         // are used as they arrive.
         if ((changed & 1) != 0 && !composer.A()) {
            composer.U();
            if ((defaults & 16) != 0) {
               // -57345 clears bits 13 to 15 (57344), the tint slot.
               dirty &= -57345;
            }
         } else {
            if (modifierDefault != 0) {
               currentModifier = companion;
            }

            if ((defaults & 16) != 0) {
               tint = AppTheme.colors(composer).iconTint;
               // The tint slot is cleared because tint now holds a theme value, not the caller's
               // argument.
               dirty &= -57345;
            }

            if (highlightedDefault != 0) {
               highlighted = false;
            }

            if (enabledDefault != 0) {
               enabled = true;
            }

            if (sizeDefault != 0) {
               size = 46.0F;
            }

            if (iconSizeDefault != 0) {
               iconSize = 24.0F;
            }
         }

         composer.q();
         tw0 sized = kv0.n(tn1.j(currentModifier, size), zg1.a(6.0F));
         long background;
         // Both branches call Z with their own key and close it with one p(false). Keep every Z
         // balanced the same way.
         if (highlighted) {
            composer.Z(1465940913);
            background = AppTheme.colors(composer).highlight;
            composer.p(false);
         } else {
            composer.Z(1465941525);
            composer.p(false);
            background = fm.f;
         }

         tw0 clickable = kv0.m(kk0.B(sized, background, r32.t), enabled, null, new tg1(0), onClick, 10);
         // 32 in the description slot is the value set when composer.f(description) returned true.
         // So the pd semantics object is rebuilt only then or on the first pass.
         int descriptionChanged = (dirty & 112) == 32 ? 1 : 0;
         // O() and i0 form a read, then store-on-empty pair, where pr.a means nothing is stored
         // yet. Slots are read in call order, so adding, removing or reordering these pairs
         // changes which object each cast receives.
         Object semantics = composer.O();
         if (descriptionChanged != 0 || semantics == pr.a) {
            semantics = new pd(description, 6);
            composer.i0(semantics);
         }

         tw0 content = fl1.a(clickable, false, (bc0) semantics);
         rv0 measurePolicy = yh.d(b2.k, false);
         int hashCode = Long.hashCode(composer.T);
         k81 locals = composer.l();
         tw0 materialized = yo.L(composer, content);
         // The sequence c0, then k() when S is true or l0() otherwise, then the rm1.v and rm1.t
         // calls in this order, is repeated unchanged for every layout node in this file.
         composer.c0();
         if (composer.S) {
            composer.k();
         } else {
            composer.l0();
         }

         rm1.v(b2.C, composer, measurePolicy);
         rm1.v(b2.B, composer, locals);
         rm1.v(b2.D, composer, Integer.valueOf(hashCode));
         rm1.t(composer);
         rm1.v(b2.A, composer, materialized);
         // A disabled card draws its icon with tint passed through fm.b with 0.38. An enabled one
         // uses tint as is.
         long iconTint = enabled ? tint : fm.b(tint, 0.38F);
         // dirty & 14 forwards the icon slot in first position, and 48 marks the second slot with
         // both bits.
         ng0.a(icon, null, tn1.j(companion, iconSize), iconTint, composer, dirty & 14 | 48, 0);
         composer.p(true);
      } else {
         composer.U();
      }

      xd1 xd = composer.t();
      if (xd != null) {
         // When the body was skipped, currentModifier still holds the caller's modifier and no
         // defaults are substituted.
         xd.d = new rp(icon, description, onClick, currentModifier, tint, highlighted, enabled, size, iconSize, changed, defaults);
      }
   }

   /**
    * Only defaults bit 8 (accent, false) is honoured. The selected slot (mask 112) is never filled
    * here, so unless the caller sets it, its base bit stays clear and the body always runs.
    */
   public static final void drawLabel(String text, boolean selected, boolean enabled, boolean accent, qb0 onClick, xc0 composer,
         int changed, int defaults) {
      composer.a0(207204343);
      int dirty = (composer.f(text) ? 4 : 2) | changed;
      if ((changed & 384) == 0) {
         dirty |= composer.g(enabled) ? 256 : 128;
      }

      int accentDefault = defaults & 8;
      int withAccent;
      if (accentDefault != 0) {
         withAccent = dirty | 3072;
      } else {
         withAccent = dirty | (composer.g(accent) ? 2048 : 1024);
      }

      int flags = withAccent | (composer.h(onClick) ? 16384 : 8192);
      if (composer.R(flags & 1, (flags & 9363) != 9362)) {
         if (accentDefault != 0) {
            accent = false;
         }

         AppColors colors = AppTheme.colors(composer);
         long fill = accent ? colors.error : im.c(4279530470L);
         qw0 companion = qw0.a;
         // A selected chip gets a solid background: colors.highlight when disabled, otherwise fill. An
         // unselected chip gets a 2.0 border in colors.textSecondary instead.
         tw0 chip = kk0.d0(kv0.m(kv0.n(tn1.o(tn1.g(companion, 42.0F, 0.0F, 2), 88.0F, 0.0F, 2), zg1.a(21.0F))
               .c(selected ? kk0.B(companion, !enabled ? colors.highlight : fill, r32.t) : kk0.D(companion, 2.0F, colors.textSecondary, zg1.a(21.0F))),
               enabled, null, null, onClick, 14), 18.0F, 0.0F, 2);
         rv0 measurePolicy = yh.d(b2.k, false);
         int hashCode = Long.hashCode(composer.T);
         k81 locals = composer.l();
         tw0 materialized = yo.L(composer, chip);
         composer.c0();
         if (composer.S) {
            composer.k();
         } else {
            composer.l0();
         }

         rm1.v(b2.C, composer, measurePolicy);
         rm1.v(b2.B, composer, locals);
         rm1.v(b2.D, composer, Integer.valueOf(hashCode));
         rm1.t(composer);
         rm1.v(b2.A, composer, materialized);
         // Text color is fm.c when selected and enabled, colors.textSecondary when selected but disabled, and
         // colors.text when not selected.
         gy1.b(text, null, selected ? enabled ? fm.c : colors.textSecondary : colors.text, mm1.e(16), null, ab0.k, null, 0L, null, null, 0L, 0,
               false, 1, 0, null, composer, flags & 14 | 1597440, 24576, 245674);
         composer.p(true);
      } else {
         composer.U();
      }

      xd1 xd = composer.t();
      if (xd != null) {
         xd.d = new dq(text, selected, enabled, accent, onClick, changed, defaults);
      }
   }

   public static final void drawGap(int changed, xc0 composer) {
      composer.a0(-1700974963);
      // The second argument is false only for changed == 0.
      if (composer.R(changed & 1, changed != 0)) {
         // defaults 1 makes drawSpacer ignore the 0.0 and use its 16.0 horizontal default. 48
         // marks the vertical slot with both bits, so 4.0 is used without comparison.
         drawSpacer(0.0F, 4.0F, composer, 48, 1);
      } else {
         composer.U();
      }

      xd1 xd = composer.t();
      if (xd != null) {
         xd.d = new fn(changed, 3);
      }
   }

   /**
    * Defaults bits: 2 modifier (qw0.a), 4 alignment (b2.k), 8 padding (4.0). message goes into the
    * second slot (16/32) and the first slot is filled only by the caller, so with mask 9363 the
    * body always runs unless the caller sets bit 1.
    */
   public static final void drawButton(String message, tw0 modifier, p2 alignment, float padding, xc0 composer, int changed,
         int defaults) {
      b2 boxScope = b2.x;
      composer.a0(-472150021);
      int dirty = (composer.f(message) ? 32 : 16) | changed;
      int modifierDefault = defaults & 2;
      int flags;
      tw0 currentModifier;
      if (modifierDefault != 0) {
         flags = dirty | 384;
         currentModifier = modifier;
      } else {
         currentModifier = modifier;
         flags = dirty | (composer.f(modifier) ? 256 : 128);
      }

      int alignmentDefault = defaults & 4;
      p2 currentAlignment;
      if (alignmentDefault != 0) {
         flags |= 3072;
         currentAlignment = alignment;
      } else if ((changed & 3072) == 0) {
         currentAlignment = alignment;
         flags |= composer.f(alignment) ? 2048 : 1024;
      } else {
         currentAlignment = alignment;
      }

      int paddingDefault = defaults & 8;
      if (paddingDefault != 0) {
         flags |= 24576;
      } else if ((changed & 24576) == 0) {
         flags |= composer.c(padding) ? 16384 : 8192;
      }

      if (composer.R(flags & 1, (flags & 9363) != 9362)) {
         if (modifierDefault != 0) {
            currentModifier = qw0.a;
         }

         if (alignmentDefault != 0) {
            currentAlignment = b2.k;
         }

         if (paddingDefault != 0) {
            padding = 4.0F;
         }

         // The first argument is message != null, so only a null message passes false here. The wp
         // content always receives both message and padding.
         r32.d(message != null, boxScope.k(currentModifier, currentAlignment), g50.b(kk0.r0(150, null, 6), 2),
               g50.c(kk0.r0(250, null, 6), 2), null, yl.W(1577531603, new wp(message, padding), composer), composer, 200064, 16);
      } else {
         composer.U();
      }

      xd1 xd = composer.t();
      if (xd != null) {
         xd.d = new xp(message, currentModifier, currentAlignment, padding, changed, defaults);
      }
   }

   /**
    * Defaults bits: 8 onConfirm (a stored g2(17)), 16 confirmEnabled (true), 32 confirmText
    * (string resource 2131427382), 64 onCancel (onDismiss), 128 destructive (false), 256
    * wideLayout (false).
    */
   public static final void drawDialog(qb0 onDismiss, String title, String message, qb0 onConfirm, boolean confirmEnabled,
         String confirmText, qb0 onCancel, boolean destructive, boolean wideLayout, gc0 content, xc0 composer, int changed,
         int defaults) {
      composer.a0(835307402);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.h(onDismiss) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.f(title) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.f(message) ? 256 : 128;
      }

      int confirmDefault = defaults & 8;
      qb0 currentConfirm;
      if (confirmDefault != 0) {
         dirty |= 3072;
         currentConfirm = onConfirm;
      } else if ((changed & 3072) == 0) {
         currentConfirm = onConfirm;
         dirty |= composer.h(onConfirm) ? 2048 : 1024;
      } else {
         currentConfirm = onConfirm;
      }

      int confirmEnabledDefault = defaults & 16;
      if (confirmEnabledDefault != 0) {
         dirty |= 24576;
      } else if ((changed & 24576) == 0) {
         dirty |= composer.g(confirmEnabled) ? 16384 : 8192;
      }

      String currentConfirmText;
      if ((changed & 196608) == 0) {
         int bits;
         if ((defaults & 32) == 0) {
            currentConfirmText = confirmText;
            if (composer.f(confirmText)) {
               bits = 131072;
            } else {
               bits = 65536;
            }
         } else {
            currentConfirmText = confirmText;
            // A defaulted confirmText takes the low value 65536 because its text is read from
            // resources in the body, not compared here.
            bits = 65536;
         }

         dirty |= bits;
      } else {
         currentConfirmText = confirmText;
      }

      qb0 currentCancel;
      if ((changed & 1572864) == 0) {
         int bits;
         if ((defaults & 64) == 0) {
            currentCancel = onCancel;
            if (composer.h(onCancel)) {
               bits = 1048576;
            } else {
               bits = 524288;
            }
         } else {
            currentCancel = onCancel;
            bits = 524288;
         }

         dirty |= bits;
      } else {
         currentCancel = onCancel;
      }

      int destructiveDefault = defaults & 128;
      if (destructiveDefault != 0) {
         dirty |= 12582912;
      } else if ((changed & 12582912) == 0) {
         dirty |= composer.g(destructive) ? 8388608 : 4194304;
      }

      int wideLayoutDefault = defaults & 256;
      if (wideLayoutDefault != 0) {
         dirty |= 100663296;
      } else if ((changed & 100663296) == 0) {
         dirty |= composer.g(wideLayout) ? 67108864 : 33554432;
      }

      if ((changed & 805306368) == 0) {
         dirty |= composer.h(content) ? 536870912 : 268435456;
      }

      // 306783378 is the nine-slot sum 38347922 plus 268435456, the content slot's base, giving
      // ten slots.
      if (composer.R(dirty & 1, (dirty & 306783379) != 306783378)) {
         composer.W();
         if ((changed & 1) != 0 && !composer.A()) {
            composer.U();
            if ((defaults & 32) != 0) {
               // -458753 clears bits 16 to 18 (458752), the confirmText slot. -3670017 below
               // clears bits 19 to 21 (3670016), the onCancel slot.
               dirty &= -458753;
            }

            dirty = (defaults & 64) != 0 ? dirty & -3670017 : dirty;
         } else {
            if (confirmDefault != 0) {
               // The default onConfirm is created once and stored, so the same object is passed on
               // across passes.
               Object noop = composer.O();
               if (noop == pr.a) {
                  noop = new g2(17);
                  composer.i0(noop);
               }

               currentConfirm = (qb0) noop;
            }

            if (confirmEnabledDefault != 0) {
               confirmEnabled = true;
            }

            if ((defaults & 32) != 0) {
               currentConfirmText = oe.v(2131427382, composer);
               dirty &= -458753;
            }

            if ((defaults & 64) != 0) {
               // onCancel defaults to onDismiss, so cancel and dismiss run the same action unless
               // both are passed.
               currentCancel = onDismiss;
               dirty &= -3670017;
            }

            destructive = destructiveDefault != 0 ? false : destructive;
            wideLayout = wideLayoutDefault == 0 ? wideLayout : false;
         }

         composer.q();
         AppColors colors = AppTheme.colors(composer);
         // Only dirty & 14, the onDismiss slot, is forwarded. 432 = 48 + 384 marks the next two
         // slots with both bits.
         ec2.b(onDismiss, new qx(3), yl.W(-753013293, new jq(wideLayout, colors, title, content, message, currentConfirmText,
               currentCancel, confirmEnabled, destructive, currentConfirm), composer), composer, dirty & 14 | 432);
      } else {
         composer.U();
      }

      xd1 xd = composer.t();
      if (xd != null) {
         xd.d = new kq(onDismiss, title, message, currentConfirm, confirmEnabled, currentConfirmText, currentCancel, destructive,
               wideLayout, content, changed, defaults);
      }
   }

   /**
    * value must be non-null, since value.length() is called in the body. Defaults bits: 16 error
    * (false), 32 password (false), 64 keyboardOptions (yl0.c), 128 keyboardActions (xl0.e), 256
    * focusRequester (null).
    */
   public static final void drawTextField(String value, bc0 onValueChange, String placeholder, tw0 modifier, boolean error,
         boolean password, yl0 keyboardOptions, xl0 keyboardActions, l90 focusRequester, xc0 composer, int changed, int defaults) {
      composer.a0(-1586266118);
      int dirty = changed | (composer.f(value) ? 4 : 2);
      int withPlaceholder = ((changed & 48) == 0 ? dirty | (composer.h(onValueChange) ? 32 : 16) : dirty)
            | (composer.f(placeholder) ? 256 : 128);
      // The modifier slot is always marked with both bits (3072), so modifier is never compared.
      int withModifier = withPlaceholder | 3072;
      int errorDefault = defaults & 16;
      int flags;
      if (errorDefault != 0) {
         // 27648 = 3072 + 24576 marks the modifier and error slots together.
         flags = withPlaceholder | 27648;
      } else {
         flags = withModifier | (composer.g(error) ? 16384 : 8192);
      }

      int passwordDefault = defaults & 32;
      if (passwordDefault != 0) {
         flags |= 196608;
      } else if ((changed & 196608) == 0) {
         flags |= composer.g(password) ? 131072 : 65536;
      }

      int optionsDefault = defaults & 64;
      yl0 currentOptions;
      if (optionsDefault != 0) {
         flags |= 1572864;
         currentOptions = keyboardOptions;
      } else if ((changed & 1572864) == 0) {
         currentOptions = keyboardOptions;
         flags |= composer.f(keyboardOptions) ? 1048576 : 524288;
      } else {
         currentOptions = keyboardOptions;
      }

      int actionsDefault = defaults & 128;
      int allFlags;
      xl0 currentActions;
      if (actionsDefault != 0) {
         allFlags = flags | 12582912;
         currentActions = keyboardActions;
      } else {
         currentActions = keyboardActions;
         allFlags = flags | (composer.f(keyboardActions) ? 8388608 : 4194304);
      }

      int focusDefault = defaults & 256;
      if (focusDefault != 0) {
         allFlags |= 100663296;
      } else if ((changed & 100663296) == 0) {
         allFlags |= composer.f(focusRequester) ? 67108864 : 33554432;
      }

      tw0 currentModifier;
      l90 currentFocus;
      if (composer.R(allFlags & 1, (allFlags & 38347923) != 38347922)) {
         if (errorDefault != 0) {
            error = false;
         }

         if (passwordDefault != 0) {
            password = false;
         }

         currentOptions = optionsDefault != 0 ? yl0.c : currentOptions;
         currentActions = actionsDefault != 0 ? xl0.e : currentActions;
         // A null focusRequester leaves the field without the kk0.L modifier.
         currentFocus = focusDefault != 0 ? null : focusRequester;
         AppColors colors = AppTheme.colors(composer);
         // focused and revealed both start false in their own stored slots. focused is handed to
         // the j8 listener and revealed to the i8 toggle below.
         Object focusedState = composer.O();
         mk1 empty = pr.a;
         if (focusedState == empty) {
            focusedState = rm1.s(Boolean.FALSE);
            composer.i0(focusedState);
         }

         az0 focused = (az0) focusedState;
         Object revealedState = composer.O();
         if (revealedState == empty) {
            revealedState = rm1.s(Boolean.FALSE);
            composer.i0(revealedState);
         }

         az0 revealed = (az0) revealedState;
         qw0 companion = qw0.a;
         tw0 frame = kv0.n(tn1.e(tn1.c(companion, 1.0F), 48.0F), zg1.a(4.0F));
         // The border is 2.0 wide when focused or in error and 1.0 otherwise. The error color
         // takes precedence over the focus color.
         float borderWidth = !((Boolean) focused.getValue()).booleanValue() && !error ? 1.0F : 2.0F;
         long borderColor;
         if (error) {
            borderColor = colors.error;
         } else {
            borderColor = ((Boolean) focused.getValue()).booleanValue() ? im.c(4281831152L) : colors.textSecondary;
         }

         tw0 bordered = kk0.f0(kk0.D(frame, borderWidth, borderColor, zg1.a(4.0F)), 12.0F, 0.0F, 0.0F, 0.0F, 14);
         ch centerVertically = b2.q;
         dh1 rowPolicy = ch1.a(jk0.b, centerVertically, composer, 48);
         int hashCode = Long.hashCode(composer.T);
         k81 locals = composer.l();
         tw0 rowModifier = yo.L(composer, bordered);
         composer.c0();
         if (composer.S) {
            composer.k();
         } else {
            composer.l0();
         }

         fn setMeasurePolicy = b2.C;
         rm1.v(setMeasurePolicy, composer, rowPolicy);
         fn setLocals = b2.B;
         rm1.v(setLocals, composer, locals);
         fn setHash = b2.D;
         rm1.v(setHash, composer, Integer.valueOf(hashCode));
         rm1.t(composer);
         fn setModifier = b2.A;
         rm1.v(setModifier, composer, rowModifier);
         tn0 weight = new tn0(1.0F, true);
         rv0 boxPolicy = yh.d(b2.j, false);
         int boxHashCode = Long.hashCode(composer.T);
         k81 boxLocals = composer.l();
         tw0 boxModifier = yo.L(composer, weight);
         composer.c0();
         if (composer.S) {
            composer.k();
         } else {
            composer.l0();
         }

         rm1.v(setMeasurePolicy, composer, boxPolicy);
         rm1.v(setLocals, composer, boxLocals);
         a3.t(boxHashCode, composer, setHash, composer);
         rm1.v(setModifier, composer, boxModifier);
         if (value.length() == 0) {
            composer.Z(1241803816);
            // allFlags >> 6 & 14 moves the placeholder slot (896) into the first slot, so a
            // changed placeholder's 256 becomes 4.
            gy1.b(placeholder, null, colors.textSecondary, mm1.e(16), new wa0(1), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  composer, allFlags >> 6 & 14 | 24576, 0, 262090);
         } else {
            composer.Z(-158672046);
         }

         composer.p(false);
         hz1 textStyle = new hz1(colors.textPrimary, mm1.e(16), null, null, null, 0L, null, 0, 0L, 16777212);
         rq1 cursorBrush = new rq1(im.c(4281831152L));
         // f71 is used only while password is set and revealed is false; otherwise mk1.p is used.
         v82 transformation = password && !((Boolean) revealed.getValue()).booleanValue() ? new f71() : mk1.p;
         tw0 fieldModifier = tn1.c(companion, 1.0F).c(currentFocus != null ? kk0.L(companion, currentFocus) : companion);
         Object focusListener = composer.O();
         if (focusListener == empty) {
            focusListener = new j8(9, focused);
            composer.i0(focusListener);
         }

         tw0 withFocus = jk0.B(fieldModifier, (bc0) focusListener);
         // 256 in the placeholder slot is the value set when composer.f(placeholder) returned
         // true, so the semantics object follows placeholder changes.
         int placeholderChanged = (allFlags & 896) == 256 ? 1 : 0;
         Object semantics = composer.O();
         if (placeholderChanged != 0 || semantics == empty) {
            semantics = new pd(placeholder, 4);
            composer.i0(semantics);
         }

         // The forwarded flags keep value (14), onValueChange (112), keyboardOptions (3670016) and
         // keyboardActions (29360128) in the bit positions they hold here.
         pg.b(value, onValueChange, fl1.a(withFocus, false, (bc0) semantics), false, textStyle, currentOptions, currentActions,
               true, 0, 0, transformation, null, null, cursorBrush, null, composer,
               allFlags & 14 | 100663296 | allFlags & 112 | 3670016 & allFlags | 29360128 & allFlags, 24576, 46616);
         composer.p(true);
         if (password) {
            composer.Z(38132784);
            vg0 toggleIcon = ((Boolean) revealed.getValue()).booleanValue() ? (vg0) AppIcons.hidePasswordIcon.getValue() : (vg0) AppIcons.showPasswordIcon.getValue();
            String toggleDescription = oe.v(((Boolean) revealed.getValue()).booleanValue() ? 2131428069 : 2131428070, composer);
            Object toggle = composer.O();
            if (toggle == empty) {
               toggle = new i8(9, revealed);
               composer.i0(toggle);
            }

            // defaults 376 = 8 + 16 + 32 + 64 + 256 defaults modifier, tint, highlighted, enabled
            // and iconSize. So the false passed for enabled becomes true and iconSize becomes 24,
            // while size stays 48. changed 12583296 = 12582912 + 384 marks the size and onClick
            // slots with both bits.
            drawCard(toggleIcon, toggleDescription, (qb0) toggle, null, 0L, false, false, 48.0F, 0.0F, composer, 12583296, 376);
            composer.p(false);
            currentModifier = companion;
         } else {
            composer.Z(38139027);
            currentModifier = companion;
            oe.a(composer, tn1.m(currentModifier, 12.0F));
            composer.p(false);
         }

         composer.p(true);
      } else {
         composer.U();
         currentModifier = modifier;
         currentFocus = focusRequester;
      }

      xd1 xd = composer.t();
      if (xd != null) {
         xd.d = new zp(value, onValueChange, placeholder, currentModifier, error, password, currentOptions, currentActions,
               currentFocus, changed, defaults);
      }
   }

   /**
    * Defaults bits: 2 modifier (qw0.a), 4 showClose (false), 8 maxHeightFraction (0.9), 16
    * minHeightFraction (0.0), 32 dismissible (true), 64 containerColor (null), 128 cornerRadius
    * (24.0), 256 fullHeight (false), 512 scrollable (false).
    */
   public static final void drawSlider(qb0 onDismiss, tw0 modifier, boolean showClose, float maxHeightFraction,
         float minHeightFraction, boolean dismissible, fm containerColor, float cornerRadius, boolean fullHeight,
         boolean scrollable, rq content, xc0 composer, int changed, int defaults) {
      composer.a0(387572662);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.h(onDismiss) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      tw0 currentModifier;
      if (modifierDefault != 0) {
         dirty |= 48;
         currentModifier = modifier;
      } else if ((changed & 48) == 0) {
         currentModifier = modifier;
         dirty |= composer.f(modifier) ? 32 : 16;
      } else {
         currentModifier = modifier;
      }

      int showCloseDefault = defaults & 4;
      if (showCloseDefault != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= composer.g(showClose) ? 256 : 128;
      }

      int maxDefault = defaults & 8;
      if (maxDefault != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= composer.c(maxHeightFraction) ? 2048 : 1024;
      }

      int minDefault = defaults & 16;
      if (minDefault != 0) {
         dirty |= 24576;
      } else if ((changed & 24576) == 0) {
         dirty |= composer.c(minHeightFraction) ? 16384 : 8192;
      }

      int dismissibleDefault = defaults & 32;
      if (dismissibleDefault != 0) {
         dirty |= 196608;
      } else if ((changed & 196608) == 0) {
         dirty |= composer.g(dismissible) ? 131072 : 65536;
      }

      int colorDefault = defaults & 64;
      if (colorDefault != 0) {
         dirty |= 1572864;
      } else if ((changed & 1572864) == 0) {
         dirty |= composer.f(containerColor) ? 1048576 : 524288;
      }

      int radiusDefault = defaults & 128;
      if (radiusDefault != 0) {
         dirty |= 12582912;
      } else if ((changed & 12582912) == 0) {
         dirty |= composer.c(cornerRadius) ? 8388608 : 4194304;
      }

      int fullHeightDefault = defaults & 256;
      if (fullHeightDefault != 0) {
         dirty |= 100663296;
      } else if ((changed & 100663296) == 0) {
         dirty |= composer.g(fullHeight) ? 67108864 : 33554432;
      }

      int scrollableDefault = defaults & 512;
      if (scrollableDefault != 0) {
         dirty |= 805306368;
      } else if ((changed & 805306368) == 0) {
         dirty |= composer.g(scrollable) ? 536870912 : 268435456;
      }

      fm currentColor;
      float currentMax;
      float currentMin;
      // Ten slots are tested. 306783378 adds 268435456, the scrollable base, to the nine-slot sum.
      if (composer.R(dirty & 1, (dirty & 306783379) != 306783378)) {
         if (modifierDefault != 0) {
            currentModifier = qw0.a;
         }

         if (showCloseDefault != 0) {
            showClose = false;
         }

         float maxFraction = maxDefault != 0 ? 0.9F : maxHeightFraction;
         float minFraction = minDefault != 0 ? 0.0F : minHeightFraction;
         if (dismissibleDefault != 0) {
            dismissible = true;
         }

         if (colorDefault != 0) {
            currentColor = null;
         } else {
            currentColor = containerColor;
         }

         if (radiusDefault != 0) {
            cornerRadius = 24.0F;
         }

         fullHeight = fullHeightDefault != 0 ? false : fullHeight;
         if (scrollableDefault != 0) {
            scrollable = false;
         }

         Object stateHolder = composer.O();
         mk1 empty = pr.a;
         if (stateHolder == empty) {
            stateHolder = new bz0(Boolean.FALSE);
            composer.i0(stateHolder);
         }

         bz0 ownState = (bz0) stateHolder;
         boolean stateChanged = composer.h(ownState);
         Object showEffect = composer.O();
         if (stateChanged || showEffect == empty) {
            showEffect = new mq(ownState, null, 0);
            composer.i0(showEffect);
         }

         k4.m((fc0) showEffect, composer, ownState);
         // Inside drawFieldState's content, the state provided through cache is used, so that
         // caller's visibility drives this call. Outside it, ownState is used.
         bz0 visibility = (bz0) composer.j(cache);
         if (visibility == null) {
            visibility = ownState;
         }

         // dirty << 3 & 112 moves the onDismiss slot (14) to the second slot, where onDismiss is
         // passed.
         jk0.b((Boolean) visibility.c.getValue(), onDismiss, composer, dirty << 3 & 112, 0);
         Object scopeHolder = composer.O();
         if (scopeHolder == empty) {
            scopeHolder = k4.H(composer);
            composer.i0(scopeHolder);
         }

         pu scope = (pu) scopeHolder;
         Object offsetHolder = composer.O();
         if (offsetHolder == empty) {
            // dragOffset starts at 0.0 and measuredHeight at 0. Both are stored once and handed to
            // up, so they keep their values across passes.
            offsetHolder = new v61(0.0F);
            composer.i0(offsetHolder);
         }

         v61 dragOffset = (v61) offsetHolder;
         Object heightHolder = composer.O();
         if (heightHolder == empty) {
            heightHolder = new w61(0);
            composer.i0(heightHolder);
         }

         w61 measuredHeight = (w61) heightHolder;
         String closeDescription = oe.v(2131428068, composer);
         e70 fillMaxSize = tn1.c;
         rv0 measurePolicy = yh.d(b2.g, false);
         int hashCode = Long.hashCode(composer.T);
         k81 locals = composer.l();
         tw0 materialized = yo.L(composer, fillMaxSize);
         composer.c0();
         if (composer.S) {
            composer.k();
         } else {
            composer.l0();
         }

         rm1.v(b2.C, composer, measurePolicy);
         rm1.v(b2.B, composer, locals);
         rm1.v(b2.D, composer, Integer.valueOf(hashCode));
         rm1.t(composer);
         rm1.v(b2.A, composer, materialized);
         r32.b(visibility, null, g50.b(kk0.r0(250, null, 6), 2), g50.c(kk0.r0(200, null, 6), 2), null,
               yl.W(1363572500, new tp(showClose, onDismiss, closeDescription), composer), composer, 200064, 18);
         yw density = (yw) composer.j(es.h);
         long scrimColor = AppTheme.colors(composer).divider;
         long handleColor = AppTheme.colors(composer).scrim;
         // currentMax and currentMin carry the resolved fractions into the restart object. On the
         // skipped path they hold the caller's values.
         currentMax = maxFraction;
         currentMin = minFraction;
         kv0.c(fillMaxSize, null, yl.W(2085550226, new up(density, fullHeight, currentMax, currentMin, visibility, currentModifier,
               currentColor, scrimColor, dragOffset, measuredHeight, cornerRadius, scope, onDismiss, scrollable, dismissible,
               handleColor, content), composer), composer, 3078, 6);
         composer.p(true);
      } else {
         composer.U();
         currentColor = containerColor;
         currentMax = maxHeightFraction;
         currentMin = minHeightFraction;
      }

      xd1 xd = composer.t();
      if (xd != null) {
         xd.d = new vp(onDismiss, currentModifier, showClose, currentMax, currentMin, dismissible, currentColor, cornerRadius,
               fullHeight, scrollable, content, changed, defaults);
      }
   }

   /**
    * Slot 3 is always marked with both bits (384), so only checked, onCheckedChange and bit 0
    * decide the skip: mask 147 = 1 + 2 + 16 + 128.
    */
   public static final void drawToggle(boolean checked, bc0 onCheckedChange, tw0 modifier, xc0 composer, int changed) {
      composer.a0(1356657323);
      int dirty = (composer.g(checked) ? 4 : 2) | changed;
      int flags = ((changed & 48) == 0 ? dirty | (composer.h(onCheckedChange) ? 32 : 16) : dirty) | 384;
      tw0 currentModifier;
      if (composer.R(flags & 1, (flags & 147) != 146)) {
         AppColors colors = AppTheme.colors(composer);
         long trackColor;
         if (checked) {
            trackColor = colors.accent;
         } else {
            trackColor = im.c(colors.isDark ? 4287993237L : 4289769648L);
         }

         currentModifier = qw0.a;
         tw0 track = tn1.k(currentModifier, 36.0F, 18.0F);
         yg1 roundShape = zg1.a;
         tw0 clipped = kv0.n(track, roundShape);
         long fill = checked ? trackColor : fm.f;
         xf0 rectShape = r32.t;
         tw0 background = kk0.B(clipped, fill, rectShape).c(checked ? currentModifier : kk0.B(currentModifier, fm.f, rectShape));
         tg1 role = new tg1(2);
         // The eq handler is rebuilt when the checked slot reads 4 or the onCheckedChange slot
         // reads 32. A new checked value or handler therefore yields a new eq.
         int inputsChanged = ((flags & 14) == 4 ? 1 : 0) | ((flags & 112) == 32 ? 1 : 0);
         Object toggle = composer.O();
         mk1 empty = pr.a;
         if (inputsChanged != 0 || toggle == empty) {
            toggle = new eq(onCheckedChange, checked, 0);
            composer.i0(toggle);
         }

         tw0 clickable = kv0.m(background, false, null, role, (qb0) toggle, 11);
         rv0 measurePolicy = yh.d(b2.g, false);
         int hashCode = Long.hashCode(composer.T);
         k81 locals = composer.l();
         tw0 materialized = yo.L(composer, clickable);
         composer.c0();
         if (composer.S) {
            composer.k();
         } else {
            composer.l0();
         }

         rm1.v(b2.C, composer, measurePolicy);
         rm1.v(b2.B, composer, locals);
         rm1.v(b2.D, composer, Integer.valueOf(hashCode));
         rm1.t(composer);
         rm1.v(b2.A, composer, materialized);
         b2 boxScope = b2.x;
         if (!checked) {
            composer.Z(315085224);
            e70 fillMaxSize = tn1.c;
            yh.a(kk0.B(kv0.n(fillMaxSize, roundShape), fm.b(trackColor, 0.0F), rectShape), composer, 0);
            // The v4 outline captures trackColor and is rebuilt whenever trackColor compares
            // changed.
            boolean colorChanged = composer.e(trackColor);
            Object outline = composer.O();
            if (colorChanged || outline == empty) {
               outline = new v4(3, trackColor);
               composer.i0(outline);
            }

            r32.h(fillMaxSize, (bc0) outline, composer, 6);
            composer.p(false);
         } else {
            composer.Z(315443677);
            composer.p(false);
         }

         // The thumb sits at b2.l when checked and at b2.j otherwise. It is colored colors.background when
         // checked and trackColor otherwise.
         yh.a(kk0.B(kv0.n(tn1.j(kk0.d0(boxScope.k(currentModifier, checked ? b2.l : b2.j), 4.0F, 0.0F, 2), 10.0F), roundShape),
               checked ? colors.background : trackColor, rectShape), composer, 0);
         composer.p(true);
      } else {
         composer.U();
         currentModifier = modifier;
      }

      xd1 xd = composer.t();
      if (xd != null) {
         xd.d = new SwitchLambda2(checked, onCheckedChange, currentModifier, changed);
      }
   }

   public static final void drawHeader(String title, qb0 onBack, xc0 composer, int changed) {
      composer.a0(-296303283);
      // Slot 3 is always marked (384), so with mask 147 only title, onBack and bit 0 decide the
      // skip.
      int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.h(onBack) ? 32 : 16) | 384;
      if (composer.R(dirty & 1, (dirty & 147) != 146)) {
         qw0 companion = qw0.a;
         tw0 bar = kk0.f0(tn1.e(tn1.c(companion, 1.0F), 56.0F), 4.0F, 0.0F, 8.0F, 0.0F, 10);
         ch centerVertically = b2.q;
         dh1 rowPolicy = ch1.a(jk0.b, centerVertically, composer, 48);
         int hashCode = Long.hashCode(composer.T);
         k81 locals = composer.l();
         tw0 materialized = yo.L(composer, bar);
         composer.c0();
         if (composer.S) {
            composer.k();
         } else {
            composer.l0();
         }

         rm1.v(b2.C, composer, rowPolicy);
         rm1.v(b2.B, composer, locals);
         rm1.v(b2.D, composer, Integer.valueOf(hashCode));
         rm1.t(composer);
         rm1.v(b2.A, composer, materialized);
         // dirty << 3 & 896 moves the onBack slot (112) into the third slot, where drawCard takes
         // onClick. defaults 504 = 8 + 16 + 32 + 64 + 128 + 256 defaults every optional drawCard
         // argument, so the card is enabled with size 46 and icon size 24.
         drawCard(AppIcons.backIcon(), oe.v(2131427381, composer), onBack, null, 0L, false, false, 0.0F, 0.0F, composer, dirty << 3 & 896, 504);
         oe.a(composer, tn1.m(companion, 6.0F));
         long textColor = AppTheme.colors(composer).textPrimary;
         long fontSize = mm1.e(17);
         ab0 fontWeight = ab0.k;
         gy1.b(title, new tn0(1.0F, true), textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null,
               composer, dirty & 14 | 1597440, 24960, 241576);
         composer.Z(170127161);
         composer.p(false);
         composer.p(true);
      } else {
         composer.U();
      }

      xd1 xd = composer.t();
      if (xd != null) {
         xd.d = new fq(title, onBack, changed, 0);
      }
   }

   /**
    * Defaults bits: 1 horizontalPadding (16.0), 2 verticalPadding (0.0). The mask 19 is 1 + 2 +
    * 16.
    */
   public static final void drawSpacer(float horizontalPadding, float verticalPadding, xc0 composer, int changed, int defaults) {
      composer.a0(3146393);
      int horizontalDefault = defaults & 1;
      int dirty;
      if (horizontalDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (composer.c(horizontalPadding) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int verticalDefault = defaults & 2;
      if (verticalDefault != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= composer.c(verticalPadding) ? 32 : 16;
      }

      if (composer.R(dirty & 1, (dirty & 19) != 18)) {
         if (horizontalDefault != 0) {
            horizontalPadding = 16.0F;
         }

         if (verticalDefault != 0) {
            verticalPadding = 0.0F;
         }

         yh.a(kk0.B(tn1.e(tn1.c(kk0.c0(qw0.a, horizontalPadding, verticalPadding), 1.0F), 1.0F), AppTheme.colors(composer).divider, r32.t),
               composer, 0);
      } else {
         composer.U();
      }

      xd1 xd = composer.t();
      if (xd != null) {
         xd.d = new aq(horizontalPadding, verticalPadding, changed, defaults);
      }
   }

   /**
    * Composes content for the last non-null value while visibility's b or c flag reads true, and
    * provides the same visibility to that content through cache.
    */
   public static final void drawFieldState(Object value, rq content, xc0 composer, int changed) {
      composer.a0(1046595986);
      int dirty = (composer.f(value) ? 4 : 2) | changed;
      if (composer.R(dirty & 1, (dirty & 19) != 18)) {
         Object stateHolder = composer.O();
         mk1 empty = pr.a;
         if (stateHolder == empty) {
            stateHolder = new bz0(Boolean.FALSE);
            composer.i0(stateHolder);
         }

         bz0 visibility = (bz0) stateHolder;
         Object lastHolder = composer.O();
         if (lastHolder == empty) {
            lastHolder = new gm0();
            composer.i0(lastHolder);
         }

         // Keeps the last non-null value so it can still be shown while hiding.
         gm0 lastValue = (gm0) lastHolder;
         if (value != null) {
            lastValue.a = value;
         }

         // The l3 update is rebuilt when visibility compares changed or value's slot reads 4. It
         // captures value as passed, which may be null, while lastValue keeps the previous
         // non-null one.
         boolean inputsChanged = composer.h(visibility) | (dirty & 14) == 4;
         Object update = composer.O();
         if (inputsChanged || update == empty) {
            update = new l3(11, visibility, value);
            composer.i0(update);
         }

         k4.z((qb0) update, composer);
         Object shown = lastValue.a;
         // This method writes only non-null values into lastValue, so after value turns null the
         // old content stays composed until both flags read false.
         if (shown != null && ((Boolean) visibility.b.getValue() || (Boolean) visibility.c.getValue())) {
            composer.Z(1973775345);
            yl.b(cache.a(visibility), yl.W(-1032044508, new lq(content, shown, dirty, 0), composer), composer, 56);
            composer.p(false);
         } else {
            composer.Z(1973866640);
            composer.p(false);
         }
      } else {
         composer.U();
      }

      xd1 xd = composer.t();
      if (xd != null) {
         xd.d = new l4(value, content, changed, 5);
      }
   }

   /**
    * Defaults bits: 16 showArrow (false), 32 selected (false), 128 color (null), 256 trailing
    * (null). The modifier and enabled slots are always marked with both bits (3072, 1572864) and
    * are never compared.
    */
   public static final void drawListItem(vg0 icon, String title, qb0 onClick, tw0 modifier, boolean showArrow, boolean selected,
         boolean enabled, fm color, gc0 trailing, xc0 composer, int changed, int defaults) {
      composer.a0(9094865);
      int dirty = ((changed & 6) == 0 ? (composer.f(icon) ? 4 : 2) | changed : changed) | (composer.f(title) ? 32 : 16);
      if ((changed & 384) == 0) {
         dirty |= composer.h(onClick) ? 256 : 128;
      }

      int withModifier = dirty | 3072;
      int arrowDefault = defaults & 16;
      if (arrowDefault != 0) {
         withModifier = dirty | 27648;
      } else if ((changed & 24576) == 0) {
         withModifier |= composer.g(showArrow) ? 16384 : 8192;
      }

      int selectedDefault = defaults & 32;
      int withSelected;
      if (selectedDefault != 0) {
         withSelected = withModifier | 196608;
      } else {
         withSelected = withModifier | (composer.g(selected) ? 131072 : 65536);
      }

      int withEnabled = 1572864 | withSelected;
      int colorDefault = defaults & 128;
      int withColor;
      fm currentColor;
      if (colorDefault != 0) {
         // 14155776 = 12582912 + 1572864 marks the color and enabled slots with both bits.
         withColor = withSelected | 14155776;
         currentColor = color;
      } else {
         currentColor = color;
         withColor = withEnabled | (composer.f(color) ? 8388608 : 4194304);
      }

      int trailingDefault = defaults & 256;
      int flags;
      gc0 currentTrailing;
      if (trailingDefault != 0) {
         currentTrailing = trailing;
         flags = withColor | 100663296;
      } else {
         currentTrailing = trailing;
         flags = (changed & 100663296) == 0 ? withColor | (composer.h(trailing) ? 67108864 : 33554432) : withColor;
      }

      tw0 currentModifier;
      if (composer.R(flags & 1, (flags & 38347923) != 38347922)) {
         if (arrowDefault != 0) {
            showArrow = false;
         }

         if (selectedDefault != 0) {
            selected = false;
         }

         if (colorDefault != 0) {
            currentColor = null;
         }

         if (trailingDefault != 0) {
            currentTrailing = null;
         }

         AppColors colors = AppTheme.colors(composer);
         // Text color precedence is an explicit color, then colors.accent when selected, then colors.textPrimary.
         // The icon follows the same order with colors.iconTint last.
         long textColor = currentColor != null ? currentColor.a : selected ? colors.accent : colors.textPrimary;
         qw0 companion = qw0.a;
         tw0 row = kk0.d0(kv0.m(tn1.g(tn1.c(companion, 1.0F), 48.0F, 0.0F, 2), true, null, null, onClick, 14), 16.0F, 0.0F, 2);
         ch centerVertically = b2.q;
         dh1 rowPolicy = ch1.a(jk0.b, centerVertically, composer, 48);
         int hashCode = Long.hashCode(composer.T);
         k81 locals = composer.l();
         tw0 materialized = yo.L(composer, row);
         composer.c0();
         if (composer.S) {
            composer.k();
         } else {
            composer.l0();
         }

         rm1.v(b2.C, composer, rowPolicy);
         rm1.v(b2.B, composer, locals);
         rm1.v(b2.D, composer, Integer.valueOf(hashCode));
         rm1.t(composer);
         rm1.v(b2.A, composer, materialized);
         if (icon != null) {
            composer.Z(1258725890);
            long iconTint = currentColor != null ? currentColor.a : selected ? colors.accent : colors.iconTint;
            ng0.a(icon, null, tn1.j(companion, 24.0F), iconTint, composer, flags & 14 | 432, 0);
            oe.a(composer, tn1.m(companion, 9.0F));
            composer.p(false);
         } else {
            composer.Z(1258928661);
            composer.p(false);
         }

         long fontSize = mm1.e(16);
         eh1 rowScope = eh1.a;
         // flags >> 3 & 14 moves the title slot (112) into the first slot, where title is passed.
         gy1.b(title, kk0.d0(rowScope.a(true), 0.0F, 12.5F, 1), textColor, fontSize, null, null, null, 0L, null, null, 0L, 2, false,
               2, 0, null, composer, flags >> 3 & 14 | 24576, 24960, 241640);
         if (currentTrailing != null) {
            composer.Z(-929207177);
            // flags >> 21 & 112 moves the trailing slot (bits 25 to 27) to the second slot, and 6
            // marks the first slot, rowScope, with both bits.
            currentTrailing.d(rowScope, composer, flags >> 21 & 112 | 6);
         } else {
            composer.Z(1259358197);
         }

         composer.p(false);
         if (selected) {
            composer.Z(1259382470);
            vg0 checkIcon = AppIcons.checkIcon();
            long checkTint = colors.accent;
            ng0.a(checkIcon, null, tn1.j(companion, 24.0F), checkTint, composer, 432, 0);
         } else {
            composer.Z(1259458389);
         }

         composer.p(false);
         if (showArrow) {
            composer.Z(1259482817);
            vg0 arrowIcon = AppIcons.nextIcon();
            long arrowTint = colors.iconTint;
            ng0.a(arrowIcon, null, tn1.j(companion, 24.0F), arrowTint, composer, 432, 0);
         } else {
            composer.Z(1259563541);
         }

         composer.p(false);
         composer.p(true);
         currentModifier = companion;
         enabled = true;
      } else {
         composer.U();
         currentModifier = modifier;
      }

      xd1 xd = composer.t();
      if (xd != null) {
         xd.d = new sp(icon, title, onClick, currentModifier, showArrow, selected, enabled, currentColor, currentTrailing, changed,
               defaults);
      }
   }

   public static final void drawCaption(String text, xc0 composer, int changed) {
      composer.a0(-1771456193);
      int dirty = changed | (composer.f(text) ? 4 : 2);
      if (composer.R(dirty & 1, (dirty & 3) != 2)) {
         long textColor = AppTheme.colors(composer).textPrimary;
         long fontSize = mm1.e(17);
         ab0 fontWeight = ab0.k;
         gy1.b(text, kk0.f0(qw0.a, 20.0F, 4.0F, 0.0F, 12.0F, 4), textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L,
               0, false, 0, 0, null, composer, dirty & 14 | 1597488, 0, 262056);
      } else {
         composer.U();
      }

      xd1 xd = composer.t();
      if (xd != null) {
         xd.d = new cq(changed, 0, text);
      }
   }

   /**
    * Only defaults bits 16 (modifier, qw0.a) and 64 (letterSpacing, kz1.c) are honoured. The shape
    * and minFontSize slots are always marked with both bits (196608, 12582912). Whenever the body
    * runs, minFontSize is replaced by mm1.e(7) and shape is set to 2, so the caller's values reach
    * the restart object only on the skipped path.
    */
   public static final void drawBadge(String text, long color, long fontSize, long lineHeight, tw0 modifier, int shape,
         long letterSpacing, long minFontSize, xc0 composer, int changed, int defaults) {
      composer.a0(-1947579851);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.e(color) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.e(fontSize) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.e(lineHeight) ? 2048 : 1024;
      }

      int modifierDefault = defaults & 16;
      tw0 currentModifier;
      if (modifierDefault != 0) {
         dirty |= 24576;
         currentModifier = modifier;
      } else if ((changed & 24576) == 0) {
         currentModifier = modifier;
         dirty |= composer.f(modifier) ? 16384 : 8192;
      } else {
         currentModifier = modifier;
      }

      int withShape = 196608 | dirty;
      int spacingDefault = defaults & 64;
      if (spacingDefault != 0) {
         // 1769472 = 196608 + 1572864 marks both the shape and letterSpacing slots.
         withShape = 1769472 | dirty;
      } else if ((changed & 1572864) == 0) {
         withShape |= composer.e(letterSpacing) ? 1048576 : 524288;
      }

      int flags = withShape | 12582912;
      // The mask is bit 0 plus eight slot bases: 4793490 = 2 + 16 + 128 + 1024 + 8192 + 65536 +
      // 524288 + 4194304.
      if (composer.R(flags & 1, (flags & 4793491) != 4793490)) {
         currentModifier = modifierDefault != 0 ? qw0.a : currentModifier;
         letterSpacing = spacingDefault != 0 ? kz1.c : letterSpacing;
         minFontSize = mm1.e(7);
         x90 fontResolver = (x90) composer.j(es.k);
         yw density = (yw) composer.j(es.h);
         om0 layoutDirection = (om0) composer.j(es.n);
         // The qy1 measurer is rebuilt when the font resolver, density or layout direction read
         // from the composer compare changed.
         boolean inputsChanged = composer.f(fontResolver) | composer.f(density) | composer.d(layoutDirection.ordinal()) | composer.d(8);
         Object measurerHolder = composer.O();
         if (inputsChanged || measurerHolder == pr.a) {
            measurerHolder = new qy1(fontResolver, density, layoutDirection);
            composer.i0(measurerHolder);
         }

         qy1 measurer = (qy1) measurerHolder;
         // color, fontSize, letterSpacing and lineHeight are merged through d into the style read
         // from gy1.a.
         hz1 style = ((hz1) composer.j(gy1.a)).d(new hz1(color, fontSize, null, null, null, letterSpacing, null, 3, lineHeight, 16613244));
         // flags >> 12 & 14 moves the modifier slot (bits 13 to 15) into the first slot, where
         // currentModifier is passed.
         kv0.c(currentModifier, b2.h, yl.W(1908842379, new qp(text, style, fontSize, lineHeight, minFontSize, measurer), composer),
               composer, flags >> 12 & 14 | 3120, 4);
         shape = 2;
      } else {
         composer.U();
      }

      xd1 xd = composer.t();
      if (xd != null) {
         xd.d = new yp(text, color, fontSize, lineHeight, currentModifier, shape, letterSpacing, minFontSize, changed, defaults);
      }
   }

   public static final tw0 padWith(tw0 modifier) {
      return yo.v(modifier, new m1(2));
   }
}
