package unnamed;

import java.util.Iterator;

public final class MapKeySet extends AbstractSetBase implements PersistentSet {
    public static final MapKeySet EMPTY;
    public final TrieMap map;
    public final Object rootKey;
    public final Object root;

    static {
        Keys root;
        // The shared empty set uses Keys.NONE for both root and rootKey, with the empty TrieMap.
        EMPTY = new MapKeySet(root = Keys.NONE, root, TrieMap.EMPTY);
    }

    public MapKeySet(Object obj, Object obj2, TrieMap map2) {
        this.root = obj;
        this.rootKey = obj2;
        this.map = map2;
    }

    /**
     * Size and membership come only from map. root just seeds the iterator.
     */
    @Override
    public final int getSize() {
        return this.map.count;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        return new ByteBuffer2(this.root, this.map);
    }
}
