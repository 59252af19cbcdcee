/*
 * Immutable message value holding required text, an optional action label and an optional action
 * callback. Equality, hashing and toString cover all three fields.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SnackbarMessage {
    public final String text;
    public final String actionLabel;
    public final Function0 action;

    public SnackbarMessage(String text, String actionLabel, Function0 action) {
        // Rejects null text at construction, which lets hashCode call text.hashCode() without a
        // check.
        text.getClass();
        this.text = text;
        this.actionLabel = actionLabel;
        this.action = action;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnackbarMessage)) {
            return false;
        }
        SnackbarMessage message = (SnackbarMessage) obj;
        if (!Intrinsics.areEqual(this.text, message.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionLabel, message.actionLabel)) {
            return false;
        }
        // Unless the callback's type overrides equals, two separate callback instances make
        // otherwise identical messages unequal.
        return Intrinsics.areEqual(this.action, message.action);
    }

    public final int hashCode() {
        int textHash = this.text.hashCode() * 31;
        String str = this.actionLabel;
        // A null label or action contributes 0. For text hash h with both null, the result is (31h
        // + 0) * 31 + 0 = 961h.
        int combined = (textHash + (str == null ? 0 : str.hashCode())) * 31;
        Function0 action = this.action;
        return combined + (action != null ? action.hashCode() : 0);
    }

    public final String toString() {
        return new StringBuilder("Message(text=").append(this.text).append(", actionLabel=").append(this.actionLabel).append(", action=").append(this.action).append(")").toString();
    }
}
