/*
 * A bottom sheet that shows one card's name, company and PIN from the "argCardItem" argument
 * during a 10-second countdown. It follows the same lifecycle as CardDetailsBottomSheet:
 * onCreateView inflates the layout with a base-themed inflater, onViewCreated sets FLAG_SECURE on
 * both windows and starts the timer, and onDestroyView hides the content, cancels the timer and
 * clears the activity flag. Its one button is handled by ActionClickListener.
 */
package app.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.upromania.galdenor.R
import accountauthenticator.CodeCountDownTimer
import app.account.invoices.ActionClickListener
import app.finance.CardItem
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.ui.binding.LinearProgressInfoBinding

class CardPinBottomSheet : GaldeNorBottomSheetFragment()
{

    override fun getTheme() = R.style.DesignBottomSheetDialogTheme

    lateinit var binding: LinearProgressInfoBinding

    var timer: CodeCountDownTimer? = null

    /**
     * Countdown length in milliseconds; onViewCreated resets it to 10000 on each view creation.
     */
    var countDownMillis = 10_000L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // Inflating through a clone bound to GaldeNor_Theme_Base makes the layout resolve its
        // attributes from that theme, not from the dialog theme.
        val contextThemeWrapper = androidx.appcompat.view.ContextThemeWrapper(activity, R.style.GaldeNor_Theme_Base)

        val localInflater: LayoutInflater = inflater.cloneInContext(contextThemeWrapper)

        binding = DataBindingUtil.inflate(localInflater, R.layout.bottom_sheet_financials_payments_account_card_pin, container, false)

        binding.lifecycleOwner = this

        binding.executePendingBindings()

        return binding.root
    }

    override fun onDestroyView()
    {
        // Hides the PIN at once, while the window is being torn down.
        binding.container.visibility = View.GONE

        timer?.cancel()

        timer = null

        // Only the activity flag is cleared, because the dialog window goes away with the dialog.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // FLAG_SECURE on both windows keeps the PIN out of screenshots and non-secure displays.
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        dialog?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        val cardItem = (arguments?.getSerializable("argCardItem") as? CardItem)

        if (cardItem != null)
        {
            val cardName = cardItem.cardName
            val vault = cardItem.companyName
            val pinCode = cardItem.cardPinCode

            binding.titleText.text = cardName

            binding.subtitleText.text = vault

            binding.iconView.setImageResource(R.drawable.ic_up_logo_orange)

            // A null PIN leaves the field showing empty text.
            binding.valueText.text = pinCode
        }

        // The icon frame is shown whether or not a card argument was found.
        binding.iconFrame.visibility = View.VISIBLE

        countDownMillis = 10_000L

        // Max and progress both start at 10000, so the bar begins full.
        binding.progressBar.max = countDownMillis.toInt()

        binding.progressBar.progress = countDownMillis.toInt()


        timer = CodeCountDownTimer(this, countDownMillis, 3).also { it.start() }

        binding.closeButton.setOnClickListener(ActionClickListener(this, 24))
    }

}
