/*
 * Adds fail-fast checks and removal to the trie walk over a PersistentMapBuilder. next records the
 * slot it is about to return and compares modCount. remove deletes that key through the builder,
 * which can reshape the trie, so seekKey then rebuilds path from the new root down to the entry
 * that was due next. expectedModCount is resynced after each removal so that the iterator's own
 * change is not taken for a concurrent one.
 */
package persistent.map

import builder.PersistentMapBuilder
import app.util5.ArrayHelpers
import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

open class TrieNodeMutableIterator(val builder: PersistentMapBuilder, path: Array<TrieNodeCursor>) :
    TrieNodeBaseIterator(builder.root, path), MutableIterator<Any?> {
    var lastReturned: Any? = null
    var canRemove: Boolean = false
    var expectedModCount: Int = builder.modCount

    fun seekKey(hash: Int, node: TrieNode, key: Any?, shift: Int) {
        val bitShift = shift * 5
        // Levels 0 to 6 index by hash bits at shift * 5, since 6 * 5 = 30. At level 7 bitShift is
        // 35, so the node is a collision node, scanned two slots at a time for the key.
        if (bitShift > 30) {
            path[shift].reset(node.buffer.size, 0, node.buffer)
            while (true) {
                val cursor = path[shift]
                if (cursor.buffer[cursor.index] == key) {
                    break
                }
                path[shift].index += 2
            }
            index = shift
            return
        }
        val bit = 1 shl ArrayHelpers.extractBits(hash, bitShift)
        if (node.hasBit(bit)) {
            val entryIndex = node.entryIndex(bit)
            path[shift].reset(Integer.bitCount(node.bitmap) * 2, entryIndex, node.buffer)
            index = shift
            return
        }
        val nodeIndex = node.nodeIndex(bit)
        val child = node.nodeAt(nodeIndex)
        path[shift].reset(Integer.bitCount(node.bitmap) * 2, nodeIndex, node.buffer)
        seekKey(hash, child, key, shift + 1)
    }

    final override fun next(): Any? {
        if (builder.modCount != expectedModCount) {
            throw ConcurrentModificationException()
        }
        if (!canContinue) {
            throw NoSuchElementException()
        }
        val cursor = path[index]
        lastReturned = cursor.buffer[cursor.index]
        canRemove = true
        return super.next()
    }

    @Suppress("UNCHECKED_CAST")
    final override fun remove() {
        // Only one remove is allowed per next; calling it before next, or twice in a row, throws.
        if (!canRemove) {
            throw IllegalStateException()
        }
        val hasMore = canContinue
        if (hasMore) {
            if (!hasMore) {
                throw NoSuchElementException()
            }
            val cursor = path[index]
            val currentElement = cursor.buffer[cursor.index]
            (builder as MutableMap<Any?, Any?>).remove(lastReturned)
            seekKey(currentElement?.hashCode() ?: 0, builder.root, currentElement, 0)
        } else {
            (builder as MutableMap<Any?, Any?>).remove(lastReturned)
        }
        lastReturned = null
        canRemove = false
        expectedModCount = builder.modCount
    }
}
