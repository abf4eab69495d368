/*
 * Hosts the medical-insurance benefit details screen. On view creation it starts one of two
 * requests, depending on its arguments, and routes their events into the view model through
 * BenefitStateHandler. It then observes the view model's LiveData with BenefitDetailsHandler
 * instances, which render the benefit and react to order, profile and error events. It also
 * handles partner contact clicks by launching external intents, and recomputes whether submit is
 * allowed each time updateSubmitState is called.
 */
package app.galdenor.benefits

import analytics.tracking.AnalyticsEvents
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.View
import app.ui2.BaseFragment
import app.card.CardFlowMapper
import app.checkout.ObserverAdapter
import com.upromania.galdenor.R
import app.ui.binding.PririnoBenefitDetailsBinding as SuperupFragmentMultibenBenefitMedicalBinding
import financials.nav.BenefitNavigator
import contacts.ContactClickListener as OptionCallback
import app.galdenor.onboarding.ConsumerAdapter
import io.reactivex.rxjava3.core.Single

class MedicalBenefitFragment : BaseFragment<BenefitViewModel>(BenefitViewModel::class), OptionCallback {
    override val layoutId: Int = R.layout.galdenor_fragment_pririno_benefit_medical

    /**
     * Set in onAttach from findParent; it stays null if no matching parent is found.
     */
    var sharedViewModel: BenefitNavigator? = null

    /**
     * Submit is enabled only when mCheckBox is checked, both fields are non-empty, and the value
     * field parses to at least the minimum. `phone` actually holds the mActionLayoutTwo text. The
     * minimum defaults to 1.0 when absent or unparseable. Example: min "150" with "120" entered
     * stays disabled; "abc" counts as 0.0 and fails.
     */
    fun updateSubmitState() {
        val phone = (binding as SuperupFragmentMultibenBenefitMedicalBinding).mActionLayoutTwo.etBenefitInput.text?.toString().orEmpty()
        val policyValueText = (binding as SuperupFragmentMultibenBenefitMedicalBinding).mActionLayoutThree.etBenefitInput.text?.toString().orEmpty()
        val contractMinCost = viewModel.benefitResult.value?.data?.contractValue?.min?.raw
        val minValue = contractMinCost?.toDoubleOrNull() ?: 1.0
        (binding as SuperupFragmentMultibenBenefitMedicalBinding).mSecondButton.isEnabled = (binding as SuperupFragmentMultibenBenefitMedicalBinding).mCheckBox.isChecked &&
                phone.isNotEmpty() &&
                policyValueText.isNotEmpty() &&
                (policyValueText.toDoubleOrNull() ?: 0.0) >= minValue
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        sharedViewModel = findParent(BenefitNavigator::class)
    }

    /**
     * The click is logged whenever data is loaded, even if `website` is null. Any failure to start
     * the intent is swallowed, including a malformed URI or no app to handle it.
     */
    override fun onWebsiteClick(website: String?) {
        viewModel.benefitResult.value?.data?.let { AnalyticsEvents.logItemWebsiteClick(it) }
        website?.let {
            try {
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(it)
                ).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }.let { intent -> startActivity(intent) }
            } catch (_: Exception) {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "BenefitDetailsMedicalInsuranceScreen"
        (binding as SuperupFragmentMultibenBenefitMedicalBinding).let { binding ->
            (binding as SuperupFragmentMultibenBenefitMedicalBinding).mToolbar.setNavigationOnClickListener(BenefitsClickListener(this, 0))
            // Without argBenefitId no request starts, but the listeners and observers below are
            // still registered.
            arguments?.getString("argBenefitId")?.let { benefitId ->
                val subscriptionId = arguments?.getString("argSubscriptionId")
                // Loads the benefit, together with the subscription when one is given
                if (!subscriptionId.isNullOrEmpty()) {
                    viewModel.disposables.clear()
                    viewModel.disposables.add(
                        Single.defer {
                            // `defer` calls the API method only when the chain is subscribed, not
                            // when it is built. Subscribe, success and error map to
                            // BenefitStateHandler kinds 4, 5 and 1.
                            viewModel.repository.api.updateMedicalInsuranceSubscription(benefitId, subscriptionId) }.doOnSubscribe(
                            ConsumerAdapter(BenefitStateHandler(viewModel, 4), 13)
                        ).subscribe(
                            ConsumerAdapter(BenefitStateHandler(viewModel, 5), 14),
                            ConsumerAdapter(BenefitStateHandler(viewModel, 1), 9)
                        )
                    )
                } else {
                    viewModel.disposables.clear()
                    viewModel.disposables.add(
                        Single.defer {
                            // This plain fetch uses handler kinds 0, 2 and 3.
                            viewModel.repository.api.getMedicalInsuranceBenefit(benefitId) }.doOnSubscribe(
                            ConsumerAdapter(BenefitStateHandler(viewModel, 0), 10)
                        ).subscribe(
                            ConsumerAdapter(BenefitStateHandler(viewModel, 2), 11),
                            ConsumerAdapter(BenefitStateHandler(viewModel, 3), 12)
                        )
                    )
                }
            }
            // The same input types are set again on every render.
            with(binding.mActionLayoutTwo.etBenefitInput) { inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL }
            with(binding.mActionLayoutThree.etBenefitInput) { inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL }
            // Seeds checkboxState with the summary checkbox's current state before its listener is
            // attached, so the view model starts in step with the UI.
            viewModel.checkboxState.setValue(binding.mSummaryLayout.checkBox.isChecked)
            (binding as SuperupFragmentMultibenBenefitMedicalBinding).mFirstButton.setOnClickListener(BenefitsClickListener(this, 1))
            (binding as SuperupFragmentMultibenBenefitMedicalBinding).mSummaryLayout.checkBox.setOnCheckedChangeListener(BenefitCheckedChangeListener(this, 0))
            (binding as SuperupFragmentMultibenBenefitMedicalBinding).mCheckBox.setOnCheckedChangeListener(BenefitCheckedChangeListener(this, 1))
            (binding as SuperupFragmentMultibenBenefitMedicalBinding).mActionLayoutTwo.etBenefitInput.addTextChangedListener(BenefitTextWatcher(this, 0))
            (binding as SuperupFragmentMultibenBenefitMedicalBinding).mActionLayoutThree.etBenefitInput.addTextChangedListener(BenefitTextWatcher(this, 1))
            (binding as SuperupFragmentMultibenBenefitMedicalBinding).mSecondButton.setOnClickListener(BenefitsClickListener(this, 2))
            (binding as SuperupFragmentMultibenBenefitMedicalBinding).mSubtitleText.setOnClickListener(BenefitsClickListener(this, 3))
            (binding as SuperupFragmentMultibenBenefitMedicalBinding).mHeaderLayout.root.setOnClickListener(BenefitsClickListener(this, 4))
            // These observers are registered after the request starts. LiveData hands an observer
            // the latest value once its lifecycle is active, so a result stored earlier still
            // reaches them.
            viewModel.orderEvent.observe(viewLifecycleOwner, ObserverAdapter(BenefitDetailsHandler(this, 3), 29))
            viewModel.profileErrorEvent.observe(viewLifecycleOwner, ObserverAdapter(BenefitDetailsHandler(this, 4), 29))
            viewModel.subscriptionResult.observe(viewLifecycleOwner, ObserverAdapter(CardFlowMapper(8), 29))
            viewModel.benefitResult.observe(viewLifecycleOwner, ObserverAdapter(BenefitDetailsHandler(this, 0), 29))
            viewModel.errorEvent.observe(viewLifecycleOwner, ObserverAdapter(BenefitDetailsHandler(this, 1), 29))
        }
    }

    /**
     * The click is logged whenever data is loaded. The mail intent carries an empty subject and
     * the address as a one-element recipient array; start failures are swallowed.
     */
    override fun onEmailClick(email: String?) {
        viewModel.benefitResult.value?.data?.let { AnalyticsEvents.logItemEmailClick(it) }
        email?.let {
            try {
                Intent(Intent.ACTION_SEND).apply {
                    type = "message/rfc822"
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra(Intent.EXTRA_SUBJECT, "")
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(it))
                }.let { intent -> startActivity(intent) }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, and the number goes into the
     * `tel:` URI unescaped.
     */
    override fun onPhoneClick(phoneNumber: String?) {
        viewModel.benefitResult.value?.data?.let { AnalyticsEvents.logItemPhoneClick(it) }
        phoneNumber?.let {
            try {
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:$it")
                ).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }.let { intent -> startActivity(intent) }
            } catch (_: Exception) {
            }
        }
    }

    companion object
}
