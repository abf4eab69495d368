package app.util5

fun listOfArgs(vararg args: Any?) = ec0.a_2(2, args.toMutableList())

@Suppress("UNCHECKED_CAST")
fun <T> Iterable<T>.toPersistentList(): x90.b<T> {
	// Instances of these types are returned as they are, without copying.
	if (this is x90.b<*>) {
		return this as x90.b<T>
	}
	if (this is y90.a_2<*>) {
		return this as x90.b<T>
	}
	val built = (this as? x90.c_2<*>)?.let { (it as y90.d_2<T>).f() }
	if (built != null) {
		return built
	}

	val empty = y90.g_2.b as y90.g_2<T>
	if (this is Collection<T>) {
		if (isEmpty()) {
			// Every empty collection maps to the one shared empty instance.
			return empty
		}
		// Up to 32 elements are kept in a single flat array
		if (size + empty.a.size <= 32) {
			// copyOf pads with nulls, and the loop fills the slots after empty.a's own elements.
			val elements = empty.a.copyOf(size + empty.a.size)
			var index = empty.a.size
			for (element in this) {
				elements[index] = element
				index++
			}
			return y90.g_2(elements)
		}
		val builder = empty.e()
		builder.addAll(this)
		return builder.f()
	}
	val builder = empty.e()
	builder.addAll(this)
	return builder.f()
}
