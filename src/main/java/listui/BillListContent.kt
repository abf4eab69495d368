package listui

/**
 * A state of the bill list screen: the rows it shows.
 */
interface BillListContent {
    val list: List<Any>
}
