/*
 * Presents a PersistentHashMap as a read-only set: of its entries when kind is 0, and of its keys
 * for any other kind. Both views take their size straight from the map and answer membership with
 * map lookups. Iteration walks the map's trie from its root node using a fixed array of per-level
 * node iterators.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeEntriesIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeKeysIterator;
import java.util.Iterator;
import java.util.Map;
import kotlin.collections.AbstractSet;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class MapViewSet extends AbstractSet implements KMappedMarker {

    public final PersistentHashMap map;

    /**
     * 0 selects the entry view; every other value selects the key view.
     */
    public final int kind;

    public MapViewSet(PersistentHashMap map, int i) {
        this.kind = i;
        this.map = map;
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0 -> {
                this.map.getClass();
                int size = map.getSize();
                return size;
            }
            default -> {
                this.map.getClass();
                int size = map.getSize();
                return size;
            }
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (kind) {
            case 0 -> {
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    // A null from get can mean a missing key or a key mapped to null, so the null
                    // branch also requires containsKey. For example, the entry (k, null) is
                    // contained only if k is present with a null value.
                    Object v = this.map.get(entry.getKey());
                    boolean found;
                    if (v != null) {
                        found = v.equals(entry.getValue());
                    } else {
                        found = entry.getValue() == null && this.map.containsKey(entry.getKey());
                    }
                    return found;
                }
                return false;
            }
            default -> {
                return this.map.containsKey(element);
            }
        }
    }


    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0 -> {
                TrieNode storage = this.map.getNode$runtime();
                // Eight node iterators are made up front, one for each trie level the base
                // iterator can descend. All are of the entry kind here, so each step yields a
                // Map.Entry.
                int count = 8;
                TrieNodeBaseIterator[] nodes = new TrieNodeBaseIterator[count];
                for (int i = 0; i < count; ) {
                    nodes[i] = new TrieNodeEntriesIterator();
                    ++i;
                }
                return new PersistentHashMapBaseIterator(storage, nodes) {};
            }
            default -> {
                TrieNode storage2 = this.map.getNode$runtime();
                int count2 = 8;
                TrieNodeBaseIterator[] nodes2 = new TrieNodeBaseIterator[count2];
                for (int i = 0; i < count2; ) {
                    // Key iterators make the same trie walk yield keys instead of entries.
                    nodes2[i] = new TrieNodeKeysIterator();
                    ++i;
                }
                return new PersistentHashMapBaseIterator(storage2, nodes2) {};
            }
        }
    }
}
