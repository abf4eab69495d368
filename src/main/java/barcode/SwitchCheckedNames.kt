package barcode

import account.AppAppearanceFragment
import account.handlers.BenefitSubscriptionFragment
import androidx.lifecycle.MutableLiveData
import app.benefit5.BenefitGiftFragment
import app.benefit6.BenefitVacationFragment
import app.benefit9.BenefitDetailsPay24Fragment
import app.checkout.CardsViewModel
import app.pago.bills.domain.models.bills.list.BillListItem
import app.pago.coroutines.BillListViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/*
 * The screens' names as SwitchCheckedListener reads them, pointed at what the screens call them.
 */

/** Kind 1: set while the appearance screen applies the stored rotation setting. */
internal val AppAppearanceFragment.isRestoringState: Boolean
    get() = isUpdatingRotation

/** Kinds 3, 10, 13, 15: the terms checkbox changed, so the screen's action button is re-checked. */
internal fun BenefitSubscriptionFragment.refreshButtonState() = updateSubmitButtonState()

internal fun BenefitGiftFragment.refreshButtonState() = updateButtonState()

internal fun BenefitVacationFragment.refreshButtonState() = updateSaveButton()

internal fun BenefitDetailsPay24Fragment.refreshButtonState() = updateButtonState()

/** Kind 4 (the bill list's select-all box): the bill rows the screen shows now. */
internal val BillListViewModel.billItems: StateFlow<List<BillListItem>>
    get() = MutableStateFlow(screenState.value.list.filterIsInstance<BillListItem>())

/** Kind 4: the ids of the selected bills. */
internal val BillListViewModel.selectedBills: StateFlow<Set<String>>
    get() = selectedBillsFlow

/** Kind 4: every bill that can be paid now is selected. */
internal fun BillListViewModel.selectAllBills() {
    selectedBillsFlow.value = billItems.value.filter { it.canBeSelected }.map { it.id }.toSet()
}

/** Kind 4: no bill is selected. */
internal fun BillListViewModel.clearSelection() {
    selectedBillsFlow.value = emptySet()
}

/** Kind 8: the checkout's "save the card" switch, kept in the view model's closeSubject. */
internal val CardsViewModel.agreementState: SaveCardChoice
    get() = SaveCardChoice(closeSubject)

internal class SaveCardChoice(private val state: MutableLiveData<Any?>) {
    fun setAccepted(accepted: Boolean) {
        state.value = accepted
    }
}
