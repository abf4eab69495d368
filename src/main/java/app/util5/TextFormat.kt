/*
 * Checks whether two strings match, also inside one pair of outer parentheses, and prints
 * collections as indented blocks closed by braces.
 */
package app.util5

// True when current equals other, either directly or inside one outer pair of parentheses.
fun isWrappedMatch(current: String, other: String?): Boolean {
    if (current == other) return true
    if (current.isEmpty()) return false
    var depth = 0
    for ((index, char) in current.withIndex()) {
        if (index == 0 && char != '(') return false
        when (char) {
            '(' -> ++depth
            ')' -> if (--depth == 0 && index != current.length - 1) return false
        }
    }
    return depth == 0 && other == current.substring(1, current.length - 1).trim().toString()
}

fun formatCollection(collection: Collection<Any?>): String {
    return if (collection.isNotEmpty()) {
        // Items are indented and closed with "},", while an empty collection gives just " }".
        collection.joinToString(separator = ",\n", prefix = "\n", postfix = "\n").prependIndent() + "},"
    } else {
        " }"
    }
}
