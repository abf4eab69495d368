/*
 * Implements u_2 over a PagerState, an item factory and a HeaderViewHolder of intervals. It takes
 * the item count from the factory and looks up keys in the intervals' items array, falling back to
 * the factory. It maps keys back to indices through the intervals. e composes one item in a
 * restart group, passing the pager's pinned pages.
 */
package ui.pager2

import androidx.compose.animation.core.l_2
import androidx.compose.runtime.Composer
import c60.HeaderViewHolder
import f2.f_2
import app.compose.lazy.h_2
import n1.u_2
import x1.y1_2

class PagerItemProvider(
    val pagerState: PagerState,
    itemFactory: PagerItemFactory,
    val intervals: HeaderViewHolder
) : u_2
{
    val itemFactory: n1.x_2 = itemFactory

    override fun a(): Int = itemFactory.i().b_2

    override fun b(index: Int): Any
    {
        val description: HeaderViewHolder = intervals
        // The index is shifted by startIndex: with startIndex 3, index 5 reads items[2]. An index
        // outside the array, or a null entry, makes the factory supply the key.
        val key: Any =
        (description.items as Array<Any?>).getOrNull(index - description.startIndex) ?: return itemFactory.j(index)
        return key
    }

    override fun d(any: Any): Int = any.let(intervals::indexOf)

    override fun e(
        index: Int, key: Any, composer: Composer,
        changed: Int
    )
    {
        val restartComposer = composer.startRestartGroup(-1201380429)
        // The flags combine the caller's changed bits with whether index, key and this provider
        // changed since the last composition.
        val flags = (if (restartComposer.changed(index)) 4
                else 2) or
                changed or
                (if (restartComposer.changedInstance(key)) 32
                else 16) or
                (if (restartComposer.changed(this)) 256
                else 128)

        // The item is emitted only when shouldExecute allows it; otherwise the group is skipped.
        if (restartComposer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
            n1.x_2.b(
                key, index, pagerState.pinnedPages,
                f_2.d(1142237095, h_2(this, index, 1), restartComposer), restartComposer,
                ((flags shr 3) and 0xe) or 0xc00 or ((flags shl 3) and 0x70)
            )
        }
        else restartComposer.skipToGroupEnd()

        val updateScope = restartComposer.endRestartGroup()
        if (updateScope != null) {
            // Recompose this item with the same arguments when invalidated.
            (updateScope as y1_2).d = l_2(this, index, key, changed, 6)
        }
    }

    // equals and hashCode use only itemFactory, so two providers with the same factory but
    // different pager states compare equal.
    override fun equals(any: Any?): Boolean = this === any ||
            (any is PagerItemProvider && itemFactory == any.itemFactory)

    override fun hashCode(): Int = itemFactory.hashCode()
}
