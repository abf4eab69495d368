/*
 * Hosts the home search as a bottom sheet: the view builds the list and the search field, and
 * observers wire the view model's LiveData to SearchResultHandler branches. Typed text reaches
 * queryInput through the text watcher, and the handler for queryInput starts a search. Results
 * then flow back into resultsAdapter, and error messages open a dialog. The binding is created in
 * onCreateView and is needed by onViewCreated and by the handlers, so none of them may run before
 * the view exists.
 */
package app.rx

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.upromania.galdenor.R
import analytics.tracking.AnalyticsEvents
import app.ui.binding.SearchListBinding2
import app.util5.AppUtils
import app.util5.LazyFactories
import app.tutorial.firstlogin.DependencyFactory
import app.pago.dispatch.DispatchLambda
import app.language.ModuleLambda
import app.checkout.ObserverAdapter
import app.account.invoices.ActionClickListener
import app.form.CallbackTextWatcher
import bottomsheet.BottomSheetShowListener
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.DividerItemDecoration

class SearchBottomSheet : GaldeNorBottomSheetFragment() {

    override fun getTheme(): Int = R.style.DesignBottomSheetDialogTheme

    lateinit var binding: SearchListBinding2

    val viewModel: SearchViewModel by LazyFactories.create {
        // Created on first access through the factory; the cast fails if the factory returns any
        // other type.
        DependencyFactory(this, 9)() as SearchViewModel }

    /**
     * The single-argument constructor selects the search result variant of the adapter.
     */
    val resultsAdapter: SearchResultsAdapter = SearchResultsAdapter(DispatchLambda(this, 13))

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(4))
        return dialog
    }

    /**
     * Left empty; the sheet's show listener is set in onCreateDialog instead.
     */
    override fun attachShowListener(dialog: com.google.android.material.bottomsheet.BottomSheetDialog?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // Inflating through a themed context makes the layout resolve its attributes from the base
        // app theme rather than from the dialog theme.
        val contextThemeWrapper: Context =
            ContextThemeWrapper(requireContext(), R.style.GaldeNor_Theme_Base)
        val activityBinding: SearchListBinding2 =
            DataBindingUtil.inflate(inflater.cloneInContext(contextThemeWrapper), R.layout.bottom_sheet_home_search, container,
                false)

        binding = activityBinding

        activityBinding.setVariable(18, viewModel)

        activityBinding.setLifecycleOwner(this)
        activityBinding.executePendingBindings()

        return activityBinding.root
    }

    override fun onDestroyView() {
        // Pending impressions are flushed before super tears the view down.
        AnalyticsEvents.flushImpressions()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        screenName = "HomeSearchScreen"

        binding.backButton.setOnClickListener(ActionClickListener(this, 2))

        val searchField = binding.searchField
        searchField.addTextChangedListener(CallbackTextWatcher(this, 10))

        binding.resultsList.layoutManager = LinearLayoutManager(requireContext())
        val divider: DividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)

        // If the drawable cannot be loaded, the divider keeps its default drawable.
        context?.getDrawable(R.drawable.galdenor_divider_100light_150dark_no_horizontal_padding)

            ?.let { divider.setDrawable(it) }
        binding.resultsList.addItemDecoration(divider)

        binding.resultsList.adapter = resultsAdapter

        binding.searchField.requestFocus()

        // Focus is requested first so that the keyboard opens on the search field.
        AppUtils.showKeyboard(requireContext(), binding.searchField)

        // Observers
        viewModel.query.observe(viewLifecycleOwner, ObserverAdapter(ModuleLambda(17), 1))
        // These observers use the view lifecycle, so they detach when the view is destroyed and
        // register again when it is recreated.
        viewModel.queryInput.observe(viewLifecycleOwner, ObserverAdapter(SearchResultHandler(this, 0), 1))
        viewModel.results.observe(viewLifecycleOwner, ObserverAdapter(SearchResultHandler(this, 1), 1))

        viewModel.errorMessage.observe(viewLifecycleOwner, ObserverAdapter(SearchResultHandler(this, 2), 1))
    }
}
