/*
 * Handles the results of the view model's Rx requests. The integer step chosen at construction
 * decides how each value is read and which LiveData fields it updates. BankAccountsViewModel wires
 * steps 5/6/7 to loadAccounts, 0/11/15 to submitRequest and 16/17/1 to updateStatus as subscribe,
 * success and error handlers. Every step outside 0–16 falls through to a mapping of wallet card
 * responses into CardItem values. Steps 13 and 14 call updateStatus(true), which starts a new
 * request served by steps 16, 17 and 1.
 */
package app.bankaccounts

import analytics.tracking.AnalyticsEvents
import app.finance.CardItem
import app.finance.PririnoType
import app.listeners3.WalletCardItemResponse
import app.listeners3.WalletStartCardEnrollmentResponse
import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ErrorResponse
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The type of result depends on step, and a mismatch makes the cast throw; every branch
 * dereferences viewModel with !!, so it must be non-null when invoked.
 */
class ResultHandler(private val viewModel: BankAccountsViewModel?, private val step: Int) : (Any?) -> Unit {

    /**
     * Each listed step returns at the end of its branch, so only unlisted steps, such as 17 from
     * updateStatus, reach the card mapping below.
     */
    override fun invoke(result: Any?) {
        when (step) {
            0 -> {
                // Loading steps 0, 2, 5, 8, 12 and 16 only require the value to be a Disposable, or the
                // cast throws; they then mark loading.
                val response = result as Disposable
                viewModel!!.loadingState.value = ResourceWrapper.loading(null)
                return
            }
            // Error handler for updateStatus: the throwable becomes an error state, and its mapped
            // message, resolved against the application, goes to errorMessage.
            1 -> {
                val error = result as Throwable
                viewModel!!.loadingState.value = ResourceWrapper.error(error)
                viewModel!!.errorMessage.value = ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.getApplication())
                return
            }
            2 -> {
                val response = result as Disposable
                viewModel!!.loadingState.value = ResourceWrapper.loading(null)
                return
            }
            // Ignores result entirely and records a cancel event for analytics.
            3 -> {
                viewModel!!.loadingState.value = ResourceWrapper.success(null)
                AnalyticsEvents.logPaymentError("CANCEL")
                return
            }
            // If parseErrorResponse yields null, the logged text becomes "CANCEL-null", because
            // Kotlin string concatenation renders null as "null".
            4 -> {
                val error = result as Throwable
                val mappedError = ErrorMappers.mapThrowableToError(error)
                val errorModel: ErrorResponse? = mappedError.parseErrorResponse(viewModel!!.getApplication())
                AnalyticsEvents.logPaymentError("CANCEL-" + errorModel?.errorCode)
                viewModel!!.loadingState.value = ResourceWrapper.error(error)
                viewModel!!.errorMessage.value = ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.getApplication())
                return
            }
            5 -> {
                val response = result as Disposable
                viewModel!!.loadingState.value = ResourceWrapper.loading(null)
                return
            }
            // Success of loadAccounts: loading ends and successFlag fires.
            6 -> {
                viewModel!!.loadingState.value = ResourceWrapper.success(null)
                viewModel!!.successFlag.value = true
                return
            }
            7 -> {
                val error = result as Throwable
                viewModel!!.loadingState.value = ResourceWrapper.error(error)
                viewModel!!.errorMessage.value = ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.getApplication())
                return
            }
            8 -> {
                val response = result as Disposable
                viewModel!!.loadingState.value = ResourceWrapper.loading(null)
                return
            }
            // The stored response is what loadAccounts later reads its order number from, through
            // userState.value.
            9 -> {
                val userStartEnrollmentResponse = result as WalletStartCardEnrollmentResponse
                viewModel!!.loadingState.value = ResourceWrapper.success(null)
                viewModel!!.userState.value = userStartEnrollmentResponse
                return
            }
            10 -> {
                val error = result as Throwable
                viewModel!!.loadingState.value = ResourceWrapper.error(error)
                viewModel!!.errorMessage.value = ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.getApplication())
                return
            }
            // Success of submitRequest: loading ends and refreshFlag fires.
            11 -> {
                viewModel!!.loadingState.value = ResourceWrapper.success(null)
                viewModel!!.refreshFlag.value = true
                return
            }
            12 -> {
                val response = result as Disposable
                viewModel!!.loadingState.value = ResourceWrapper.loading(null)
                return
            }
            // After success, updateStatus(true) immediately puts loadingState back into loading
            // through step 16.
            13 -> {
                viewModel!!.loadingState.value = ResourceWrapper.success(null)
                viewModel!!.updateStatus(true)
                return
            }
            // updateStatus(true) runs even after a failure, once the error state and message are
            // set.
            14 -> {
                val error = result as Throwable
                viewModel!!.loadingState.value = ResourceWrapper.error(error)
                viewModel!!.errorMessage.value = ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.getApplication())
                viewModel!!.updateStatus(true)
                return
            }
            // Logs only the parsed error code, which may be null, unlike step 4's prefixed text.
            15 -> {
                val error = result as Throwable
                val mappedError = ErrorMappers.mapThrowableToError(error)
                val errorModel: ErrorResponse? = mappedError.parseErrorResponse(viewModel!!.getApplication())
                AnalyticsEvents.logPaymentError(errorModel?.errorCode)
                viewModel!!.loadingState.value = ResourceWrapper.error(error)
                viewModel!!.errorMessage.value = ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.getApplication())
                return
            }
            16 -> {
                val response = result as Disposable
                viewModel!!.loadingState.value = ResourceWrapper.loading(null)
                return
            }
        }

        // The cast is unchecked, so element types are only checked when each item is read; a null
        // list sets accountsLiveData to null rather than the empty list set in init.
        val cards = result as List<WalletCardItemResponse>?
        viewModel!!.loadingState.value = ResourceWrapper.success(null)
        viewModel!!.accountsLiveData.value = cards?.let {
            it.map {
                val cardId = it.cardUuid
                val numAndType = it.maskedPan
                var cardNo: String? = "****"
                try {
                    // keep only the part after the last mask character
                    var digits = numAndType
                    if (digits != null) {
                        val idx = digits.lastIndexOf("*")
                        // With no '*' the whole masked value is kept; for example
                        // "123456******7890" has its last '*' at index 11 and yields "**** 7890".
                        if (idx != -1) {
                            digits = digits.substring(idx + 1, digits.length)
                        }
                    } else {
                        // A null masked value gives "**** ".
                        digits = ""
                    }
                    cardNo = "**** " + digits
                } catch (ex: Exception) {
                }
                val expiryNo = it.expiryDate
                var expiryDate: String? = ""
                try {
                    // first four characters hold the year, the rest the month
                    val year = (expiryNo?.substring(0, 4) ?: "").takeLast(2)
                    val month = expiryNo?.substring(4, expiryNo.length) ?: ""
                    expiryDate = "$month/$year"
                } catch (ex: Exception) {
                }
                val bankName = it.bankName
                val network = it.network
                // A missing card id becomes "", and every mapped card has the BANKING type with
                // all three display flags false.
                CardItem(cardId ?: "", network, null, "-1", bankName, null, null, null, expiryDate, cardNo, PririnoType.BANKING, showCardDeactivated = false, showCardBlocked = false, showCardVirtual = false, accountResponse = null)
            }
        }
    }
}
