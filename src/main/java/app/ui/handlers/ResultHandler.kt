/*
 * Single-value callback that runs one of two behaviours chosen by index and always returns Unit.
 * Index 8 handles a tap on a savings calculator scenario value. It toggles that value in the view
 * model's selectedValues map, keyed by the scenario key. It then rebuilds the scenarios LiveData
 * so that items in the cashBack, offers and vouchers categories are marked selected wherever their
 * raw value equals the stored selection. Every other index treats value as an elapsed count and
 * sets one of four sync labels on a ConnectionSyncController.
 */
package app.ui.handlers

import androidx.lifecycle.viewModelScope
import app.actions.StatelessCallback
import app.amount.SavingsCalculatorCategoryScenarioItemValueResponse
import app.amount.SavingsCalculatorCategoryScenariosListItemResponse
import analytics.tracking.AnalyticsEvents
import sync.ConnectionSyncController
import app.home.widget.HomeSubItemsWidgetResponse
import app.home.widget.WidgetSubItemListItemWrapper
import app.pago.bills.ui.scanAndPayLater.GarveLixFragment
import app.pago.payment.data.dto.payment.DeviceFingerprintDto
import app.savings.calculator.SavingsCalculatorViewModel
import app.savings.calculator.ScenarioStepFragment
import app.ui.binding.WebViewBinding
import app.ui.listeners.WidgetSubItemsSheet
import app.ui2.getViewModel
import com.jalvedex.ro.solde.galdenor.ui.main.savingscalculator.step2.scenario.SavingsCalculatorScenarioLayout
import com.jalvedex.ro.solde.ui.webview.WebFragment
import com.upromania.galdenor.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/**
 * Single-argument callback whose behaviour is selected by [index]; [target] is the captured owner.
 */
class ResultHandler(val target: Any, val index: Int) : (Any?) -> Any? {

    /**
     * Casts are unchecked; a target or value of the wrong type for the chosen branch throws
     * ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        when (index) {
            8 -> {
                val layout = target as SavingsCalculatorScenarioLayout
                val selectedValue = value as SavingsCalculatorCategoryScenarioItemValueResponse
                val scenario = layout.scenario
                // If the layout has no scenario or no listener nothing changes, but Unit is still
                // returned.
                if (scenario != null) {
                    val listener = layout.listener
                    if (listener != null) {
                        // A null scenario key is stored and looked up under the empty string, so
                        // the toggle still works on one map entry.
                        val scenarioKey = scenario.key ?: ""
                        val valueRaw = selectedValue.raw
                        // The listener must be a ScenarioStepFragment, or this cast throws.
                        val viewModel = (listener as ScenarioStepFragment).getViewModel() as SavingsCalculatorViewModel
                        val scenarios = viewModel.scenarios
                        val selectedValues = viewModel.selectedValues
                        // Tapping the already selected value clears it, otherwise it becomes the selection
                        if (selectedValues.value?.get(scenarioKey) == valueRaw) {
                            val values = selectedValues.value
                            values?.remove(scenarioKey)
                            // The map is changed in place and then reassigned to the same
                            // LiveData, so observers are notified. If the map is null, nothing is
                            // stored, but null is still set.
                            selectedValues.value = values
                        } else {
                            val values = selectedValues.value
                            values?.put(scenarioKey, valueRaw)
                            selectedValues.value = values
                        }
                        val scenarioList = scenarios.value
                        val firstScenario = scenarioList?.cashBack
                        // Each category looks up its own key, not the tapped one, so the marks of
                        // the other categories are kept. For example, stored selection b for the
                        // cashBack key gives values a, b, c the flags false, true, false, and no
                        // stored selection leaves all of them false.
                        val updatedFirst = if (scenarioList != null && firstScenario != null) {
                            val firstValues = scenarioList.cashBack?.values
                            firstScenario.copy(
                                values = firstValues?.map { item ->
                                    val itemRaw = item.raw
                                    val selection = selectedValues.value?.get(scenarioList.cashBack?.key)
                                    item.copy(isSelected = itemRaw == selection)
                                }
                            )
                        } else {
                            // A category missing from the current list stays null in the rebuilt
                            // response.
                            null
                        }
                        val secondScenario = scenarioList?.offers
                        val updatedSecond = if (scenarioList != null && secondScenario != null) {
                            val secondValues = scenarioList.offers?.values
                            secondScenario.copy(
                                values = secondValues?.map { item ->
                                    val itemRaw = item.raw
                                    val selection = selectedValues.value?.get(scenarioList.offers?.key)
                                    item.copy(isSelected = itemRaw == selection)
                                }
                            )
                        } else {
                            null
                        }
                        val thirdScenario = scenarioList?.vouchers
                        val updatedThird = if (scenarioList != null && thirdScenario != null) {
                            val thirdValues = scenarioList.vouchers?.values
                            thirdScenario.copy(
                                values = thirdValues?.map { item ->
                                    val itemRaw = item.raw
                                    val selection = selectedValues.value?.get(scenarioList.vouchers?.key)
                                    item.copy(isSelected = itemRaw == selection)
                                }
                            )
                        } else {
                            null
                        }
                        // A new response is always assigned. If scenarios had no value, that
                        // response holds three nulls.
                        scenarios.value = SavingsCalculatorCategoryScenariosListItemResponse(
                            updatedFirst,
                            updatedSecond,
                            updatedThird
                        )
                    }
                }
                return Unit
            }
            else -> {
                val controller = target as ConnectionSyncController
                val elapsed = value as Long
                // Upper bounds are exclusive: 4999 gives label 1, 7000 gives label 2, 15000 gives
                // label 4, and negative values give label 1.
                if (elapsed < 5000L) {
                    controller.setLabel(R.string.pago_sync_acc_label_1)
                } else if (elapsed < 10000L) {
                    controller.setLabel(R.string.pago_sync_acc_label_2)
                } else if (elapsed < 15000L) {
                    controller.setLabel(R.string.pago_sync_acc_label_3)
                } else {
                    controller.setLabel(R.string.pago_sync_acc_label_4)
                }
                return Unit
            }
        }
    }
}
