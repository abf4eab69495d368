/*
 * Shows a bottom sheet listing a checkout's tax entries. It takes its title key and serialized
 * list of tax entries from the arguments and adds one summary row per entry, showing the entry's
 * title and tax value. Two close controls get ItemClickListener instances indexed 0 and 1.
 */
package app.checkout

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.checkout2.TaxItemResponse
import app.ui.binding.AbstractCloseSheetBinding
import app.ui.binding.AbstractIconTextBinding
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import com.upromania.galdenor.R

class PririnoCheckoutTaxesFragment : GaldeNorBottomSheetFragment() {
    lateinit var binding: AbstractCloseSheetBinding

    override fun getTheme(): Int {
        return R.style.DesignBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating through this wrapper resolves the layout's attributes against the base app
        // theme rather than the dialog's own theme.
        val contextThemeWrapper = ContextThemeWrapper(requireContext(), R.style.GaldeNor_Theme_Base)
        val cloneInContext = inflater.cloneInContext(contextThemeWrapper)
        // The themed inflater makes the layout resolve attributes against GaldeNor_Theme_Base.
        binding = DataBindingUtil.inflate(cloneInContext, R.layout.galdenor_fragment_pririno_checkout_taxes_list, container, false)
        binding.setLifecycleOwner(this)
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setShowHeader(true)
        // Without a title argument, the layout's own title text is kept.
        arguments?.getString("argAllTaxesTitle")?.let {
            binding.titleText.setTextKey(it)
        }
        // A missing or differently typed argument gives null, which skips clearing and the
        // visibility change entirely. An empty list hides the container.
        val taxItems = arguments?.getSerializable("argAllTaxes") as? ArrayList<TaxItemResponse>
        taxItems?.let {
            // Clearing first keeps the container from holding rows from an earlier pass.
            binding.buttonContainer.removeAllViewsInLayout()
            binding.buttonContainer.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            it.forEach {taxItem ->
                val itemBinding = DataBindingUtil.inflate<AbstractIconTextBinding>(
                    LayoutInflater.from(context),
                    R.layout.galdenor_item_pririno_checkout_summary,
                    binding.buttonContainer,
                    true
                )
                itemBinding.mPrimaryText.setText(taxItem.title)
                // A missing tax leaves the secondary text null.
                itemBinding.mSecondaryText.setText(taxItem.tax?.value)
            }
        }

        binding.closeIconButton.setOnClickListener(ItemClickListener(this, 0))
        binding.closeButton.setOnClickListener(ItemClickListener(this, 1))
    }
}
