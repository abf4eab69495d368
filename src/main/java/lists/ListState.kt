package lists

/** The state of a list screen: the rows it shows (ActionDispatcher kind 11 adds one item per row). */
interface ListState {
    val items: List<*>
}
