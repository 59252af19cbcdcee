/*
 * Derives a flag word and an Inherit marker from two booleans and a SecureFlagPolicy; enabled,
 * visible and active are always true and windowType is always 1002. equals and hashCode both use
 * these six fields, so equal objects hash alike.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class WindowFlags {
    public final boolean active;
    public final int flags;
    public final boolean inheritFlag;
    public final boolean enabled;
    public final boolean visible;
    public final int windowType;

    public WindowFlags(boolean z, SecureFlagPolicy policy, boolean z2, int i) {
        int i2;
        int i3 = 0;
        if (!z) {
            // The two bases differ only by 8, which is added when z is false.
            i2 = 262152;
        } else {
            i2 = 262144;
        }
        int i4 = i2 | 0;
        if (policy == SecureFlagPolicy.SecureOn) {
            i4 |= 8192;
        }
        // Inherit is kept as a separate boolean and adds nothing to flags.
        this.inheritFlag = policy == SecureFlagPolicy.Inherit;
        // Worked case: z false, SecureOn and z2 false give 262152 | 8192 | 512 = 270856.
        if (!z2) {
            i3 = 512;
        }
        this.flags = i3 | i4;
        this.windowType = 1002;
        this.active = true;
        this.enabled = true;
        this.visible = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WindowFlags)) {
                return false;
            }
            WindowFlags windowFlags = (WindowFlags) obj;
            if (!(this.flags == windowFlags.flags && this.inheritFlag == windowFlags.inheritFlag && this.enabled == windowFlags.enabled && this.visible == windowFlags.visible && this.active == windowFlags.active && this.windowType == windowFlags.windowType)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((((((this.flags * 31 + Boolean.hashCode(this.inheritFlag)) * 31 + Boolean.hashCode(this.enabled)) * 31 + Boolean.hashCode(this.visible)) * 31 + Boolean.hashCode(this.active)) * 31 + Boolean.hashCode(false)) * 31 + this.windowType) * 31;
    }

    public WindowFlags(int i) {
        // Bit 0 of i decides z. For example, i = 0 gives z true, so flags is 262144 and
        // inheritFlag is true.
        this((i & 1) == 0, SecureFlagPolicy.Inherit, true, 0);
    }
}
