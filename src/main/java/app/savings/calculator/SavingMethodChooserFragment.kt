/*
 * The savings-calculator screen where the user picks a scenario. onAttach finds the navigation
 * listener. onCreate requests the scenarios for the category id given in the arguments, and
 * CalculatorStateHandler writes loading, result and error into the shared
 * SavingsCalculatorViewModel. onViewCreated logs a view event, observes list, selection and
 * errorEvent through ChooserStateHandler, and wires the toolbar and primary button to
 * ChooserClickListener. onScenarioClick keeps only one scenario panel expanded.
 */
package app.savings.calculator

import app.ui2.getBinding
import app.ui2.getViewModel
import android.content.Context
import android.os.Bundle
import android.view.View
import navigation.NavigationActionListener
import app.ui2.BaseFragment
import app.host.FragmentHost
import app.ui.binding.SavingsScenariosBinding
import app.util5.AppUtils
import com.upromania.galdenor.R
import analytics.tracking.AnalyticsEvents

class SavingMethodChooserFragment : BaseFragment<SavingsCalculatorViewModel>(SavingsCalculatorViewModel::class), FragmentHost {

    /**
     * Set in onAttach, before any view or click listener exists, so ChooserClickListener type 0
     * always finds it set.
     */
    lateinit var navigationListener:NavigationActionListener

    override val layoutId: Int get() = R.layout.galdenor_fragment_savings_calculator_step2

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigationListener = findListener(NavigationActionListener::class)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a category id, no request is made and the screen shows whatever list the view
        // model already holds.
        arguments?.getString("argSelectedCategoryId")?.also {
            val viewModel = getViewModel() as SavingsCalculatorViewModel
            // The request is started in onCreate rather than onViewCreated, so rebuilding only the
            // view does not fetch again. The subscription is kept in the view model's disposables,
            // not in the fragment.
            viewModel.disposables.add(
                AppUtils.applySchedulers(viewModel.repository.api.getCalculatorScenario(it))
                    .doOnSubscribe(CalculatorStateHandler(viewModel, 0))
                    .subscribe(CalculatorStateHandler(viewModel, 1), CalculatorStateHandler(viewModel, 2))
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "SavingsSimulatorSavingMethodChooserScreen"

        val bundle = Bundle()
        // Records a view of step2 of the savings simulator for the current user, with no content
        // URL.
        bundle.putString("user_id", AnalyticsEvents.getUserId())
        bundle.putString("step", "step2")
        bundle.putString("action", "view")
        bundle.putString("content_url", null)
        AnalyticsEvents.logEvent(bundle, "savings_simulator")

        (getViewModel() as SavingsCalculatorViewModel).list.observe(viewLifecycleOwner, ObserverFunctionAdapter(ChooserStateHandler(this, 0), 0))
        (getViewModel() as SavingsCalculatorViewModel).selection.observe(viewLifecycleOwner, ObserverFunctionAdapter(ChooserStateHandler(this, 1), 0))
        (getViewModel() as SavingsCalculatorViewModel).errorEvent.observe(viewLifecycleOwner, ObserverFunctionAdapter(ChooserStateHandler(this, 2), 0))

        (getBinding() as SavingsScenariosBinding).toolbar.setNavigationOnClickListener(ChooserClickListener(this, 1))
        (getBinding() as SavingsScenariosBinding).primaryButton.setOnClickListener(ChooserClickListener(this, 0))
    }

    /**
     * A tapped scenario panel stays as it is (it opens and closes its own sections); the other
     * panels' open sections are closed, so one scenario is expanded at a time.
     */
    override fun onScenarioClick(layout: com.jalvedex.ro.solde.galdenor.ui.main.savingscalculator.step2.scenario.SavingsCalculatorScenarioLayout) {
        // The check uses identity (!==), so only the tapped layout object is skipped. For example,
        // tapping scenarioTwo collapses the sections of scenarioOne and scenarioThree.
        val binding = getBinding() as SavingsScenariosBinding
        listOf(binding.scenarioOne, binding.scenarioTwo, binding.scenarioThree)
            .filter { it !== layout }
            .forEach { it.collapseExpandedSections() }
    }
}
