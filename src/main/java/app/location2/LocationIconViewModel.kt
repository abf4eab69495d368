package app.location2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.auth.flow.AccountRepository as LocationRepository
import app.auth.flow.StaticDataRepository as IconRepository
import app.pago.buffer.models.address.AlvoLor
import app.savedstate.SavedStateDelegate
import viewmodel.ActivityViewModel
import kotlinx.coroutines.CoroutineDispatcher

class LocationIconViewModel(
    private val activityViewModel: ActivityViewModel,
    private val alias: LocationRepository,
    private val iconRepository: IconRepository,
    savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {



    /**
     * Both lists are read and written through SavedStateDelegate over savedStateHandle and default
     * to an empty list.
     */
    var notHandleledLocation: List<AlvoLor> by SavedStateDelegate(savedStateHandle, emptyList(), false)
    var iconFlowResult: List<Any> by SavedStateDelegate(savedStateHandle, emptyList(), false)


}
