package app.inbox

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.callbacks.LoadOfferStatusCallback
import app.calls.IndexedRepositoryCall
import app.events.DebouncedRunner
import app.events.SingleLiveEvent
import app.requests.RepositoryCall
import app.requests.TokenRepositoryCall
import app.rx.LogOutObserver
import app.scheduling.CaptureHolder
import app.scheduling.InboxIdRequest
import app.scheduling.InboxQueryRequest
import app.ui2.BaseViewModel
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import galdenor.inbox.InboxMarkAsAcceptedMessage
import galdenor.inbox.InboxMarkAsDeclinedMessage
import galdenor.inbox.InboxMarkAsDismissedMessage
import galdenor.inbox.InboxMarkAsReadMessage
import galdenor.inbox.InboxMessageItem

/**
 * Every subscription is added to disposables. onCleared disposes them so no callback writes
 * LiveData after the view model is gone.
 */
class InboxViewModel(app: Application, private val repository: CaptureHolder, private val disposables: p70.a_2) : BaseViewModel(app) {
	val resourceState: MutableLiveData<ResourceWrapper<Any>> = MutableLiveData<ResourceWrapper<Any>>()
	val messageEvent: SingleLiveEvent<String> = SingleLiveEvent<String>()
	val loadingState: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
	/**
	 * This is the same instance as loadingState, not a copy, so writes to either are seen by both.
	 */
	val loadingAlias: MutableLiveData<Boolean> = loadingState
	val inboxItems: MutableLiveData<List<InboxMessageItem>> = MutableLiveData<List<InboxMessageItem>>().apply { this.value = mutableListOf() }
	var pageNumber: Int = 1
	var hasMore: Boolean = true
	val searchEvent: SingleLiveEvent<String?> = SingleLiveEvent<String?>()
	/**
	 * Wraps searchEvent, which the fragment observes through the query-length rules.
	 */
	val pagingSource: DebouncedRunner = DebouncedRunner(searchEvent)
	var searchQuery: String? = null
	/**
	 * These events start as null, so observers registered early receive null first.
	 */
	val offerResult: SingleLiveEvent<InboxMessageItem?> = SingleLiveEvent<InboxMessageItem?>().apply { this.value = null }
	val transactionResult: SingleLiveEvent<InboxMessageItem?> = SingleLiveEvent<InboxMessageItem?>().apply { this.value = null }
	val closeEvent: SingleLiveEvent<Boolean?> = SingleLiveEvent<Boolean?>().apply { this.value = null }
	val offerEvent: SingleLiveEvent<InboxMessageItem?> = SingleLiveEvent<InboxMessageItem?>().apply { this.value = null }
	val confirmEvent: SingleLiveEvent<InboxMessageItem?> = SingleLiveEvent<InboxMessageItem?>().apply { this.value = null }
	val confirmTransactionEvent: SingleLiveEvent<InboxMessageItem?> = SingleLiveEvent<InboxMessageItem?>().apply { this.value = null }
	val errorText: SingleLiveEvent<String?> = SingleLiveEvent<String?>().apply { this.value = null }

	/**
	 * Starting at 0 means the first refresh() always fetches, because now minus 0 exceeds 30000.
	 */
	var lastRefreshTime: Long = 0L
	var isLoading: Boolean = false
	val currentPage: MutableLiveData<Int> = MutableLiveData<Int>().apply { this.value = 0 }

	override fun onCleared() {
		disposables.dispose()
	}

	/**
	 * Loading is case 7, success case 8 publishes offerResult, and failure case 9 sets
	 * messageEvent.
	 */
	fun loadDetails(id: Int) {
		val request = y70.i0_2(InboxIdRequest(repository, id), 1)

		val callback = InboxViewModelCallback(this,7)
		val typedReq: n70.l_2 = z70.b(request, LogOutObserver(callback, 10), 1)
		disposables.b(typedReq.b(
			LogOutObserver(InboxViewModelCallback(this,8), 11), 	LogOutObserver(InboxViewModelCallback(this,9), 12 )))
	}

	/**
	 * Called once per popup id from case 5. Success goes to LoadOfferStatusCallback with the same
	 * id.
	 */
	fun loadOfferStatus(id: Int) {
		val offerCall = y70.i0_2(RepositoryCall(repository, 7, InboxMarkAsReadMessage(id)), 1)
		val offerReq: n70.l_2 = z70.b(offerCall, LogOutObserver(InboxViewModelCallback(this,14), 16 ), 1)

		// Subscribe and handle failures
		val disposable = offerReq.b(LogOutObserver(LoadOfferStatusCallback(this, id), 17), LogOutObserver(InboxViewModelCallback(this,15), 18 ))

		disposables.b(disposable)
	}

	/**
	 * Loading is case 21, success case 25 replaces the list, and failure case 26 empties it.
	 */
	fun search(query: String?) {
		loadingState.value = true
		searchQuery = query
		pageNumber = 1
		val innerCall = y70.i0_2(InboxQueryRequest(repository, 1, query, 0), 1)
		val typedReq: n70.l_2 = z70.b(innerCall, LogOutObserver(InboxViewModelCallback(this,21), 28 ), 1)

		// Subscribe and handle failures
		val disposable = typedReq.b(LogOutObserver(InboxViewModelCallback(this,25), 29), InboxConsumer(InboxViewModelCallback(this,26), 0))

		disposables.b(disposable)
	}

	/**
	 * Completion is handled by MessageCompletedAction with this page. Errors go to case 17.
	 */
	fun loadInboxPage(page: Int) {
		val innerCall = w70.b(InboxIdRequest(repository, page))
		val typedReq: n70.a_2 = w70.d_2(innerCall, LogOutObserver(InboxViewModelCallback(this, 16), 20 ), 1)

		// Subscribe and handle failures
		val observer = v70.c_2(LogOutObserver(InboxViewModelCallback(this,17), 21 ), MessageCompletedAction(this, page))
		typedReq.a(observer)

		disposables.b(observer)
	}

	fun refresh(force: Boolean) {
		// Prevents overlapping summary requests. Cases 5 and 6 reset the flag.
		if (isLoading) return
		isLoading = true

		// Within 30 seconds of the last refresh, only re-emit the current value unless forced
		if (System.currentTimeMillis() - lastRefreshTime < 30000 && !force) {
			// Assigning the same value still notifies observers.
			currentPage.value = currentPage.value
			isLoading = false
			return
		}

		val innerCall = y70.i0_2(IndexedRepositoryCall(repository, 20), 1)
		val typedReq: n70.l_2 = z70.b(innerCall, LogOutObserver(InboxViewModelCallback(this,4), 6), 1)

		// Subscribe and handle failures
		val disposable = typedReq.b(LogOutObserver(InboxViewModelCallback(this,5), 7), LogOutObserver(InboxViewModelCallback(this,6), 9 ))

		disposables.b(disposable)
		return
	}

	fun loadTransactionDetails(id: Int) {
		val innerCall = y70.i0_2(RepositoryCall(repository, 6, InboxMarkAsAcceptedMessage(id)), 1)
		// Success is case 12, which may raise offerEvent for OFFER messages. Failure is case 13.
		val typedReq: n70.l_2 = z70.b(innerCall, LogOutObserver(InboxViewModelCallback(this,10), 13), 1)

		// Subscribe and handle failures
		val disposable = typedReq.b(LogOutObserver(InboxViewModelCallback(this,12), 14), LogOutObserver(InboxViewModelCallback(this,13), 15 ))

		disposables.b(disposable)
		return
	}

	fun loadOfferDetails(id: Int) {
		val innerCall = y70.i0_2(RepositoryCall(repository, 5, InboxMarkAsDismissedMessage(id)), 1)
		val typedReq: n70.l_2 = z70.b(innerCall, LogOutObserver(InboxViewModelCallback(this,1), 3), 1)

		// Subscribe and handle failures
		val disposable = typedReq.b(LogOutObserver(InboxViewModelCallback(this,2), 4), LogOutObserver(InboxViewModelCallback(this,3), 5))

		disposables.b(disposable)
		return
	}

	fun acceptOffer(id: Int, encryptedOrSignedRefreshToken: String) {
		val innerCall = y70.i0_2(TokenRepositoryCall(repository, encryptedOrSignedRefreshToken, InboxMarkAsDeclinedMessage(id), 4), 1)
		// Success is case 23, which reruns the current search. Failure is case 24, which sets
		// messageEvent and errorText.
		val typedReq: n70.l_2 = z70.b(innerCall, LogOutObserver(InboxViewModelCallback(this,22), 25), 1)

		// Subscribe and handle failures
		val disposable = typedReq.b(LogOutObserver(InboxViewModelCallback(this,23), 26), LogOutObserver(InboxViewModelCallback(this, 24), 27))

		disposables.b(disposable)
		return
	}

	fun confirmTransaction(id: Int, encryptedOrSignedRefreshToken: String) {
		val innerCall = y70.i0_2(TokenRepositoryCall(repository, encryptedOrSignedRefreshToken, InboxMarkAsAcceptedMessage(id), 3), 1)
		// Success is case 19, which reruns the current search and may raise confirmEvent. Failure
		// is case 20.
		val typedReq: n70.l_2 = z70.b(innerCall, LogOutObserver(InboxViewModelCallback(this,18), 22), 1)

		// Subscribe and handle failures
		val disposable = typedReq.b(LogOutObserver(InboxViewModelCallback(this, 19), 23), LogOutObserver(InboxViewModelCallback(this, 20), 24))

		disposables.b(disposable)
		return
	}

}
