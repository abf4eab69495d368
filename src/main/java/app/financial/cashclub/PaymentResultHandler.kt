/*
 * Turns the stages of a payment-info request into LiveData updates on WalletPaymentViewModel,
 * choosing the branch by the mode fixed at construction. WalletPaymentViewModel passes one
 * instance per mode to the stream as a plain function: 2 runs on subscription, 3 on the result,
 * and any mode outside 0 to 3 handles the failure, which is cast to Throwable. Modes 0 and 1 only
 * set or clear paymentCompleted.
 */
package app.financial.cashclub

import app.budget.CashbackBudgetResponse as BudgetResponse
import app.finance.CardItem
import app.finance.PririnoType
import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper

// mode: 0/1 payment status result or failure, 2 subscribe, 3 loaded, any other value error
class PaymentResultHandler(val owner: WalletPaymentViewModel, val mode: Int) : (Any?) -> Unit {
    override fun invoke(resource: Any?) {
        when (mode) {
            0 -> owner.paymentCompleted.value = resource
            1 -> owner.paymentCompleted.value = null
            2 -> {
                val cartItems = owner.cartItems
                // This swaps a null list for an empty one through postValue, so the change arrives
                // on a later main-thread pass, while the loading state below is set at once.
                if (cartItems.value.isNullOrEmpty()) {
                    cartItems.postValue(ArrayList())
                }
                owner.resourceState.value = ResourceWrapper.loading<Any?>(null)
            }
            3 -> {
                val budgetItem = (resource as BudgetResponse?)?.budget
                val itemsList = ArrayList<CardItem>()
                // Only the nested budget.budget makes a card; when it is null, the list stays
                // empty.
                budgetItem?.budget?.let {
                    itemsList.add(
                        CardItem(
                            it.id, it.type, null, null, null, null, it.value?.value, null, null, null,
                            PririnoType.CASHCLUB
                        )
                    )
                }
                // With no budget in the response, a card from an earlier load is replaced by an
                // empty list; a null or empty cartItems is left untouched.
                if (itemsList.isNotEmpty() || !owner.cartItems.value.isNullOrEmpty()) {
                    owner.cartItems.postValue(itemsList)
                }
                owner.receipt.value = budgetItem?.commissions
                owner.resourceState.value = ResourceWrapper.success<Any?>()
            }
            else -> {
                val th = resource as Throwable
                owner.resourceState.value = ResourceWrapper.error<Any?>(th)
                owner.alerts.value = ErrorMappers.mapThrowableToError(th).getErrorMessage(owner.getApplication())
            }
        }
    }
}
