package app.listeners2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import app.adapters.loadImage
import app.cashback.DordeLor
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.util5.convertDateTimeZone
import app.util5.createFragmentDelegate
import com.jalvedex.ro.solde.databinding.BottomSheetAccountVoucherOptionsBinding
import com.upromania.galdenor.R

class VoucherOptionsBottomSheet : GaldeNorBottomSheetFragment() {
    companion object
    var binding: BottomSheetAccountVoucherOptionsBinding by createFragmentDelegate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflating through a themed clone gives these views GaldeNor_Theme_Base whatever the
        // dialog theme is.
        val contextThemeWrapper = ContextThemeWrapper(requireContext(), R.style.GaldeNor_Theme_Base)
        val themedInflater = inflater.cloneInContext(contextThemeWrapper)

        binding =
            DataBindingUtil.inflate(themedInflater, R.layout.bottom_sheet_account_voucher_options, container, false)

        binding.apply {
            lifecycleOwner = this@VoucherOptionsBottomSheet
            // Pending bindings are applied now, so the returned root is already populated.
            executePendingBindings()
        }
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Without a voucher argument the layout stays as inflated, but the click listeners below
        // are still attached.
        val voucher = (arguments?.getSerializable("argVoucher") as? DordeLor)
        voucher?.let {
            binding.titleView.text = voucher.benefitName
            loadImage(binding.ivBenefitImage, voucher.imageUrl)
            // Only an active voucher can be marked inactive, and only a used one marked active.
            // Any other status hides both buttons.
            when (voucher.status) {
                "active" -> {
                    binding.btnMarkAsInactive.visibility = View.VISIBLE
                    binding.btnMarkAsActive.visibility = View.GONE
                }

                "used" -> {
                    binding.btnMarkAsInactive.visibility = View.GONE
                    binding.btnMarkAsActive.visibility = View.VISIBLE
                }

                else -> {
                    binding.btnMarkAsInactive.visibility = View.GONE
                    binding.btnMarkAsActive.visibility = View.GONE
                }
            }
            // The input must match the microsecond UTC pattern with a literal Z. It is shown as
            // day, full month name and year.
            voucher.expirationDate?.let {
                binding.tvBenefitValidDate.visibility = View.VISIBLE
                binding.tvBenefitValidDate.text = String.format(
                    binding.root.context.getString(R.string.galdenor_account_vouchers_screen_valid_until),
                    convertDateTimeZone(
                        it,
                        to = "dd MMMM yyyy",
                        from = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"
                    )
                )
            } ?: run {
                binding.tvBenefitValidDate.visibility = View.GONE
            }
        }

        // Every button, including both mark actions, calls onSecondaryActionClicked with the
        // clicked view.
        binding.primaryButton.setOnClickListener {
            onSecondaryActionClicked(it)
        }
        binding.closeButton.setOnClickListener {
            onSecondaryActionClicked(it)
        }
        binding.btnMarkAsActive.setOnClickListener {
            onSecondaryActionClicked(it)
        }
        binding.btnMarkAsInactive.setOnClickListener {
            onSecondaryActionClicked(it)
        }
    }

    override fun getTheme(): Int = R.style.DesignBottomSheetDialogTheme
}
