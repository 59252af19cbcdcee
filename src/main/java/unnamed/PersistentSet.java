package unnamed;

import java.util.Set;

/**
 * An immutable set: its contents never change after construction (MapKeySet is one).
 */
public interface PersistentSet extends Set {
}
