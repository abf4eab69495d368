/*
 * Maps the stages of a voucher load onto the view model, selected by type. Types 0 and 4 publish a
 * loading resource. Types 2 and 5 or above publish success with the response data. Types 1 and 3
 * publish an error resource and a mapped error message. Each pair behaves the same, so either
 * number of a pair gives the same result.
 */
package app.benefit2

import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import galdenor.voucher.VoucherBenefitResponse as VoucherResult

class VoucherViewModelCallback(private val viewModel: BenefitViewModel, private val type: Int) : (Any?) -> Unit{
    override fun invoke(it: Any?) {
        when (type) {
            0 -> viewModel.voucherResource.value = ResourceWrapper.Companion.loading(null)
            1 -> { //error
                with(viewModel) {
                    // The value must be a Throwable; ErrorMappers turns it into an error whose
                    // message is built with the application as context.
                    voucherResource.value = ResourceWrapper.Companion.error(it as Throwable)
                    errorEvent.value = ErrorMappers.mapThrowableToError(it).getErrorMessage(getApplication())
                }
            }
            // A null response still gives a success resource, with null data.
            2 -> viewModel.voucherResource.value = ResourceWrapper.Companion.success((it as VoucherResult?)?.data)
            3 -> {
                (it as Throwable).also {err ->
                    with(viewModel) {
                        voucherResource.value = ResourceWrapper.Companion.error(err)

                        errorEvent.value = ErrorMappers.mapThrowableToError(err).getErrorMessage(getApplication())
                    }

                }
            }
            4 -> viewModel.voucherResource.value = ResourceWrapper.Companion.loading(null)
            else -> {
                viewModel.voucherResource.value = ResourceWrapper.Companion.success((it as VoucherResult?)?.data)
            }
        }
    }
}
