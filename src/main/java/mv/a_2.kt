package mv

/** Hands a value to the listener this object wraps. */
interface a_2 {
    fun i(value: Any?)
}
