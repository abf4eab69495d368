package disposal

/** A subscription that can be cancelled. */
interface Handle {
    fun dispose()
}
