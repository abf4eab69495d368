/*
 * Runs each step of a fixed array in order, passing the step's zero-based position to a stepper
 * call chosen by the step's ordinal.
 */
package app.coroutines

import app.coroutines.b1_2
import app.coroutines.m_2
import app.coroutines.q0_2

class StepSequenceContinuation(
    private val initialSteps: Array<m_2>,
    private val initialStepper: b1_2,
    private val initialOwner: q0_2
) : suspend (c9.o_2) -> Unit {
    override suspend fun invoke(p1: c9.o_2) {
        val steps = initialSteps
        val stepper = initialStepper
        val owner = initialOwner
        val count = steps.size
        var completed = 0
        var index = 0
        while (index < count) {
            val step = steps[index]
            // position is read before completed is bumped, so the first step gets 0. A step with
            // ordinal 0 does nothing but still uses up a position.
            val position = completed
            completed++
            when (step.ordinal) {
                // Any ordinal above 2 throws NoWhenBranchMatchedException, and the remaining steps
                // do not run.
                0 -> Unit
                1 -> b1_2.c(stepper, owner, position)
                2 -> b1_2.d(stepper, owner, position)
                else -> throw NoWhenBranchMatchedException()
            }
            index += 1
        }
    }
}
