package app.callbacks

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier

/**
 * One deferred benefit request of the screens, by kind: 4 the culture benefit. Wrapped in
 * ObservableMapper(call, 1) the request is made only when subscribed.
 */
class RepositoryCallable(val repository: RemoteServices, val kind: Int) : Supplier<SingleSource<*>> {
    override fun get(): SingleSource<*> = when (kind) {
        4 -> repository.api.getCultureBenefit()
        else -> throw IllegalArgumentException("RepositoryCallable kind $kind has no request")
    }
}
