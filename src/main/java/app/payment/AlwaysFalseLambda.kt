/*
 * Supplies one shared no-argument function, INSTANCE, that always returns Boolean FALSE.
 */
package app.payment

import kotlin.jvm.internal.Lambda

class AlwaysFalseLambda(arity: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? = java.lang.Boolean.FALSE
    companion object {
        @JvmField val INSTANCE = AlwaysFalseLambda(0)
    }
}
