package reactiveops

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * A request step of the account tab (DashboardCallback's avatar request): [source], with
 * [onSubscribe] told when it is subscribed (mode 1), as Single.doOnSubscribe.
 */
class ObservableZip(
    private val source: Single<*>,
    private val onSubscribe: Consumer<in Disposable>,
    private val mode: Int,
) : Single<Any>() {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        (source as Single<Any>).doOnSubscribe(onSubscribe).subscribe(observer)
    }
}
