package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

/**
 * Base of a node of a vector image that draws itself into a DrawScope (the role of Compose's
 * VNode, which is sealed and internal to Compose UI, so the app's own vector nodes extend this).
 */
public abstract class VectorNode {
    /** Draws this node into the scope. */
    public abstract void draw(DrawScope canvas);
}
