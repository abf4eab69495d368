/*
 * Adapts a ComposeStyle to a three-argument composable lambda, with kind choosing the form. Kind 0
 * takes PaddingValues and forwards them with change flags; any other kind takes a CardScope and
 * calls the content with only the composer. Both skip their group when the flags and composer
 * allow.
 */
package compose

import androidx.compose.runtime.Composer
import composable.ComposeStyle
import functions.ContextKey
import layout.CardScope
import layout.PaddingValues

class WrappedContent(
    val content: ComposeStyle,
    val kind: Int
) : ContextKey {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        when (kind) {
            0 -> {
                val padding = scope as PaddingValues
                composer as Composer
                var changedFlags = (changed as Number).toInt()
                // Record whether the padding changed unless the caller already did
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(padding)) 4 else 2)
                }
                // 0x13 equal to 18 means the padding is known unchanged and the lowest bit is
                // clear, so skipping is allowed.
                if ((changedFlags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Masking with 0xe forwards only the padding's change bits.
                    content.invoke(padding, composer, changedFlags and 0xe)
                }
            }
            else -> {
                scope as CardScope
                composer as Composer
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    content.invoke(composer, 0)
                }
            }
        }
        return Unit
    }
}
