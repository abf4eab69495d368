/*
 * Acts as all three callbacks of the results request, choosing its role from kind: 0 on subscribe,
 * 1 on success, and any other value on error. Each role casts its argument to the type that stream
 * stage delivers. It then writes the resulting state into the shared view model.
 */
package app.result2

import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import app.amount.SavingsCalculatorResultEnvelope
import io.reactivex.rxjava3.disposables.Disposable

class ResultsStateCallback(private val viewModel: DataBindingComponent, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val event = p1 as Disposable
                with(viewModel) {
                    state.value = ResourceWrapper.loading()
                }
            }
            1 -> {
                val result = p1 as SavingsCalculatorResultEnvelope?
                with(viewModel) {
                    // Success is published before the fields are copied, so a null envelope or
                    // null data still marks success but leaves the earlier field values in place.
                    state.value = ResourceWrapper.success(true)
                    result?.data?.let {
                        // Text fields fall back to an empty string, while cashBack, offers,
                        // vouchers and the two actions may be set to null.
                        iconUrl.value = it.iconUrl ?: ""
                        title.value = it.title ?: ""
                        total.value = it.total?.value ?: ""
                        badge.value = it.badge ?: ""
                        titleList.value = it.titleList ?: ""
                        cashBack.value = it.cashBack
                        offers.value = it.offers
                        vouchers.value = it.vouchers
                        actionLeft.value = it.actionLeft
                        actionRight.value = it.actionRight
                        response.value = it
                    }
                }
            }
            else -> {
                val error = p1 as Throwable?
                with(viewModel) {
                    state.value = ResourceWrapper.error(error)
                    // The user-facing message comes from the mapped error, resolved with the view
                    // model's application.
                    errorEvent.value = ErrorMappers.mapThrowableToError(error!!).getErrorMessage(application)
                }
            }
        }
    }
}
