/*
 * Shows one benefit voucher and lets the user pick options, accept the terms and contact the
 * partner. When the view is created, it loads the voucher named by the argument id and routes load
 * start, success and failure through VoucherViewModelCallback types 4, 5 and 1. It also attaches
 * BenefitVoucherHandler observers with types 0 and 2 to 6. Each of the three contact callbacks
 * logs an analytics event for the selected voucher and then starts an external dial, email or web
 * intent.
 */
package app.benefit2

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import analytics.tracking.AnalyticsEvents
import app.ui2.BaseFragment
import app.ui.binding.BenefitDetailsBinding
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.upromania.galdenor.R
import financials.nav.BenefitNavigator
import app.benefit2.VoucherContactListener as ContactOptionsListener
import app.ui2.parentAs
import galdenor.voucher.VoucherValue

class BenefitVoucherDetailsFragment : BaseFragment<BenefitViewModel>(BenefitViewModel::class), ContactOptionsListener {
    override val layoutId: Int
        get() = R.layout.galdenor_fragment_pririno_benefit_voucher
    lateinit var voucherState: VoucherValue
    var currentSelectedVoucher: VoucherValue? = null

    lateinit var navigationListener: BenefitNavigator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resolved on attach, so the navigator is ready before any click listener set in
        // onViewCreated can use it.
        navigationListener = parentAs(BenefitNavigator::class)
    }

    override fun onOptionA(text: String?) {
        // The event is logged only when a voucher is selected; the dial intent is still attempted
        // either way.
        viewModel.selectedVoucher.value?.let { AnalyticsEvents.logItemPhoneClick(it) }
        try {
            text?.also {
                val dialIntent = Intent(Intent.ACTION_DIAL)
                // The whole text is used after the tel: scheme; ACTION_DIAL only pre-fills the
                // dialer and does not place the call.
                dialIntent.data = Uri.parse("tel:${it}")
                dialIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(dialIntent)
            }

        } catch (e: Exception) {
            // If no app handles the intent, the failure is logged and a short toast appears, but
            // only while the fragment still has a context.
            Log.w("BenefitVoucherDetails", "Could not open the dialer", e)
            context?.let { Toast.makeText(it, "No app can open this phone number", Toast.LENGTH_SHORT).show() }
        }
    }

    override fun onOptionB(text: String?) {
        viewModel.selectedVoucher.value?.let { AnalyticsEvents.logItemEmailClick(it) }
        try {
            text?.also {
                val emailIntent = Intent(Intent.ACTION_SEND)
                // The message/rfc822 type limits the handling apps to ones that accept email
                // messages.
                emailIntent.type = "message/rfc822"
                emailIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
                // EXTRA_EMAIL takes a string array, and here the one recipient is the whole text.
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(text))
                startActivity(emailIntent)
            }

        } catch (e: Exception) {
        }
    }

    override fun onOptionC(text: String?) {
        viewModel.selectedVoucher.value?.let { AnalyticsEvents.logItemWebsiteClick(it) }
        //intent implicit
        try {
            text?.also {
                // Uri.parse does not validate its input, so a text without a scheme may match no
                // app and end in the catch below.
                val intents = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                intents.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intents)
            }
        } catch (e: Exception) {
            Log.w("BenefitVoucherDetails", "Could not open the partner website", e)
            context?.let { Toast.makeText(it, "No app can open this link", Toast.LENGTH_SHORT).show() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "BenefitDetailsVoucherScreen"
        // Back (BenefitVoucherClickListener 1).
        (binding as BenefitDetailsBinding).benefitToolbar.setNavigationOnClickListener(BenefitVoucherClickListener(this, 1))

        // The voucher is loaded only when the id argument is present; inside apply, this is that
        // id.
        arguments?.getString("argBenefitVoucherId")?.apply {
            // A missing flag counts as not selected.
            val isSelected = arguments?.getBoolean("argBenefitVoucherIdIsSelected") ?: false
            // Earlier subscriptions held by the view model are cleared first, so only this load
            // goes on writing voucher results.
            viewModel.disposables.clear()
            viewModel.disposables.add(
                viewModel.repository.getVoucher(this, isSelected)
                    .doOnSubscribe(VoucherViewModelCallback(viewModel, 4))
                    .subscribe(VoucherViewModelCallback(viewModel, 5), VoucherViewModelCallback(viewModel, 1))
            )
        }

        (binding as BenefitDetailsBinding).termsCheckBox.setOnCheckedChangeListener{
            // Both listener arguments are ignored; the button state is recomputed from the
            // checkbox and the selected voucher.
            _, _ -> updateSaveEnabled()
        }
        // The order, the terms link, the partner site and the fiscal information header.
        (binding as BenefitDetailsBinding).secondaryButton.setOnClickListener(BenefitVoucherClickListener(this, 2))
        (binding as BenefitDetailsBinding).hintText.setOnClickListener(BenefitVoucherClickListener(this, 3))
        (binding as BenefitDetailsBinding).primaryButton.setOnClickListener(BenefitVoucherClickListener(this, 4))
        (binding as BenefitDetailsBinding).headerLayout.root.setOnClickListener(BenefitVoucherClickListener(this, 0))

        viewModel.checkoutWrapper.observe(viewLifecycleOwner, BenefitVoucherHandler(this, 0))
        viewModel.fillProfileCommentError.observe(viewLifecycleOwner, BenefitVoucherHandler(this, 2))
        viewModel.voucherDetail.observe(viewLifecycleOwner, BenefitVoucherHandler(this, 3))
        viewModel.selectedCountry.observe(viewLifecycleOwner, BenefitVoucherHandler(this, 4))
        viewModel.selectedVoucher.observe(viewLifecycleOwner, BenefitVoucherHandler(this, 5))
        viewModel.errorEvent.observe(viewLifecycleOwner, BenefitVoucherHandler(this, 6))
    }

    private fun onErrorRetry() {
// Not implemented
    }

    companion object {
        /**
         * True only when the original price has a currency, the price exists, and their values
         * differ. For example, a price of 40 against an original of 50 with a currency gives true.
         * The same values with a null currency give false.
         */
        fun hasChanged(v: VoucherValue) : Boolean {
            val price = v.price
            val originalPrice = v.originalPrice
            return originalPrice?.currency != null && price != null && price.value != originalPrice.value
        }
    }

    /**
     * Both conditions are required; a checked box with no selected voucher still leaves the button
     * disabled.
     */
    fun updateSaveEnabled() {
        (binding as BenefitDetailsBinding).secondaryButton.isEnabled = (binding as BenefitDetailsBinding).termsCheckBox.isChecked && (viewModel.selectedVoucher.value != null)
    }
}
