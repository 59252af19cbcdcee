/*
 * Iterates a persistent hash map builder through the library's builder iterator, with the builder
 * and an array of trie node iterators supplied by the caller.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

/**
 * Adds no behavior. It only passes the head and items through to PersistentHashMapBuilderBaseIterator.
 */
public final class SegmentSequence extends PersistentHashMapBuilderBaseIterator {
    /**
     * Both arguments are handed on unchanged; the superclass decides how the array is walked.
     */
    public SegmentSequence(PersistentHashMapBuilder head, TrieNodeBaseIterator[] items) {
        super(head, items);
    }
}
