package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapViewSet extends BaseSet implements MappedMarker {

    public final MapStorage map;

    public final int kind;

    public MapViewSet(MapStorage map, int i) {
        this.kind = i;
        this.map = map;
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0 -> {
                this.map.getClass();
                int size = map.count;
                return size;
            }
            default -> {
                this.map.getClass();
                int size = map.count;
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
                TrieNode storage = this.map.root;
                int count = 8;
                TrieNodeIterator[] nodes = new TrieNodeIterator[count];
                for (int i = 0; i < count; ) {
                    nodes[i] = new TrieNodeKindIterator(0);
                    ++i;
                }
                return new TrieMapIterator(storage, nodes);
            }
            default -> {
                TrieNode storage2 = this.map.root;
                int count2 = 8;
                TrieNodeIterator[] nodes2 = new TrieNodeIterator[count2];
                for (int i = 0; i < count2; ) {
                    nodes2[i] = new TrieNodeKindIterator(1);
                    ++i;
                }
                return new TrieMapIterator(storage2, nodes2);
            }
        }
    }
}
