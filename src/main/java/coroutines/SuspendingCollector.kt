/*
 * A two-argument suspend lambda that collects flow into a BenefitOptionSelectorBinding wrapping
 * target. invoke builds a fresh instance through create and then runs its invokeSuspend, with
 * label tracking whether collection has already started.
 */
package coroutines

import app.coroutine.Flow2
import app.util5.CoroutineResults
import collect.CollectTarget
import kotlinx.coroutines.CoroutineScope
import lambdas.SuspendLambdaBase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendingCollector(
    val flow: Flow2,
    val target: CollectTarget,
    completion: Continuation<*>?,
    val mode: Int
) : SuspendLambdaBase(2, completion),
    (Any?, Any?) -> Any? {

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        // create normalizes mode, so 0 stays 0 and every other value becomes 1.
        return SuspendingCollector(flow, target, completion, if (mode == 0) 0 else 1)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SuspendingCollector)
            .invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> CoroutineResults.throwOnFailure(result)
            1 -> CoroutineResults.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // label == 0  -> first entry
        // label == 1  -> resumed after suspending in collect
        if (label == 0) {
            // Label is set before collect, so a resume after suspension skips a second collect and
            // falls through to return Unit.
            label = 1
            val listener: Any = BenefitOptionSelectorBinding(
                target,
                if (mode == 0) 1 else 3
            )
            if (flow.collect(
                    listener,
                    this
                ) === suspended
            ) {
                return suspended
            }
        }

        return Unit
    }

}
