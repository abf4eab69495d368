package collect

import com.google.common.collect.ImmutableList

/** Builds immutable lists from the arrays the builders fill. */
object ImmutableSequence {

    /** The first [count] elements of [elements] (all non-null) as an immutable list. */
    @JvmStatic
    fun fromArray(count: Int, elements: Array<Any?>): ImmutableList<Any> =
        ImmutableList.copyOf(elements.copyOfRange(0, count).requireNoNulls())
}
