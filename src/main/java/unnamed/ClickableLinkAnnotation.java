/*
 * Value type for a clickable link annotation identified by a tag string, with optional link styles
 * exposed through getStyles. Equality and hashing use both the tag and the styles, while toString
 * shows only the tag.
 */
package unnamed;

import androidx.compose.ui.text.TextLinkStyles;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkAnnotation extends LinkAnnotationBase {

    public final String tag;
    public final TextLinkStyles link;

    public ClickableLinkAnnotation(String tag, TextLinkStyles link) {
        this.tag = tag;
        this.link = link;
    }

    @Override
    public final TextLinkStyles getStyles() {
        return this.link;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickableLinkAnnotation)) {
            return false;
        }
        ClickableLinkAnnotation clickableLinkAnnotation = (ClickableLinkAnnotation) obj;
        String otherTag = clickableLinkAnnotation.tag;
        if (!Intrinsics.areEqual(this.tag, otherTag)) {
            return false;
        }
        return Intrinsics.areEqual(this.link, clickableLinkAnnotation.link);
    }

    public final int hashCode() {
        int hashCode = this.tag.hashCode() * 31;
        TextLinkStyles link = this.link;
        // Null styles contribute 0, and the final multiply by 31 follows the styles term. For
        // example, tag hash 1 with null styles gives (31 + 0) * 31 = 961.
        return (hashCode + (link != null ? link.hashCode() : 0)) * 31;
    }

    public final String toString() {
        return "LinkAnnotation.Clickable(tag=" + this.tag + ")";
    }
}
