package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Annotation subtypes grouped by what the comment editor offers for them. */
public final class AnnotationSubtypes {
    /** Subtypes drawn with a line whose width the editor can change. */
    public static final Set withWidth = SetsKt.setOf(new String[]{"Ink", "Line", "Square", "Circle", "Polygon", "PolyLine"});

    private AnnotationSubtypes() {
    }
}
