package app.inbox

import android.os.Bundle
import android.view.View
import eq.MultiTypeAdapter
import app.checkout.ObserverAdapter
import app.decoration.DividerDecoration
import app.financials.transactions.MultiScrollListener
import app.form.CallbackTextWatcher
import app.gratuity.MenuItemClickListener
import app.language.ModuleLambda
import app.layout.LayoutRunnable
import app.ui.binding.SearchListBinding
import app.ui2.BaseFragment
import app.util6.KoinAccess
import analytics.tracking.AnalyticsEvents
import app.subscription.ui.CollectionUtils2
import com.upromania.galdenor.R

class InboxFragment : BaseFragment<InboxViewModel>(InboxViewModel::class) {
	private val layoutResId = R.layout.galdenor_fragment_inbox_list
	override fun getLayoutId(): Int = layoutResId

	val inboxAdapter: MultiTypeAdapter = MultiTypeAdapter(this)
	var lastVisibleItem: Int = 0
	var isLandscape: Boolean = false

	/**
	 * The view model is kept in the store of the owner returned by w1(). This owner's creation
	 * extras are used only when that owner has none.
	 */
	override fun createViewModel(): InboxViewModel {
		val owner = w1()
		val store = owner.viewModelStore
		val extras = owner.getDefaultViewModelCreationExtras() ?: defaultViewModelCreationExtras
		val scope = KoinAccess.getKoinScope(this)

		return CollectionUtils2.j(
			InboxViewModel::class, store, extras, null, scope, null
		) as InboxViewModel
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		screenName = "InboxScreen"
		isLandscape = Q0().getBoolean(R.bool.galdenor_is_landscape)

		(binding as SearchListBinding).recycleView.addOnScrollListener(MultiScrollListener(this, 6))
		val dividerItemDecoration = DividerDecoration(N0())
		// The divider keeps its default drawable when no context or drawable is available.
		N0()?.getDrawable(R.drawable.galdenor_divider_100light_150dark)?.let {
			dividerItemDecoration.drawable = it
		}
		(binding as SearchListBinding).recycleView.addItemDecoration(dividerItemDecoration)

		(binding as SearchListBinding).recycleView.adapter = inboxAdapter
		(binding as SearchListBinding).refreshLayout.setOnRefreshListener(MenuItemClickListener( this, 24))

		(binding as SearchListBinding).etSearchInput.addTextChangedListener(CallbackTextWatcher( this, 11))

		// rootLayout is nullable here, so the post is skipped when the layout has no such view.
		if (isLandscape) {
			(binding as SearchListBinding).rootLayout?.post(LayoutRunnable( this, 17))
		}

		(viewModel as InboxViewModel).let { vm ->
			vm.inboxItems.observe(S0(), ObserverAdapter(InboxUiCallback( this, 0), 5))

			// searchEvent and pagingSource must be observed before search(null) runs, or the first
			// emissions have no observer.
			vm.searchEvent.observe(S0(), ObserverAdapter(ModuleLambda(22), 5))

			// pagingSource is built from searchEvent. Its values go through mode 1, which applies
			// the three-character minimum.
			vm.pagingSource.observe(S0(), ObserverAdapter(InboxUiCallback( this, 1), 5))
			// hasMore is reset only here. search() itself resets pageNumber and sets loadingState
			// back to true.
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
