/*
 * A suspend lambda of three arguments whose body passes its result to ld_2.e and then sets the
 * shared BooleanRef to true.
 */
package compose.host

import f90.j_2

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

import app.util5.ld_2

class ExceptionSuspendLambda(
    @JvmField val flag: Ref.BooleanRef,
    continuation: Continuation<Any?>?,
) : j_2(3, continuation), Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each call builds a fresh instance bound to the continuation in p3 and runs its body at
        // once; p1 and p2 are ignored.
        val lambda = ExceptionSuspendLambda(flag, p3 as Continuation<Any?>?)
        lambda.invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        ld_2.e(result)
        // The flag is set only after ld_2.e returns, so if that call throws the flag stays false.
        flag.element = true
        return Unit
    }
}
