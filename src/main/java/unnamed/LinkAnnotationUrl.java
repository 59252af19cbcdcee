package unnamed;

/**
 * Equality compares url and label by value through areEqual; toString shows only the url.
 */
public final class LinkAnnotationUrl extends LinkAnnotation {
    public final String url;
    public final LinkLabel label;

    public LinkAnnotationUrl(String url, LinkLabel label) {
        this.url = url;
        this.label = label;
    }

    @Override
    public final LinkLabel getLabel() {
        return label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LinkAnnotationUrl)) return false;
        LinkAnnotationUrl o = (LinkAnnotationUrl) other;
        if (!ChannelFactory.areEqual(this.url, o.url)) return false;
        if (!ChannelFactory.areEqual(this.label, o.label)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null label adds 0 and the last slot is always 0. For example, url hash 1 with no label
        // gives (31 + 0) * 31 = 961.
        int hash = this.url.hashCode() * 31;
        LinkLabel label = this.label;
        return ((hash + (label != null ? label.hashCode() : 0)) * 31) + 0;
    }

    @Override
    public final String toString() {
        // Only url is printed, so two instances with different labels show the same text.
        return StringHelper.concat("LinkAnnotation.Url(url=", this.url, ")");
    }
}
