package app.util5

/** A value built by [initializer] on first use, on the calling thread (no locking). */
@Suppress("UNCHECKED_CAST")
fun <T> unsafeLazy(initializer: () -> Any?): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { initializer() as T }
