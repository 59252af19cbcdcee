package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Modifier node created by HandleElement; handle is the handle it is currently listed in.
 */
public final class HandleNode extends Modifier.Node {
    public Handle handle;
}
