/*
 * Callable that appends each ScrollCandidate to an ItemBuffer and returns Unit; passing anything
 * other than a candidate throws ClassCastException.
 */
package ui.scroll

import collections.ItemBuffer

class ScrollEventForwarder(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : kotlin.jvm.internal.a_2(arity, flags, owner, receiver, name, signature), (Any?) -> Any {
    override fun invoke(candidate: Any?): Any {
        (a as ItemBuffer).add(candidate as ScrollCandidate)
        return Unit
    }
}
