/*
 * Gives a list type read-only List behaviour from positional access: plain, list and sub-list
 * iteration pass this list and a start index to iterator and view classes, and equality, hashing
 * and both searches walk those iterators. Since equals and hashCode are final, every subclass
 * compares and hashes by its elements in order.
 */
package app.subscription.ui

internal abstract class ReadOnlyList<E>() : BenefitOptionSelectorBinding<E>(), List<E> {

    @Suppress("UNUSED_PARAMETER")
    constructor(marker: Int) : this()

    override fun iterator(): Iterator<E> {
        return IteratorImpl(this, 0)
    }

    override fun listIterator(): ListIterator<E> {
        return ListIteratorImpl(this, 0)
    }

    override fun listIterator(index: Int): ListIterator<E> {
        return ListIteratorImpl(this, index)
    }

    override fun subList(fromIndex: Int, toIndex: Int): List<E> {
        return ReadOnlySubList(this, fromIndex, toIndex)
    }

    final override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is List<*>) {
            return false
        }
        // Lists of different sizes are unequal without a walk, and with equal sizes the other
        // iterator cannot run out first.
        if (size == other.size) {
            val otherIterator = other.iterator()
            val iterator = iterator()
            while (iterator.hasNext()) {
                if (iterator.next() != otherIterator.next()) {
                    return false
                }
            }
            return true
        }
        return false
    }

    final override fun hashCode(): Int {
        val iterator = iterator()
        // Folds each element as result * 31 + hash, null as 0, so [1, 2] gives (1 * 31 + 1) * 31 +
        // 2 = 994.
        var result = 1
        while (iterator.hasNext()) {
            val item = iterator.next()
            result = result * 31 + (item?.hashCode() ?: 0)
        }
        return result
    }

    override fun indexOf(element: E): Int {
        val iterator = iterator()
        var index = 0
        while (iterator.hasNext()) {
            if (iterator.next() == element) {
                return index
            }
            index++
        }
        return -1
    }

    override fun lastIndexOf(element: E): Int {
        // Walks back from the end; after previous() matches, nextIndex() is that element's index,
        // so [a, b, a] gives 2.
        val iterator = listIterator(size)
        while (iterator.hasPrevious()) {
            if (iterator.previous() == element) {
                return iterator.nextIndex()
            }
        }
        return -1
    }
}
