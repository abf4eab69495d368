/*
 * Adapts a one-argument callback to a Presenter: the kind fixed at construction decides whether
 * each incoming value goes to onError as a Throwable or to onSuccess after a cast to one expected
 * result type.
 */
package app.callbacks3

import app.pagination.ApiError
import app.pagination.GaldeNorFinancialsCoreTransactionDetailsResponse
import app.pagination.TransactionsDataResponse
import financials.CardUpdate
import financials.TransactionsStatementGeneratedResponse
import net.ralmero.DataResult
import z70.Presenter

class ResultHandler(
	private val target: Presenter<Any?>,
	private val kind: Int
) : (Any?) -> Unit {
	// Even kinds and any unlisted kind forward failures; odd kinds forward results.
	override fun invoke(arg: Any?) {
		// Each cast runs before the presenter call, so a value of the wrong type for the kind, or
		// null, throws instead of reaching the presenter; for example, kind 3 given a Throwable
		// fails at its cast.
		when (kind) {
			0 -> target.onError(arg as Throwable)
			1 -> target.onSuccess(arg as DataResult<*>)
			2 -> target.onError(arg as Throwable)
			3 -> target.onSuccess(arg as GaldeNorFinancialsCoreTransactionDetailsResponse)
			4 -> target.onError(arg as Throwable)
			5 -> target.onSuccess(arg as GaldeNorFinancialsCoreTransactionDetailsResponse)
			6 -> target.onError(arg as Throwable)
			7 -> target.onSuccess(arg as GaldeNorFinancialsCoreTransactionDetailsResponse)
			8 -> target.onError(arg as Throwable)
			9 -> target.onSuccess(arg as ApiError)
			10 -> target.onError(arg as Throwable)
			11 -> target.onSuccess(arg as CardUpdate)
			12 -> target.onError(arg as Throwable)
			// Generic arguments are erased, so this checks only that the value is a List, not the
			// type of its elements.
			13 -> target.onSuccess(arg as List<*>)
			14 -> target.onError(arg as Throwable)
			15 -> target.onSuccess(arg as TransactionsStatementGeneratedResponse)
			16 -> target.onError(arg as Throwable)
			17 -> target.onSuccess(arg as TransactionsDataResponse)
			else -> target.onError(arg as Throwable)
		}
	}
}
