package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Kind 0 views the map's entries, and any other kind views its keys. Both write through to the
 * same backing map.
 */
public final class MapView extends BaseMutableSet {
    public final int kind;
    public final HashMapBuilder map;

    public MapView(int k, HashMapBuilder mapBuilder) {
        super();
        this.kind = k;
        this.map = mapBuilder;
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0:
                return map.count;
            default:
                return map.count;
        }
    }

    /**
     * Neither view accepts additions. Entries enter only through the map itself.
     */
    public final boolean add(Object obj) {
        switch (kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Clearing either view empties the whole backing map.
     */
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
                HashMapBuilder source = this.map;
                found = source.get(key);
                // A null lookup result is ambiguous. It counts as a match only when the entry's
                // value is null and the key is really present.
                return found != null ? found.equals(entry.getValue()) : entry.getValue() == null && source.containsKey(entry.getKey());
            default:
                return this.map.containsKey(obj);
        }
    }

    public final Iterator iterator() {
        switch (kind) {
            case 0:
                HashMapBuilder source = this.map;
                return new EntriesIterator(source);
            default:
                // The key view walks the map through a fixed array of eight node iterators.
                NodeIterator[] iterators = new NodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    iterators[i] = new KeyNodeIterator(1);
                }
                HashMapBuilder source2 = this.map;
                return new SegmentSequence(source2, iterators);
        }
    }

    public final boolean remove(Object obj) {
        switch (kind) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                return this.map.remove(entry.getKey(), entry.getValue());
            default:
                // The explicit presence check keeps the result true for a key mapped to null,
                // which the removal result alone would not show.
                if (!this.map.containsKey(obj)) {
                    return false;
                }
                this.map.remove(obj);
                return true;
        }
    }
}
