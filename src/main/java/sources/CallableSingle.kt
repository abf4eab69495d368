package sources

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import java.util.concurrent.Callable

/**
 * Asks the callable for a Single only when subscribed, then runs that Single (Rx defer); a
 * callable that throws ends with its error. kind is kept as the callers give it.
 */
class CallableSingle(val callable: Callable<*>, val kind: Int) : Single<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        Single.defer { callable.call() as SingleSource<Any> }.subscribe(observer)
    }
}
