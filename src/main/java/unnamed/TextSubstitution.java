/*
 * Holds an original text, its substitution, whether the substitution is showing and an optional
 * paragraph layout cache, as a value type with field-by-field equality.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.ParagraphLayoutCache;
import kotlin.jvm.internal.Intrinsics;

public final class TextSubstitution {
    public final String originalText;
    public String substitutedText;
    public boolean isShowingSubstitution = false;
    public ParagraphLayoutCache layoutCache = null;

    public TextSubstitution(String original, String substitution) {
        this.originalText = original;
        this.substitutedText = substitution;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution other = (TextSubstitution) obj;
        return Intrinsics.areEqual(this.originalText, other.originalText) && Intrinsics.areEqual(this.substitutedText, other.substitutedText) && this.isShowingSubstitution == other.isShowingSubstitution && Intrinsics.areEqual(this.layoutCache, other.layoutCache);
    }

    @Override
    public final int hashCode() {
        // Requires both texts to be non-null, since hashCode is called on them directly; a null
        // cache adds 0.
        int hash = ((this.originalText.hashCode() * 31 + this.substitutedText.hashCode()) * 31 + Boolean.hashCode(this.isShowingSubstitution)) * 31;
        ParagraphLayoutCache cache = this.layoutCache;
        return hash + (cache == null ? 0 : cache.hashCode());
    }

    @Override
    public final String toString() {
        // The string leaves out both texts and shows only the cache and the showing flag.
        return "TextSubstitution(layoutCache=" + this.layoutCache + ", isShowingSubstitution=" + this.isShowingSubstitution + ")";
    }
}
