package app.financial.cashclub

import app.budget.BudgetResponse
import app.finance.CardItem
import app.finance.PririnoType
import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper

// mode: 0/1 payment status result or failure, 2 subscribe, 3 loaded, any other value error
class PaymentResultHandler(val owner: WalletPaymentViewModel, val mode: Int) : (Any?) -> Unit {
    override fun invoke(resource: Any?) {
        when (mode) {
            0 -> owner.paymentCompleted.k(resource)
            1 -> owner.paymentCompleted.k(null)
            2 -> {
                val cartItems = owner.cartItems
                // isNullOrEmpty covers both a null and an empty list, so only those two states get
                // a fresh list; a non-empty list is left as is.
                if (cartItems.d().isNullOrEmpty()) {
                    cartItems.l(ArrayList())
                }
                owner.resourceState.k(ResourceWrapper.loading(null))
            }
            3 -> {
                // A null response gives a null budget, so no card is added and receipt receives
                // null.
                val budgetItem = (resource as BudgetResponse?)?.budget
                val itemsList = ArrayList<CardItem>()
                budgetItem?.budget?.let {
                    itemsList.add(
                        CardItem(
                            it.id, it.type, null, null, null, null, it.value?.text, null, null, null,
                            PririnoType.CASHCLUB
                        )
                    )
                }
                // With no budget in the response, cartItems is left untouched rather than given an
                // empty list.
                if (itemsList.isNotEmpty()) {
                    owner.cartItems.l(itemsList)
                }
                owner.receipt.k(budgetItem?.commissions)
                owner.resourceState.k(ResourceWrapper.success())
            }
            else -> {
                // Mode 4, the failure path in loadPaymentInfo, must pass a Throwable, or this cast
                // throws.
                val th = resource as Throwable
                owner.resourceState.k(ResourceWrapper.error(th))
                owner.alerts.k(ErrorMappers.mapThrowableToError(th).toUserMessage(owner.getApplication()))
            }
        }
    }
}
