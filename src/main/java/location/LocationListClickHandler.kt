/*
 * Turns location-list taps into view-model work. A row tap runs handleLocationClick in the view
 * model's scope. A toggle flips one location's hidden flag in the list state, then persists it on
 * the I/O dispatcher.
 */
package location

import app.pago.bills.domain.models.bills.list.LocationListItem
import app.pago.bills.domain.models.location.LocationModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class LocationListClickHandler(
    private val fragment: LocationListFragment
) {
    fun onItem(location: LocationListItem) {
        fragment.locationsViewModel.apply {
            viewModelScope.launch {
                handleLocationClick(location)
            }
        }
    }

    fun onUpdate(id: Long) {
        fragment.locationsViewModel.apply {
            val locations = locationsFlow.value
            // first throws NoSuchElementException when no item has this id. Example: hidden false
            // gives a new hidden value of true.
            val location = locations.first { (it as LocationModel).id == id } as LocationModel
            val newVisibility = !location.hidden

            // The flow is updated before persisting, so the list shows the change without waiting
            // for storage.
            locationsFlow.value = locationsFlow.value.map { loc ->
                if (loc is LocationModel && loc.id == id) {
                    loc.copy(hidden = newVisibility)
                } else {
                    loc
                }
            }

            viewModelScope.launch(ioDispatcher) {
                persistVisibility(id, newVisibility)
            }
        }
    }
}
