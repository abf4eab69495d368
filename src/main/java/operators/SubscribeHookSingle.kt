package operators

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Runs source, calling onSubscribe with the subscription first (Rx doOnSubscribe): the screens
 * post their loading state there. kind is kept as the callers give it.
 */
class SubscribeHookSingle(
    val source: SingleSource<*>,
    val onSubscribe: Consumer<in Disposable>,
    val kind: Int,
) : Single<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        Single.wrap(source as SingleSource<Any>)
            .doOnSubscribe(onSubscribe)
            .subscribe(observer)
    }
}
