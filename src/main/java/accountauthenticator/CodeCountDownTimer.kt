package accountauthenticator

import android.os.CountDownTimer
import androidx.fragment.app.Fragment
import app.card.CardDetailsBottomSheet
import app.card.CardPinBottomSheet
import app.localization.LocalizedStrings
import app.login.LoginConfirmationFragment
import app.profile.ui.ProfileChangeResultSheet
import app.ui.binding.PinEntryKeyboardBinding
import com.upromania.galdenor.R

/**
 * The countdown of the card sheets that show secret card data (kind 2 the card details sheet,
 * kind 3 the PIN sheet); kind 1 (profile change sheet) and any other kind (login confirmation)
 * are resend countdowns. On a card sheet each tick drains its progress indicator, which counts the
 * milliseconds left; both sheets also show the whole seconds left with their "seconds" label.
 * At the end the sheet closes, so the data does not stay on screen.
 */
class CodeCountDownTimer(
    private val sheet: Any,
    millisInFuture: Long,
    private val kind: Int
) : CountDownTimer(millisInFuture, 100L) {

    /**
     * Kind 0: the authenticator code's validity, until the code expires; the screen's progress bar
     * and its seconds value count the seconds left, and a new code is loaded at the end.
     */
    constructor(millisInFuture: Long, screen: AccountAuthenticatorFragment) : this(screen, millisInFuture, 0)

    /**
     * Kind 1 and the login kind: the resend countdown of a code confirmation screen, one minute;
     * each tick keeps the whole seconds left and shows them as "mm:ss" after "send again in".
     */
    constructor(kind: Int, screen: Fragment) : this(screen, RESEND_WAIT_MILLIS, kind)

    override fun onTick(millisUntilFinished: Long) {
        when (kind) {
            0 -> {
                val screen = sheet as AccountAuthenticatorFragment
                screen.secondsRemaining = millisUntilFinished / 1000
                val binding = screen.binding as app.ui.binding.PinEntryBinding2
                binding.progressBar.progress = screen.secondsRemaining.toInt()
                // The seconds left, under the code (the screen's seconds value).
                binding.errorText.text = screen.secondsRemaining.toString()
            }
            1 -> {
                val profileSheet = sheet as ProfileChangeResultSheet
                profileSheet.timerStart = millisUntilFinished / 1000
                // The sheet's remaining time (tvRemainingTime) after its "send again in" label.
                profileSheet.binding.subtitleView.setText(minutesAndSeconds(profileSheet.timerStart))
                profileSheet.binding.messageView.setTextKey(R.string.galdenor_login_confirmation_send_again_in)
            }
            2 -> {
                val detailsSheet = sheet as CardDetailsBottomSheet
                detailsSheet.binding.progressIndicator.progress = millisUntilFinished.toInt()
                // Rounded up, so the label reads 60 at the start and 1 in the last second.
                val secondsLeft = (millisUntilFinished + 999) / 1000
                detailsSheet.binding.noteView.text = "$secondsLeft ${detailsSheet.visibilityText.orEmpty()}"
            }
            3 -> {
                val pinSheet = sheet as CardPinBottomSheet
                pinSheet.context?.let { context ->
                    pinSheet.binding.progressBar.progress = millisUntilFinished.toInt()
                    // The seconds left after the PIN, rounded up as on the details sheet.
                    val secondsLeft = (millisUntilFinished + 999) / 1000
                    val unit = LocalizedStrings.translate(
                        context.getString(R.string.galdenor_financials_section_payments_card_details_visibility_seconds)
                    )
                    pinSheet.binding.footerText.text = "$secondsLeft $unit"
                }
            }
            else -> {
                val screen = sheet as LoginConfirmationFragment
                screen.lastActionTime = millisUntilFinished / 1000
                val binding = screen.binding as PinEntryKeyboardBinding
                binding.mLabelSix.setText(minutesAndSeconds(screen.lastActionTime))
                binding.mLabelThree.setTextKey(R.string.galdenor_login_confirmation_send_again_in)
            }
        }
    }

    override fun onFinish() {
        when (kind) {
            // The display drops to zero and a new code is loaded; its result starts a fresh timer
            // through the observer.
            0 -> {
                val screen = sheet as AccountAuthenticatorFragment
                screen.secondsRemaining = 0L
                val binding = screen.binding as app.ui.binding.PinEntryBinding2
                binding.progressBar.progress = 0
                binding.errorText.text = "0"
                screen.viewModel.loadData()
            }
            1 -> {
                val profileSheet = sheet as ProfileChangeResultSheet
                profileSheet.timerStart = 0
                profileSheet.binding.subtitleView.setText("")
                profileSheet.binding.messageView.setTextKey(R.string.galdenor_login_confirmation_send_again)
            }
            2 -> (sheet as CardDetailsBottomSheet).dismissAllowingStateLoss()
            3 -> (sheet as CardPinBottomSheet).dismissAllowingStateLoss()
            else -> {
                val screen = sheet as LoginConfirmationFragment
                screen.lastActionTime = 0L
                val binding = screen.binding as PinEntryKeyboardBinding
                binding.mLabelSix.setText("")
                binding.mLabelThree.setTextKey(R.string.galdenor_login_confirmation_send_again)
            }
        }
    }

    /** Whole seconds as "mm:ss"; minutes wrap at 60. For example, 61 s displays "01:01". */
    private fun minutesAndSeconds(seconds: Long) = String.format("%02d:%02d", seconds / 60 % 60, seconds % 60)

    private companion object {
        /** How long a resend waits after a code was sent. */
        const val RESEND_WAIT_MILLIS = 60_000L
    }
}
