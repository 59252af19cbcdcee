/*
 * A persistent set backed by a PersistentHashMap. Size and membership come straight from the map's
 * keys, while iteration starts at root and goes through PersistentOrderedSetIterator over the same
 * map.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain;
import java.util.Iterator;
import kotlin.collections.AbstractSet;

public final class MapKeySet extends AbstractSet implements PersistentSet {
    public static final MapKeySet EMPTY;
    public final PersistentHashMap map;
    public final Object rootKey;
    public final Object root;

    static {
        EndOfChain root;
        // The shared empty set uses EndOfChain.INSTANCE for both root and rootKey, with the empty PersistentHashMap.
        EMPTY = new MapKeySet(root = EndOfChain.INSTANCE, root, PersistentHashMap.Companion.emptyOf$runtime());
    }

    /**
     * The first argument becomes root and the second becomes rootKey, the reverse of the fields'
     * declaration order.
     */
    public MapKeySet(Object obj, Object obj2, PersistentHashMap map2) {
        this.root = obj;
        this.rootKey = obj2;
        this.map = map2;
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }

    @Override
    public final boolean contains(Object obj) {
        // A single key lookup in the map, with no walk along the element order.
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        return new PersistentOrderedSetIterator(this.root, this.map);
    }
}
