/*
 * Reacts to the authenticator view model's live data, with kind choosing the handling: 0 receives
 * an OtpResponse, shows its code and starts a countdown to its expiry, and any other value
 * receives a message and shows it in a toast. The countdown is kept in the fragment's timer field,
 * so each new code replaces the previous timer.
 */
package accountauthenticator

import app.ui.binding.PinEntryBinding2

import app.listeners3.OtpResponse

import org.threeten.bp.format.DateTimeFormatter

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

import android.widget.Toast

class AuthenticatorObserver(
    private val kind: Int,
    private val fragment: AccountAuthenticatorFragment
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val it = value as OtpResponse
                val defaultValue = AccountAuthenticatorFragment.DEFAULT
                val pinView = (fragment.getBinding() as PinEntryBinding2).pinView
                // The code view sizes itself to the code and falls back to six cells when otp is
                // null.
                pinView.setItemCount(it.otp?.length ?: 6)
                (fragment.getBinding() as PinEntryBinding2).pinView.setText(it.otp)

                val valid = it.valid
                // With no valid time, no timer is started and any running one keeps going.
                if (valid != null) {
                    // Time left until the code expires, never below zero
                    var milliseconds = 0L
                    if (valid.length != 0) {
                        // valid is read as a UTC wall time, and a string that does not match the
                        // pattern throws DateTimeParseException. For example, an expiry of
                        // 10:00:30.000Z seen at 10:00:00.500 UTC leaves 29500 ms, so the bar's max
                        // becomes 29.
                        val dateTime = LocalDateTime.parse(valid, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
                        val utc = ZoneOffset.UTC
                        val offsetDateTime = OffsetDateTime.of(dateTime, utc)
                        val zone = ZoneId.systemDefault()
                        val localDateTime = offsetDateTime.toLocalDateTime()
                        val offset = offsetDateTime.offset
                        val zoned = ZonedDateTime.ofInstant(localDateTime, offset, zone)
                        val remaining = Instant.ofEpochSecond(zoned.toEpochSecond(), zoned.nano.toLong()).toEpochMilli() -
                            System.currentTimeMillis()
                        if (remaining > 0L) {
                            milliseconds = remaining
                        }
                    }

                    (fragment.getBinding() as PinEntryBinding2).progressBar.setMax(
                        (milliseconds / 1000).toInt()
                    )

                    val newTimer = CodeCountDownTimer(
                        milliseconds,
                        fragment
                    )

                    // The old timer is cancelled before it is replaced so that two countdowns
                    // never write the bar at once.
                    fragment.timer?.cancel()
                    fragment.timer = newTimer
                    newTimer.start()
                }
            }
            else -> {
                val message = value as String
                val defaultValue = AccountAuthenticatorFragment.DEFAULT
                Toast.makeText(fragment.context, message, Toast.LENGTH_LONG).show()
            }
        }
    }
}
