/*
 * One suspend callable picks by index among three view-model actions: navigate back to the main
 * screen, reload the account through the location loader, or turn the current UI state into a
 * result posted to the activity view model.
 */
package locationdetail

import app.pago.buffer.models.address.AlvoLor
import com.upromania.galdenor.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LocationDetailStateUpdater(
    val viewModel: LocationDetailViewModel,
    val index: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The Java callers' form: the continuation slot of the decompiled suspend lambda is unused. */
    constructor(viewModel: LocationDetailViewModel, continuation: Continuation<*>?, index: Int) : this(viewModel, index)

    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> {
                viewModel.activityViewModel.navigateBackTo(R.id.mainScreenFragment)
            }

            1 -> {
                viewModel.locationLoader.load(viewModel.accountId)
            }

            else -> {
                // Missing state fields become "" or 0, and the address is dropped for scanned
                // accounts. A state with address "Str. 1" and isScannedAccount true gives "" in
                // its place; a null state gives AlvoLor("", "", 0, "") and an empty logo.
                val activityViewModel = viewModel.activityViewModel
                val state = viewModel.uiState.value
                val alias = AlvoLor(
                    if (state != null) state.alvoLor ?: "" else "",
                    if (state != null) state.locationIconUrl ?: "" else "",
                    state?.locationIconId ?: 0,
                    state?.address
                        ?.let {
                            it.takeIf { !state.isScannedAccount && it.isNotEmpty() }
                        } ?: ""
                )
                val result = IconMapper(alias, state?.providerLogo ?: "")
                activityViewModel.postResult(result)
                activityViewModel.postMessage("")
            }
        }
    }


}
