/*
 * Routes values from the sync screen's flows into SyncAccountFragment, with the constructor's mode
 * choosing what each value means. Mode 0 takes a field list and hands it to both adapters. Mode 1
 * takes the input-state map, rebinds the fields adapter to it and then applies the view model's
 * prefill strategy. Mode 2 turns the connect button on or off, and any other mode passes an
 * ErrorModel to the fragment's error handler. The value is cast to the type its mode expects, so
 * each collector must be attached to a flow of the matching type.
 */
package app.pago.background

import app.pago.bills.domain.models.provider.ProviderSyncScreenField
import app.pago.bills.domain.models.sync.ParcelableAccountPrefillStrategy
import app.pago.bills.domain.models.sync.PrefillFirstInputAndConnectStrategy
import app.pago.bills.domain.models.sync.SimplePrefillStrategy
import app.pago.bills.ui.syncAccount.SyncAccountFragment
import app.pago.ui.components.PagoEditText
import errors.ErrorModel
import exceptions.UnhandledStrategyException
import input.InputStateFlow
import kotlinx.coroutines.flow.FlowCollector

class SyncAccountCollector(
    private val fragment: SyncAccountFragment,
    private val mode: Int
) : FlowCollector<Any?> {

    /**
     * Called once per emitted value. The generic casts check only the outer List or Map type, not
     * the element types.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val fields = value as List<ProviderSyncScreenField>
                // Both adapters get the same list instance, so the input fields and the details
                // list show the same fields in the same order.
                fragment.fieldsAdapter.submitFields(fields)
                fragment.detailsAdapter.listDiffer.submitList(fields)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val inputStateFlows = value as Map<String, InputStateFlow>
                val adapter = fragment.fieldsAdapter
                // This is stored before the loop below because the loop reads the states back
                // through adapter.inputStateFlows.
                adapter.inputStateFlows = inputStateFlows
                // Bind the edit texts that already exist to the new input states
                for ((key, view) in adapter.fieldViews) {
                    if (view !is PagoEditText) {
                        continue
                    }
                    val editText = view.binding.editText
                    // A view whose key has no entry in the new map gets null here and is left
                    // unbound.
                    val state = adapter.inputStateFlows[key] as? InputStateFlow
                    state?.bindTo(editText, adapter.lifecycleOwner)
                }
                for ((key, state) in inputStateFlows) {
                    // Every state in the new map is bound, including keys that have no view yet.
                    adapter.bindInputState(state, key)
                }

                val viewModel = fragment.viewModel
                val stateHandle = viewModel.stateHandle
                val prefillStrategy = viewModel.prefillStrategy

                // Prefill runs only once the view model has at least one input state, so an empty
                // map skips both the username prefill and the auto-connect.
                if (viewModel.inputStates.inputStateFlows.value.isNotEmpty()) {
                    // For this provider uri the saved prefillUsername is written first. A strategy
                    // below can then set the field value again.
                    if (viewModel.fullProviderModel?.uri == "rds.crawler") {
                        val prefillUsername = viewModel.prefillUsername
                        if (prefillUsername != null) {
                            viewModel.setFieldValue(prefillUsername)
                        }
                    }

                    when (prefillStrategy) {
                        is SimplePrefillStrategy -> {
                            viewModel.setFieldValue(prefillStrategy.username)
                        }
                        is PrefillFirstInputAndConnectStrategy -> {
                            viewModel.setFieldValue(prefillStrategy.username)

                            // Connect automatically only once per saved state
                            if (stateHandle.get<Boolean>("should_do_auto_connect") != false) {
                                stateHandle["should_do_auto_connect"] = false
                                viewModel.startSync(true)
                            }
                        }
                        null -> {}
                        is ParcelableAccountPrefillStrategy -> {
                            // Strategies of this type cannot be applied on this screen, so they
                            // end the collection with an exception.
                            throw UnhandledStrategyException(
                                "Validation strategy not handled: ${prefillStrategy::class.simpleName}",
                                null
                            )
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            2 -> {
                fragment.binding.connectButton.isEnabled = value as Boolean
            }
            else -> {
                // Any mode other than 0, 1 or 2 lands here.
                fragment.handleError(fragment.activity, value as ErrorModel, false)
            }
        }
    }
}
