package app.inboxdata

import app.scheduling.CaptureHolder
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier

/**
 * One deferred inbox page request (20 messages a page, filtered by [query] when it is set); wrapped
 * in ObservableMapper(call, 1) it runs when subscribed. [kind] 0 is the only request the callers use.
 */
class InboxPageCall(
    private val repository: CaptureHolder,
    private val page: Int,
    private val query: String?,
    private val kind: Int,
) : Supplier<SingleSource<*>> {

    override fun get(): SingleSource<*> = repository.delegate.searchInbox(PAGE_SIZE, page, query)

    companion object {
        const val PAGE_SIZE = 20
    }
}
