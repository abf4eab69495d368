package ay

/** Creates a new instance for a pool. */
interface k {
    fun h(): Any?
}
