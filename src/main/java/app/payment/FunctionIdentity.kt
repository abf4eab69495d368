/*
 * Adapts a kind to a function delegate so that equality and hashing compare delegates: kind 0 uses
 * AlwaysFalseLambda.INSTANCE, and other kinds use AlwaysFalse.
 */
package app.payment

import sysavik.AlwaysFalse
import kotlin.jvm.internal.FunctionAdapter

class FunctionIdentity(@JvmField val kind: Int) : FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> AlwaysFalseLambda.INSTANCE
        else -> AlwaysFalse
    }

    override fun equals(other: Any?): Boolean = when (kind) {
        // Two instances are equal when their delegates are equal, so distinct objects of the same
        // kind compare equal.
        0 -> other is FunctionIdentity && getFunctionDelegate().equals(other.getFunctionDelegate())
        else -> other is FunctionIdentity && getFunctionDelegate().equals(other.getFunctionDelegate())
    }

    override fun hashCode(): Int = when (kind) {
        0 -> getFunctionDelegate().hashCode()
        else -> getFunctionDelegate().hashCode()
    }
}
