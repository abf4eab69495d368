package app.pago.bills.ui.history

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bills.history.HistoryViewModel
import app.coroutines.DispatchingAction
import app.koin.BaseFragment
import com.upromania.galdenor.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder

/**
 * The history tab of the bills main screen: the paid bills by month, newest first. The list comes
 * from [historyViewModel], which is built with the bills screens' shared viewModel (DispatchingAction's
 * default kind hands it over) and loads the history when the page is shown.
 */
class HistoryListFragment : BaseFragment(R.layout.fragment_pago_history_list) {

    val historyViewModel: HistoryViewModel by viewModel(
        parameters = { DispatchingAction(this, HISTORY_PARAMETERS).invoke() as ParametersHolder }
    )

    /** The bills screens' shared view model, which DispatchingAction's default kind hands over. */
    val viewModel get() = activityViewModel

    private val adapter = HistoryListAdapter()

    override fun initViews() {
        val list = requireView().findViewById<RecyclerView>(R.id.historyList)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
    }

    /**
     * Each time the page is shown the history is loaded, unless it was already downloaded and no
     * refetch was asked for (a bill paid since).
     */
    override fun onResume() {
        super.onResume()
        historyViewModel.loadHistory(false)
    }

    override fun initObservers() {
        val empty = requireView().findViewById<View>(R.id.historyEmpty)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                historyViewModel.readonlyState.collect { state ->
                    adapter.items = state.list
                    // The empty note shows only once the first load has ended with no payments.
                    empty.visibility = if (!state.initialLoad && state.list.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private companion object {
        /** Any kind DispatchingAction has no branch for gives a HistoryListFragment's parameters. */
        const val HISTORY_PARAMETERS = 30
    }
}
