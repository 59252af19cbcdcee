package unnamed;

/**
 * Equality and hashing use both tag and link, but toString shows only the tag.
 */
public final class ClickableLinkAnnotation extends LinkAnnotationBase {

    public final String tag;
    public final LinkStyles link;

    public ClickableLinkAnnotation(String tag, LinkStyles link) {
        this.tag = tag;
        this.link = link;
    }

    @Override
    public final LinkStyles getLink() {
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
        if (!ObjectChecks.areEqual(this.tag, otherTag)) {
            return false;
        }
        return ObjectChecks.areEqual(this.link, clickableLinkAnnotation.link);
    }

    /**
     * tag must be non-null here, and a null link counts as 0. Example: tag hash 1 with a null link
     * gives (31 + 0) * 31 = 961.
     */
    public final int hashCode() {
        int hashCode = this.tag.hashCode() * 31;
        LinkStyles link = this.link;
        return (hashCode + (link != null ? link.hashCode() : 0)) * 31;
    }

    public final String toString() {
        return InlineHelpers.concat("LinkAnnotation.Clickable(tag=", this.tag, ")");
    }
}
