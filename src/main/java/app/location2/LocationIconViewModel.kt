package app.location2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.auth.flow.AccountRepository as LocationRepository
import app.auth.flow.StaticDataRepository as IconRepository
import app.pago.buffer.models.address.AlvoLor
import app.savedstate.SavedStateDelegate
import viewmodel.ActivityViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import app.pago.bills.domain.models.location.LocationWithoutIconModel

class LocationIconViewModel(
    private val activityViewModel: ActivityViewModel,
    private val alias: LocationRepository,
    private val iconRepository: IconRepository,
    savedStateHandle: SavedStateHandle,
    val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {



    /**
     * Both lists are read and written through SavedStateDelegate over savedStateHandle and default
     * to an empty list.
     */
    var notHandleledLocation: List<AlvoLor> by SavedStateDelegate(savedStateHandle, emptyList(), false)
    var iconFlowResult: List<Any> by SavedStateDelegate(savedStateHandle, emptyList(), false)


    /** The account's locations still without an icon (set once by the coordinator screen). */
    var locations: List<LocationWithoutIconModel>? = null

    /** The ids of the locations that got an icon. */
    val locationIdsWithIcon = MutableStateFlow<Set<Long>>(emptySet())

    /**
     * Loads the icon choices and opens the location type screen (name + icon) for the first
     * location still without one, with its provider's logo.
     */
    suspend fun loadIcons() {
        iconFlowResult = iconRepository.loadLocalIcons()
        val next = locations?.firstOrNull { it.locationId !in locationIdsWithIcon.value } ?: return
        activityViewModel.navigate(ActionToLocationType(AlvoLor("", "", 0), next.logoUrl))
    }
}
