/*
 * Clamps numbers into closed ranges, rounds floating values while rejecting NaN, and builds
 * integer intervals and stepped progressions. The four `coerceIn` overloads share one shape: they
 * throw when `minimum > maximum` and otherwise return the nearer bound or the value itself.
 * `createListenerHolder` runs precondition checks before it builds a `ListenerHolder`.
 */
package app.util3

import android.os.Looper
import app.support.ListenerHolder
import cy.Preconditions
import s90.IntInterval
import s90.Progression

/**
 * Example: `5.0.coerceIn(0.0, 3.0)` gives 3.0 and `-1.0` gives 0.0; equal bounds are allowed, and
 * NaN fails both comparisons, so it comes back unchanged.
 */
public fun Double.coerceIn(minimum: Double, maximum: Double): Double {
    if (minimum > maximum) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + '.')
    } else if (this < minimum) {
        return minimum
    } else {
        return if (this > maximum) maximum else this
    }
}


public fun Float.coerceIn(minimum: Float, maximum: Float): Float {
    if (minimum > maximum) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + '.')
    } else if (this < minimum) {
        return minimum
    } else {
        return if (this > maximum) maximum else this
    }
}


/**
 * Example: `7.coerceIn(1, 4)` returns 4, while `7.coerceIn(4, 1)` throws, because the range is
 * empty.
 */
public fun Int.coerceIn(minimum: Int, maximum: Int): Int {
    if (minimum > maximum) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + '.')
    } else if (this < minimum) {
        return minimum
    } else {
        return if (this > maximum) maximum else this
    }
}


public fun Long.coerceIn(minimum: Long, maximum: Long): Long {
    if (minimum > maximum) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + '.')
    } else if (this < minimum) {
        return minimum
    } else {
        return if (this > maximum) maximum else this
    }
}


public fun <L : Any> createListenerHolder(looper: Looper, listener: L, listenerType: String): ListenerHolder<L> {
    // The listener is checked before the looper, so it is the first precondition to fail.
    Preconditions.checkNotNull(listener, "Listener must not be null")
    Preconditions.checkNotNull(looper, "Looper must not be null")
    return ListenerHolder(looper, listener, listenerType)
}


public fun Float.roundFloatToInt(): Int {
    if (java.lang.Float.isNaN(this)) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    // `Math.round` rounds half up, so 2.5f gives 3 and -2.5f gives -2; infinities saturate at the
    // `Int` limits.
    return Math.round(this)
}


public fun Double.roundDoubleToLong(): Long {
    if (java.lang.Double.isNaN(this)) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    return Math.round(this)
}


/**
 * Example: a receiver with step -1 and `withStep 2` yields a progression with step -2 over the
 * same first and last.
 */
public infix fun IntInterval.withStep(step: Int): Progression {
    if (step <= 0) {
        throw IllegalArgumentException("Step must be positive, was: " + step + '.')
    } else {
        val first: Int = this.first
        val last: Int = this.last
        // The new step keeps the direction of the receiver
        var signedStep: Int
        if (this.step <= 0) {
            signedStep = -step
        } else {
            signedStep = step
        }

        return Progression(first, last, signedStep)
    }
}


public infix fun Int.rangeUntil(end: Int): IntInterval {
    // An `end` of `Int.MIN_VALUE` returns the empty interval, because `end - 1` would overflow.
    if (end <= Integer.MIN_VALUE) {
        val empty: IntInterval = IntInterval.EMPTY
        return IntInterval.EMPTY
    } else {
        // The interval is half-open: `2 rangeUntil 5` becomes first 2, last 4, step 1.
        return IntInterval(this, end - 1, 1)
    }
}
