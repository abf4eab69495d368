/*
 * Completes an RxJava Single from a plain callback: each instance wraps a SingleEmitter and, by
 * selector, casts the value and passes it to onSuccess or onError. Up to 19, even selectors
 * succeed and odd ones fail; 20 fails too, and from there odd selectors succeed and even ones
 * fail. Only the first terminal call on an emitter takes effect.
 */
package app.upplay

import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlayDailyRewardsResponse
import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlayHeaderResponse
import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlayMissionItemResponse
import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlaySummaryResponse
import app.listeners3.OtpResponse
import app.listeners3.UserProfile2
import retrofit2.Response
import io.reactivex.rxjava3.core.SingleEmitter

// Hands each result or error on to the emitter; the selector picks the expected type.
class UpPlayResponseCallback(
    private val handler: SingleEmitter<Any>,
    private val selector: Int
) : (Any?) -> Unit {

    /**
     * A value of the wrong type makes the cast throw from invoke itself instead of reaching the
     * emitter.
     */
    override fun invoke(value: Any?) {
        when (selector) {
            0 -> handler.onSuccess(value as UpPlayHeaderResponse)
            1 -> handler.onError(value as Throwable)
            // Only the List type is checked; element types are not, because of erasure.
            2 -> handler.onSuccess(value as List<*>)
            3 -> handler.onError(value as Throwable)
            4 -> handler.onSuccess(value as UpPlayMissionItemResponse)
            5 -> handler.onError(value as Throwable)
            6 -> handler.onSuccess(value as List<*>)
            7 -> handler.onError(value as Throwable)
            8 -> handler.onSuccess(value as UpPlaySummaryResponse)
            9 -> handler.onError(value as Throwable)
            10 -> handler.onSuccess(value as List<*>)
            11 -> handler.onError(value as Throwable)
            12 -> handler.onSuccess(value as List<*>)
            13 -> handler.onError(value as Throwable)
            14 -> handler.onSuccess(value as UpPlayMissionItemResponse)
            15 -> handler.onError(value as Throwable)
            16 -> handler.onSuccess(value as List<*>)
            17 -> handler.onError(value as Throwable)
            18 -> handler.onSuccess(value as UpPlayDailyRewardsResponse)
            19 -> handler.onError(value as Throwable)
            // Breaks the alternation: both 19 and 20 are error paths.
            20 -> handler.onError(value as Throwable)
            21 -> handler.onSuccess(value as UserProfile2)
            22 -> handler.onError(value as Throwable)
            23 -> handler.onSuccess(value as OtpResponse)
            24 -> handler.onError(value as Throwable)
            25 -> handler.onSuccess(value as List<*>)
            26 -> handler.onError(value as Throwable)
            // Passes the whole Retrofit Response rather than its body, so the subscriber also gets
            // the status and headers.
            27 -> handler.onSuccess(value as Response<*>)
            28 -> handler.onError(value as Throwable)
            else -> handler.onSuccess(value as List<*>)
        }
    }
}
