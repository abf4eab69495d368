/*
 * A bottom sheet that shows one card's name, company, card number, CVV and expiry from the
 * "argCardItem" argument while a 60-second countdown runs. While the sheet is shown, both the
 * activity and dialog windows carry FLAG_SECURE. onDestroyView hides the content, cancels the
 * timer and clears the flag on the activity. The close, share and copy buttons are handled by
 * CardPaymentClickListener with codes 0, 1 and 2.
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
import app.finance.CardItem
import app.localization.LocalizedStrings
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.ui.binding.CardDetailsBindingBase as ActionPanelBinding
import androidx.appcompat.view.ContextThemeWrapper

class CardDetailsBottomSheet : GaldeNorBottomSheetFragment()
{

    override fun getTheme() = R.style.DesignBottomSheetDialogTheme

    lateinit var binding: ActionPanelBinding

    /**
     * Non-null only between onViewCreated, which starts it, and onDestroyView, which cancels it
     * and clears it.
     */
    var timer: CodeCountDownTimer? = null

    /**
     * Countdown length in milliseconds; onViewCreated resets it to 60000 on each view creation,
     * whatever it held before.
     */
    var countDownMillis = 60_000L

    /**
     * Localized "visibility seconds" text, loaded in onViewCreated; it is null before then.
     */
    var visibilityText: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // The layout is inflated through an inflater bound to the GaldeNor_Theme_Base context, not
        // the dialog theme.
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.GaldeNor_Theme_Base)

        val localInflater: LayoutInflater = inflater.cloneInContext(contextThemeWrapper)

        binding = DataBindingUtil.inflate(localInflater, R.layout.bottom_sheet_financials_payments_account_card_details, container, false)

        // Lets LiveData used in binding expressions update the layout for as long as this fragment
        // lives.
        binding.lifecycleOwner = this

        // Applies the bindings at once, so the view returned below is already filled in.
        binding.executePendingBindings()

        return binding.root
    }

    override fun onDestroyView()
    {
        // Hides the card data at once, while the window is being torn down.
        binding.rootLayout.visibility = View.GONE

        timer?.cancel()

        timer = null

        // Only the activity window's flag needs clearing, because the dialog window is discarded
        // with the dialog.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        screenName = "CardDetailsScreen"

        // FLAG_SECURE on both windows blocks screenshots and display on non-secure screens while
        // the card data is visible.
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        dialog?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        visibilityText = LocalizedStrings.translate(getString(R.string.galdenor_financials_section_payments_card_details_visibility_seconds))

        // The as? cast gives null when the argument is missing or of another type, and then the
        // layout keeps its default texts.
        val cardItem = arguments?.getSerializable("argCardItem") as? CardItem

        if (cardItem != null)
        {
            val cardName = cardItem.cardName
            val vault = cardItem.companyName
            val maskedPan = cardItem.cardNumberMask
            val pan = cardItem.cardPanNumber
            val expiration = cardItem.cardExpirationDate
            val cvv = cardItem.cardCvxNumber

            binding.valueLabel.text = cardName

            binding.subtitleView.text = vault

            binding.plusButton.setImageResource(R.drawable.ic_up_logo_orange)

            // The ?: operator falls back to the masked number only when the full number is null;
            // an empty full number is shown as empty text.
            binding.hintView.text = pan ?: maskedPan
            binding.dateView.text = cvv
            binding.statusView.text   = expiration

            binding.hintView.visibility  = if (pan.orEmpty().isNotEmpty() || maskedPan.orEmpty().isNotEmpty()) View.VISIBLE else View.GONE
            binding.dateView.visibility  = if (cvv.orEmpty().isNotEmpty()) View.VISIBLE else View.GONE
            binding.statusView.visibility   = if (expiration.orEmpty().isNotEmpty()) View.VISIBLE else View.GONE
            // amountView follows the expiry check as well, so it is visible only when an expiry
            // date is present.
            binding.amountView.visibility = if (expiration.orEmpty().isNotEmpty()) View.VISIBLE else View.GONE
        }

        binding.disabledOverlay.visibility = View.VISIBLE

        countDownMillis = 60_000L

        // Max and progress both start at the full length, for example 60000, so the bar begins
        // full.
        binding.progressIndicator.max = countDownMillis.toInt()

        binding.progressIndicator.progress = countDownMillis.toInt()


        timer = CodeCountDownTimer(this, countDownMillis, 2).also { it.start() }

        binding.closeButton.setOnClickListener(CardPaymentClickListener(this, 0))

        binding.primaryButton.setOnClickListener(CardPaymentClickListener(this, 1))

        binding.minusButton.setOnClickListener(CardPaymentClickListener(this, 2))
    }

}
