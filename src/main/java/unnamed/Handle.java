package unnamed;

import java.util.ArrayList;

/**
 * A handle that modifier nodes attach to. HandleElement keeps every node that carries this handle
 * in nodes, so the holder of the handle can reach them.
 */
public final class Handle {
    public final ArrayList<HandleNode> nodes = new ArrayList<>();
}
