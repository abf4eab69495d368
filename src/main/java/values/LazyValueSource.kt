package values

/**
 * A value read only when asked for (DispatchingAction 16 converts what it reads).
 */
fun interface LazyValueSource {
    fun read(): Any?
}
