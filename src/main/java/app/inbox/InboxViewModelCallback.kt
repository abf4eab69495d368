/*
 * Runs the view model's request callbacks, choosing one branch by the case number fixed at
 * construction. Most requests use three cases: one sets resourceState to loading, one handles the
 * result and one maps a Throwable through ErrorMappers into messageEvent. Result branches update
 * the list, the paging flags, refresh bookkeeping and one-shot events. Some also call back into
 * the view model, to mark popups read or to rerun the current search.
 */
package app.inbox

import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import galdenor.inbox.InboxMessageItem
import galdenor.inbox.InboxMessageType
import galdenor.inbox.InboxMessagesSummary

class InboxViewModelCallback(private val viewModel: InboxViewModel, private val caseId: Int) : Function1<Any?, Any?> {
	override fun invoke(param1: Any?): Any? {
		val e = param1
		when (caseId) {
			0 -> {
				val items = e as List<galdenor.inbox.InboxMessageItem>
				val vm = viewModel
				vm.resourceState.value = ResourceWrapper.success(null)
				val inboxItems = vm.inboxItems
				// A null current list is treated as empty, and a new list is built so the live
				// data gets a new instance; for example, 20 items plus a page of 20 gives 40.
				val updated = (inboxItems.value ?: emptyList<galdenor.inbox.InboxMessageItem>()).toMutableList().apply { addAll(items) }
				inboxItems.value = updated
				// A full page of 20 means more may follow; a page of 13 sets hasMore to false.
				vm.hasMore = items.size == 20
				vm.loadingState.value = false
				Unit
			}

			1 -> {
				viewModel.resourceState.value = ResourceWrapper.loading(null)
				Unit
			}

			2 -> {
				viewModel.resourceState.value = ResourceWrapper.success(null)
			}

			3 -> {
				val error = e as Throwable
				viewModel.resourceState.value = ResourceWrapper.error(error)
			}

			4 -> {
				viewModel.resourceState.value = ResourceWrapper.loading(null)
				Unit
			}

			5 -> {
				val summary = e as InboxMessagesSummary
				val vm = viewModel
				vm.resourceState.value = ResourceWrapper.success(null)
				// lastRefreshTime is stamped only on success, so after a failed refresh the next
				// call is not throttled.
				val unreadCount = summary.newCount
				vm.lastRefreshTime = System.currentTimeMillis()
				// postValue delivers newCount on the main thread later, not during this call.
				vm.currentPage.postValue(unreadCount)

				// A null list starts nothing; each id starts its own mark-as-read request, and
				// that request then loads the message into offerResult through case 8.
				summary.popupTypeIds?.forEach {
					vm.loadOfferStatus(it)
				}
				vm.isLoading = false
				Unit
			}

			6 -> {
				val error = e as Throwable
				// Clearing isLoading here keeps one failed refresh from blocking all later ones.
				viewModel.isLoading = false
				viewModel.resourceState.value = ResourceWrapper.error(error)
				viewModel.messageEvent.value = ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.getApplication<android.app.Application>())
			}

			7 -> {
				viewModel.resourceState.value = ResourceWrapper.loading(null)
				Unit
			}

			8 -> {
				val offer = e as InboxMessageItem
				val vm = viewModel
				vm.resourceState.value = ResourceWrapper.success(null)
				vm.offerResult.value = offer
			}

			9 -> {
				val error = e as Throwable
				viewModel.resourceState.value = ResourceWrapper.error(error)
				viewModel.messageEvent.value = ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.getApplication<android.app.Application>())
			}

			10 -> {
				viewModel.resourceState.value = ResourceWrapper.loading(null)
				Unit
			}

			11 -> {
				val error = e as Throwable
				val vm = viewModel
				vm.resourceState.value = ResourceWrapper.error(error)
				val itemsState = vm.inboxItems
				val currentItems = itemsState.value ?: emptyList<galdenor.inbox.InboxMessageItem>()
				// A copy of the unchanged list is set so that observers run again and stop their
				// refresh indicator; hasMore false then stops further paging.
				itemsState.value = currentItems.toMutableList()
				vm.hasMore = false
				vm.loadingState.value = false
				vm.messageEvent.value = ErrorMappers.mapThrowableToError(error).getErrorMessage(vm.getApplication<android.app.Application>())
				Unit
			}

			12 -> {
				val response = e as retrofit2.Response<*>

				// isSuccessful covers only 2xx codes; the body can still be null, which leaves
				// transactionResult null and sets no offerEvent.
				if (response.isSuccessful) {
					viewModel.resourceState.value = ResourceWrapper.success(null)
					val data = response.body() as InboxMessageItem?
					viewModel.transactionResult.value = data
					if (data?.messageType == InboxMessageType.OFFER) {
						viewModel.offerEvent.value = data
					}
				} else {
					val ex = retrofit2.HttpException(response)
					viewModel.resourceState.value = ResourceWrapper.error(ex)
					viewModel.messageEvent.value = ErrorMappers.mapThrowableToError(ex).getErrorMessage(viewModel.getApplication<android.app.Application>())
					// True only when the X-Up-Action header equals this exact value; a missing
					// header gives null, which compares false.
					viewModel.closeEvent.value = response.headers()["X-Up-Action"] == "app.message.close"
				}
				return Unit
			}

			13 -> {
				val error = e as Throwable
				viewModel.resourceState.value = ResourceWrapper.error(error)
				viewModel.messageEvent.value = ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.getApplication<android.app.Application>())
			}

			14 -> {
				viewModel.resourceState.value = ResourceWrapper.loading(null)
			}

			15 -> {
				val error = e as Throwable
				viewModel.resourceState.value = ResourceWrapper.error(error)
				viewModel.messageEvent.value = ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.getApplication<android.app.Application>())
			}

			16 -> {
				viewModel.resourceState.value = ResourceWrapper.loading(null)
			}

			17 -> {
				val error = e as Throwable
				viewModel.resourceState.value = ResourceWrapper.error(error)
				viewModel.messageEvent.value = ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.getApplication<android.app.Application>())
			}

			18 -> {
				viewModel.resourceState.value = ResourceWrapper.loading(null)
			}

			19 -> {
				val response = e as retrofit2.Response<*>
				if (response.isSuccessful) {
					viewModel.resourceState.value = ResourceWrapper.success(null)
					val data = response.body() as InboxMessageItem?
					viewModel.transactionResult.value = data
					// Reruns the search with the stored query, which sets loadingState to true and
					// replaces the list with page 1.
					viewModel.search(viewModel.searchQuery)
					if (data?.messageType == InboxMessageType.CONFIRM_TRANSACTION) {
						viewModel.confirmEvent.value = data
					}
				} else {
					val ex = retrofit2.HttpException(response)
					val message = ErrorMappers.mapThrowableToError(ex).getErrorMessage(viewModel.getApplication<android.app.Application>())
					viewModel.resourceState.value = ResourceWrapper.error(ex)
					viewModel.messageEvent.value = message
					// Unlike case 12, the same text also goes to errorText.
					viewModel.errorText.value = message
					viewModel.closeEvent.value = response.headers()["X-Up-Action"] == "app.message.close"
				}
				return Unit
			}

			20 -> {
				val error = e as Throwable
				val errorMessage = ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.getApplication<android.app.Application>())
				viewModel.resourceState.value = ResourceWrapper.error(error)
				viewModel.messageEvent.value = errorMessage
				viewModel.errorText.value = errorMessage
			}

			21 -> {
				viewModel.resourceState.value = ResourceWrapper.loading(null)
			}

			22 -> {
				viewModel.resourceState.value = ResourceWrapper.loading(null)
			}

			23 -> {
				val response = e as retrofit2.Response<*>
				if (response.isSuccessful) {
					viewModel.resourceState.value = ResourceWrapper.success(null)
					val data = response.body() as InboxMessageItem?
					viewModel.transactionResult.value = data
					viewModel.search(viewModel.searchQuery)
					if (data?.messageType == InboxMessageType.CONFIRM_TRANSACTION) {
						viewModel.confirmTransactionEvent.value = data
					}
				} else {
					val ex = retrofit2.HttpException(response)
					val message = ErrorMappers.mapThrowableToError(ex).getErrorMessage(viewModel.getApplication<android.app.Application>())
					viewModel.resourceState.value = ResourceWrapper.error(ex)
					viewModel.messageEvent.value = message
					viewModel.errorText.value = message
					viewModel.closeEvent.value = response.headers()["X-Up-Action"] == "app.message.close"
				}
				return Unit
			}

			24 -> {
				val error = e as Throwable
				val errorMessage = ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.getApplication<android.app.Application>())
				viewModel.resourceState.value = ResourceWrapper.error(error)
				viewModel.messageEvent.value = errorMessage
				viewModel.errorText.value = errorMessage
			}

			25 -> {
				val items = e as List<galdenor.inbox.InboxMessageItem>
				viewModel.resourceState.value = ResourceWrapper.success(null)
				// Replaces the list, unlike case 0, which appends to it; hasMore follows the same
				// rule of 20.
				viewModel.inboxItems.value = items
				viewModel.hasMore = items.size == 20
				viewModel.loadingState.value = false
			}

			else -> {
				// Handles case 26 and any number not listed above: the list is emptied, so the
				// fragment shows its empty state next to the error message.
				val error = e as Throwable
				viewModel.resourceState.value = ResourceWrapper.error(error)
				viewModel.inboxItems.value = mutableListOf<InboxMessageItem>()
				viewModel.messageEvent.value = ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.getApplication<android.app.Application>())
				viewModel.loadingState.value = false
			}

		}
		// Every branch ends here or returns Unit; the callers ignore the result.
		return Unit
	}
}
