package unnamed;

import java.util.Map;

/**
 * Persistent map with Key keys and Value values. put returns a new map and leaves this one
 * unchanged.
 */
public final class LocalsHashMap extends PersistentMapBase implements LocalsMap {
   /**
    * Shared empty instance with size 0.
    */
   public static final LocalsHashMap EMPTY = new LocalsHashMap(TrieNode.EMPTY, 0);

   public LocalsHashMap(TrieNode node, int size) {
      super(node, size);
   }

   @Override
   public final MapBuilder builder() {
      // builder and toBuilder are identical: both start from this map.
      LocalsMapBuilder builder = new LocalsMapBuilder(this);
      builder.source = this;
      return builder;
   }

   @Override
   public final MapBuilder toBuilder() {
      LocalsMapBuilder builder = new LocalsMapBuilder(this);
      builder.source = this;
      return builder;
   }

   @Override
   public final boolean containsKey(Object key) {
      boolean result;
      // Keys that are not Key instances answer false rather than being cast. get and getOrDefault
      // follow the same rule.
      if(key instanceof Key) {
         result = super.containsKey((Key)key);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean containsValue(Object value) {
      boolean result;
      if(value instanceof Value) {
         result = super.containsValue((Value)value);
      } else {
         result = false;
      }

      return result;
   }

   public final LocalsHashMap put(Key key, Value value) {
      int hash = key.hashCode();
      ModificationResult result = this.node.put(key, hash, value, 0);
      // a null result means the map is unchanged
      if (result == null) {
         return this;
      }

      // The new size is the old size plus result.sizeDelta.
      return new LocalsHashMap((TrieNode) result.node, this.size + result.sizeDelta);
   }

   @Override
   public final Object get(Object key) {
      if (!(key instanceof Key)) {
         // A non-Key key returns null instead of throwing.
         return null;
      }

      return (Value) super.get((Key) key);
   }

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      if (!(key instanceof Key)) {
         // A non-Key key returns defaultValue unchanged.
         return defaultValue;
      }

      return (Value) super.getOrDefault((Key) key, (Value) defaultValue);
   }
}
