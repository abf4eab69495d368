/*
 * Walks every entry of a hash trie depth first, keeping one cursor per trie level in path. index
 * names the level whose cursor holds the next entry. A cursor treats the first bitCount(bitmap) *
 * 2 buffer slots as entries and the later slots as child nodes. advanceToLeaf descends through
 * child slots, and advance climbs back up once a level is spent, moving the parent on. canContinue
 * turns false once the root is spent too.
 */
package persistent.map

abstract class TrieNodeBaseIterator(node: TrieNode, val path: Array<TrieNodeCursor>) : Iterator<Any?> {
    var canContinue: Boolean = true
    var index: Int = 0

    init {
        path[0].reset(Integer.bitCount(node.bitmap) * 2, 0, node.buffer)
        index = 0
        // Runs at construction, so a root with no entries still starts on its first child's entry.
        advance()
    }

    fun advance() {
        var level = index
        val cursor = path[level]
        if (cursor.index < cursor.length) {
            return
        }
        while (-1 < level) {
            var leafIndex = advanceToLeaf(level)
            if (leafIndex == -1) {
                val current = path[level]
                // A failed descent leaves this level's slot where it was, so the slot is stepped
                // once and the descent retried before the level is given up.
                if (current.index < current.buffer.size) {
                    current.index = current.index + 1
                    leafIndex = advanceToLeaf(level)
                }
            }
            if (leafIndex != -1) {
                index = leafIndex
                return
            }
            if (level > 0) {
                val parent = path[level - 1]
                parent.index = parent.index + 1
            }
            // Resets the spent level to the empty node's buffer before the walk climbs past it.
            path[level].reset(0, 0, TrieNode.EMPTY.buffer)
            level--
        }
        canContinue = false
    }

    fun advanceToLeaf(current: Int): Int {
        val cursor = path[current]
        val position = cursor.index
        if (position < cursor.length) {
            return current
        }
        val buffer = cursor.buffer
        if (position < buffer.size) {
            val node = buffer[position] as TrieNode
            // The deepest level holds collision nodes, whose whole buffer is entries.
            if (current == 6) {
                path[current + 1].reset(node.buffer.size, 0, node.buffer)
            } else {
                path[current + 1].reset(Integer.bitCount(node.bitmap) * 2, 0, node.buffer)
            }
            return advanceToLeaf(current + 1)
        }
        return -1
    }

    final override fun hasNext(): Boolean {
        return canContinue
    }

    override fun next(): Any? {
        if (!canContinue) {
            throw NoSuchElementException()
        }
        val next = path[index].next()
        advance()
        return next
    }
}
