/*
 * Updates VoucherViewModel's state, vouchers and event LiveData from Rx subscribe, success and
 * error signals, with the branch chosen by position. Positions 0, 2, 5, 8 and 13 set loading.
 * Positions 3 and 6 set success and publish a SportVouchersListResponse's data, and 1, 4 and 7 set
 * an error wrapper and emit a localized message on errorEvent. Positions 9 and 10 reload active or
 * used vouchers, 11 and 12 reload and then report an error, and 14 and above publish a voucher.
 * LiveData setValue must run on the main thread, so every invocation has to happen there.
 */
package app.voucher

import app.cashback.DordeLor2
import app.cashback.SportVouchersListResponse
import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper

class VoucherStateCallback(
    private val viewModel: VoucherViewModel,
    private val position: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (position) {
            0 -> {
                viewModel.state.setValue(
                    ResourceWrapper.loading(
                        null
                    )
                )
            }

            1 -> {
                // error!! below means a null Throwable throws NullPointerException instead of
                // emitting a message.
                val error = value as Throwable?
                viewModel.state.setValue(
                    ResourceWrapper.error<Any?>(
                        error
                    )
                )
                // The Throwable is mapped to an app error and rendered to text with the
                // Application context. The fragment shows it through its error callback.
                viewModel.errorEvent.setValue(
                    ErrorMappers.mapThrowableToError(error!!)
                        .getErrorMessage(
                            viewModel
                                .getApplication<android.app.Application>()
                        )
                )
            }

            2 -> {
                viewModel.state.setValue(
                    ResourceWrapper.loading(
                        null
                    )
                )
            }

            3 -> {
                viewModel.state.setValue(
                    ResourceWrapper
                        .success(
                            true
                        )
                )
                // A null response publishes null, which the list callback treats as empty without
                // replacing the adapter's items.
                viewModel.vouchers.setValue((value as SportVouchersListResponse?)?.data)
            }

            4 -> {
                val error = value as Throwable?
                viewModel.state.setValue(
                    ResourceWrapper.error<Any?>(
                        error
                    )
                )
                viewModel.errorEvent.setValue(
                    ErrorMappers.mapThrowableToError(error!!)
                        .getErrorMessage(
                            viewModel
                                .getApplication<android.app.Application>()
                        )
                )
            }

            5 -> {
                viewModel.state.setValue(
                    ResourceWrapper.loading(
                        null
                    )
                )
            }

            6 -> {
                viewModel.state.setValue(
                    ResourceWrapper
                        .success(
                            true
                        )
                )
                // Same handling as position 3.
                viewModel.vouchers.setValue((value as SportVouchersListResponse?)?.data)
            }

            7 -> {
                val error = value as Throwable?
                viewModel.state.setValue(
                    ResourceWrapper.error<Any?>(
                        error
                    )
                )
                viewModel.errorEvent.setValue(
                    ErrorMappers.mapThrowableToError(error!!)
                        .getErrorMessage(
                            viewModel
                                .getApplication<android.app.Application>()
                        )
                )
            }

            8 -> {
                viewModel.state.setValue(
                    ResourceWrapper.loading(
                        null
                    )
                )
            }

            9 -> {
                viewModel.loadActiveVouchers()
            }

            10 -> {
                viewModel.loadUsedVouchers()
            }

            11 -> {
                val error = value as Throwable?
                viewModel.loadUsedVouchers()
                viewModel.state.setValue(
                    ResourceWrapper.error<Any?>(
                        error
                    )
                )
                viewModel.errorEvent.setValue(
                    ErrorMappers.mapThrowableToError(error!!)
                        .getErrorMessage(
                            viewModel
                                .getApplication<android.app.Application>()
                        )
                )
            }

            12 -> {
                val error = value as Throwable?
                viewModel.loadActiveVouchers()
                viewModel.state.setValue(
                    ResourceWrapper.error<Any?>(
                        error
                    )
                )
                viewModel.errorEvent.setValue(
                    ErrorMappers.mapThrowableToError(error!!)
                        .getErrorMessage(
                            viewModel
                                .getApplication<android.app.Application>()
                        )
                )
            }

            13 -> {
                // The voucher fetch in VoucherActionCallback uses this position as its
                // doOnSubscribe hook.
                viewModel.state.setValue(
                    ResourceWrapper.loading(
                        null
                    )
                )
            }

            else -> {
                viewModel.state.setValue(
                    ResourceWrapper
                        .success(
                            true
                        )
                )
                // The shown fetch arrives here through position 14. A null voucher makes the
                // fragment's position 5 show a generic error.
                val voucher = value as DordeLor2?
                viewModel.voucherEvent.setValue(voucher)
            }
        }
    }
}
