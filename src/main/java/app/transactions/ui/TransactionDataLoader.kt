/*
 * Applies the stages of a transaction detail request to TransactionViewModel. The fragment builds
 * one instance per stage for each of its three Single sources. Cases 0, 2 and 7 set loadingState
 * to loading. Cases 1, 4 and 6 store the error and push a mapped message to errorEvents. Case 3,
 * case 5 and the else branch store the details and then mark success. The fragment pairs them as
 * PAGO 0/5/6, account-based 2/3/4 and CORE 7/8/1, so CORE success lands in the else branch.
 */
package app.transactions.ui

import com.jalvedex.ro.solde.common.models.ResourceWrapper
import app.util5.ErrorMappers
import app.pagination.GaldeNorFinancialsCoreTransactionDetailsResponse

/**
 * Callback shared by the transaction detail requests; [caseIndex] picks
 * the loading, error or success handling.
 */
class TransactionDataLoader(
    private val viewModel: TransactionViewModel,
    private val caseIndex: Int
) : Function1<Any?, Any> {
    /**
     * Always returns Unit. Each case casts obj, so a mismatched argument throws.
     */
    override fun invoke(obj: Any?): Any {
        when (caseIndex) {
            0 -> {
                // The argument, which is the subscription handle from doOnSubscribe, is ignored.
                viewModel.loadingState.value = ResourceWrapper.Companion.loading(null)
                return Unit
            }

            1 -> {
                // The non-null cast throws if obj is null.
                val e = obj as Throwable
                viewModel.loadingState.value = ResourceWrapper.Companion.error(e)
                // The fragment observes errorEvents and shows the message through
                // TransactionDetailsRenderer case 1.
                viewModel.errorEvents.value = ErrorMappers.mapThrowableToError(e).getErrorMessage(viewModel.appContext())
                return Unit
            }

            2 -> {
                viewModel.loadingState.value = ResourceWrapper.Companion.loading(null)
                return Unit
            }

            3 -> {
                val details = obj as GaldeNorFinancialsCoreTransactionDetailsResponse?
                viewModel.transactionData.value = details
                viewModel.loadingState.value = ResourceWrapper.Companion.success()
                return Unit
            }

            4 -> {
                val e = obj as Throwable
                viewModel.loadingState.value = ResourceWrapper.Companion.error(e)
                viewModel.errorEvents.value = ErrorMappers.mapThrowableToError(e).getErrorMessage(viewModel.appContext())
                return Unit
            }

            5 -> {
                val details = obj as GaldeNorFinancialsCoreTransactionDetailsResponse?
                viewModel.transactionData.value = details
                viewModel.loadingState.value = ResourceWrapper.Companion.success()
                return Unit
            }

            6 -> {
                val e = obj as Throwable
                viewModel.loadingState.value = ResourceWrapper.Companion.error(e)
                viewModel.errorEvents.value = ErrorMappers.mapThrowableToError(e).getErrorMessage(viewModel.appContext())
                return Unit
            }

            7 -> {
                viewModel.loadingState.value = ResourceWrapper.Companion.loading(null)
                return Unit
            }

            else -> {
                // Reached by caseIndex 8, the CORE success handler, and by any other unmatched
                // index.
                val details = obj as GaldeNorFinancialsCoreTransactionDetailsResponse?
                viewModel.transactionData.value = details
                viewModel.loadingState.value = ResourceWrapper.Companion.success()
                return Unit
            }
        }
    }
}
