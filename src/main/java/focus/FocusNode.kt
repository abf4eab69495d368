package focus

/**
 * A node that can be found by its id and asked to refresh itself.
 */
interface FocusNode {
    fun hasId(id: Int): Boolean

    fun requestUpdate()
}
