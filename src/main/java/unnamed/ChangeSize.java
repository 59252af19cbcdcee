/*
 * Immutable value holder for a size change: an alignment, a size function, an animation spec and a
 * clip flag. Equality, hashing and text are each built from all four fields.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeSize {
    public final Alignment alignment;
    public final Function1 size;
    public final AnimationSpec animationSpec;
    public final boolean clip;

    public ChangeSize(Alignment alignment, Function1 size, AnimationSpec animationSpec, boolean clip) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
        this.clip = clip;
    }

    /**
     * The hash folds the fields in a fixed order, ((alignment*31 + size)*31 + animationSpec)*31 +
     * clip, so two instances that are equal under equals always hash alike.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.clip) +
               ((((this.size.hashCode() + (this.alignment.hashCode() * 31)) * 31) + this.animationSpec.hashCode()) * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangeSize)) return false;
        ChangeSize changeSize = (ChangeSize) other;
        // Intrinsics.areEqual is null-aware, so two null fields count as equal. The clip flag is
        // compared last, by plain value.
        if (!Intrinsics.areEqual(this.alignment, changeSize.alignment)) return false;
        if (!Intrinsics.areEqual(this.size, changeSize.size)) return false;
        if (!Intrinsics.areEqual(this.animationSpec, changeSize.animationSpec)) return false;
        return this.clip == changeSize.clip;
    }

    @Override
    public final String toString() {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=" + this.clip + ")";
    }
}
