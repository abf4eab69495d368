package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Forwards pager page content (variant 0) or item content (other variants) to a composable lambda.
 */
class PagerContentLambda(
    val content: ComposableLambda,
    val variant: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (variant) {
            0 -> {
                p1 as PagerScope
                val page = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Shifting right by 3 moves the page's flags from the second slot into the first.
                // For example, 0x10 becomes 2.
                content.invoke(page, composer, (changed shr 3) and 0xe)
            }
            else -> {
                val scope = p1 as LazyItemScope
                (p2 as Number).toInt()
                val composer = p3 as Composer
                var changed = (p4 as Number).toInt()
                // Unknown scope flags are resolved as 4 for changed or 2 for unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // Runs unless the flags read 130 under 0x83 while the composer is skipping (Compose
                // 1.7 has no shouldExecute).
                if ((changed and 0x83) != 130 || !composer.skipping) {
                    content.invoke(scope, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
