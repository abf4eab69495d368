/*
 * Wraps a model and two lambdas as a (Composer, Int) -> Unit callable that, when invoked, passes
 * them to one of three ResultContinuation renderers picked by kind.
 */
package app.subscription.ui2

import androidx.compose.runtime.Composer
import app.intro.model.ComposeIntroModel
import common.ComposeChangedFlags
import screens.ResultContinuation

class ContentRenderer(
    val state: ComposeIntroModel,
    val content: () -> Unit,
    val arguments: () -> Unit,
    val changedBits: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument passed in is ignored. The flags come from the stored changedBits
        // with bit 0 forced on, so 4 becomes 5.
        val changedFlags = ComposeChangedFlags.update(changedBits or 1)
        when (kind) {
            0 -> ResultContinuation.renderPrimary(state, content, arguments, composer, changedFlags)
            1 -> ResultContinuation.renderSecondary(state, content, arguments, composer, changedFlags)
            else -> ResultContinuation.renderDefault(state, content, arguments, composer, changedFlags)
        }
    }
}
