/*
 * Shows the inbox as a searchable, pull-to-refresh list backed by an InboxViewModel taken from the
 * activity's view model store. onViewCreated sets up the list, its divider and the refresh and
 * search listeners. It then observes inboxItems and pagingSource through InboxUiCallback modes 0
 * and 1, resets the paging fields and starts an unfiltered search. The observers are bound to
 * viewLifecycleOwner, so they are registered again each time the view is recreated.
 */
package app.inbox

import android.os.Bundle
import android.view.View
import eq.MultiTypeAdapter
import app.checkout.ObserverAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.financials.transactions.MultiScrollListener
import app.form.CallbackTextWatcher
import app.gratuity.MenuItemClickListener
import app.language.ModuleLambda
import app.layout.LayoutRunnable
import app.ui.binding.SearchListBinding
import app.ui2.BaseFragment
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import analytics.tracking.AnalyticsEvents
import com.upromania.galdenor.R

class InboxFragment : BaseFragment<InboxViewModel>(InboxViewModel::class) {
	override val layoutId: Int = R.layout.galdenor_fragment_inbox_list

	/**
	 * Public because InboxUiCallback mode 0 passes each new message list to it.
	 */
	val inboxAdapter: MultiTypeAdapter = MultiTypeAdapter(this)
	var lastVisibleItem: Int = 0
	var isLandscape: Boolean = false

	/**
	 * The view model is kept in the store of the activity. The activity's creation
	 * extras are used only when that owner has none.
	 */
	@OptIn(org.koin.core.annotation.KoinInternalApi::class)
	override fun createViewModel(): InboxViewModel {
		// The store belongs to the activity, so one view model, with the items it has loaded,
		// outlives this fragment's view; that is why onViewCreated resets the paging fields each
		// time.
		val owner = requireActivity()
		val store = owner.viewModelStore
		val extras = owner.defaultViewModelCreationExtras
		val scope = getKoinScope()

		return resolveViewModel(
			InboxViewModel::class, store, extras = extras, scope = scope
		)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		screenName = "InboxScreen"
		isLandscape = resources.getBoolean(R.bool.galdenor_is_landscape)

		(binding as SearchListBinding).cookiesList.addOnScrollListener(MultiScrollListener(this, 6))
		val dividerItemDecoration = DividerItemDecoration(requireContext(), RecyclerView.VERTICAL)
		context?.getDrawable(R.drawable.galdenor_divider_100light_150dark)?.let {
			dividerItemDecoration.setDrawable(it)
		}
		(binding as SearchListBinding).cookiesList.addItemDecoration(dividerItemDecoration)

		(binding as SearchListBinding).cookiesList.adapter = inboxAdapter
		(binding as SearchListBinding).refreshLayout.setOnRefreshListener(MenuItemClickListener( this, 24))

		(binding as SearchListBinding).searchInput.addTextChangedListener(CallbackTextWatcher( this, 11))

		// post queues the runnable on the root view instead of running it now; rootLayout is
		// nullable, so nothing is queued when it is absent.
		if (isLandscape) {
			(binding as SearchListBinding).rootLayout?.post(LayoutRunnable( this, 17))
		}

		(viewModel as InboxViewModel).let { vm ->
			vm.inboxItems.observe(viewLifecycleOwner, ObserverAdapter(InboxUiCallback( this, 0), 5))

			vm.searchEvent.observe(viewLifecycleOwner, ObserverAdapter(ModuleLambda(22), 5))

			vm.pagingSource.observe(viewLifecycleOwner, ObserverAdapter(InboxUiCallback( this, 1), 5))
			// These fields are reset before search(null), which sets loadingState back to true and
			// requests page 1 with no query.
			vm.pageNumber = 1
			vm.hasMore = true
			vm.loadingState.value = false
			vm.search(null)
		}
		AnalyticsEvents.logEvent(Bundle(), "inbox_open")
	}
	companion object {
		const val INITIAL_PAGE: Int = 0
	}
}
