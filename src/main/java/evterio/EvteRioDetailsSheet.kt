/*
 * Shows a bottom sheet with one insurance policy's details, read from the fragment arguments.
 * onCreateView inflates the data-bound layout through a themed inflater. onViewCreated then fills
 * the title and insurer, and shows or hides each optional row (start date, end date, value,
 * number) depending on whether that field is null. Both buttons get an ActionClickListener, and
 * the download path reads the same details back through getInsuranceDetails.
 */
package evterio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import app.cashback.DestineInsuranceDetails
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.util5.LazyFactories
import app.util.convertDateTimeZone
import app.util.createFragmentDelegate
import barcode.SwitchLambda
import app.ui.binding.SummaryBinding as BottomSheetAccountDestineInsuranceDetailsBinding
import com.upromania.galdenor.R

class EvteRioDetailsSheet : GaldeNorBottomSheetFragment() {

    /**
     * The binding is stored through this delegate. It is assigned in onCreateView, which runs
     * before onViewCreated reads it.
     */
    private val bindingDelegate =
        createFragmentDelegate<EvteRioDetailsSheet, BottomSheetAccountDestineInsuranceDetailsBinding>(this)
    private var binding: BottomSheetAccountDestineInsuranceDetailsBinding by bindingDelegate
    private val lazyValue = LazyFactories.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, SwitchLambda(this, 7))

    override fun getTheme(): Int = R.style.DesignBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass's returned view is discarded, and the binding root below is returned
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflating through a themed clone makes the layout use GaldeNor_Theme_Base rather than the
        // dialog theme from getTheme.
        val contextThemeWrapper = ContextThemeWrapper(requireContext(), R.style.GaldeNor_Theme_Base)

        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            /* inflater = */ inflater.cloneInContext(contextThemeWrapper),
            /* layoutId = */ R.layout.bottom_sheet_account_destine_insurance_details,
            /* parent = */ container,
            /* attachToParent = */ false
        )

        // The lifecycle owner lets LiveData used by the layout follow this fragment.
        // executePendingBindings applies the bindings immediately rather than on the next frame.
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        screenName = "AccountPurchasesInsurancesDetailsScreen"

        // Without details, no text is set and the rows keep their layout-defined visibility, but
        // the buttons below are still wired.
        getInsuranceDetails()?.let { details ->
            binding.tvTitle.text = details.getTitle()
            binding.tvInsurer.text = details.getInsurer()
            // Each optional row is set to VISIBLE or GONE in both branches, so its state depends
            // only on whether the field is null.
            details.getStartDate()?.let { date ->
                binding.llSummaryPolicyStartDate.visibility = View.VISIBLE
                // The stored date must match the yyyy-MM-dd'T'HH:mm:ss pattern and is shown as the
                // day, the full month name and the year.
                binding.tvStartDate.text = date.convertDateTimeZone(
                    outputFormat = "dd MMMM yyyy",
                    inputFormat = "yyyy-MM-dd'T'HH:mm:ss"
                )
            } ?: run {
                binding.llSummaryPolicyStartDate.visibility = View.GONE
            }

            details.getExpireDate()?.let { date ->
                binding.llSummaryPolicyEndDate.visibility = View.VISIBLE
                binding.tvEndDate.text = date.convertDateTimeZone(
                    outputFormat = "dd MMMM yyyy",
                    inputFormat = "yyyy-MM-dd'T'HH:mm:ss"
                )
            } ?: run {
                binding.llSummaryPolicyEndDate.visibility = View.GONE
            }

            details.getValue()?.let { value ->
                binding.llSummaryPolicyValue.visibility = View.VISIBLE
                binding.tvValue.text = value.getValue()
            } ?: run {
                binding.llSummaryPolicyValue.visibility = View.GONE
            }

            details.getNumber()?.let { number ->
                val text = "${details.getSerial().orEmpty()} $number"
                binding.llSummaryPolicyNumber.visibility = View.VISIBLE
                binding.tvNumber.text = text
            } ?: run {
                binding.llSummaryPolicyNumber.visibility = View.GONE
            }
        }

        // Action 0 starts the policy download. Action 1, like any non-zero code, dismisses the
        // sheet.
        binding.downloadButton.setOnClickListener(ActionClickListener(this, 0))
        binding.btnClose.setOnClickListener(ActionClickListener(this, 1))
    }

    /**
     * Returns null when there are no arguments, when the key is absent, or when the stored value
     * is not a DestineInsuranceDetails, because the safe cast avoids a ClassCastException.
     */
    internal fun getInsuranceDetails(): DestineInsuranceDetails? =
        (arguments?.getSerializable(ARG_DESTINE_INSURANCE) as? DestineInsuranceDetails)

    companion object {

        // The caller must put a serializable DestineInsuranceDetails under this key before the
        // sheet is shown.
        const val ARG_DESTINE_INSURANCE = "argDestineInsurance"
    }
}
