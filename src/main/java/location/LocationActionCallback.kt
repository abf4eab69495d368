package location

import app.pago.bills.domain.models.bills.list.LocationListItem

/**
 * The location rows' callbacks on the location list screen, handed to LocationListClickHandler;
 * [kind] says which:
 * - 0: a row was clicked: the location's details open;
 * - 1: a row's switch was turned: the location is hidden or shown again.
 */
class LocationActionCallback(
    private val fragment: LocationListFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val item = value as LocationListItem
        when (kind) {
            0 -> LocationListClickHandler(fragment).onItem(item)
            else -> LocationListClickHandler(fragment).onUpdate(item.id.toLong())
        }
    }
}
