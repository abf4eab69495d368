package collections

import com.google.gson.internal.ObjectConstructor

/** Builds an empty sorted set for a Gson target of a SortedSet type. */
class SortedSetCreator(val kind: Int) : ObjectConstructor<Any> {
    override fun construct(): Any = java.util.TreeSet<Any?>()
}
