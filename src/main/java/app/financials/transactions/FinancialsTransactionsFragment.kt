/*
 * Shows a paged list of financial transactions with a search field and filters, and in landscape a
 * header that slides away while the list scrolls. onViewCreated attaches a MultiTypeAdapter to the
 * binding's list and adds MultiScrollListener kind 0, which slides the header and loads the next
 * page. It also subscribes to the SearchViewModel's live data, mostly through
 * TransactionScreenObserver kinds 1 to 5. Refresh and filter changes both set the view model's
 * page back to 1 before fetching page 1, so later scroll-triggered loads count up from there.
 */
package app.financials.transactions

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import actions.ObserverAdapter
import app.language.ModuleLambda
import app.financial.filter.AnalyticsListener
import app.financials.LoadingAware
import app.tasks.TaskRunner
import app.form.CallbackTextWatcher
import app.ui.binding.SubmitFormBinding
import app.ui2.BaseFragment
import com.upromania.galdenor.R

class FinancialsTransactionsFragment : BaseFragment<SearchViewModel>(SearchViewModel::class), AnalyticsListener,
    LoadingAware {
    companion object {
        const val FIRST_POSITION = 0
    }

    /**
     * Largest upward shift, in pixels, that MultiScrollListener kind 0 applies to rootLayout.
     * While it is 0 the clamp range is 0 to 0, so the header cannot move.
     */
    var maxTranslation: Int = 0
    /**
     * Read from a boolean resource in onViewCreated and false before then, so scroll callbacks
     * skip the sliding header until the view exists.
     */
    var isLandscape: Boolean = false

    override val layoutId: Int = R.layout.galdenor_fragment_financials_transactions

    /**
     * Resets paging and keeps the current query parameters, so the next bottom-of-list load in
     * MultiScrollListener asks for page 2.
     */
    fun onRefresh() {
        (viewModel as SearchViewModel).page = 1
        (viewModel as SearchViewModel).fetchItems(1, (viewModel as SearchViewModel).queryParams)
    }

    val adapter: MultiTypeAdapter = MultiTypeAdapter(TransactionScreenObserver(this, 0))

    /**
     * params is cast without checking its key and value types. A filter change replaces the query:
     * paging restarts at page 1 with the new params, then the filter options are fetched again.
     */
    @Suppress("UNCHECKED_CAST")
    override fun reportFilters(params: HashMap<*, *>?) {
        (viewModel as SearchViewModel).page = 1
        (viewModel as SearchViewModel).fetchItems(1, params as HashMap<String, Any>?)
        (viewModel as SearchViewModel).fetchFilters()
    }

    override fun reportSelection(params: HashMap<*, *>?) {
    }


    /**
     * The adapter's extra takes the font scale before the adapter is attached, and is null if the
     * fragment has no context. Every live data observer is bound to viewLifecycleOwner and wrapped
     * in ObserverAdapter with 5. searchEvent goes to ModuleLambda(22), and the other streams go to
     * TransactionScreenObserver.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "FinanceTransactionsScreen"
        isLandscape = resources.getBoolean(R.bool.galdenor_is_landscape)
        adapter.extra = context?.resources?.configuration?.fontScale
        val recyclerView = (binding as SubmitFormBinding).listView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        (binding as SubmitFormBinding).listView.addItemDecoration(
            SpacingItemDecoration(
                requireContext(),
                requireContext().getDrawable(R.drawable.galdenor_divider_100light_150dark_no_horizontal_padding),
                0
            )
        )
        (binding as SubmitFormBinding).listView.adapter = adapter
        // Posting to rootLayout runs TaskRunner kind 8 on a later turn of the UI message loop, and
        // only in landscape.
        if (isLandscape) {
            (binding as SubmitFormBinding).rootLayout?.post(TaskRunner(this, 8))
        }
        (binding as SubmitFormBinding).listView.addOnScrollListener(MultiScrollListener(this, 0))
        // The scroll container listener is only added in landscape, where the header translates.
        if (isLandscape) {
            (binding as SubmitFormBinding).scrollContainer?.setOnScrollChangeListener(ScrollTranslationListener(this))
        }
        (binding as SubmitFormBinding).titleText.setOnClickListener(ActionClickListener(this, 0))
        (binding as SubmitFormBinding).messageText.visibility = View.GONE
        (binding as SubmitFormBinding).messageText.setOnClickListener(ActionClickListener(this, 1))
        (binding as SubmitFormBinding).inputField.addTextChangedListener(CallbackTextWatcher(this, 2))
        (binding as SubmitFormBinding).submitButton.setOnClickListener(ActionClickListener(this, 2))
        (viewModel as SearchViewModel).isOnline.observe(
            viewLifecycleOwner, ObserverAdapter(
                TransactionScreenObserver(
                    this, 1
                ), 5
            )
        )
        (viewModel as SearchViewModel).itemsLiveData.observe(
            viewLifecycleOwner, ObserverAdapter(
                TransactionScreenObserver(
                    this, 2
                ), 5
            )
        )
        (viewModel as SearchViewModel).eventsLiveData.observe(
            viewLifecycleOwner, ObserverAdapter(
                TransactionScreenObserver(
                    this, 3
                ), 5
            )
        )
        (viewModel as SearchViewModel).searchEvent.observe(
            viewLifecycleOwner, ObserverAdapter(
                ModuleLambda(22), 5
            )
        )
        (viewModel as SearchViewModel).searchSource.observe(
            viewLifecycleOwner, ObserverAdapter(
                TransactionScreenObserver(
                    this, 4
                ), 5
            )
        )
        (viewModel as SearchViewModel).pageLiveData.observe(
            viewLifecycleOwner, ObserverAdapter(
                TransactionScreenObserver(
                    this, 5
                ), 5
            )
        )
    }
}
