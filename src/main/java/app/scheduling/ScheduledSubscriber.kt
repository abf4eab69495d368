/*
 * Connects two of the delegate's item operations for itemId to Rx emitters. The Single path serves
 * as the SingleOnSubscribe implementation; the Completable overload has to be passed in explicitly
 * by the caller. Each path forwards success or completion and errors unchanged to its emitter.
 */
package app.scheduling

import io.reactivex.CompletableEmitter
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import app.util5.AppUtils

class ScheduledSubscriber(
    private val source: CaptureHolder,
    private val itemId: Int
) : SingleOnSubscribe<Any> {

    fun subscribe(emitter: CompletableEmitter) {
        // fetch runs on the io scheduler, and its completion or error is delivered to the emitter
        // on the Android main thread.
        source.delegate.fetch(itemId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { emitter.onError(it) },
                onComplete = { emitter.onComplete() }
            )
    }

    override fun subscribe(emitter: SingleEmitter<Any>) {
        // No schedulers are set here, so threading depends on the result of AppUtils.bridge and on
        // the caller.
        AppUtils.bridge(source.delegate.loadItem(itemId))
            .subscribeBy(
                onError = { emitter.onError(it) },
                onSuccess = { emitter.onSuccess(it) }
            )
    }
}
