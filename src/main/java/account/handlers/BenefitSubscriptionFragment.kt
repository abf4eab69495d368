/*
 * Loads and shows one benefit subscription. When the view is created, the fragment reads the
 * benefit id argument and subscribes to a repository request. SubscriptionResultHandler turns the
 * request's start, success and failure into loading, success or error values in the view model.
 * Observers of five view model LiveData fields pass each value to SubscriptionHandler, which draws
 * it onto BenefitSummaryBinding. The phone, email and website callbacks log the click against the
 * loaded response and then start an external activity.
 */
package account.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.ui2.BaseFragment
import app.ui2.parentAs
import app.ui.binding.BenefitSummaryBinding
import com.upromania.galdenor.R
import financials.nav.BenefitNavigator
import analytics.tracking.AnalyticsEvents
import contacts.ContactClickListener as OptionCallback
import consumers.ConsumerAdapter as FunctionConsumer
import barcode.SwitchCheckedListener
import actions.ObserverAdapter
import app.repository.RepositoryCall
import galdenor.subscription.GaldeNorPririnoBenefitSubscriptionResponse
import app.imaging.ObservableMapper as CallableSource

class BenefitSubscriptionFragment : BaseFragment<GaldeNorDashboardViewModel>(
    GaldeNorDashboardViewModel::class
), OptionCallback {
    companion object { const val NO_FLAG: Int = 0 }
    override val layoutId: Int = R.layout.galdenor_fragment_pririno_benefit_subscription
    var parentCallback: BenefitNavigator? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Looked up on every attach, which always happens before the view callbacks below run.
        parentCallback = parentAs(BenefitNavigator::class)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "BenefitDetailsSubscriptionScreen"
        val binding = binding as BenefitSummaryBinding
        binding.toolbar.setNavigationOnClickListener(InsuranceClickListener(this, 4))
        // The load starts only when the arguments carry argBenefitId. Without it, no request is
        // made and the state keeps its current value.
        arguments?.getString("argBenefitId")?.let {
            // Reload the benefit: loading state on subscribe, then success or error
            val viewModel = viewModel
            val disposables = viewModel.disposables
            // Clearing before the add means each view creation starts from an empty set, so
            // subscriptions do not pile up from earlier views.
            disposables.clear()
            val repository = viewModel.repository
            val request = RepositoryCall(repository, it, 3)
            val source = CallableSource(request, 1)
            val onLoading = FunctionConsumer(SubscriptionResultHandler(viewModel, 0), 18)
            // doOnSubscribe runs the kind 0 handler when the subscription starts, so the state
            // reads loading before any success or error value can arrive.
            val hooked = source.doOnSubscribe(onLoading)
            // Success goes to kind 1 and failure to kind 2. Kind 2 falls into the else branch of
            // SubscriptionResultHandler.
            disposables.add(
                hooked.subscribe(
                    FunctionConsumer(SubscriptionResultHandler(viewModel, 1), 19),
                    FunctionConsumer(SubscriptionResultHandler(viewModel, 2), 20)
                )
            )
        }
        binding.primaryButton.setOnClickListener(InsuranceClickListener(this, 0))
        binding.checkBox.setOnCheckedChangeListener(SwitchCheckedListener(this, 3))
        binding.secondaryButton.setOnClickListener(InsuranceClickListener(this, 1))
        binding.valueText.setOnClickListener(InsuranceClickListener(this, 2))
        binding.includedHeader.root.setOnClickListener(InsuranceClickListener(this, 3))
        // Registering after the load has started is fine, because LiveData hands each new active
        // observer the latest value. Tying the observers to viewLifecycleOwner stops delivery once
        // the view is destroyed. Each SubscriptionHandler kind casts to that field's value type.
        viewModel.navigationEvent.observe(viewLifecycleOwner, ObserverAdapter(SubscriptionHandler(this, 2), 9))
        viewModel.refreshEvent.observe(viewLifecycleOwner, ObserverAdapter(SubscriptionHandler(this, 3), 9))
        viewModel.state.observe(viewLifecycleOwner, ObserverAdapter(SubscriptionHandler(this, 4), 9))
        viewModel.selectedEvent.observe(viewLifecycleOwner, ObserverAdapter(SubscriptionHandler(this, 5), 9))
        viewModel.errorEvent.observe(viewLifecycleOwner, ObserverAdapter(SubscriptionHandler(this, 0), 9))
    }
    /**
     * The button is enabled only when both conditions hold. For example, if the checkbox is
     * checked but no option is selected (as after an empty options list), the button stays
     * disabled.
     */
    fun updateSubmitButtonState() {
        val binding = binding as BenefitSummaryBinding
        binding.secondaryButton.isEnabled = binding.checkBox.isChecked && viewModel.selectedEvent.value != null
    }
    /**
     * The argument is dialed as a tel: URI. The click is logged only when the state already holds
     * data. A null argument skips the dial but not the logging.
     */
    override fun onPhoneClick(website: String?) {
        (viewModel.state.value?.data as GaldeNorPririnoBenefitSubscriptionResponse?)?.let {
            AnalyticsEvents.logItemPhoneClick(it)
        }
        website?.let {
            try {
                startActivity(
                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:${it}")).apply {
                        this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    })
            } catch (e: java.lang.Exception) {}
        }
    }
    override fun onEmailClick(website: String?) {
        (viewModel.state.value?.data as GaldeNorPririnoBenefitSubscriptionResponse?)?.let {
            AnalyticsEvents.logItemEmailClick(it)
        }
        website?.let {
            try {
                startActivity(
                    Intent(Intent.ACTION_SEND).apply {
                        // This MIME type aims the intent at apps that handle email messages.
                        this.type = "message/rfc822"
                        this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        this.putExtra(Intent.EXTRA_SUBJECT, "")
                        // EXTRA_EMAIL takes an array of recipients, so the single address is
                        // wrapped in one.
                        this.putExtra(Intent.EXTRA_EMAIL, arrayOf(website))
                    })
            } catch (e: java.lang.Exception) {}
        }
    }
    /**
     * The argument is parsed as given and opened with ACTION_VIEW. No scheme is added, so a bare
     * host without one may find no handling app.
     */
    override fun onWebsiteClick(website: String?) {
        (viewModel.state.value?.data as GaldeNorPririnoBenefitSubscriptionResponse?)?.let {
            AnalyticsEvents.logItemWebsiteClick(it)
        }
        website?.let {
            try {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(it)).apply {
                        this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    })
            } catch (e: java.lang.Exception) {}
        }
    }
}
