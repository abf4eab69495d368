package lists

import com.google.gson.internal.ObjectConstructor

/** Builds an empty list for a Gson target of any other Collection type. */
class ListCreator(val kind: Int) : ObjectConstructor<Any> {
    override fun construct(): Any = java.util.ArrayList<Any?>()
}
