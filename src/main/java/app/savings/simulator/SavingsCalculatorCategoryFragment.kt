/*
 * First step of the savings simulator, where the user picks a category from a two-column grid.
 * onCreate loads the categories once per fragment instance, emitting any cached list before the
 * remote one. SavingsCategoryStateHandler writes the loading, list and error states into
 * HomeViewModel. onViewCreated logs a view event, sets up the list and buttons, and observes those
 * states through SavingsCategoryObserver. The chosen category lives in profileState and is passed
 * to navigationListener when the action button is tapped.
 */
package app.savings.simulator

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import app.ui.binding.ToolbarListBinding

import com.upromania.galdenor.R

import app.ui2.BaseFragment

import app.financial.spacing.SpacingItemDecoration

import app.util5.AppUtils.applyIoMainObservable

import analytics.tracking.AnalyticsEvents

import io.reactivex.rxjava3.core.Observable

import io.reactivex.rxjava3.functions.Consumer

import eq.MultiTypeAdapter

import repository.AuthRepositoryAction as RepositoryAction

import navigation.NavigationActionListener

class SavingsCalculatorCategoryFragment : BaseFragment<HomeViewModel>(HomeViewModel::class) {
    /**
     * Set in onAttach, before any view or click exists, and read by SavingsCalculatorClickListener
     * action 0.
     */
    lateinit var navigationListener: NavigationActionListener
    override val layoutId: Int
        get() = R.layout.galdenor_fragment_savings_calculator_step1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigationListener = requireListener(NavigationActionListener::class) as NavigationActionListener
    }

    /**
     * Loading starts here rather than in onViewCreated, so recreating the view does not fetch
     * again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewModel = this.viewModel as HomeViewModel

        val disposables = viewModel.dispatcher
        val repository = viewModel.repository
        val cached = repository.cachedCategories
        // Cached categories, or an empty source when nothing is cached
        val cachedSource = if (cached != null) Observable.just(cached) else Observable.empty()
        val remote = repository.api.getCalculatorCategories()
        // The RepositoryAction runs after each remote item has gone downstream.
        val remoteSource = Observable.fromSingle(remote).doAfterNext(Consumer(RepositoryAction(repository, 1)))
        // Concat subscribes to the remote call only after the cached source completes. With a
        // cache present, the success handler therefore runs twice: first for the cached list, then
        // for the remote one.
        val source = Observable.concat(cachedSource, remoteSource).applyIoMainObservable()
        val onSubscribe = SavingsCategoryStateHandler(viewModel, 0)
        // Loading is set as soon as the stream is subscribed, before either source emits.
        val withLoading = source.doOnSubscribe { onSubscribe(it) }
        // If the remote call fails after a cached emission, the cached list stays on screen and
        // the error handler still posts its message.
        disposables.add(withLoading.subscribe(
                { SavingsCategoryStateHandler(viewModel, 1).invoke(it) },
                { SavingsCategoryStateHandler(viewModel, 2).invoke(it) }))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "SavingsSimulatorCategoryChooserScreen"
        val bundle = Bundle()
        bundle.putString("user_id", AnalyticsEvents.getUserId())
        bundle.putString("step", "step1")
        bundle.putString("action", "view")
        bundle.putString("content_url", null)
        // Logged on every view creation with step1 and view parameters and no content URL.
        AnalyticsEvents.logEvent(bundle, "savings_simulator")

        (binding as ToolbarListBinding).toolbar.setNavigationOnClickListener(SavingsCalculatorClickListener(this, 1))
        (binding as ToolbarListBinding).recyclerList.setNestedScrollingEnabled(false)
        // Without a context, the grid layout, spacing and adapter are not set up.
        context?.let { context ->
            (binding as ToolbarListBinding).recyclerList.setLayoutManager(GridLayoutManager(context, 2))
            (binding as ToolbarListBinding).recyclerList.addItemDecoration(SpacingItemDecoration(context, 3))
            (binding as ToolbarListBinding).recyclerList.setAdapter(adapter)
        }
        (binding as ToolbarListBinding).actionButton.setOnClickListener(SavingsCalculatorClickListener(this, 0))

        (viewModel as HomeViewModel).searchState.observe(viewLifecycleOwner, Observer(SavingsCategoryObserver(this, 0)))
        (viewModel as HomeViewModel).profileState.observe(viewLifecycleOwner, Observer(SavingsCategoryObserver(this, 1)))
        (viewModel as HomeViewModel).resultSource.observe(viewLifecycleOwner, Observer(SavingsCategoryObserver(this, 2)))
    }

    /**
     * Built at construction, so it exists before onViewCreated attaches it. It is given observer
     * action 3, which marks a passed category as selected.
     */
    val adapter: MultiTypeAdapter = MultiTypeAdapter(SavingsCategoryObserver(this, 3))

}
