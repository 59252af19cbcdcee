/*
 * A mutable set view over a PersistentHashMapBuilder, where kind picks one of two views: 0 shows
 * the map's entries and any other value shows its keys. Size, clear and removal go straight to the
 * builder, so a change through the view changes the map, and a change to the map shows in the
 * view. Adding through the view throws in both modes.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeKeysIterator;

import java.util.Iterator;
import java.util.Map;

import kotlin.collections.AbstractMutableSet;

public final class MapView extends AbstractMutableSet {
    /**
     * 0 selects the entry view. Every other value selects the key view.
     */
    public final int kind;
    public final PersistentHashMapBuilder map;

    public MapView(int k, PersistentHashMapBuilder mapBuilder) {
        super();
        this.kind = k;
        this.map = mapBuilder;
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0:
                return map.getSize();
            default:
                return map.getSize();
        }
    }

    public final boolean add(Object obj) {
        switch (kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                // Additions throw in both modes, so new pairs have to be put into the map itself.
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final void clear() {
        switch (kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    public final boolean contains(Object obj) {
        Object found;
        switch (kind) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                PersistentHashMapBuilder source = this.map;
                found = source.get(key);
                // A null lookup can mean either a missing key or a stored null, so a null value
                // matches only when the key is present. Example: entry (k, null) matches only if
                // containsKey(k) is true, while entry (k, 3) matches only when get(k) equals 3.
                return found != null ? found.equals(entry.getValue()) : entry.getValue() == null && source.containsKey(entry.getKey());
            default:
                return this.map.containsKey(obj);
        }
    }

    public final Iterator iterator() {
        switch (kind) {
            case 0:
                PersistentHashMapBuilder source = this.map;
                return new PersistentHashMapBuilderEntriesIterator(source);
            default:
                // The key iterator is given this array of eight TrieNodeKeysIterator instances to
                // walk the trie with.
                TrieNodeBaseIterator[] iterators = new TrieNodeBaseIterator[8];
                for (int i = 0; i < 8; i++) {
                    iterators[i] = new TrieNodeKeysIterator();
                }
                PersistentHashMapBuilder source2 = this.map;
                return new PersistentHashMapBuilderBaseIterator(source2, iterators);
        }
    }

    public final boolean remove(Object obj) {
        switch (kind) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                // Uses the two-argument remove, so the entry is removed only when its key
                // currently maps to that exact value.
                return this.map.remove(entry.getKey(), entry.getValue());
            default:
                // Checking containsKey first gives a true boolean result. The builder's
                // remove(key) returns the old value, which can be null even when the key existed.
                if (!this.map.containsKey(obj)) {
                    return false;
                }
                this.map.remove(obj);
                return true;
        }
    }
}
