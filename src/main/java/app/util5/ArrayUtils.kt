/*
 * Formats a slice of an array as bracketed, comma-separated text, and clears an index range in
 * place by writing nulls.
 */
package app.util5

/**
 * Reads indices offset until offset + length, so that whole span must lie inside the array.
 */
fun Array<Any?>.arrayToString(offset: Int, length: Int, collection: Collection<*>): String = buildString(2 + (length * 3)) {
	append('[')
	for (i in 0 until length) {
		if (i > 0) append(", ")
		(this@arrayToString[offset + i]).let {
			if (it === collection) // check for direct self-reference
				append("(this Collection)") else
				append(it)
		}
	}
	append(']')
}

fun clearRange(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
	for (i in fromIndex until toIndex) array[i] = null
}
