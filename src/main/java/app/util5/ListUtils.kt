/*
 * Wraps varargs in a Koin ParametersHolder, and turns any Iterable into a persistent list, reusing
 * existing persistent lists or list builders. Visibility checks are suppressed for the whole file
 * so the code can use the library's internal SmallPersistentVector and AbstractPersistentList.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util5

import kotlinx.collections.immutable.PersistentCollection
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList
import kotlinx.collections.immutable.implementations.immutableList.SmallPersistentVector
import kotlinx.collections.immutable.persistentListOf
import org.koin.core.parameter.ParametersHolder

object ListUtils {

@JvmStatic
fun listOfArgs(vararg args: Any?) = ParametersHolder(args.toMutableList())

@Suppress("UNCHECKED_CAST")
@JvmStatic
fun <T> Iterable<T>.toPersistentList(): PersistentList<T> {
	if (this is PersistentList<*>) {
		return this as PersistentList<T>
	}
	if (this is AbstractPersistentList<*>) {
		return this as PersistentList<T>
	}
	// A PersistentList.Builder is turned into a list by build(). Any other builder, or a
	// non-builder, gives null and falls through.
	val built = (this as? PersistentCollection.Builder<*>)?.let { (it as? PersistentList.Builder<T>)?.build() }
	if (built != null) {
		return built
	}

	// empty.size is 0, so the index math below starts at slot 0.
	val empty = persistentListOf<T>() as SmallPersistentVector<T>
	if (this is Collection<T>) {
		if (isEmpty()) {
			return empty
		}
		// Up to 32 elements are kept in a single flat array
		if (size + empty.size <= 32) {
			// The array starts as nulls, and the loop fills the slots after empty's own (zero) elements.
			val elements = arrayOfNulls<Any?>(size + empty.size)
			var index = empty.size
			for (element in this) {
				elements[index] = element
				index++
			}
			// For example, 5 elements fill slots 0 to 4 of a 5-slot array, which is wrapped
			// directly without copying through a builder.
			return SmallPersistentVector(elements)
		}
		val builder = empty.builder()
		builder.addAll(this)
		return builder.build()
	}
	// A plain Iterable has no known size, so it always goes through the builder.
	val builder = empty.builder()
	builder.addAll(this)
	return builder.build()
}
}
