package concurrent

import com.google.gson.internal.ObjectConstructor

/** Builds an empty concurrent map for a Gson target of a ConcurrentMap type. */
class ConcurrentMapCreator(val kind: Int) : ObjectConstructor<Any> {
    override fun construct(): Any = java.util.concurrent.ConcurrentHashMap<Any?, Any?>()
}
