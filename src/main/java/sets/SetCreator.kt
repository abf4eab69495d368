package sets

import com.google.gson.internal.ObjectConstructor

/** Builds an empty insertion-ordered set for a Gson target of a Set type. */
class SetCreator(val kind: Int) : ObjectConstructor<Any> {
    override fun construct(): Any = java.util.LinkedHashSet<Any?>()
}
