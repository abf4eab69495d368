package queues

import com.google.gson.internal.ObjectConstructor

/** Builds an empty queue for a Gson target of a Queue type. */
class QueueCreator(val kind: Int) : ObjectConstructor<Any> {
    override fun construct(): Any = java.util.ArrayDeque<Any?>()
}
