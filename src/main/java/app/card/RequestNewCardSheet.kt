/*
 * Bottom sheet offering two card options, virtual with type 1 and physical with type 2, with
 * confirm and close buttons. The option selector writes the picked option into selectedOption.
 * Confirm runs CardRefreshAction with that option's type only when an option is picked and
 * viewModel is a FinancialsPaymentsFragment, and it dismisses the sheet in every case.
 */
package app.card

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.options.OptionItem
import options.OptionSelectionListener
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.ui.binding.BenefitOptionBinding
import com.upromania.galdenor.R

class RequestNewCardSheet : GaldeNorBottomSheetFragment() {

    lateinit var binding: BenefitOptionBinding

    /**
     * Set by the caller; while it is null or not a FinancialsPaymentsFragment, confirm only closes
     * the sheet.
     */
    var viewModel: RequestNewCardViewModel? = null

    /**
     * Stays null until the user picks an option.
     */
    var selectedOption: OptionItem? = null

    override fun getThemeResId(): Int {
        return R.style.DesignBottomSheetDialogTheme
    }

    /**
     * Inflates through a GaldeNor_Theme_Base wrapper, so the layout takes that theme rather than
     * the dialog theme from getThemeResId.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Create themed inflater
        val themedInflater = inflater.cloneInContext(ContextThemeWrapper(activity, R.style.GaldeNor_Theme_Base))
        
        // Inflate layout
        binding = DataBindingUtil.inflate(
            themedInflater,
            R.layout.bottom_sheet_financials_payments_account_card_request_new_card,
            container,
            false
        )
        // Lets LiveData bindings in the layout follow this sheet's lifecycle.
        binding.setLifecycleOwner(this)
        binding.executePendingBindings()

        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDraggable(true)

        val dataList = listOf<OptionItem>(
            OptionItem(
                type = 1,
                optionIcon = R.drawable.ic_su_request_card_virtual,
                optionLabel = getString(R.string.label_virtual_card)
            ),
            OptionItem(
                type = 2,
                optionIcon = R.drawable.ic_su_request_card_physical,
                optionLabel = getString(R.string.label_physical_card)
            )
        )

        // No option is preselected
        binding.optionSelector.setOptions(object : OptionSelectionListener {
            override fun onOptionSelected(position: Int, option: OptionItem?) { selectedOption = option }
        }, dataList, -1, 2)

        binding.closeButton.setOnClickListener { dismiss() }

        binding.confirmButton.setOnClickListener {
            // The chosen card is requested for the host's shown card: 1 a virtual one (RV), 2 a card (RC).
            val host = viewModel as? FinancialsPaymentsFragment
            selectedOption?.let { option -> host?.let { CardRefreshAction(it, option.type).invoke() } }
            // Dismisses even with no selection, so confirming without a choice just closes the
            // sheet.
            dismiss()
        }

    }

}
