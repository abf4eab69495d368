/*
 * Holds inbox state as live data and sends each repository request as a deferred Rx call whose
 * subscription is kept in one CompositeDisposable. Every request is given InboxViewModelCallback
 * instances with fixed case numbers: one runs on subscribe to set a loading state, one handles the
 * result and one handles the error. The result handler writes back into this object's fields. Some
 * requests lead to others: a successful refresh calls loadOfferStatus for each popup id, and that
 * call then runs loadDetails. A confirmed or accepted message reruns search with the stored query.
 */
package app.inbox

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.events.DebouncedRunner
import app.livedata.SingleLiveEvent
import app.scheduling.CaptureHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.ui2.BaseViewModel
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import galdenor.inbox.InboxMarkAsAcceptedMessage
import galdenor.inbox.InboxMarkAsDeclinedMessage
import galdenor.inbox.InboxMarkAsDismissedMessage
import galdenor.inbox.InboxMarkAsReadMessage
import galdenor.inbox.InboxMessageItem

/**
 * The disposables are injected and are disposed only in onCleared.
 */
class InboxViewModel(app: Application, val repository: CaptureHolder, val disposables: CompositeDisposable) : BaseViewModel(app) {
	val resourceState: MutableLiveData<ResourceWrapper<Any>> = MutableLiveData<ResourceWrapper<Any>>()
	val messageEvent: SingleLiveEvent<String> = SingleLiveEvent<String>()
	val loadingState: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
	/**
	 * This is the same instance as loadingState, so a write to either one reaches the observers of
	 * both.
	 */
	val loadingAlias: MutableLiveData<Boolean> = loadingState
	/**
	 * Starts as an empty list, so the fragment shows its empty state until the first search
	 * returns.
	 */
	val inboxItems: MutableLiveData<List<InboxMessageItem>> = MutableLiveData<List<InboxMessageItem>>().apply { this.value = mutableListOf() }
	var pageNumber: Int = 1
	var hasMore: Boolean = true
	val searchEvent: SingleLiveEvent<String?> = SingleLiveEvent<String?>()
	/**
	 * Built on searchEvent; the fragment observes it with InboxUiCallback mode 1, which treats
	 * each value as a search query.
	 */
	val pagingSource: DebouncedRunner<String?> = DebouncedRunner(searchEvent)
	var searchQuery: String? = null
	val offerResult: SingleLiveEvent<InboxMessageItem?> = SingleLiveEvent<InboxMessageItem?>().apply { this.value = null }
	val transactionResult: SingleLiveEvent<InboxMessageItem?> = SingleLiveEvent<InboxMessageItem?>().apply { this.value = null }
	val closeEvent: SingleLiveEvent<Boolean?> = SingleLiveEvent<Boolean?>().apply { this.value = null }
	val offerEvent: SingleLiveEvent<InboxMessageItem?> = SingleLiveEvent<InboxMessageItem?>().apply { this.value = null }
	val confirmEvent: SingleLiveEvent<InboxMessageItem?> = SingleLiveEvent<InboxMessageItem?>().apply { this.value = null }
	val confirmTransactionEvent: SingleLiveEvent<InboxMessageItem?> = SingleLiveEvent<InboxMessageItem?>().apply { this.value = null }
	val errorText: SingleLiveEvent<String?> = SingleLiveEvent<String?>().apply { this.value = null }

	/**
	 * Zero makes the first refresh always pass the 30-second check, because the current time minus
	 * 0 is far above 30000.
	 */
	var lastRefreshTime: Long = 0L
	var isLoading: Boolean = false
	val currentPage: MutableLiveData<Int> = MutableLiveData<Int>().apply { this.value = 0 }

	override fun onCleared() {
		// Once a CompositeDisposable is disposed, it also disposes anything added to it later, so
		// requests started after this are cancelled at once.
		disposables.dispose()
	}

	fun loadDetails(id: Int) {
		// defer makes the repository call at subscription time, not when this method runs; case 7
		// marks loading, case 8 publishes offerResult and case 9 reports the error.
		val request = Single.defer { repository.delegate.getInboxMessage(id) }

		val callback = InboxViewModelCallback(this,7)
		val typedReq: Single<*> = request.doOnSubscribe { callback(it) }
		disposables.add(typedReq.subscribe(
			{ InboxViewModelCallback(this,8)(it) }, 	{ InboxViewModelCallback(this,9)(it) }))
	}

	fun loadOfferStatus(id: Int) {
		val offerCall = Single.defer { repository.delegate.updateInboxMessageStatus(id, InboxMarkAsReadMessage(id)) }
		val offerReq: Single<*> = offerCall.doOnSubscribe { InboxViewModelCallback(this,14)(it) }

		// Subscribe and handle failures; once marked as read, the popup's message is loaded and
		// shown (loadDetails publishes offerResult).
		val disposable = offerReq.subscribe({ loadDetails(id) }, { InboxViewModelCallback(this,15)(it) })

		disposables.add(disposable)
	}

	fun search(query: String?) {
		loadingState.value = true
		// The query is kept so that cases 19 and 23 can rerun the same search after a
		// confirmation.
		searchQuery = query
		pageNumber = 1
		// Always page 1 of 20 items; case 25 compares the result size with this 20 to set hasMore.
		val innerCall = Single.defer { repository.delegate.searchInbox(20, 1, query) }
		val typedReq: Single<*> = innerCall.doOnSubscribe { InboxViewModelCallback(this,21)(it) }

		// Subscribe and handle failures
		val disposable = typedReq.subscribe({ InboxViewModelCallback(this,25)(it) }, { InboxViewModelCallback(this,26)(it) })

		disposables.add(disposable)
	}

	/**
	 * Completion is handled by RemoveItemTask with this page. Errors go to case 17.
	 */
	fun loadInboxPage(page: Int) {
		// The argument is passed both to deleteInboxMessage and to RemoveItemTask.
		val innerCall = Completable.defer { repository.delegate.deleteInboxMessage(page) }
		val typedReq: Completable = innerCall.doOnSubscribe { InboxViewModelCallback(this, 16)(it) }

		// Subscribe and handle failures
		val observer = typedReq.subscribe(
			RemoveItemTask(this, page),
			{ InboxViewModelCallback(this,17)(it) })

		disposables.add(observer)
	}

	fun refresh(force: Boolean) {
		// A refresh that arrives while one is running is dropped, even when it is forced;
		// isLoading is cleared in the throttle branch, in case 5 and in case 6.
		if (isLoading) return
		isLoading = true

		// Within 30 seconds of the last refresh, only re-emit the current value unless forced
		if (System.currentTimeMillis() - lastRefreshTime < 30000 && !force) {
			// Setting the same value again makes the live data notify its observers once more
			// without any request.
			currentPage.value = currentPage.value
			isLoading = false
			return
		}

		val innerCall = Single.defer { repository.delegate.getInboxSummary() }
			// The summary answers on OkHttp's thread; the live data are set on the main thread.
			.observeOn(AndroidSchedulers.mainThread())
		val typedReq: Single<*> = innerCall.doOnSubscribe { InboxViewModelCallback(this,4)(it) }

		// Subscribe and handle failures
		val disposable = typedReq.subscribe({ InboxViewModelCallback(this,5)(it) }, { InboxViewModelCallback(this,6)(it) })

		disposables.add(disposable)
		return
	}

	fun loadTransactionDetails(id: Int) {
		// Case 12 receives a retrofit Response, so non-2xx answers reach the success callback and
		// are handled there; case 13 handles thrown errors.
		val innerCall = Single.defer { repository.delegate.updateInboxMessageResult(id, InboxMarkAsAcceptedMessage(id)) }
		val typedReq: Single<*> = innerCall.doOnSubscribe { InboxViewModelCallback(this,10)(it) }

		// Subscribe and handle failures
		val disposable = typedReq.subscribe({ InboxViewModelCallback(this,12)(it) }, { InboxViewModelCallback(this,13)(it) })

		disposables.add(disposable)
		return
	}

	fun loadOfferDetails(id: Int) {
		// Case 1 marks loading, case 2 marks success and case 3 stores the error; no list or event
		// field changes.
		val innerCall = Single.defer { repository.delegate.updateInboxMessage(id, InboxMarkAsDismissedMessage(id)) }
		val typedReq: Single<*> = innerCall.doOnSubscribe { InboxViewModelCallback(this,1)(it) }

		// Subscribe and handle failures
		val disposable = typedReq.subscribe({ InboxViewModelCallback(this,2)(it) }, { InboxViewModelCallback(this,3)(it) })

		disposables.add(disposable)
		return
	}

	fun acceptOffer(id: Int, encryptedOrSignedRefreshToken: String) {
		// Case 23 reruns the current search on a 2xx answer and publishes confirmTransactionEvent
		// for CONFIRM_TRANSACTION messages; cases 22 and 24 handle loading and errors.
		val innerCall = Single.defer { repository.delegate.confirm3dsInboxMessageAuth(encryptedOrSignedRefreshToken, id, InboxMarkAsDeclinedMessage(id)) }
		val typedReq: Single<*> = innerCall.doOnSubscribe { InboxViewModelCallback(this,22)(it) }

		// Subscribe and handle failures
		val disposable = typedReq.subscribe({ InboxViewModelCallback(this,23)(it) }, { InboxViewModelCallback(this, 24)(it) })

		disposables.add(disposable)
		return
	}

	fun confirmTransaction(id: Int, encryptedOrSignedRefreshToken: String) {
		// Case 19 reruns the current search on a 2xx answer and publishes confirmEvent for
		// CONFIRM_TRANSACTION messages; case 20 puts the error text in both messageEvent and
		// errorText.
		val innerCall = Single.defer { repository.delegate.confirm3dsInboxMessage(encryptedOrSignedRefreshToken, id, InboxMarkAsAcceptedMessage(id)) }
		val typedReq: Single<*> = innerCall.doOnSubscribe { InboxViewModelCallback(this,18)(it) }

		// Subscribe and handle failures
		val disposable = typedReq.subscribe({ InboxViewModelCallback(this, 19)(it) }, { InboxViewModelCallback(this, 20)(it) })

		disposables.add(disposable)
		return
	}

}
