/*
 * Shows the details of a medical insurance purchase in a bottom sheet. The purchase arrives as the
 * serializable argument "argMedicalInsurance". onCreateView inflates the data-binding layout under
 * a fixed theme and stores the binding in the fragment delegate. onViewCreated, which runs after
 * it, reads that binding to fill in the title, image, purchase date, how-to-use text, value and
 * contract number. Both buttons only dismiss the sheet.
 */
package app.benefits2

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.cashback.MedicalInsurance
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.util5.AppUtils
import app.util5.StateUtils
import app.adapters.BindingAdapters
import com.jalvedex.ro.solde.databinding.BottomSheetRenraBexInsuranceDetailsBinding
import com.upromania.galdenor.R

class MedicalInsuranceDetailsSheet: GaldeNorBottomSheetFragment() {
    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    private var binding by StateUtils.createFragmentDelegate<BottomSheetRenraBexInsuranceDetailsBinding>(this)

    override fun getTheme(): Int = R.style.DesignBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Cloning the inflater with a ContextThemeWrapper inflates the layout under
        // GaldeNor_Theme_Base rather than under the dialog theme returned by getTheme.
        val themedInflater = inflater.cloneInContext(
            ContextThemeWrapper(requireContext(), R.style.GaldeNor_Theme_Base)
        )
        val binding = DataBindingUtil.inflate<BottomSheetRenraBexInsuranceDetailsBinding>(
            themedInflater, R.layout.bottom_sheet_account_medical_insurance_details, container, false
        )
        this.binding = binding
        this.binding.lifecycleOwner = this
        this.binding.executePendingBindings()
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenName = "AccountPurchasesSubscriptionsMedicalDetailsScreen"

        // The safe cast makes a missing or differently typed argument yield null. In that case the
        // whole fill block is skipped, the views keep their layout defaults, and the buttons are
        // still wired.
        val medicalInsurance = (arguments?.getSerializable("argMedicalInsurance") as? MedicalInsurance)

        medicalInsurance?.apply {
            benefit.apply {
                // Inside this apply, this is the nullable benefit, so a null benefit sets the
                // title to null and passes a null image URL.
                binding.firstTextView.text = this?.title
                BindingAdapters.setImageUrl(binding.ivBenefitImage, this?.imageUrl)
            }

            order.apply {
                // The elvis branch runs only when order or boughtAt is null, because the let block
                // ends in an assignment and so returns Unit, never null; the date row is then
                // hidden.
                this?.boughtAt?.let { bat ->
                    val boughtAtTextView = AppUtils.convertDateTimeZone(
                        dateTimeIso = bat,
                        pattern = "dd MMMM yyyy",
                        fromTimeZone = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'",
                    )
                    binding.tvBenefitValidDate.isVisible = true
                    // The formatted purchase date is inserted as the argument of the localized
                    // "valid start" string.
                    binding.tvBenefitValidDate.text = String.format(binding.root.context.getString(R.string.galdenor_account_vouchers_screen_valid_start), boughtAtTextView)
                } ?: run {
                    binding.tvBenefitValidDate.isVisible = false
                }

                benefit.apply {
                    // Html.fromHtml with FROM_HTML_MODE_LEGACY parses the description's markup and
                    // toString keeps only the plain text. A null description hides the how-to-use
                    // block instead.
                    this?.description?.let {descriptionHtml ->
                        val descriptionText = Html.fromHtml(descriptionHtml, Html.FROM_HTML_MODE_LEGACY).toString()
                        binding.howToUseLayout.isVisible = true
                        binding.howToUseLayout.setPartnerInfo(getString(R.string.galdenor_pririno_benefit_how_to_use), descriptionText)
                    } ?: run {
                        binding.howToUseLayout.isVisible = false
                    }
                }

                // The value and contract number views are written only when present; otherwise
                // they keep whatever text the layout gives them.
                this?.value?.apply {
                    binding.fourthTextView.text = this.value
                }

                this?.contractNumber?.let {
                    binding.thirdTextView.text = it
                }
            }
        }

        // Both buttons simply close the sheet without returning any result.
        binding.benefitButton.setOnClickListener { dismiss() }
        binding.closeButton.setOnClickListener { dismiss() }
    }

    companion object
}
