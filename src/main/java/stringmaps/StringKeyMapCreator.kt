package stringmaps

import com.google.gson.internal.ObjectConstructor

/** Builds an empty string-keyed map for a Gson target of a Map with string (or unknown) keys. */
class StringKeyMapCreator(val kind: Int) : ObjectConstructor<Any> {
    override fun construct(): Any = com.google.gson.internal.LinkedTreeMap<String, Any?>()
}
