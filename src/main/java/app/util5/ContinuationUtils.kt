/*
 * Creates or runs continuations for a two-argument suspend block, and picks one wrapper when the
 * completion's context is the EmptyCoroutineContext singleton and another for any other context.
 */
package app.util5

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@JvmField
var cachedFlag: Boolean? = null

fun createCoroutineFrom(
	receiver: Continuation<*>,
	completion: Continuation<Any?>,
	block: Function2<Any?, Continuation<Any?>, Any?>,
): Continuation<*> {
	// A block that is already an f90.a_2 builds its own continuation from receiver and completion,
	// so no wrapper is made.
	if (block is f90.a_2) {
		return block.create(receiver, completion)
	}
	val context = completion.context
	// This is an identity check, so only the EmptyCoroutineContext object itself takes the first
	// branch.
	return if (context === EmptyCoroutineContext) {
		e90.b(completion, receiver, block)
	} else {
		e90.c_2(completion, context, block, receiver)
	}
}

/**
 * Receivers that are not f90.c_2 come back unchanged.
 */
fun Continuation<Any?>.intercepted(): Continuation<Any?> =
	(this as? f90.c_2)?.intercepted() ?: this

fun Function2<Any?, Continuation<Any?>, Any?>.runSuspendBlock(
	param: Any?,
	completion: Continuation<Any?>
): Any? {
	val context = completion.context
	val continuation: f90.a_2 =
		if (context === EmptyCoroutineContext) e90.d_2(completion) else e90.e_2(context, completion)
	return invoke(param, continuation)
}
