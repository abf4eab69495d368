package details

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import navigation.AppStateHolder

/**
 * The bill picker of a details screen: confirming sends [selectedId] to [selections] and goes back;
 * with nothing selected [missingSelection] fires.
 */
class BillDetailsController(val appState: AppStateHolder) {
    val selectedId = MutableStateFlow<Long?>(null)
    val selections = MutableSharedFlow<Long>(extraBufferCapacity = 1)
    val missingSelection = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
