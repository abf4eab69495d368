package chips

/**
 * Hands out the value it holds.
 */
interface ChipTagHolder {
    fun get(): Any?
}
