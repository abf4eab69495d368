/*
 * Shows the savings simulator tutorial, loading the calculator init data into WalletViewModel and
 * rendering it as it arrives. onCreate builds one Rx stream of an optional cached value followed
 * by an API result. It routes subscribe, each item and errors to SavingsTutorialResultHandler by
 * index. onViewCreated logs an analytics view event, observes initResponse and errorEvent through
 * SavingsTutorialStateObserver, and wires the toolbar back button and the start button.
 */
package savings.tutorial

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.upromania.galdenor.R
import app.ui.binding.ToolbarBaseBinding
import analytics.tracking.AnalyticsEvents
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import repository.AuthRepositoryAction
import app.util5.AppUtils.applyIoMainObservable as applySchedulers
import app.ui2.BaseFragment
import navigation.NavigationActionListener

class SavingsTutorialFragment : BaseFragment<WalletViewModel>(WalletViewModel::class) {

    override val layoutId = R.layout.galdenor_fragment_savings_calculator_tutorial

    /**
     * Set in onAttach, before any click can reach it. The start button's listener calls navigate
     * on it.
     */
    lateinit var navigationListener : NavigationActionListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigationListener = findListener(NavigationActionListener::class)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val walletViewModel = viewModel
        val disposables = walletViewModel.disposables
        val repository = walletViewModel.repository

        // the cached init result is emitted first, followed by the one loaded from the api
        val cachedInit = repository.cachedInit
        // With no cached value the stream holds only the API item, so handler 1 runs once. With a
        // cached value it runs twice, first cached and then remote, so the view is rendered twice.
        val cachedSource = if (cachedInit != null) Observable.just(cachedInit) else Observable.empty()
        // concat subscribes to this source only after the cached source completes, so the API call
        // starts after that.
        val remoteSource = Observable.fromSingle(repository.api.getCalculatorInit())
            .doAfterNext(Consumer(AuthRepositoryAction(repository, 0)))

        // Added to the view model's disposables, so the subscription belongs to that container
        // rather than to the fragment's view.
        disposables.add(
            Observable.concat(cachedSource, remoteSource)
                .applySchedulers()
                .doOnSubscribe(Consumer(SavingsTutorialResultHandler(walletViewModel, 0)))
                .subscribe(
                    Consumer(SavingsTutorialResultHandler(walletViewModel, 1)),
                    Consumer(SavingsTutorialResultHandler(walletViewModel, 2))
                )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "SavingsSimulatorOnboardingScreen"

        val eventData = Bundle()
        eventData.putString("user_id", AnalyticsEvents.getUserId())
        eventData.putString("step", "tutorial")
        eventData.putString("action", "view")
        eventData.putString("content_url", null)
        AnalyticsEvents.logEvent(eventData, "savings_simulator")

        // Registered against viewLifecycleOwner, so the observers go inactive with the view. Index
        // 0 renders data; index 1 shows errors.
        with(viewModel) {
            initResponse.observe(viewLifecycleOwner, Observer(SavingsTutorialStateObserver(this@SavingsTutorialFragment, 0)))
            errorEvent.observe(viewLifecycleOwner, Observer(SavingsTutorialStateObserver(this@SavingsTutorialFragment, 1)))
        }

        (binding as ToolbarBaseBinding).apply {
            // Index 0 goes back through the activity; any other index, here 1, navigates to the
            // simulation.
            toolbar.setNavigationOnClickListener(SavingsTutorialClickListener(this@SavingsTutorialFragment, 0))
            btnStartSimulation.setOnClickListener(SavingsTutorialClickListener(this@SavingsTutorialFragment, 1))
        }
    }
}
