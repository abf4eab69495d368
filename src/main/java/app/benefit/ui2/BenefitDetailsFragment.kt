package app.benefit.ui2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import analytics.BenefitAnalytics
import app.ui2.BaseFragment
import com.upromania.galdenor.R
import contacts.ContactClickListener
import databinding.SuperupFragmentMultibenBenefitCoreDejunBinding
import pririno.PririnoViewModel

/**
 * Details screen for one benefit. It loads either a benefit by id or the private pending
 * subscription, and it enables continue only after agreement and a valid value.
 */
class BenefitDetailsFragment : BaseFragment<BenefitDetailViewModel>(BenefitDetailViewModel::class), ContactClickListener, BenefitContactActions {
    var pririnoViewModel: PririnoViewModel? = null

    companion object {
        @JvmField
        val requestCode = 0
    }

    override val layoutId: Int get() {
        return R.layout.galdenor_fragment_pririno_benefit_core_dejun
    }

    /**
     * Enables the option controls and the continue button depending on the agreement checkbox.
     */
    fun updateButtonStates() {
        (
            getBinding() as SuperupFragmentMultibenBenefitCoreDejunBinding
        ).optionsLayout.optionCheckbox.isEnabled = (
            (try { getBinding() } catch (e: Exception) { null }) as SuperupFragmentMultibenBenefitCoreDejunBinding?
        )?.agreementCheckbox?.isChecked ?: false

        (
            getBinding() as SuperupFragmentMultibenBenefitCoreDejunBinding
        ).optionsLayout.optionLabel.isEnabled = (
            (try { getBinding() } catch (e: Exception) { null }) as SuperupFragmentMultibenBenefitCoreDejunBinding?
        )?.agreementCheckbox?.isChecked ?: false

        (
            getBinding() as SuperupFragmentMultibenBenefitCoreDejunBinding
        ).optionsLayout.optionDescription.isEnabled = (
            (try { getBinding() } catch (e: Exception) { null }) as SuperupFragmentMultibenBenefitCoreDejunBinding?
        )?.agreementCheckbox?.isChecked ?: false

        // Continue is enabled only when the agreement is checked, the config is not explicitly
        // inactive and the value selector reports a valid value. A binding or selector that cannot
        // be read leaves it disabled.
        val continueButton = (
            (try { getBinding() } catch (e: Exception) { null }) as SuperupFragmentMultibenBenefitCoreDejunBinding?
        )?.continueButton
        if (continueButton != null) {
            var enabled = false
            val agreed = (
                (try { getBinding() } catch (e: Exception) { null }) as SuperupFragmentMultibenBenefitCoreDejunBinding?
            )?.agreementCheckbox?.isChecked ?: false
            if (agreed) {
                // A null status or null active flag counts as active; only an explicit false
                // disables continue.
                val inactive = (
                    getViewModel() as BenefitDetailViewModel
                ).benefitConfig.value?.status?.active == false
                if (!inactive) {
                    val valueValid = (
                        (try { getBinding() } catch (e: Exception) { null }) as SuperupFragmentMultibenBenefitCoreDejunBinding?
                    )?.valueStepSelector?.isValueValid() ?: false
                    if (valueValid) {
                        enabled = true
                    }
                }
            }
            continueButton.isEnabled = enabled
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The shared view model is fetched on attach, so it is ready before the observers set up
        // in onViewCreated pass results to it.
        pririnoViewModel = getSharedViewModel(PririnoViewModel::class) as PririnoViewModel
    }

    override fun onWebsiteClick(website: String?) {
        (getViewModel() as BenefitDetailViewModel).benefitDetails.value?.let { BenefitAnalytics.trackWebsiteClick(it) }
        // The click is tracked even for a null website. A failure to start the intent, such as no
        // app handling it, is swallowed.
        try {
            website?.let { website ->
                val websiteIntent = Intent(Intent.ACTION_VIEW, Uri.parse(website))
                websiteIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(websiteIntent)
            }
        } catch (e: Exception) {
        }
    }

    override fun onEmailClick(email: String?) {
        (getViewModel() as BenefitDetailViewModel).benefitDetails.value?.let { BenefitAnalytics.trackEmailClick(it) }
        try {
            email?.let { email ->
                val emailIntent = Intent(Intent.ACTION_SEND).apply {
                    // The message/rfc822 type limits the chooser to email apps.
                    type = "message/rfc822"
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra(Intent.EXTRA_SUBJECT, "")
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                }
                startActivity(emailIntent)
            }
        } catch (e: Exception) {
        }
    }

    override fun onPhoneClick(phoneNumber: String?) {
        (getViewModel() as BenefitDetailViewModel).benefitDetails.value?.let { BenefitAnalytics.trackPhoneClick(it) }
        try {
            phoneNumber?.let { phoneNumber ->
                val phoneIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
                phoneIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(phoneIntent)
            }
        } catch (e: Exception) {
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Set the screen name.
        screenName = "BenefitDetailsDejunScreen"

        (getBinding() as SuperupFragmentMultibenBenefitCoreDejunBinding).toolbar.setNavigationOnClickListener(
            BenefitDetailsClickListener(this, 0)
        )

        // A non-null, non-empty id loads that benefit; otherwise the private pending subscription
        // is loaded.
        val benefitId = arguments?.getString("argSubscriptionId")

        (getBinding() as SuperupFragmentMultibenBenefitCoreDejunBinding).optionsLayout.optionCheckbox.isChecked = false
        (getViewModel() as BenefitDetailViewModel).optionChecked.k(
            (getBinding() as SuperupFragmentMultibenBenefitCoreDejunBinding).optionsLayout.optionCheckbox.isChecked
        )

        if (benefitId != null && benefitId.isNotEmpty()) {
            val viewModel = getViewModel() as BenefitDetailViewModel
            val disposables = viewModel.disposables
            disposables.d()
            val repository = viewModel.repository
            val request = y70.i0_2({ repository.getBenefitById(benefitId) }, 1)
            // The by-id request uses callback actions 0 for loading, 5 for success with metadata
            // and 6 for errors. The pending-subscription request below uses 2, 3 and 4.
            val loadingRequest = z70.b(request, { BenefitDetailsCallback(viewModel, 0).invoke(it) }, 1)
            disposables.b(
                loadingRequest.subscribe(
                    { BenefitDetailsCallback(viewModel, 5).invoke(it) },
                    { BenefitDetailsCallback(viewModel, 6).invoke(it) }
                )
            )
        } else {
            val viewModel = getViewModel() as BenefitDetailViewModel
            val disposables = viewModel.disposables
            disposables.d()
            val repository = viewModel.repository
            val request = y70.i0_2({ repository.getPrivatePendingSubscription() }, 1)
            val loadingRequest = z70.b(request, { BenefitDetailsCallback(viewModel, 2).invoke(it) }, 1)
            disposables.b(
                loadingRequest.subscribe(
                    { BenefitDetailsCallback(viewModel, 3).invoke(it) },
                    { BenefitDetailsCallback(viewModel, 4).invoke(it) }
                )
            )
        }

        (getBinding() as SuperupFragmentMultibenBenefitCoreDejunBinding).optionsLayout.optionCheckbox.setOnTouchListener { _, _ ->
            updateButtonStates()

            // Returning false lets the checkbox handle the touch as usual.
            false
        }

        (getBinding() as SuperupFragmentMultibenBenefitCoreDejunBinding).optionsLayout.optionCheckbox.setOnCheckedChangeListener { _, _ ->
            updateButtonStates()
        }

        (getBinding() as SuperupFragmentMultibenBenefitCoreDejunBinding).agreementCheckbox.setOnCheckedChangeListener { _, _ ->
            updateButtonStates()
        }

        (getBinding() as SuperupFragmentMultibenBenefitCoreDejunBinding).continueButton.setOnClickListener(
            BenefitDetailsClickListener(this, 1)
        )

        (getBinding() as SuperupFragmentMultibenBenefitCoreDejunBinding).termsButton.setOnClickListener(
            BenefitDetailsClickListener(this, 2)
        )

        (getBinding() as SuperupFragmentMultibenBenefitCoreDejunBinding).fiscalInfoLayout.root.setOnClickListener(
            BenefitDetailsClickListener(this, 3)
        )

        (getViewModel() as BenefitDetailViewModel).orderResult.observe(viewLifecycleOwner) {
            // Null results are not passed on to the shared view model.
            if (it != null) {
                pririnoViewModel?.pririnoPassResults(it)
            }
        }

        (getViewModel() as BenefitDetailViewModel).missingUserData.observe(viewLifecycleOwner) {
            // Only a true flag reports failure; false and null are ignored.
            if (it == true) {
                pririnoViewModel?.pririnoGetFailedResults()
            }
        }

        (getViewModel() as BenefitDetailViewModel).radioSelection.observe(viewLifecycleOwner) {
            // Any change to the chosen value, config or details re-evaluates whether continue is
            // enabled.
            updateButtonStates()
        }

        (getViewModel() as BenefitDetailViewModel).dropdownSelection.observe(viewLifecycleOwner) {
            updateButtonStates()
        }

        (getViewModel() as BenefitDetailViewModel).numberValue.observe(viewLifecycleOwner) {
            updateButtonStates()
        }

        (getViewModel() as BenefitDetailViewModel).selection.observe(viewLifecycleOwner) {
            updateButtonStates()
        }

        (getViewModel() as BenefitDetailViewModel).metadata.observe(viewLifecycleOwner) {
        }

        (getViewModel() as BenefitDetailViewModel).benefitConfig.observe(viewLifecycleOwner) {
            updateButtonStates()
        }

        (getViewModel() as BenefitDetailViewModel).benefitDetails.observe(viewLifecycleOwner) {
            updateButtonStates()
        }

        (getViewModel() as BenefitDetailViewModel).state.observe(viewLifecycleOwner) {
        }

        (getViewModel() as BenefitDetailViewModel).errorMessage.observe(viewLifecycleOwner) {
            updateButtonStates()
        }
    }
}
