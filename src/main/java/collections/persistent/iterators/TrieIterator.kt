/*
 * Walks the 32-way trie of a persistent vector by index, keeping in path the node at each level
 * from the root (path[0]) down to the current leaf (path[height - 1]). next and previous move the
 * index one step and refill only the levels whose slot changed, so most steps reuse the same leaf.
 */
package collections.persistent.iterators

import iterators.AbstractListIterator
import java.util.NoSuchElementException
import utils.BitUtils

internal class TrieIterator<T>(root: Array<Any?>, index: Int, size: Int, height: Int) :
    AbstractListIterator<T>(index, size, 1) {
    private var height: Int = height
    private var path: Array<Any?> = arrayOfNulls<Any>(height)
    private var atLeafEnd: Boolean

    init {
        path[0] = root

        // At index == size the path is built for the last element and atLeafEnd is set, so
        // previous can read it without moving the path.
        val atEnd = if (index == size) 1 else 0

        this.atLeafEnd = atEnd != 0
        val startIndex = index - atEnd
        fillPath(index = startIndex, startLevel = 1)
    }

    private fun currentValue(): T {
        val leafIndex = index and 31
        val leaf = path[height - 1]
        return (leaf as Array<Any?>)[leafIndex] as T
    }

    private fun fillPath(index: Int, startLevel: Int) {
        var level = startLevel
        var shift = (height - level) * 5
        while (level < height) {
            val parent = path[level - 1]
            path[level] = (parent as Array<Any?>)[BitUtils.extractBits(
                index,
                shift
            )]
            shift -= 5
            level++
        }
    }

    // Skips the lowest levels whose segment equals value, then refills the path below them.
    private fun rewindPath(value: Int) {
        var shift = 0
        while (BitUtils.extractBits(index, shift) == value) {
            shift += 5
        }
        if (shift > 0) {
            // E.g. height 2, next moving index from 31 to 32: the low group is 0, shift becomes 5,
            // and level 1 is refilled with the root's next child.
            val killPath = height - 1 - (shift / 5)
            fillPath(index = index, startLevel = killPath + 1)
        }
    }

    override fun next(): T {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val value = currentValue()
        index++
        if (index == size) {
            this.atLeafEnd = true
        } else {
            rewindPath(value = 0)
        }
        return value
    }

    override fun previous(): T {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
        index--
        if (this.atLeafEnd) {
            this.atLeafEnd = false
            return currentValue()
        }
        rewindPath(value = 31)
        return currentValue()
    }
}
