/*
 * A lambda that returns null whatever its arity; INSTANCE is a shared zero-arity instance.
 */
package compose.host

import kotlin.jvm.internal.Lambda

class NullLambda(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {

    override fun invoke(): Any? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = NullLambda(0)
    }
}
