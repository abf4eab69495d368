package app.login

import android.os.CountDownTimer
import app.ui.binding.PinEntryKeyboardBinding
import com.upromania.galdenor.R

/**
 * The login confirmation's resend countdown (CodeCountDownTimer's login kind): one minute, ticking
 * every second. Each tick keeps the seconds left in [LoginConfirmationFragment.lastActionTime] and
 * shows them as "mm:ss" after the "send again in" label; at the end the time is cleared and the
 * label reads "send again".
 */
class LoginCodeCountDownTimer(
    private val fragment: LoginConfirmationFragment,
    millisInFuture: Long = 60_000L
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        fragment.lastActionTime = millisUntilFinished / 1000
        val binding = fragment.binding as PinEntryKeyboardBinding
        // Whole seconds; minutes wrap at 60. For example, 61 s displays "01:01".
        val seconds = (fragment.lastActionTime % 60).toInt()
        val minutes = (fragment.lastActionTime / 60 % 60).toInt()
        binding.mLabelSix.setText(String.format("%02d:%02d", minutes, seconds))
        binding.mLabelThree.setTextKey(R.string.galdenor_login_confirmation_send_again_in)
    }

    override fun onFinish() {
        fragment.lastActionTime = 0L
        val binding = fragment.binding as PinEntryKeyboardBinding
        binding.mLabelSix.setText("")
        binding.mLabelThree.setTextKey(R.string.galdenor_login_confirmation_send_again)
    }
}
