package maps

import com.google.gson.internal.ObjectConstructor

/** Builds an empty insertion-ordered map for a Gson target of a Map whose keys are not strings. */
class MapCreator(val kind: Int) : ObjectConstructor<Any> {
    override fun construct(): Any = java.util.LinkedHashMap<Any?, Any?>()
}
