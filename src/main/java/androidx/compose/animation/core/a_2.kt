/*
 * Adapts a captured lambda to UnaryFunction: fields b to e hold the captured values, and a picks
 * which static body receives them together with the invocation argument.
 */
package androidx.compose.animation.core

import common.CoroutineScope

import functions.UnaryFunction

import kotlin.jvm.internal.v_2
import kotlin.jvm.internal.w_2

import state.StateHolder

class a_2(
  @JvmField val b: Any?,
  @JvmField val c: Any?,
  @JvmField val d: Any?,
  @JvmField val e: Any?,
  @JvmField val a: Int
) : UnaryFunction {
  override fun invoke(arg0: Any?): Any? {
    // Kind 0 casts arg0 to an AnimationScope; every other kind falls into the InfiniteTransition
    // branch, which expects a nullable Long.
    return when (a) {
      0 -> `Animatable$runAnimation$2`.f(
        b as Animatable<Any?, AnimationVector>,
        c as AnimationState<Any, AnimationVector>,
        d as UnaryFunction,
        e as v_2,
        arg0 as AnimationScope<Any?, AnimationVector>
      )
      else -> `InfiniteTransition$run$1$1`.j(
        b as StateHolder<Float>,
        c as InfiniteTransition,
        d as w_2<Long, Unit>,
        e as CoroutineScope,
        arg0 as Long?
      )
    }
  }
}
