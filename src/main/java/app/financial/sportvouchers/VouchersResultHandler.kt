/*
 * Turns the vouchers request's lifecycle into ResourceWrapper values on the view model's vouchers
 * LiveData: kind 0 marks loading, kind 1 posts success, and any other kind posts an error.
 */
package app.financial.sportvouchers

import app.cashback.DordeLorBenefitsListResponse
import app.util5.mapThrowableToError
import com.jalvedex.ro.solde.common.models.ResourceWrapper

internal class VouchersResultHandler(private val viewModel: AddressViewModel, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                viewModel.vouchers.value = ResourceWrapper.loading(null)
            }
            1 -> {
                val response = p0 as DordeLorBenefitsListResponse?
                val items = response?.data
                // A null response or null data still posts a success, with null data.
                viewModel.vouchers.value = ResourceWrapper.success(items)
            }
            else -> {
                val throwable = p0 as Throwable
                viewModel.vouchers.value = ResourceWrapper.error<Any>(throwable)
                val description = throwable.mapThrowableToError().getErrorMessage(viewModel.application)
                // Besides the error resource, a readable message from the mapped throwable goes to
                // errorMessage.
                viewModel.errorMessage.value = description
            }
        }
    }
}
