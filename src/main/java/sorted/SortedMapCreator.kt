package sorted

import com.google.gson.internal.ObjectConstructor

/** Builds an empty sorted map for a Gson target of a SortedMap type. */
class SortedMapCreator(val kind: Int) : ObjectConstructor<Any> {
    override fun construct(): Any = java.util.TreeMap<Any?, Any?>()
}
