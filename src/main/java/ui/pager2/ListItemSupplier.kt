/*
 * Supplies an Int: mode 0 returns the list's third element, cast to Int, and other modes return
 * the list's size.
 */
package ui.pager2

class ListItemSupplier(
    private val list: List<Any?>,
    private val mode: Int
) : () -> Int {

    override fun invoke(): Int = when (this.mode) {
        0 -> this.list[2] as Int
        else -> this.list.size
    }
}
