/*
 * Gives a CoroutineContext.Element lookup, removal and combination as if it were a context of one,
 * plus index guards that throw IndexOutOfBoundsException with a message naming the bad value. The
 * position guards share badPositionIndex to build their messages.
 */
package app.util5

import app.financials.transactions.SearchDefinitions
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object ContextAndIndexUtils {
    /**
     * Matches only the element's own key, so any other key yields null.
     */
    fun CoroutineContext.Element.get(key: CoroutineContext.Key<*>): CoroutineContext.Element? =
        if (this.key == key) this else null


    /**
     * Removing the element's own key leaves EmptyCoroutineContext; any other key leaves the
     * element unchanged.
     */
    fun CoroutineContext.Element.minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        if (this.key == key) EmptyCoroutineContext else this


    /**
     * Adding the empty context returns this element; otherwise each element of context is folded
     * onto this one by SearchDefinitions(2).
     */
    fun CoroutineContext.Element.plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else context.fold(this, SearchDefinitions(2))


    /**
     * Valid indexes run from 0 up to size minus one; for size 3, index 3 gives "index (3) must be
     * less than size (3)".
     */
    fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException(
                if (index >= 0) {
                    // A negative size with a non-negative index throws IllegalArgumentException
                    // here instead of the bounds exception.
                    require(size >= 0) { "negative size: $size" }
                    TextFormatter.format("%s (%s) must be less than size (%s)", "index", index, size)
                } else {
                    TextFormatter.format("%s (%s) must not be negative", "index", index)
                }
            )
        }
    }


    /**
     * Position indexes may equal size, so index 3 passes for size 3 while 4 fails.
     */
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(
                badPositionIndex(index, size, "index")
            )
        }
    }


    /**
     * Returns the message rather than throwing it, except for a negative size, which throws
     * IllegalArgumentException at once.
     */
    fun badPositionIndex(index: Int, size: Int, desc: String): String =
        if (index < 0) {
            TextFormatter.format("%s (%s) must not be negative", desc, index)
        } else if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        } else {
            TextFormatter.format(
                "%s (%s) must not be greater than size (%s)",
                desc, index, size
            )
        }


    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(
                when {
                    // Start is checked before end; for start 2, end 1 and size 5 both are in
                    // range, so the else branch reports the reversed order.
                    start < 0 || start > size -> badPositionIndex(start, size, "start index")
                    end < 0 || end > size -> badPositionIndex(end, size, "end index")
                    else -> TextFormatter.format(
                        "end index (%s) must not be less than start index (%s)",
                        end, start
                    )
                }
            )
        }
    }
}
