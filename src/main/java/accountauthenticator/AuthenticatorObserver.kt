package accountauthenticator

import app.ui.binding.PinEntryBinding2

import app.listeners3.OtpResponse

import app.cache.b

import kc0.d_2
import kc0.f_2
import kc0.j_2
import kc0.p_2
import kc0.q_2
import kc0.s_2

import toast.ToastMaker

/**
 * Kind 0 expects an OtpResponse and any other kind a String message. A value of the wrong type
 * fails the cast.
 */
class AuthenticatorObserver(
    private val kind: Int,
    private val fragment: AccountAuthenticatorFragment
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val it = value as OtpResponse
                val defaultValue = AccountAuthenticatorFragment.DEFAULT
                val pinView = (fragment.getBinding() as PinEntryBinding2).pinView
                // The pin view gets one cell per code character, and a null code falls back to six
                // cells.
                pinView.setItemCount(it.otp?.length ?: 6)
                (fragment.getBinding() as PinEntryBinding2).pinView.setText(it.otp)

                val valid = it.valid
                if (valid != null) {
                    // Time left until the code expires, never below zero
                    var milliseconds = 0L
                    if (valid.length != 0) {
                        // The pattern treats the trailing Z as literal text. An empty expiry
                        // string skips parsing and leaves zero milliseconds.
                        val dateTime = f_2.u(valid, b.b("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
                        val utc = q_2.f
                        val offsetDateTime = j_2(dateTime, utc)
                        val zone = p_2.p()
                        val localDateTime = offsetDateTime.a
                        val offset = offsetDateTime.b_2
                        val zoned = s_2.n(localDateTime.m(offset), localDateTime.b_2.d, zone)
                        val remaining = d_2.o(zoned.toEpochSecond(), zoned.a.b_2.d).t() -
                            System.currentTimeMillis()
                        if (remaining > 0L) {
                            milliseconds = remaining
                        }
                    }

                    (fragment.getBinding() as PinEntryBinding2).progressBar.setMax(
                        (milliseconds / 1000).toInt()
                    )

                    // The progress bar maximum is in whole seconds, matching the seconds the timer
                    // writes as progress on each tick.
                    val newTimer = CodeCountDownTimer(
                        milliseconds,
                        fragment
                    )

                    // Stored so h1 can cancel it.
                    fragment.timer = newTimer
                    newTimer.start()
                }
            }
            else -> {
                val message = value as String
                val defaultValue = AccountAuthenticatorFragment.DEFAULT
                // Duration 1 shows the toast for the long period.
                ToastMaker.makeText(fragment.N0(), message, 1).show()
            }
        }
    }
}
