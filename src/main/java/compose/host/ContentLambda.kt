/*
 * A two-argument lambda that renders content through one of two helpers, with the first argument
 * as the Composer. If switchId is 0, it passes a Function0 to za_2.a; any other id passes a
 * Function2 to ab_2.a.
 */
package compose.host

import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Lambda

import app.util5.ab_2
import app.util5.za_2

class ContentLambda(
    @JvmField val flag: Boolean,
    @JvmField val content: Function<*>,
    changed: Int,
    @JvmField val switchId: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val switchId = this.switchId
        val composer = p1 as Composer
        // The second argument is ignored, the value 1 is always passed as the last helper
        // argument, and Unit is returned in both branches.
        return when (switchId) {
            0 -> {
                val content = this.content as Function0<*>
                za_2.a(flag, content, composer, 1)
                Unit
            }
            else -> {
                val content = this.content as Function2<*, *, *>
                ab_2.a(flag, content, composer, 1)
                Unit
            }
        }
    }
}
