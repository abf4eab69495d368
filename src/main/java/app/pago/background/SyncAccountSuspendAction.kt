/*
 * Runs one step of the account-sync flow as a suspend action for a view model, with the mode
 * choosing the step. Mode 1 loads the provider and its sync fields from the database, then
 * publishes the UI state and field list. It then resets the input registry and builds a fresh
 * input-state holder for each field. Modes 0 and the last branch open the provider's register or
 * reset-credential page in a web view with an empty toolbar. Mode 2 emits the prefill username,
 * and mode 3 navigates to the secure details screen.
 */
package app.pago.background

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.pago.bills.ActionGlobalToWebView
import app.pago.bills.domain.models.provider.ProviderSyncScreenField
import app.pago.bills.domain.models.provider.SyncScreenFieldDokiModel
import app.pago.ui.model.WebViewOptions
import com.upromania.galdenor.R
import db.performQuery
import wa.ProviderSyncScreenFieldEntity
import form.MutableInputStateFlow
import input.InputStateFlow
import kotlinx.coroutines.CoroutineScope
import data.profile.ProviderSyncFieldQuery

class SyncAccountSuspendAction(
    private val viewModel: AccountPrefillViewModel,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val activityViewModel = viewModel.activityViewModel
                activityViewModel.setToolbarTitle(R.string.pago_empty_string)
                activityViewModel.setToolbarSubtitle("")
                // The !! means this mode needs a provider with a register URL. uiState reports
                // that through isCreateAccountAvailable.
                val registerUrl = viewModel.fullProviderModel.registerUrl!!
                activityViewModel.navigate(ActionGlobalToWebView(WebViewOptions(registerUrl)))
            }
            1 -> {
                val providerId = viewModel.providerId
                val providerRepository = viewModel.providerRepository
                // The provider model is loaded first because the UI state built below reads its
                // name, URLs and logo.
                viewModel.fullProviderModel = providerRepository.getFullProviderModel(providerId)
                viewModel.activityViewModel.setToolbarTitle(R.string.pago_sync_title)

                @Suppress("UNCHECKED_CAST")
                val entities = performQuery(
                    providerRepository.syncFieldDao.database,
                    true,
                    true,
                    ProviderSyncFieldQuery(providerId, 2)
                ) as List<ProviderSyncScreenFieldEntity>
                val fields = entities.map { ProviderSyncScreenField(it) }
                // Only fields whose details screen has a title count. If none have one, the
                // details list is hidden.
                val titledDetails = fields.map { it.detailsScreen }.filter { it.title != null }

                viewModel.uiState.value = SyncAccountUiState(
                    providerName = viewModel.fullProviderModel.name,
                    isRecoveryAvailable = viewModel.fullProviderModel.resetCredentialUrl != null,
                    isCreateAccountAvailable = viewModel.fullProviderModel.registerUrl != null,
                    inputFieldDetailsListVisibility = if (titledDetails.isEmpty()) View.GONE else View.VISIBLE,
                    logoUrl = viewModel.fullProviderModel.logoUrl ?: ""
                )
                viewModel.syncFields.value = fields

                val inputStates = viewModel.inputStates
                val dokiModels = fields.map { SyncScreenFieldDokiModel(it) }
                val registry = inputStates.registry
                // The registry is cleared and marked valid so that states from a previous load do
                // not mix with the new fields.
                registry.states.clear()
                registry.values.clear()
                registry.isValid.value = true
                val lifecycleOwner = registry.lifecycleOwner
                // Observation starts only if the registry already has a lifecycle owner.
                if (lifecycleOwner != null) {
                    registry.observe(lifecycleOwner)
                }

                val mutableInputStateFlows = inputStates.mutableInputStateFlows
                // Stop the previous input states before replacing them
                for ((_, state) in mutableInputStateFlows.value) {
                    state.job?.cancel()
                }
                // LinkedHashMap keeps the fields in query order, and a duplicate id keeps only the
                // later holder.
                val stateHolders = LinkedHashMap<String, InputStateFlow>()
                for (model in dokiModels) {
                    stateHolders[model.id] = model.mapToDokiStateHolder(registry)
                    // Every holder must be a MutableInputStateFlow. The first one that is not
                    // stops the load before the map is published.
                    if (stateHolders[model.id] !is MutableInputStateFlow) {
                        throw Error(
                            "The input state holder for field ${model.id} is not a MutableInputStateFlow. \nMake sure you created a MutableInputStateFlow from your DokiDynamicFormModel"
                        )
                    }
                }
                // The whole map is published in one assignment, so observers never see a partly
                // built set.
                mutableInputStateFlows.value = stateHolders
            }
            2 -> {
                // A missing prefill username is emitted as an empty string.
                viewModel.providerSyncState.emit(viewModel.prefillUsername ?: "")
            }
            3 -> {
                viewModel.activityViewModel.navigate(ActionOnlyNavDirections(R.id.actionToSecureDetails))
            }
            else -> {
                val activityViewModel = viewModel.activityViewModel
                activityViewModel.setToolbarTitle(R.string.pago_empty_string)
                activityViewModel.setToolbarSubtitle("")
                // As with the register URL, the !! means this mode needs a reset-credential URL,
                // which isRecoveryAvailable reports.
                val resetCredentialUrl = viewModel.fullProviderModel.resetCredentialUrl!!
                activityViewModel.navigate(ActionGlobalToWebView(WebViewOptions(resetCredentialUrl)))
            }
        }
    }
}
