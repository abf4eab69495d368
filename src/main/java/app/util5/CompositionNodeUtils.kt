package app.util5

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionContext

/**
 * Walks from the group [aux] up through its parents, pairing each group's node with the data of the
 * group below it.
 */
fun collectGroupNodes(
    reader: x1.o2_2,
    key: Int?,
    aux: Int,
    end: Int?
): List<Any?> {
    var node: Any? = key
    if (!reader.w && reader.p() != 0) {
        val result: androidx.fragment.app.m_2 = i2.l_2(reader, 1)
        var current = aux
        var parent: Int
        if (end != null) {
            parent = end
        } else {
            parent = reader.v
            if (parent < 0) {
                parent = reader.F(reader.b, current)
            }
        }
        if (key == null) {
            node = reader.u(current)
        }
        while (current >= 0) {
            result.M(reader.P(current), node)
            node = reader.b(current)
            if (parent >= 0) {
                val nextParent = reader.F(reader.b, parent)
                current = parent
                parent = nextParent
            } else {
                current = parent
            }
        }
        return result.b_2 as ArrayList<Any?>
    }
    return emptyList()
}

fun findContextIndex(
    reader: x1.k2_2,
    context: CompositionContext,
    from: Int,
    end: Int
): Int? {
    val groups = reader.b
    var current = from
    while (true) {
        if (current >= end) {
            return null
        }
        // index of the next group on this level
        val nextStartGroup = groups[current * 5 + 3] + current
        if (reader.j(current) && reader.i(current) == 206 && reader.p(groups, current) == x1.r_2.e) {
            val holder = reader.h(current, 0) as? ComposerImpl.CompositionContextHolder
            if (holder != null && holder.a == context) {
                return current
            }
        }

        if (reader.d(current)) {
            val nestedResult = findContextIndex(
                reader,
                context,
                current + 1,
                nextStartGroup
            )

            if (nestedResult != null) {
                return nestedResult
            }
        }

        current = nextStartGroup
    }
}

/**
 * Walks from the group [endIndex] up through its parents, pairing each group with [parentKey] for the first
 * group and with the anchor of the group below it for every parent.
 */
fun collectParentKeys(
    reader: x1.k2_2,
    endIndex: Int,
    parentKey: Int?
): ArrayList<Any?> {
    val result: androidx.fragment.app.m_2 = i2.l_2(reader, 0)
    var current = endIndex
    var parent = reader.q(endIndex)
    var anchor: Any? = reader.a(endIndex)
    var node: Any? = parentKey
    while (current >= 0) {
        result.M(
            reader.a.t(current),
            node
        )
        node = anchor
        current = parent
        if (current >= 0) {
            anchor = reader.a(current)
            parent = reader.q(current)
        }
    }

    return result.b_2 as ArrayList<Any?>
}
