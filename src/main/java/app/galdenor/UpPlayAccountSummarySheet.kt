/*
 * Shows an account summary in a bottom sheet. onCreateView inflates the layout under its own theme
 * and binds the view model. onViewCreated then wires the two buttons, builds a two-column grid
 * with spacing around summaryAdapter, and starts observing the view model. Error strings from
 * subject reach AccountSummaryCallback kind 0, which opens an error dialog, while lists from items
 * reach kind 1, which submits them to summaryAdapter. binding is assigned in onCreateView and read
 * in onViewCreated, so that order must hold.
 */
package app.galdenor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.financial.spacing.SpacingItemDecoration
import app.checkout.ObserverAdapter
import app.tutorial.firstlogin.DependencyFactory
import app.ui.binding.AbstractRecyclerBinding
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.util5.createFragmentDelegate
import app.util5.unsafeLazy
import app.language.ModuleLambda
import benefits.categories.PririnoSpanSizeLookup
import com.upromania.galdenor.R

class UpPlayAccountSummarySheet : GaldeNorBottomSheetFragment() {

    override fun getTheme(): Int = R.style.DesignBottomSheetDialogTheme

    private var binding: AbstractRecyclerBinding by  createFragmentDelegate()

    /** The sheet's binding, for its grid's span lookup. */
    internal val summaryBinding: AbstractRecyclerBinding
        get() = binding

    /**
     * Created with the fragment rather than with the view, so AccountSummaryCallback can reach it
     * through this public property.
     */
    val summaryAdapter = UpPlaySummaryAdapter(UpPlaySummaryAdapter.DIFF_CALLBACK)

    private val viewModel: GaldeNorDashboardViewModel by unsafeLazy(DependencyFactory(this, 10))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cloned inflater carries the GaldeNor theme, so the layout resolves its attributes
        // from it rather than from the host activity's theme.
        val themeWrapper = ContextThemeWrapper(context, R.style.GaldeNor_Theme_Base)
        val localInflater = inflater.cloneInContext(themeWrapper)
        binding = DataBindingUtil.inflate(localInflater, R.layout.bottom_sheet_upplay_account_summary, container, false)
        with(binding) {
            setVariable(18, viewModel)
            // Lets the layout's bound values update with this fragment's lifecycle.
            lifecycleOwner = this@UpPlayAccountSummarySheet
            executePendingBindings()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.mCloseButton.setOnClickListener(GaldeNorClickListener(this, 0))

        binding.mActionButton.setOnClickListener(GaldeNorClickListener(this, 1))

        // The same column count feeds the layout manager, the span lookup and the spacing
        // decoration, so all three must change together.
        val spanSpan = 2
        val layoutManager = GridLayoutManager(requireContext(), spanSpan)
        layoutManager.spanSizeLookup = PririnoSpanSizeLookup(spanSpan, this)
        binding.mRecyclerView.layoutManager = layoutManager
        binding.mRecyclerView.addItemDecoration(SpacingItemDecoration(requireContext(), spanSpan))
        binding.mRecyclerView.adapter = summaryAdapter

        // All three observers are tied to viewLifecycleOwner, so they stop with the view; state
        // goes to ModuleLambda rather than to this sheet.
        viewModel.subject.observe(viewLifecycleOwner, ObserverAdapter(AccountSummaryCallback(this, 0), 2))
        viewModel.state.observe(viewLifecycleOwner, ObserverAdapter(ModuleLambda(18), 2))
        viewModel.items.observe(viewLifecycleOwner, ObserverAdapter(AccountSummaryCallback(this, 1), 2))
    }

}
