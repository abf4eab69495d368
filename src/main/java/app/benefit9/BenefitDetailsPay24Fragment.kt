package app.benefit9

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.form.CallbackTextWatcher
import app.ui.binding.PririnoBenefitsBinding4
import app.ui2.BaseFragment
import app.util5.AppUtils.applyIoMainObservable
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.upromania.galdenor.R
import formscreens.ValidatingFormFragment
import barcode.SwitchCheckedListener

/**
 * The 24Pay benefit screen, opened with the benefit's id under "argBenefit24PayId": the benefit
 * with its providers, routes and validity (BenefitStateObserver fills them in), the phone number the
 * subscription goes to and the order button. The button is enabled only once a route is picked,
 * the number is valid and the terms are accepted; CallbackTextWatcher kind 15 re-checks it as the
 * number is typed.
 */
class BenefitDetailsPay24Fragment :
    BaseFragment<BenefitDetailViewModel>(BenefitDetailViewModel::class),
    ValidatingFormFragment {

    override val layoutId: Int = R.layout.galdenor_fragment_pririno_benefit_24pay

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenName = "Benefit24PayScreen"
        val binding = binding as PririnoBenefitsBinding4

        binding.toolbar.setNavigationOnClickListener(BenefitActionListener(this, 4))
        binding.negativeButton.setOnClickListener(BenefitActionListener(this, 0))
        binding.positiveButton.setOnClickListener(BenefitActionListener(this, 1))
        binding.noteView.setOnClickListener(BenefitActionListener(this, 2))
        binding.benefitInfo.root.setOnClickListener(BenefitActionListener(this, 3))
        binding.amountInput.addTextChangedListener(CallbackTextWatcher(this, 15))
        binding.checkBox.setOnCheckedChangeListener(SwitchCheckedListener(this, 15))

        viewModel.benefit.observe(viewLifecycleOwner, Observer { BenefitStateObserver(this, 7).invoke(it) })
        viewModel.checkoutData.observe(viewLifecycleOwner, Observer { BenefitStateObserver(this, 5).invoke(it) })
        viewModel.profileIncomplete.observe(viewLifecycleOwner, Observer { incomplete ->
            if (incomplete == true) BenefitStateObserver(this, 6).invoke(null)
        })
        viewModel.providerDetails.observe(viewLifecycleOwner, Observer { BenefitStateObserver(this, 8).invoke(it) })
        viewModel.selectedOption.observe(viewLifecycleOwner, Observer { option ->
            if (option != null) BenefitStateObserver(this, 1).invoke(option)
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { BenefitStateObserver(this, 3).invoke(it) })
        viewModel.selectedRoute.observe(viewLifecycleOwner, Observer { route ->
            if (route != null) BenefitStateObserver(this, 2).invoke(route) else updateActionButton()
        })
        updateActionButton()
        loadBenefit()
    }

    // The benefit is asked for once per view; its progress goes to benefitLiveData.
    private fun loadBenefit() {
        val benefitId = arguments?.getString("argBenefit24PayId") ?: return
        val viewModel = viewModel
        viewModel.disposables.add(
            viewModel.remoteServices.api.getSubscription24Pay(benefitId)
                .applyIoMainObservable()
                .doOnSubscribe { viewModel.benefitLiveData.value = ResourceWrapper.loading(null) }
                .subscribe(
                    { response ->
                        viewModel.benefitLiveData.value = ResourceWrapper.success(response.data)
                        viewModel.benefit.value = response.data
                    },
                    { error -> viewModel.benefitLiveData.value = ResourceWrapper.error(error) }
                )
        )
    }

    /**
     * A mobile number as typed in the phone field: ten digits starting with 07 (spaces and dashes
     * aside).
     */
    fun isValidPhoneNumber(): Boolean {
        val digits = (binding as PririnoBenefitsBinding4).amountInput.text?.filter { it.isDigit() }?.toString().orEmpty()
        return digits.length == 10 && digits.startsWith("07")
    }

    /** The order button follows the form: a route, a valid number and the accepted terms. */
    override fun updateActionButton() {
        val binding = binding as PririnoBenefitsBinding4
        binding.positiveButton.isEnabled =
            viewModel.selectedRoute.value != null && isValidPhoneNumber() && binding.checkBox.isChecked
    }

    /** As [updateActionButton]: a route answer came in. */
    fun updateButtonState() {
        updateActionButton()
    }
}
