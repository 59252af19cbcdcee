/*
 * Value type for a URL link annotation. It pairs a url with optional TextLinkStyles, exposes the
 * styles through getStyles, and bases equality and hashing on both fields.
 */
package unnamed;

import androidx.compose.ui.text.TextLinkStyles;
import kotlin.jvm.internal.Intrinsics;

public final class LinkAnnotationUrl extends LinkAnnotationBase {
    public final String url;
    public final TextLinkStyles label;

    public LinkAnnotationUrl(String url, TextLinkStyles label) {
        this.url = url;
        this.label = label;
    }

    @Override
    public final TextLinkStyles getStyles() {
        return label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LinkAnnotationUrl)) return false;
        LinkAnnotationUrl o = (LinkAnnotationUrl) other;
        if (!Intrinsics.areEqual(this.url, o.url)) return false;
        if (!Intrinsics.areEqual(this.label, o.label)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // url must be non-null here, since its hashCode is called directly, while a null label
        // adds 0; the final multiply-and-add-0 keeps a third, always-zero term.
        int hash = this.url.hashCode() * 31;
        TextLinkStyles label = this.label;
        return ((hash + (label != null ? label.hashCode() : 0)) * 31) + 0;
    }

    @Override
    public final String toString() {
        // Only the url is printed; label is left out.
        return "LinkAnnotation.Url(url=" + this.url + ")";
    }
}
