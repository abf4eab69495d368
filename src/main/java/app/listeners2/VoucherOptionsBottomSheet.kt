/*
 * Bottom sheet that shows the voucher from its argVoucher argument, with a title, icon, optional
 * expiry line and buttons chosen by the voucher's status. Its two mark buttons post the sheet's
 * whole arguments bundle to the parent fragment manager under a request key, then close the sheet.
 * The parent can pass that key and bundle to dispatchVoucherResult, which routes the voucher to
 * one of two callbacks.
 */
package app.listeners2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import app.adapters.loadImage
import app.cashback.DordeLor2 as DordeLor
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.util5.AppUtils.convertDateTimeZone
import app.util5.StateUtils
import app.ui.binding.BenefitSheetBinding as BottomSheetAccountVoucherOptionsBinding
import com.upromania.galdenor.R

class VoucherOptionsBottomSheet : GaldeNorBottomSheetFragment() {
    companion object {
        /**
         * Hands a result this sheet sent under its action key to the matching callback: the voucher
         * of the sheet's arguments goes to [onMarkActive] or [onMarkInactive]; other keys or a
         * result without a voucher are ignored.
         */
        fun dispatchVoucherResult(requestKey: String, result: Bundle, onMarkActive: (Any?) -> Unit, onMarkInactive: (Any?) -> Unit) {
            // A result without a voucher of this type returns before the key is read. A voucher
            // under an unknown key calls neither callback.
            val voucher = result.getSerializable("argVoucher") as? DordeLor ?: return
            when (requestKey) {
                "action_voucher_mark_active" -> onMarkActive(voucher)
                "action_voucher_mark_inactive" -> onMarkInactive(voucher)
            }
        }
    }
    /**
     * Assigned in onCreateView and read by onViewCreated and the click handler, so it must be set
     * before either runs.
     */
    var binding: BottomSheetAccountVoucherOptionsBinding by StateUtils.createFragmentDelegate(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view the superclass returns is discarded; the sheet's view comes from the inflation
        // below.
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflating through a themed clone gives these views GaldeNor_Theme_Base whatever the
        // dialog theme is.
        val contextThemeWrapper = ContextThemeWrapper(requireContext(), R.style.GaldeNor_Theme_Base)
        val themedInflater = inflater.cloneInContext(contextThemeWrapper)

        binding =
            DataBindingUtil.inflate(themedInflater, R.layout.bottom_sheet_account_voucher_options, container, false)

        binding.apply {
            lifecycleOwner = this@VoucherOptionsBottomSheet
            executePendingBindings()
        }
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Null arguments or a value of another type leave the views as the layout defines them,
        // but the click listeners below are still set.
        val voucher = (arguments?.getSerializable("argVoucher") as? DordeLor)
        voucher?.let {
            binding.titleView.text = voucher.benefitName
            loadImage(binding.iconView, voucher.imageUrl)
            // An "active" voucher offers only the mark-inactive button and a "used" one only the
            // mark-active button. Any other status hides both, leaving the primary and close
            // buttons, which only dismiss.
            when (voucher.status) {
                "active" -> {
                    binding.tertiaryButton.visibility = View.VISIBLE
                    binding.secondaryButton.visibility = View.GONE
                }

                "used" -> {
                    binding.tertiaryButton.visibility = View.GONE
                    binding.secondaryButton.visibility = View.VISIBLE
                }

                else -> {
                    binding.tertiaryButton.visibility = View.GONE
                    binding.secondaryButton.visibility = View.GONE
                }
            }
            voucher.expirationDate?.let {
                binding.subtitleView.visibility = View.VISIBLE
                // The expiry string is reformatted with the pattern "dd MMMM yyyy", the
                // fromTimeZone argument carrying the input's layout, and the result fills the
                // resource string's format argument.
                binding.subtitleView.text = String.format(
                    binding.root.context.getString(R.string.galdenor_account_vouchers_screen_valid_until),
                    convertDateTimeZone(
                        it,
                        pattern = "dd MMMM yyyy",
                        fromTimeZone = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"
                    )
                )
            } ?: run {
                // A voucher without an expiration date hides the subtitle.
                binding.subtitleView.visibility = View.GONE
            }
        }

        // All four buttons share one handler, which tells them apart by view identity.
        binding.primaryButton.setOnClickListener {
            onSecondaryActionClicked(it)
        }
        binding.closeButton.setOnClickListener {
            onSecondaryActionClicked(it)
        }
        binding.secondaryButton.setOnClickListener {
            onSecondaryActionClicked(it)
        }
        binding.tertiaryButton.setOnClickListener {
            onSecondaryActionClicked(it)
        }
    }

    /**
     * The mark buttons hand the sheet's arguments back to the parent under their action key; every
     * button then closes the sheet.
     */
    private fun onSecondaryActionClicked(view: View) {
        // The primary and close buttons map to null, so they post no result.
        val requestKey = when (view) {
            binding.secondaryButton -> "action_voucher_mark_active"
            binding.tertiaryButton -> "action_voucher_mark_inactive"
            else -> null
        }
        if (requestKey != null) {
            // The receiver finds the voucher under argVoucher because the whole arguments bundle
            // is sent. Missing arguments send an empty bundle, which dispatchVoucherResult
            // ignores.
            parentFragmentManager.setFragmentResult(requestKey, arguments ?: Bundle())
        }
        // The sheet closes after any result has been posted, whatever button was pressed.
        dismiss()
    }

    override fun getTheme(): Int = R.style.DesignBottomSheetDialogTheme
}
