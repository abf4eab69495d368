/*
 * Shows the details of a private pension benefit and controls when its request button is enabled.
 * On view creation it starts a load through the view model's repository, and BenefitStateHandler
 * instances write loading, success and error results into the view model's LiveData. Observers on
 * those fields render the screen and show progress, dialogs and navigation. Button clicks log
 * analytics, pass the view to a GaldeNorClickListener with a per-button index, then call the
 * activity-scoped BenefitNavigator; the contact callbacks open dialer, mail or browser intents.
 */
package app.benefit.pension

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import app.ui2.BaseFragment
import benefit.pension.PensionBenefitResponse
import app.ui.binding.PririnoBenefitBinding5
import com.upromania.galdenor.R
import financials.nav.BenefitNavigator
import analytics.tracking.AnalyticsEvents
import io.reactivex.rxjava3.core.Single
import contacts.ContactClickListener as OptionCallback

class BenefitDetailsPrivatePensionFragment : BaseFragment<DashboardViewModel>(
    viewModelClass = DashboardViewModel::class
),
OptionCallback {
    /**
     * Filled in onAttach from the activity scope; every navigation call uses a safe call, so while
     * it is null, clicks still log and run their listeners but do not navigate.
     */
    var benefitNavigator: BenefitNavigator? = null

    override val layoutId: Int get() = R.layout.galdenor_fragment_pririno_benefit_private_pension

    override fun onAttach(context: Context) {
        super.onAttach(context)
        benefitNavigator = activityScope(BenefitNavigator::class)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "BenefitDetailsPrivatePensionScreen"
        (binding as PririnoBenefitBinding5).toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // A load starts only when argBenefitId is present; without it no request runs and
        // stateLiveData keeps what it held. A non-empty argSubscriptionId picks the two-argument
        // repository call, while a null or empty one such as "" picks the one-argument call.
        arguments?.getString("argBenefitId")?.let {
            val subId = arguments?.getString("argSubscriptionId")
            if (!subId.isNullOrEmpty()) {
                val model = viewModel
                // Cleared before the add, so a view recreated on the same view model does not
                // leave an earlier load held next to the new one.
                model.disposables.clear()
                val repository = model.repository
                // Single.defer postpones the repository call until subscription; handler 0 posts
                // loading at subscribe time, then handler 2 posts the result or handler 3 the
                // error.
                model.disposables.add(
                    Single.defer { repository.getBenefitDetails(it, subId) }
                        .doOnSubscribe(BenefitStateHandler(model, 0))
                        .subscribe(BenefitStateHandler(model, 2), BenefitStateHandler(model, 3))
                )
            } else {
                val model = viewModel
                model.disposables.clear()
                val repository = model.repository
                // Same flow without a subscription id; handlers 4, 5 and 1 apply the same loading,
                // success and error updates as 0, 2 and 3.
                model.disposables.add(
                    Single.defer { repository.getBenefitDetails(it) }
                        .doOnSubscribe(BenefitStateHandler(model, 4))
                        .subscribe(BenefitStateHandler(model, 5), BenefitStateHandler(model, 1))
                )
            }
        }
        (binding as PririnoBenefitBinding5).optionFooter.etBenefitInput.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        (binding as PririnoBenefitBinding5).optionHeader.etBenefitInput.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        (binding as PririnoBenefitBinding5).benefitHeader.etBenefitInput.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // Seeds toggleState with the toggle's current state so the view model matches the screen
        // before the first change; the checked listener keeps it in step afterwards.
        viewModel.toggleState.value = (binding as PririnoBenefitBinding5).summaryView.toggle.isChecked

        (binding as PririnoBenefitBinding5).primaryButton.setOnClickListener {
            AnalyticsEvents.logContinue()

            // The item CTA event is logged only when the loaded data is a PensionBenefitResponse;
            // with no data or another type, only logContinue fires.
            viewModel.stateLiveData.value?.data
                ?.takeIf { it is PensionBenefitResponse }
                ?.let {
                    AnalyticsEvents.logItemCtaClick(it as PensionBenefitResponse)
                }

            // The click goes to GaldeNorClickListener with index 4 before navigateSurvey runs.
            GaldeNorClickListener(this, 4).onClick(it)
            benefitNavigator?.navigateSurvey()
        }

        (binding as PririnoBenefitBinding5).summaryView.toggle.setOnCheckedChangeListener { _, isChecked ->
            AnalyticsEvents.logCtaSummaryClick(isChecked)
            viewModel.toggleState.value = isChecked
        }
        (binding as PririnoBenefitBinding5).optionFooter.etBenefitInput.doAfterTextChanged { updateSubmitButtonState() }
        (binding as PririnoBenefitBinding5).optionHeader.etBenefitInput.doAfterTextChanged { updateSubmitButtonState() }
        (binding as PririnoBenefitBinding5).benefitHeader.etBenefitInput.doAfterTextChanged { updateSubmitButtonState() }

        (binding as PririnoBenefitBinding5).checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                AnalyticsEvents.logConfirmation()
            }
            updateSubmitButtonState()
        }

        (binding as PririnoBenefitBinding5).secondaryButton.setOnClickListener {
            AnalyticsEvents.logItemSendRequestClick()
            // secondaryButton is the button that updateSubmitButtonState enables; it uses index 0
            // and then opens history.
            GaldeNorClickListener(this, 0).onClick(it)
            benefitNavigator?.navigateHistory()
        }

        (binding as PririnoBenefitBinding5).subtitleText.setOnClickListener {
            GaldeNorClickListener(this, 1).onClick(it)
            benefitNavigator?.navigateShowDetail()
        }
        (binding as PririnoBenefitBinding5).benefitFooter.primaryButton.setOnClickListener {
            viewModel.stateLiveData.value?.data
                ?.takeIf { it is PensionBenefitResponse }
                ?.let {
                    // Same type check as the main button, but logged as an entity request; index 2
                    // runs before navigateSurvey.
                    AnalyticsEvents.logEntityRequestClick(it as PensionBenefitResponse)
                }

            GaldeNorClickListener(this, 2).onClick(it)
            benefitNavigator?.navigateSurvey()
        }

        // The order GaldeNorClickListener places goes to the checkout sheet, or the fill-profile
        // error shows (BenefitScreenCallback 0 and 2).
        viewModel.checkout.observe(viewLifecycleOwner) { BenefitScreenCallback(this, 0)(it) }
        viewModel.showMessage.observe(viewLifecycleOwner) { BenefitScreenCallback(this, 2)(it) }
        viewModel.error.observe(viewLifecycleOwner) { benefitNavigator?.navigateBusiness(it) }
        viewModel.loading.observe(viewLifecycleOwner) { showProgress(it) }
        viewModel.balanceState.observe(viewLifecycleOwner) { BenefitScreenCallback(this, 3)(it) }
        viewModel.eventLiveData.observe(viewLifecycleOwner) { }
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            // The loaded benefit fills the screen and the contribution type selector.
            BenefitScreenCallback(this, 4)(it)
            // Recomputed after rendering because the minimum amount comes from the newly loaded
            // data.
            updateSubmitButtonState()
        }
        viewModel.messageState.observe(viewLifecycleOwner) {
            it?.let {
                // Messages from handlers 1 and 3 carry type "Error" and open an error dialog; any
                // other type opens a notification, and a null value shows nothing.
                if (it.type == "Error") {
                    showError(it.message, null, R.string.dialog_ok) { }
                } else {
                    showNotification(it.message, R.string.dialog_ok) { }
                }
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Sets secondaryButton.isEnabled. canSubmit needs the checkbox checked and optionFooter
     * non-empty; balanceState then decides which header inputs must reach the minimum.
     */
    fun updateSubmitButtonState() {
        val canSubmit =
            if (binding.checkBox.isChecked && !(binding as PririnoBenefitBinding5).optionFooter.etBenefitInput.text.isNullOrEmpty()) {
                true
            } else {
                false
            }
        val data = viewModel.stateLiveData.value?.data
        // The minimum is contractValue.min.raw parsed as a double, falling back to 1.0 when any
        // link or the parse is missing: raw "250.5" gives 250.5, and raw "abc" gives 1.0.
        val minAmount = data?.contractValue?.min?.raw?.toDoubleOrNull() ?: 1.0
        // balanceState 1 checks optionHeader, 2 checks benefitHeader and 3 checks both; null or
        // any other value disables the button.
        val enabled = when (viewModel.balanceState.value) {
            1 -> {
                // Empty text fails, and non-empty text that does not parse counts as 0.0: with
                // minimum 100, "150" passes, while "99.9" and "1,5" fail.
                fun TextView.isAmountAtLeast(min: Double): Boolean =
                    if (text.isNullOrEmpty()) false else (text.toString().toDoubleOrNull()
                        ?: 0.0) >= min
                canSubmit && (binding as PririnoBenefitBinding5).optionHeader.etBenefitInput.isAmountAtLeast(minAmount)
            }

            2 -> {
                fun TextView.isAmountAtLeast(min: Double): Boolean =
                    if (text.isNullOrEmpty()) false else (text.toString().toDoubleOrNull()
                        ?: 0.0) >= min
                canSubmit && (binding as PririnoBenefitBinding5).benefitHeader.etBenefitInput.isAmountAtLeast(minAmount)
            }

            3 -> {
                fun TextView.isAmountAtLeast(min: Double): Boolean =
                    if (text.isNullOrEmpty()) false else (text.toString().toDoubleOrNull()
                        ?: 0.0) >= min
                // Both amounts must reach the minimum: with minimum 100, benefitHeader "120" and
                // optionHeader "80" leave the button disabled.
                canSubmit && (binding as PririnoBenefitBinding5).benefitHeader.etBenefitInput.isAmountAtLeast(minAmount) && (binding as PririnoBenefitBinding5).optionHeader.etBenefitInput.isAmountAtLeast(
                    minAmount
                )
            }

            else -> false
        }
        (binding as PririnoBenefitBinding5).secondaryButton.isEnabled = enabled
    }

    /**
     * Analytics is logged with the current data even when id is null; only a non-null id opens the
     * dialer, and ACTION_DIAL fills in the number without placing a call.
     */
    override fun onPhoneClick(id: String?) {
        viewModel.stateLiveData.value?.data?.let {
            AnalyticsEvents.logItemPhoneClick(it)
        }
        id?.let {
            try {
                val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it"))
                callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(callIntent)
            } catch (e: Exception) {
            }
        }
    }

    override fun onEmailClick(id: String?) {
        viewModel.stateLiveData.value?.data?.let {
            AnalyticsEvents.logItemEmailClick(it)
        }
        id?.let {
            try {
                val intent = Intent(Intent.ACTION_SEND)
                // message/rfc822 limits the chooser to mail-capable apps, and EXTRA_EMAIL takes a
                // String array, so the single address is wrapped in one.
                intent.type = "message/rfc822"
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra(Intent.EXTRA_SUBJECT, "")
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(it))

                startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }

    override fun onWebsiteClick(id: String?) {
        viewModel.stateLiveData.value?.data?.let {
            AnalyticsEvents.logItemWebsiteClick(it)
        }
        id?.let {
            try {
                // The id is parsed exactly as given, so it needs its own scheme to match a
                // browser; otherwise startActivity can throw and the empty catch ends the click.
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(browserIntent)
            } catch (e: Exception) {
            }
        }
    }
}
