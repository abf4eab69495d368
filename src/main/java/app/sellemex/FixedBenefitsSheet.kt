/*
 * Lists fixed benefit options in a bottom sheet and wires its close button. Unless a view model is
 * already assigned, onViewCreated takes the one from the parent FinancialsPririnoFragment.
 * populateOptions then turns that view model's options into list items. The options are read once,
 * not observed, so later changes do not refresh the list.
 */
package app.sellemex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.account.invoices.ActionClickListener
import app.options.ListOptionItem
import app.di.modules2.CardsSliderViewModel
import financials.pririno.FinancialsPririnoFragment
import financials.pririno.FinancialsPririnoFragment as FixedBenefitsHost
import app.dispatch.MixedHelper
import galdenor.benefit.PririnoSelleMexResponse
import app.ui.binding.BenefitOptionSelectorBinding as GaldenorFragmentPririnoFixedBenefitsBinding
import com.upromania.galdenor.R

class FixedBenefitsSheet : GaldeNorBottomSheetFragment() {

    lateinit var viewModel: CardsSliderViewModel
    lateinit var binding: GaldenorFragmentPririnoFixedBenefitsBinding

    override fun getTheme(): Int = R.style.DesignBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val cloned = inflater.cloneInContext(
            ContextThemeWrapper(requireActivity(), R.style.GaldeNor_Theme_Base)
        )
        val inflated = DataBindingUtil.inflate<GaldenorFragmentPririnoFixedBenefitsBinding>(
            cloned,
            R.layout.galdenor_fragment_pririno_fixed_benefits,
            container,
            false
        )
        inflated.setLifecycleOwner(this)
        inflated.executePendingBindings()
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenName = "FixedBenefitsScreen"
        isCancelable = true

        // Only look for the parent host's viewModel if the current viewModel is not initialized
        if (!this::viewModel.isInitialized) {
            val parent = parentFragment
            // A parent that is a FixedBenefitsHost but not a FinancialsPririnoFragment throws on
            // the cast below.
            val host = if (parent is FixedBenefitsHost) parent else null
            if (host != null) {
                // FixedBenefitsHost is an import alias of FinancialsPririnoFragment, so the
                // is-check already guarantees this cast. The host's viewModel still throws if it
                // is another type, and a null one leaves viewModel unset.
                val sharedViewModel =
                    (host as FinancialsPririnoFragment).viewModel as CardsSliderViewModel?
                if (sharedViewModel != null) {
                    viewModel = sharedViewModel
                }
            }
        }

        // viewModel must be set by now, either beforehand or from the parent. Otherwise reading it
        // in populateOptions throws UninitializedPropertyAccessException.
        populateOptions()

        binding.mCloseButton.setOnClickListener(ActionClickListener(this, 28))
    }

    fun populateOptions() {
        // A null options value ends the method here and leaves the selector empty.
        val opts = viewModel.options.getValue() ?: return
        val layout = binding.mOptionSelector
        val adapter = MixedHelper(opts, this, false)
        val converted = ArrayList<ListOptionItem>(opts.size)
        // The cast is unchecked, so an element of another type fails only when the loop reaches
        // it.
        val source = opts as Iterable<PririnoSelleMexResponse>

        // Each response becomes one item, with its id in both id slots. For a named response and
        // an unnamed one, the selector gets two items, the second labelled with empty text.
        for (item in source) {
            converted.add(
                ListOptionItem(
                    item.id,
                    item.id,
                    item.name ?: "",
                    item.imageUrl,
                    null,
                    false
                )
            )
        }

        layout.setOptions(
            adapter,
            converted,
            -1,
            2
        )
    }
}
