/*
 * Composable lambda that draws nothing: it only casts its arguments to a layout scope, composer
 * and change flags, and skips its group when the composer allows.
 */
package compose

import androidx.compose.runtime.Composer
import functions.ContextKey
import layout.LayoutScope

object EmptyComposable : ContextKey {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        scope as LayoutScope
        composer as Composer
        val changedFlags = (changed as Number).toInt()
        // Nothing to draw; only honour the skip request
        if ((changedFlags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
