/*
 * Bottom sheet that loads a summary for the company id passed in its arguments and lists its rows
 * in a grid. onCreateView inflates the binding under a fixed theme and attaches the view model.
 * onViewCreated then wires the close button, sizes the grid, starts the request and observes the
 * results. The request writes loading, data or error into the view model. SummaryListBuilder turns
 * each summary into rows for the adapter, while an error message opens a dialog and closes the
 * sheet. The companion holds the amount splitting and cents formatting that SummaryListBuilder
 * uses for every row.
 */
package pririno.summary

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.financial.spacing.SpacingItemDecoration
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import viewmodels.lazyViewModel
import app.util5.ErrorMappers
import app.util5.LazyFactories
import app.util5.StateUtils
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import app.ui.binding.AbstractPartnerListBinding as GaldenorFragmentPririnoSummaryBinding
import com.upromania.galdenor.R
import kotlin.math.pow

class PririnoSummaryFragment : GaldeNorBottomSheetFragment() {

    companion object {
        /**
         * Splits an amount into its truncated whole part and two cent digits, with the cents made
         * non-negative; e.g. 12.29 gives (12, 29) and -3.5 gives (-3, 50).
         */
        fun splitAmount(amount: Double): Pair<Int, Int> {
            val intPart = amount.toInt()
            val base = 10.0
            val exp = 2
            val multiplierForConvertToInt = base.pow(exp).toFloat()
            var floatingPart = amount.minus(intPart).times(multiplierForConvertToInt)
            if (floatingPart < 0) {
                floatingPart *= -1
            }
            // small tolerance so binary rounding (e.g. 0.29 * 100 = 28.999...) does not drop a cent
            val intFloatingPart = (floatingPart + 1e-6).toInt()
            return Pair(intPart, intFloatingPart)
        }

        /**
         * Prefixes a comma and pads to two digits: 5 gives ",05" and 29 gives ",29".
         */
        fun formatCents(cents: Int) = String.format(",%02d", cents)
    }

    override fun getTheme(): Int = R.style.DesignBottomSheetDialogTheme

    private val bindingDelegate = StateUtils.createFragmentDelegate<GaldenorFragmentPririnoSummaryBinding>(this)
    /**
     * Valid only after onCreateView assigns it, which onViewCreated relies on.
     */
    private var binding: GaldenorFragmentPririnoSummaryBinding by bindingDelegate

    val adapter = PririnoSummaryAdapter(PririnoSummaryAdapter.DIFF_CALLBACK)
    private val viewModel: PririnoSummaryViewModel by LazyFactories.createUnsafeLazy { lazyViewModel(
        this, PririnoSummaryViewModel::class
    ).value }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates under the GaldeNor base theme regardless of the host activity's theme.
        val themeWrapper = ContextThemeWrapper(activity, R.style.GaldeNor_Theme_Base)
        binding = DataBindingUtil.inflate(inflater.cloneInContext(themeWrapper),
                R.layout.galdenor_fragment_pririno_summary, container, false)
        // data binding variable id of the view model
        binding.setVariable(18, viewModel)
        // Lets LiveData-backed expressions in the layout keep updating, and executePendingBindings
        // applies the first values before the view is returned.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenName = "TaxesScreen"

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        val fontSizeMultiplier = 1.6
        val fontScale = context?.resources?.configuration?.fontScale ?: 0f
        val density = context?.resources?.displayMetrics?.densityDpi ?: 0
        // Uses one column when the density ratio times the font scale exceeds 1.6, otherwise two.
        // For example, equal densities with font scale 1.7 give one column, and a missing context
        // yields 0 and two columns.
        val spanCount = if (density.toFloat() / DisplayMetrics.DENSITY_DEVICE_STABLE * fontScale > fontSizeMultiplier) 1 else 2

        val layoutManager = GridLayoutManager(requireContext(), spanCount)
        layoutManager.spanSizeLookup = SpanSizeProvider(this, spanCount)

        binding.partnersList.layoutManager = layoutManager
        binding.partnersList.addItemDecoration(SpacingItemDecoration(requireContext(), SpacingItemDecoration.STYLE_DEFAULT))
        binding.partnersList.adapter = adapter

        // Without argCompanyId no request is made and the list stays empty. The disposable is kept
        // in the view model's disposables, and loading is set on subscribe. An error sets both the
        // error resource and the message that the observer below shows.
        arguments?.getString("argCompanyId")?.let { id ->
            viewModel.disposables.add(viewModel.repository.getPririnoSummary(id)
                    .doOnSubscribe { viewModel.resource.value = ResourceWrapper.loading(null) }
                    .subscribe(ResourceObserver(viewModel)) { e ->
                        viewModel.resource.value = ResourceWrapper.error(e)
                        viewModel.error.value = ErrorMappers.map(e!!).getErrorMessage(viewModel.getAppContext())
                    })
        }

        viewModel.summary.observe(viewLifecycleOwner, SummaryListBuilder(this))

        // Any error message shows a dialog and then dismisses the sheet.
        viewModel.error.observe(viewLifecycleOwner) {
            showErrorDialog(getString(R.string.galdenor_error_generic_title), it)
            dismiss()
        }
    }
}
