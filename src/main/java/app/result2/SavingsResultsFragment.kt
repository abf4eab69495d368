/*
 * Shows the results step of the savings calculator. When created with a bundle of selected
 * scenarios, it turns each key and string value into a request item and calls the calculator
 * results API through AppUtils' applyIoMainObservable. The subscription is added to the view
 * model's disposables. ResultsStateCallback instances with kinds 0, 1 and 2 publish the loading,
 * success and error states into that view model. Once the view exists, it logs a view event,
 * observes error messages and attaches ResultsClickListener codes 0 to 3 to the toolbar and the
 * three buttons.
 */
package app.result2

import android.content.Context
import android.os.Bundle
import android.view.View
import analytics.tracking.AnalyticsEvents
import app.fingerprint.CallbackAdapter
import app.util5.AppUtils
import app.ui2.BaseFragment
import consumers.ConsumerAdapter
import com.upromania.galdenor.R
import app.checkout.ObserverAdapter as ObserverWrapper
import app.ui.binding.ResultScreenBinding
import app.amount.SavingsCalculatorResultRequest
import app.amount.SavingsCalculatorResultRequestItem
import navigation.NavigationActionListener

class SavingsResultsFragment : BaseFragment<DataBindingComponent>(DataBindingComponent::class) {

    override val layoutId: Int
        get() = R.layout.galdenor_fragment_savings_calculator_step_results

    /**
     * Set in onAttach, so it is ready before any listener built in onViewCreated can receive a
     * click.
     */
    lateinit var navigationListener: NavigationActionListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigationListener = findListener(NavigationActionListener::class)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this argument bundle no request is made, and the screen shows only what the view
        // model already holds.
        val argSelectedScenarios = arguments?.getBundle("argSelectedScenarios")
        argSelectedScenarios?.let { bundle ->
            val selections = bundle.keySet().associateWith { key ->
                bundle.getString(key).orEmpty()
            }
            // Request the results for the selected scenarios and publish them through the view model.
            val model = viewModel
            // Bundle keys are unique, so each scenario yields exactly one item, and a key with no
            // string value is sent with an empty value.
            val items = ArrayList<SavingsCalculatorResultRequestItem>(selections.size)
            for ((key, value) in selections) {
                items.add(SavingsCalculatorResultRequestItem(key, value))
            }
            val request = with(AppUtils) {
                model.repository.api.createCalculatorResults(SavingsCalculatorResultRequest(items)).applyIoMainObservable()
            }
            // Because doOnSubscribe runs as the request is subscribed, loading is always published
            // before success or error.
            model.disposables.add(
                request.doOnSubscribe(ConsumerAdapter(ResultsStateCallback(model, 0), 16))
                    .subscribe(
                        ConsumerAdapter(ResultsStateCallback(model, 1), 17),
                        ConsumerAdapter(ResultsStateCallback(model, 2), 18)
                    )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "SavingsSimulatorResultsScreen"
        val bundle = Bundle()
        bundle.putString("user_id", AnalyticsEvents.getUserId())
        bundle.putString("step", "results")
        bundle.putString("action", "view")
        // The view event carries a null content_url, while the click events carry the URL being
        // routed.
        bundle.putString("content_url", null)
        AnalyticsEvents.logEvent(bundle, "savings_simulator")
        // The observer is bound to the view lifecycle, so error messages are only delivered while
        // the view exists.
        viewModel.errorEvent.observe(viewLifecycleOwner, ObserverWrapper(CallbackAdapter(this, 20), 16))
        (binding as ResultScreenBinding).mToolbar.setNavigationOnClickListener(
            ResultsClickListener(
                this,
                0
            )
        )
        (binding as ResultScreenBinding).mTertiaryButton.setOnClickListener(ResultsClickListener(this, 1))
        (binding as ResultScreenBinding).mPrimaryButton.setOnClickListener(
            ResultsClickListener(
                this,
                2
            )
        )
        (binding as ResultScreenBinding).mSecondaryButton.setOnClickListener(
            ResultsClickListener(
                this,
                3
            )
        )
    }

    companion object {
        /**
         * Holds 0, the same code that ResultsClickListener treats as going back.
         */
        const val DEFAULT_ACTION = 0
    }
}
