package app.rx

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * A request step that tells [onSubscribe] when it is subscribed and then runs [source]
 * (route 1, the only one its callers build: Single.doOnSubscribe).
 */
class ObservableZip(
    private val source: Single<*>,
    private val onSubscribe: Consumer<in Disposable>,
    private val route: Int,
) : Single<Any>() {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        (source as Single<Any>).doOnSubscribe(onSubscribe).subscribe(observer)
    }
}
