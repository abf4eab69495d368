/*
 * Shows a benefit subscription form and keeps it in step with the view model. onViewCreated does
 * the setup in this order: it reloads the benefit details when a benefit id argument is present,
 * configures the input rows, attaches listeners, and then observes the view model's live data for
 * the lifetime of the view. Text watchers and the terms checkbox feed updateSubmitEnabled, which
 * gates the secondary button. The contact callbacks log an analytics event when benefit data is
 * loaded and then hand the value to another app through an intent.
 */
package app.benefit.ui

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.icu.util.Calendar
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.util.Patterns
import android.view.View
import android.widget.ArrayAdapter
import consumers.ConsumerAdapter as FunctionConsumer
import actions.ObserverAdapter as FunctionObserver
import analytics.tracking.AnalyticsEvents
import app.ui.binding.PririnoBenefitWorldClassBinding as WorldClassSubscriptionBinding
import app.benefit4.SubscriptionPeriodResponse
import app.ui2.BaseFragment
import contacts.ContactClickListener as OptionCallback
import app.statement.DatePickedListener
import financials.nav.BenefitNavigator
import operators.SubscribeHookSingle
import app.benefit.ui.WorldClassCall
import app.imaging.ObservableMapper as CallableSingle
import com.upromania.galdenor.R

class BenefitDetailsFragment :
    BaseFragment<DashboardViewModel>(DashboardViewModel::class), OptionCallback {
    companion object { const val ZERO: Int = 0 }

    override val layoutId: Int = R.layout.galdenor_fragment_pririno_benefit_sport_world_class_subscription
    /**
     * This is set in onAttach, so it is null before the fragment is first attached.
     */
    var parentViewModel: BenefitNavigator? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentViewModel = getParentViewModel(BenefitNavigator::class)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "BenefitDetailsWorldClassScreen"
        viewBinding.toolbar.setNavigationOnClickListener(BenefitClickListener(this, 0))

        val benefitId = arguments?.getString("argBenefitId")
        // If the argument is missing, no load starts, but the fields and observers below are still
        // set up.
        if (benefitId != null) {
            // Reloads the benefit details, dropping any request still running
            val model = viewModel
            val disposables = model.disposables
            // clear() acts on the view model's whole disposables set, so any other subscription
            // the model keeps there is dropped as well, not only an earlier details load.
            disposables.clear()
            val request = CallableSingle(WorldClassCall(model.repository, benefitId, 2), 1)
            val source = SubscribeHookSingle(request, FunctionConsumer(DetailsLoadHandler(model, 0), 25), 1)
            // The new subscription goes into the same set, so the next clear(), such as one from
            // reopening this screen, releases it.
            disposables.add(
                source.subscribe(
                    FunctionConsumer(DetailsLoadHandler(model, 2), 26),
                    FunctionConsumer(DetailsLoadHandler(model, 3), 27)
                )
            )
        }

        // The row names do not follow field order: updateSubmitEnabled reads secondSummaryRow as
        // the email, thirdSummaryRow as the last name and fourthSummaryRow as the document id.
        viewBinding.secondSummaryRow.etBenefitInput.filters = arrayOf<InputFilter>(CharacterStripFilter(0))
        viewBinding.secondSummaryRow.etBenefitInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        viewBinding.fourthSummaryRow.etBenefitInput.filters = arrayOf<InputFilter>(CharacterStripFilter(1))
        viewBinding.fourthSummaryRow.etBenefitInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        viewBinding.thirdSummaryRow.etBenefitInput.filters = arrayOf<InputFilter>(CharacterStripFilter(2))
        viewBinding.thirdSummaryRow.etBenefitInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        viewBinding.fifthSummaryRow.etBenefitInput.inputType = InputType.TYPE_CLASS_PHONE
        // secondOptionRow gets only a phone input type; it has no text watcher, and
        // updateSubmitEnabled does not read it.
        viewBinding.secondOptionRow.etBenefitInput.inputType = InputType.TYPE_CLASS_PHONE

        viewBinding.primaryButton.setOnClickListener(BenefitClickListener(this, 1))
        viewBinding.planSwitch.setOnCheckedChangeListener(SwitchChangeListener(this, 0))
        viewBinding.termsCheckBox.setOnCheckedChangeListener(SwitchChangeListener(this, 1))
        // With focus disabled, the first row cannot be typed into, yet it still delivers clicks.
        // For that reason both its container and the field itself get click listeners.
        viewBinding.firstSummaryRow.etBenefitInput.isFocusable = false
        viewBinding.firstSummaryRow.etBenefitInput.isFocusableInTouchMode = false
        viewBinding.firstSummaryRow.container.setOnClickListener(BenefitClickListener(this, 2))
        viewBinding.firstSummaryRow.etBenefitInput.setOnClickListener(BenefitClickListener(this, 3))
        // These five watchers cover exactly the rows that updateSubmitEnabled checks.
        viewBinding.firstSummaryRow.etBenefitInput.addTextChangedListener(FieldTextWatcher(this, 0))
        viewBinding.thirdSummaryRow.etBenefitInput.addTextChangedListener(FieldTextWatcher(this, 1))
        viewBinding.fourthSummaryRow.etBenefitInput.addTextChangedListener(FieldTextWatcher(this, 2))
        viewBinding.secondSummaryRow.etBenefitInput.addTextChangedListener(FieldTextWatcher(this, 3))
        viewBinding.fifthSummaryRow.etBenefitInput.addTextChangedListener(FieldTextWatcher(this, 4))
        viewBinding.secondaryButton.setOnClickListener(BenefitClickListener(this, 4))
        viewBinding.footnoteText.setOnClickListener(BenefitClickListener(this, 5))
        viewBinding.headerSection.container.setOnClickListener(BenefitClickListener(this, 6))

        // Every observer is tied to viewLifecycleOwner, so it stops receiving values once the view
        // is destroyed, even if the fragment instance lives on.
        viewModel.benefitStatus.observe(viewLifecycleOwner, FunctionObserver(BenefitActionHandler(this, 0), 6))
        viewModel.isSubmitting.observe(viewLifecycleOwner, FunctionObserver(BenefitActionHandler(this, 5), 6))
        viewModel.formInitialData.observe(viewLifecycleOwner, FunctionObserver(DispatchingFunction(1), 6))

        viewModel.benefitData.observe(viewLifecycleOwner, FunctionObserver(BenefitActionHandler(this, 6), 6))
        viewModel.durationOptions.observe(viewLifecycleOwner, FunctionObserver(BenefitActionHandler(this, 7), 6))
        viewModel.selectedDuration.observe(viewLifecycleOwner, FunctionObserver(BenefitActionHandler(this, 8), 6))
        viewModel.isActionEnabled.observe(viewLifecycleOwner, FunctionObserver(BenefitActionHandler(this, 9), 6))
        viewModel.isFinished.observe(viewLifecycleOwner, FunctionObserver(BenefitActionHandler(this, 10), 6))
        viewModel.opportunities.observe(viewLifecycleOwner, FunctionObserver(BenefitActionHandler(this, 1), 6))
        viewModel.events.observe(viewLifecycleOwner, FunctionObserver(BenefitActionHandler(this, 2), 6))
        // DispatchingFunction kind 0 returns Unit without reading its argument. These observations
        // keep the live data observed but do not change the view. Kind 1 on formInitialData above
        // behaves the same way.
        viewModel.firstName.observe(viewLifecycleOwner, FunctionObserver(DispatchingFunction(0), 6))
        viewModel.lastName.observe(viewLifecycleOwner, FunctionObserver(DispatchingFunction(0), 6))
        viewModel.documentId.observe(viewLifecycleOwner, FunctionObserver(DispatchingFunction(0), 6))
        viewModel.email.observe(viewLifecycleOwner, FunctionObserver(DispatchingFunction(0), 6))
        viewModel.phoneNumber.observe(viewLifecycleOwner, FunctionObserver(DispatchingFunction(0), 6))
        viewModel.formError.observe(viewLifecycleOwner, FunctionObserver(BenefitActionHandler(this, 4), 6))
    }

    /**
     * The picker opens on today's date. Setting maxDate to the current instant rules out future
     * dates. Calendar.MONTH is zero-based, as DatePickerDialog expects, so a date in March passes
     * 2.
     */
    fun showDatePicker() {
        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)
        val dialog = DatePickerDialog(requireContext(), R.style.DesignDatePickerDialogTheme, DatePickedListener(2, this), year, month, day)
        dialog.datePicker.maxDate = cal.time.time
        dialog.show()
    }

    /**
     * Labels are mapped in list order, so spinner position i corresponds to durations[i] in the
     * selection listener. An empty list gives an empty spinner.
     */
    fun populateSpinner(durations: ArrayList<SubscriptionPeriodResponse>) {
        val adapter = ArrayAdapter(requireContext(), R.layout.item_spinner, durations.map { it.label })
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
        viewBinding.fourthAmountView.textView.adapter = adapter
        viewBinding.fourthAmountView.textView.onItemSelectedListener = SpinnerSelectionListener(this, durations, 0)
    }

    /**
     * The secondary button is enabled only when the terms box is checked and all five fields pass.
     * For example, valid text in every row with the terms box unchecked leaves it disabled. The
     * non-short-circuit `and` evaluates every check, including both pattern matches, each time.
     */
    fun updateSubmitEnabled() {
        val firstName = viewBinding.firstSummaryRow.etBenefitInput.text?.toString()
        val lastName = viewBinding.thirdSummaryRow.etBenefitInput.text?.toString()
        val documentId = viewBinding.fourthSummaryRow.etBenefitInput.text?.toString()
        val email = viewBinding.secondSummaryRow.etBenefitInput.text?.toString()
        val phone = viewBinding.fifthSummaryRow.etBenefitInput.text?.toString()
        val allValid = firstName.isNullOrEmpty().not() and
                lastName.isNullOrEmpty().not() and
                documentId.isNullOrEmpty().not() and
                Patterns.EMAIL_ADDRESS.matcher(email).matches() and
                Patterns.PHONE.matcher(phone).matches()
        viewBinding.secondaryButton.isEnabled = viewBinding.termsCheckBox.isChecked && allValid
    }

    /**
     * The analytics event is logged only when benefit data has loaded. A null url is logged but
     * opens nothing. Any exception from startActivity, such as there being no app to handle the
     * link, is caught and ignored.
     */
    override fun onWebsiteClick(url: String?) {
        viewModel.benefitData.value?.let { data -> AnalyticsEvents.logItemWebsiteClick(data) }
        url?.let {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
            } catch (_: Exception) {}
        }
    }

    /**
     * EXTRA_EMAIL takes an array of recipients, hence arrayOf. The subject is sent empty, and the
     * message/rfc822 type asks for apps that handle email.
     */
    override fun onEmailClick(email: String?) {
        viewModel.benefitData.value?.let { data -> AnalyticsEvents.logItemEmailClick(data) }
        email?.let {
            try {
                startActivity(Intent(Intent.ACTION_SEND).apply {
                    type = "message/rfc822"; flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra(Intent.EXTRA_SUBJECT, "")
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(it))
                })
            } catch (_: Exception) {}
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in after the tel: prefix. It does
     * not place the call, so no call permission is needed.
     */
    override fun onPhoneClick(phone: String?) {
        viewModel.benefitData.value?.let { data -> AnalyticsEvents.logItemPhoneClick(data) }
        phone?.let {
            try {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
            } catch (_: Exception) {}
        }
    }
}
