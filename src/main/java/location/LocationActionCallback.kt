package location

import androidx.lifecycle.viewModelScope
import app.gratuity.ActionToLocationDetail
import app.pago.bills.domain.models.bills.list.LocationListItem
import app.pago.bills.domain.models.location.LocationModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The location rows' callbacks on the location list screen; [kind] says which:
 * - 0: a row was clicked: the location's details open.
 * - 1: a row's switch was turned: the location is hidden when the switch goes off and shown when
 *   it goes on (the list changes at once, the account keeps it).
 */
class LocationActionCallback(
    private val fragment: LocationListFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val item = value as LocationListItem
        when (kind) {
            0 -> fragment.activityViewModel.navigate(ActionToLocationDetail(fragment.accountId, item.id.toLong()))
            else -> setHidden(item.id.toLong(), !item.isHidden)
        }
    }

    private fun setHidden(locationId: Long, hidden: Boolean) {
        val viewModel = fragment.locationsViewModel
        viewModel.locationsFlow.value = viewModel.locationsFlow.value.map {
            val location = it as LocationModel
            if (location.id == locationId) location.copy(hidden = hidden) else location
        }
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.accountRepository.updateLocationVisibility(viewModel.accountId, locationId, hidden)
        }
    }
}
