/*
 * Walks a persistent vector both ways: blocks of 32 come from a TrieIterator, the rest from the
 * tail array, and the trie's size marks where tail indexes begin.
 */
package collections.persistent.iterators

import iterators.AbstractListIterator
import java.util.NoSuchElementException

internal class PersistentVectorIterator<T>(
    index: Int,
    size: Int,
    height: Int,
    root: Array<Any?>,
    tail: Array<Any?>
) : AbstractListIterator<T>(index, size, 1) {
    private val tail: Array<Any?> = tail
    private val trieIterator: TrieIterator<T>

    init {
        // Elements below this index live in the trie, the rest in the tail.
        val trieSize = (size - 1) and 0x1f.inv()
        // For size 40, trieSize is 32; a start index in the tail parks the trie iterator at its
        // end.
        val trieIndex = if (index > trieSize) trieSize else index
        trieIterator = TrieIterator(root, trieIndex, trieSize, height)
    }

    public override fun next(): T {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val trie = trieIterator
        if (trie.hasNext()) {
            index++
            return trie.next()
        }
        // Once the trie is used up, index 35 with a trie of 32 reads tail[3].
        val localIndex = index++
        return tail[localIndex - trie.size] as T
    }

    public override fun previous(): T {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
        val current = index
        val trie = trieIterator
        val trieSize = trie.size
        if (current > trieSize) {
            index = current - 1
            return tail[current - 1 - trieSize] as T
        }
        index = current - 1
        return trie.previous()
    }
}
