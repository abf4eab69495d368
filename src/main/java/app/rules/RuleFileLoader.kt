/*
 * Runs a list of per-language requests inside one Single's subscription. The requests execute on
 * the io scheduler and their results are delivered on the Android main thread. Each result goes to
 * a consumer, and the error and completion handlers hold the emitter.
 */
package app.rules

import app.auth.EventConsumer
import app.util5.FlowConverters
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.ObjectHelper
import io.reactivex.rxjava3.schedulers.Schedulers
import app.pago.di2.ProviderDatabaseQuery
import app.tutorial.firstlogin.DependencyFactory
import java.util.Objects

class RuleFileLoader(@JvmField val items: ArrayList<Any?>) : SingleOnSubscribe<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        // Null entries are dropped. With an empty list, the Flowable completes at once without
        // making any request.
        val source = Flowable.fromIterable(items.filterNotNull())
        val bufferSize = Flowable.bufferSize()
        // Each item is one language's request (a Single); they run side by side.
        val buffered = source.flatMapSingle<Any>({ it as SingleSource<Any> }, false, bufferSize)
        val scheduler = Schedulers.io()
        Objects.requireNonNull(scheduler, "scheduler is null")
        val subscribedOn = buffered.subscribeOn(scheduler)
        val mainThread = AndroidSchedulers.mainThread()
        ObjectHelper.verifyPositive(bufferSize, "bufferSize")
        val observed: Flowable<Any> = subscribedOn.observeOn(mainThread, false, bufferSize)
        val errorHandler = EventConsumer(emitter, 10)
        val completionHandler = DependencyFactory(emitter, 24)
        // Each language's config is kept under its language key.
        @Suppress("UNCHECKED_CAST")
        val onNext = FlowConverters.mapToCompletable(ProviderDatabaseQuery(18)) as Consumer<Any>
        val onError = FlowConverters.mapToErrorConsumer(errorHandler)
        val onComplete = FlowConverters.mapToMaybe(completionHandler)
        // Because the subscription is registered with the emitter, disposing the Single also
        // cancels the requests still running.
        emitter.setDisposable(observed.subscribe(onNext, onError, onComplete))
    }
}
