/*
 * Finds a g0_2 owner for the current composition through three fallbacks, returning null if none
 * of them produces one. ownerLocal's default factory yields null, so a composition that never
 * provides it falls through to the View and then the Context lookups.
 */
package compose.host

import android.content.Context
import android.content.ContextWrapper
import android.view.View

import androidx.activity.g0_2
import androidx.activity.h0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import x1.b0_2

object ComposeOwnerLookup {
    /**
     * The default comes from NullLambda, so reading this local without a provided value gives null
     * rather than throwing.
     */
    @JvmField
    val ownerLocal = b0_2(NullLambda.INSTANCE)

    /** Takes the owner from [ownerLocal], else from the view tree, else from the context chain. */
    @JvmStatic
    fun resolveOwner(composer: Composer): g0_2? {
        composer.startReplaceableGroup(-2068013981)
        var componentActivity = composer.consume(ownerLocal) as g0_2?
        composer.startReplaceableGroup(1680121597)
        if (componentActivity == null) {
            val view = composer.consume(AndroidCompositionLocals_androidKt.f) as View
            componentActivity = u90.i_2.e(u90.i_2.k(u90.i_2.h(h0_2.j, view), h0_2.k)) as g0_2?
        }
        // This closes the inner group opened with key 1680121597, before the context walk. The
        // outer group must be ended last to keep starts and ends paired.
        composer.endReplaceableGroup()
        if (componentActivity == null) {
            var context: Context? = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
            while (true) {
                // The walk unwraps ContextWrapper layers through baseContext until it reaches one
                // that is a g0_2. A context that is not a wrapper ends the walk with null.
                if (context is ContextWrapper) {
                    if (context !is g0_2) {
                        context = context.baseContext
                        continue
                    }
                } else {
                    context = null
                }
                // Here the context is either a g0_2 or null, so this cast cannot throw.
                componentActivity = context as g0_2?
                break
            }
        }
        composer.endReplaceableGroup()
        return componentActivity
    }
}
