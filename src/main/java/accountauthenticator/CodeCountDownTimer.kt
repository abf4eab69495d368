/*
 * Drives a one-second countdown for several screens, with kind choosing which class the target is
 * and how it is updated: 3 and 2 for card bottom sheets, 1 for ProfileChangeResultSheet, 0 for
 * AccountAuthenticatorFragment and any other value for LoginConfirmationFragment. Each tick stores
 * the time left on the target and redraws its label or bar. Finishing either dismisses the sheet,
 * resets the label to a resend prompt or, for kind 0, loads data again. The kind must match the
 * target's class, or the cast on the first tick throws ClassCastException.
 */
package accountauthenticator

import android.os.CountDownTimer

import androidx.fragment.app.Fragment

import com.upromania.galdenor.R

import app.ui.binding.PinEntryBinding2
import app.ui.binding.PinEntryKeyboardBinding
import app.ui2.getBinding

import app.card.CardDetailsBottomSheet
import app.card.CardPinBottomSheet

import app.login.LoginConfirmationFragment

import app.profile.ui.ProfileChangeResultSheet

import app.localization.LocalizedStrings

class CodeCountDownTimer(
    val kind: Int,
    val target: Fragment,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {

    /**
     * AuthenticatorObserver uses this constructor, which always gives kind 0, so the target must
     * be the authenticator fragment.
     */
    constructor(millisInFuture: Long, fragment: AccountAuthenticatorFragment) :
            this(0, fragment, millisInFuture)

    constructor(fragment: Fragment, millisInFuture: Long, kind: Int) :
            this(kind, fragment, millisInFuture)

    /**
     * Without a given duration, the countdown runs for one minute.
     */
    constructor(kind: Int, fragment: Fragment) : this(kind, fragment, 60_000L)

    override fun onTick(millisUntilFinished: Long) {
        when (kind) {
            3 -> {
                val it = target as CardPinBottomSheet
                // The whole tick is skipped once the sheet has no context, and countDownMillis
                // keeps its last value.
                it.context?.let { context ->
                    it.countDownMillis = millisUntilFinished
                    it.binding.progressBar.setProgress(millisUntilFinished.toInt())
                    // One second is added so the label never reads 0 while time remains: with 4200
                    // ms left, it shows 5.
                    it.binding.footerText.setText(
                        StringBuilder()
                            .append(it.countDownMillis / 1000 + 1)
                            .append(" ")
                            .append(
                                LocalizedStrings.translate(
                                    context.getString(
                                        R.string.galdenor_financials_section_payments_card_details_visibility_seconds
                                    )
                                )
                            )
                            .toString()
                    )
                }
            }
            2 -> {
                val it = target as CardDetailsBottomSheet
                it.countDownMillis = millisUntilFinished
                it.binding.progressIndicator.setProgress(millisUntilFinished.toInt())
                it.binding.noteView.setText(
                    "${it.countDownMillis / 1000 + 1} ${it.visibilityText}"
                )
            }
            1 -> {
                val it = target as ProfileChangeResultSheet
                // timerStart holds whole seconds, and totalSeconds turns it back into milliseconds
                // rounded down to a second. For 125400 ms left, timerStart is 125, seconds is 5
                // and minutes is 2, giving 02:05; minutes wrap at 60, so hours are not shown.
                it.timerStart = millisUntilFinished / 1000
                val label = it.binding.subtitleView
                val totalSeconds = it.timerStart * 1000
                val seconds = (totalSeconds / 1000).toInt() % 60
                val minutes = (totalSeconds / 60000L % 60).toInt()
                val minutesStr = when {
                    minutes <= 0 -> "00"
                    minutes < 10 -> "0$minutes"
                    else -> minutes.toString()
                }
                val secondsStr = when {
                    seconds <= 0 -> "00"
                    seconds < 10 -> "0$seconds"
                    else -> seconds.toString()
                }
                label.setText(String.format("%s:%s", minutesStr, secondsStr))
                it.binding.messageView.setTextKey(R.string.galdenor_login_confirmation_send_again_in)
            }
            0 -> {
                val frag = target as AccountAuthenticatorFragment
                // Whole seconds, rounded down, match the progress maximum that
                // AuthenticatorObserver set from the same duration, so the bar empties toward
                // zero.
                frag.secondsRemaining = millisUntilFinished / 1000
                (frag.getBinding() as PinEntryBinding2).progressBar.setProgress(
                    frag.secondsRemaining.toInt()
                )
                (frag.getBinding() as PinEntryBinding2).errorText.setText(
                    frag.secondsRemaining.toString()
                )
            }
            else -> {
                // Uses the same mm:ss formatting as kind 1, written to mLabelSix, while
                // mLabelThree shows the send-again-in prompt.
                val fragment = target as LoginConfirmationFragment
                fragment.lastActionTime = millisUntilFinished / 1000
                val textView = (fragment.getBinding() as PinEntryKeyboardBinding).mLabelSix

                val totalSeconds = fragment.lastActionTime * 1000
                val seconds = (totalSeconds / 1000).toInt() % 60
                val minutes = (totalSeconds / 60000L % 60).toInt()
                val minutesStr = when {
                    minutes <= 0 -> "00"
                    minutes < 10 -> "0$minutes"
                    else -> minutes.toString()
                }
                val secondsStr = when {
                    seconds <= 0 -> "00"
                    seconds < 10 -> "0$seconds"
                    else -> seconds.toString()
                }

                textView.setText(String.format("%s:%s", minutesStr, secondsStr))
                (fragment.getBinding() as PinEntryKeyboardBinding).mLabelThree
                    .setTextKey(R.string.galdenor_login_confirmation_send_again_in)
            }
        }
    }

    override fun onFinish() {
        when (kind) {
            // dismissAllowingStateLoss lets the sheet close even if the timer ends after the
            // sheet's state was saved.
            3 -> (target as CardPinBottomSheet).dismissAllowingStateLoss()
            2 -> (target as CardDetailsBottomSheet).dismissAllowingStateLoss()
            1 -> {
                val fragment = target as ProfileChangeResultSheet
                fragment.timerStart = 0L
                fragment.binding.subtitleView.setText("")
                fragment.binding.messageView.setTextKey(
                    R.string.galdenor_login_confirmation_send_again
                )
            }
            0 -> {
                val fragment = target as AccountAuthenticatorFragment
                // Zeroes the shown time, then calls loadData again, the same call the fragment
                // makes to get its first code.
                fragment.secondsRemaining = 0L
                (fragment.getBinding() as PinEntryBinding2).progressBar.setProgress(
                    fragment.secondsRemaining.toInt()
                )
                (fragment.getBinding() as PinEntryBinding2).errorText.setText(
                    fragment.secondsRemaining.toString()
                )
                (fragment.getViewModel() as DataLoaderViewModel).loadData()
            }
            else -> {
                val fragment = target as LoginConfirmationFragment
                // Clears the countdown label and switches the prompt to send again.
                fragment.lastActionTime = 0L
                (fragment.getBinding() as PinEntryKeyboardBinding).mLabelSix.setText("")
                (fragment.getBinding() as PinEntryKeyboardBinding).mLabelThree
                    .setTextKey(R.string.galdenor_login_confirmation_send_again)
            }
        }
    }
}
