package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ValueHolder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;

import java.util.Map;

/**
 * Persistent map with CompositionLocal keys and ValueHolder values. putValue returns a new map and
 * leaves this one unchanged.
 */
public final class LocalsHashMap extends PersistentHashMap<CompositionLocal<Object>, ValueHolder<Object>> implements PersistentCompositionLocalMap {
   /**
    * Shared empty instance with size 0.
    */
   public static final LocalsHashMap EMPTY = new LocalsHashMap(TrieNode.Companion.getEMPTY$runtime(), 0);

   public LocalsHashMap(TrieNode node, int size) {
      super(node, size);
   }

   @Override
   public final PersistentCompositionLocalMap.Builder builder() {
      // builder and toBuilder are identical: both start from this map.
      LocalsMapBuilder builder = new LocalsMapBuilder(this);
      builder.source = this;
      return builder;
   }

   @Override
   public final PersistentCompositionLocalMap.Builder toBuilder() {
      LocalsMapBuilder builder = new LocalsMapBuilder(this);
      builder.source = this;
      return builder;
   }

   @Override
   public final boolean containsKey(Object key) {
      boolean result;
      // Keys that are not CompositionLocal instances answer false rather than being cast. get and getOrDefault
      // follow the same rule.
      if(key instanceof CompositionLocal) {
         result = super.containsKey((CompositionLocal)key);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean containsValue(Object value) {
      boolean result;
      if(value instanceof ValueHolder) {
         result = super.containsValue((ValueHolder)value);
      } else {
         result = false;
      }

      return result;
   }

   public final LocalsHashMap putValue(CompositionLocal key, ValueHolder value) {
      int hash = key.hashCode();
      TrieNode.ModificationResult result = this.getNode$runtime().put(hash, key, value, 0);
      // a null result means the map is unchanged
      if (result == null) {
         return this;
      }

      // The new size is the old size plus result.sizeDelta.
      return new LocalsHashMap((TrieNode) result.getNode(), this.size() + result.getSizeDelta());
   }

   @Override
   public final Object get(Object key) {
      if (!(key instanceof CompositionLocal)) {
         // A non-CompositionLocal key returns null instead of throwing.
         return null;
      }

      return (ValueHolder) super.get((CompositionLocal) key);
   }

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      if (!(key instanceof CompositionLocal)) {
         // A non-CompositionLocal key returns defaultValue unchanged.
         return defaultValue;
      }

      return (ValueHolder) super.getOrDefault((CompositionLocal) key, (ValueHolder) defaultValue);
   }
}
