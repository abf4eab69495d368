/*
 * Shows the details of one DordeLor in a bottom sheet. onCreateView inflates a data-bound layout,
 * and onViewCreated reads the DordeLor from the arguments under "argDordeLor" to fill the title,
 * logo, valid-until subtitle, how-to-use text and four detail rows. newInstance sets no arguments,
 * so the caller must add that key or nothing is filled.
 */
package app.dordelor

import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.adapters.loadImage
import app.cashback.DordeLor
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.ui.binding.BenefitPartnerBinding
import app.util5.createFragmentDelegate
import app.util5.AppUtils
import com.upromania.galdenor.R

class DordeLorDetailsBottomSheet : GaldeNorBottomSheetFragment() {

    override fun getTheme(): Int = R.style.DesignBottomSheetDialogTheme

    companion object {
        fun newInstance(): DordeLorDetailsBottomSheet {
            return DordeLorDetailsBottomSheet()
        }
    }

    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    var binding: BenefitPartnerBinding by createFragmentDelegate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout is inflated with the GaldeNor theme, not the sheet's dialog theme.
        val themedInflater = inflater.cloneInContext(
            ContextThemeWrapper(requireContext(), R.style.GaldeNor_Theme_Base)
        )
        binding = DataBindingUtil.inflate(
            themedInflater, R.layout.bottom_sheet_account_sport_voucher_details, container, false
        )

        with(binding) {
            lifecycleOwner = this@DordeLorDetailsBottomSheet
            executePendingBindings()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenName = "AccountPurchasesSubscriptionsSportsDetailsScreen"

        // The as? cast gives null when the key is missing or holds another type, so the whole
        // block is skipped and the views keep their layout defaults.
        val dordeLor = arguments?.getSerializable("argDordeLor") as? DordeLor
        dordeLor?.let {
            binding.tvTitle.text = it.benefit?.title
            binding.ivLogo.loadImage(it.benefit?.imageUrl)

            it.order?.dates?.end?.let {
                val dateTimeEndPeriod =
                    AppUtils.convertDateTimeZone(it, "dd MMMM yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
                val format = binding.root.context.getString(R.string.galdenor_account_vouchers_screen_valid_until)
                binding.tvSubtitle.isVisible = true
                // The end string is converted between the two date patterns shown, and the result
                // fills the placeholder in the localized valid-until text; with no end date the
                // subtitle is hidden instead.
                binding.tvSubtitle.text = String.format(format, dateTimeEndPeriod)
            } ?: run {
                binding.tvSubtitle.isVisible = false
            }


            it.benefit?.description?.let { description ->
                binding.partnerInfoLayout.isVisible = true
                // Html.fromHtml followed by toString drops the markup, so only plain text reaches
                // the partner info view.
                binding.partnerInfoLayout.setPartnerInfo(
                    title = getString(R.string.galdenor_pririno_benefit_how_to_use),
                    partnerInfo = Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY).toString()
                )
            } ?: run {
                binding.partnerInfoLayout.isVisible = false
            }


            // Each detail row is set only when its value is non-null; otherwise it keeps whatever
            // text the layout gives it.
            it.order?.location?.county?.let { county ->
                binding.tvDetail3.text = county
            }

            it.order?.location?.name?.let { name ->
                binding.tvDetail2.text = name
            }

            // Only the first character is uppercased, so "gold" becomes "Gold".
            it.order?.level?.let { level ->
                binding.tvDetail1.text = level.replaceFirstChar { char -> char.uppercaseChar() }
            }

            it.order?.period?.periodName?.let { periodName ->
                binding.tvDetail4.text = periodName
            }


        }
        with(binding) {
            // The action button dismisses after a 1000 ms delay, posted on the click thread's
            // looper, while close dismisses at once.
            btnAction.setOnClickListener { Handler().postDelayed({ dismiss() }, 1000) }
            btnClose.setOnClickListener { dismiss() }
        }
    }
}
