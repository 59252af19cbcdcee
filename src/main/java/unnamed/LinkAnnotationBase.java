package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLinkStyles;

/**
 * Base of the link annotations kept here. The real LinkAnnotation has a private constructor, so
 * this stands in as the supertype; like it, it is an AnnotatedString annotation with link styles.
 */
public abstract class LinkAnnotationBase implements AnnotatedString.Annotation {
    public abstract TextLinkStyles getStyles();
}
