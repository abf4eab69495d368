/*
 * Supplies the item count, keys, content types and composed content for indexes. Count, fallback
 * keys and types come from b, cached keys from d's array, and e wraps the content of one index in
 * a restartable group.
 */
package m1

import androidx.compose.runtime.Composer
import n1.u_2
import n1.x_2
import x1.y1_2

/**
 * Item provider that reads counts, keys and content types from the interval content [b],
 * using the key index map [d] for keys that are already known.
 */
internal class i_2(
    val a: s_2,
    val b: g_2,
    val c: c_2,
    val d: c60.b
) : u_2 {
    override fun a(): Int = b.i().b_2

    override fun b(index: Int): Any {
        val keyIndexMap = d
        val keys = keyIndexMap.d as Array<Any?>
        val localIndex = index - keyIndexMap.b_2
        // Keys are cached from offset d.b_2. With an offset of 10 and five keys, index 12 reads
        // keys[2], while index 9, index 15 or a null entry falls back to b.j.
        val key = if (localIndex >= 0 && localIndex < keys.size) keys[localIndex] else null
        return key ?: b.j(index)
    }

    override fun c(index: Int): Any? {
        val interval = b.b.n(index)
        // The type lambda takes the index within its interval: for an interval starting at 20,
        // index 23 passes 3.
        val localIntervalIndex = index - interval.a
        return interval.c.type.invoke(localIntervalIndex)
    }

    override fun d(key: Any): Int = d.o(key)

    override fun e(index: Int, key: Any, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-462424778)
        val dirty = (if (restartComposer.changed(index)) 4 else 2) or changed or
            (if (restartComposer.changedInstance(key)) 32 else 16) or
            (if (restartComposer.changed(this)) 256 else 128)
        // The content is recomposed unless the masked change flags equal 146; in that case
        // skipToGroupEnd keeps the earlier output.
        if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            x_2.b(
                key,
                index,
                a.r,
                f2.f_2.d(-824725566, h_2(this, index, 0), restartComposer),
                restartComposer,
                ((dirty shr 3) and 0xe) or 0xc00 or ((dirty shl 3) and 0x70)
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        val updateScope = restartComposer.endRestartGroup()
        // The update scope receives a restart lambda built from the same index, key and flags, so
        // this call can be recomposed on its own.
        if (updateScope != null) {
            (updateScope as y1_2).d = androidx.compose.animation.core.l_2(this, index, key, changed, 5)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is i_2) return false

        // Equality and the hash use only b, so providers over equal content compare equal even
        // when a, c and d differ.
        return b == other.b
    }

    override fun hashCode(): Int = b.hashCode()
}
