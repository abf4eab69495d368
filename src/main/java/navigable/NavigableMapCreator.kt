package navigable

import com.google.gson.internal.ObjectConstructor

/** Builds an empty concurrent navigable map for a Gson target of a ConcurrentNavigableMap type. */
class NavigableMapCreator(val kind: Int) : ObjectConstructor<Any> {
    override fun construct(): Any = java.util.concurrent.ConcurrentSkipListMap<Any?, Any?>()
}
