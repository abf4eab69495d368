/*
 * Shows one benefit's details and lets the user pick a value and order it. onViewCreated starts
 * one of two loads depending on the argSubscriptionId argument, wiring BenefitDetailsCallback
 * codes to the subscribe, success and error steps. It then attaches click listeners and observes
 * the view model's LiveData, so each change of selection, config, details or error reruns
 * updateButtonStates. Orders go out through orderResult to the activity-scoped PririnoViewModel
 * obtained in onAttach. That view model's checkout and incomplete-profile events come back through
 * BenefitDetailCallback. Contact callbacks log an analytics event, then launch an Android intent.
 */
package app.benefit.ui2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import analytics.tracking.AnalyticsEvents as BenefitAnalytics
import androidx.lifecycle.ViewModelProvider
import app.benefit.ui2.CompanyViewModel as BenefitDetailViewModel
import app.ui2.BaseFragment
import com.upromania.galdenor.R
import contacts.ContactClickListener
import app.ui.binding.GaldeNorPririnoBenefitDetailBinding as SuperupFragmentMultibenBenefitCoreDejunBinding
import io.reactivex.rxjava3.core.Single
import pririno.PririnoViewModel

class BenefitDetailsFragment : BaseFragment<BenefitDetailViewModel>(BenefitDetailViewModel::class), ContactClickListener, BenefitContactActions {
    /**
     * Scoped to the activity, so it is shared with other fragments of that activity; it is null
     * until onAttach, hence the ?. calls.
     */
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
            binding as SuperupFragmentMultibenBenefitCoreDejunBinding
        ).toggleRow.toggle.isEnabled = (
            (try { binding } catch (e: Exception) { null }) as SuperupFragmentMultibenBenefitCoreDejunBinding?
        )?.checkBox?.isChecked ?: false

        (
            binding as SuperupFragmentMultibenBenefitCoreDejunBinding
        ).toggleRow.titleText.isEnabled = (
            (try { binding } catch (e: Exception) { null }) as SuperupFragmentMultibenBenefitCoreDejunBinding?
        )?.checkBox?.isChecked ?: false

        (
            binding as SuperupFragmentMultibenBenefitCoreDejunBinding
        ).toggleRow.descriptionText.isEnabled = (
            (try { binding } catch (e: Exception) { null }) as SuperupFragmentMultibenBenefitCoreDejunBinding?
        )?.checkBox?.isChecked ?: false

        // Continue is enabled only when the checkbox is ticked, canOrder is not explicitly false,
        // and the value selector reports a valid value. For example, ticked with canOrder null and
        // a valid value enables it, while canOrder false disables it.
        val continueButton = (
            (try { binding } catch (e: Exception) { null }) as SuperupFragmentMultibenBenefitCoreDejunBinding?
        )?.saveButton
        if (continueButton != null) {
            var enabled = false
            val agreed = (
                (try { binding } catch (e: Exception) { null }) as SuperupFragmentMultibenBenefitCoreDejunBinding?
            )?.checkBox?.isChecked ?: false
            if (agreed) {
                val inactive = (
                    viewModel as BenefitDetailViewModel
                ).benefitConfig.value?.canOrder?.value == false
                // A null canOrder or missing config counts as orderable; only an explicit false
                // blocks ordering.
                if (!inactive) {
                    val valueValid = (
                        (try { binding } catch (e: Exception) { null }) as SuperupFragmentMultibenBenefitCoreDejunBinding?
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
        // Uses requireActivity, so the view model instance outlives this fragment and survives
        // view re-creation.
        pririnoViewModel = ViewModelProvider(requireActivity()).get(PririnoViewModel::class.java)
    }

    /**
     * The analytics event is logged even when the website is null. Any exception from
     * startActivity, such as no app handling the URI, is caught and ignored.
     */
    override fun onWebsiteClick(website: String?) {
        (viewModel as BenefitDetailViewModel).benefitDetails.value?.let { BenefitAnalytics.logItemWebsiteClick(it) }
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
        (viewModel as BenefitDetailViewModel).benefitDetails.value?.let { BenefitAnalytics.logItemEmailClick(it) }
        try {
            email?.let { email ->
                val emailIntent = Intent(Intent.ACTION_SEND).apply {
                    // The message/rfc822 type, with the recipient in EXTRA_EMAIL, targets email
                    // apps and leaves the subject empty.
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
        (viewModel as BenefitDetailViewModel).benefitDetails.value?.let { BenefitAnalytics.logItemPhoneClick(it) }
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

        (binding as SuperupFragmentMultibenBenefitCoreDejunBinding).toolbar.setNavigationOnClickListener(
            BenefitDetailsClickListener(this, 0)
        )

        // A present, non-empty argSubscriptionId loads that company's benefit; otherwise the
        // pending subscription is loaded.
        val benefitId = arguments?.getString("argSubscriptionId")

        (binding as SuperupFragmentMultibenBenefitCoreDejunBinding).toggleRow.toggle.isChecked = false
        (viewModel as BenefitDetailViewModel).optionChecked.setValue(
            (binding as SuperupFragmentMultibenBenefitCoreDejunBinding).toggleRow.toggle.isChecked
        )

        if (benefitId != null && benefitId.isNotEmpty()) {
            val viewModel = viewModel as BenefitDetailViewModel
            val disposables = viewModel.disposables
            // Clearing first drops subscriptions left from an earlier view, so two loads do not
            // write to the same LiveData.
            disposables.clear()
            val repository = viewModel.repository
            // Single.defer builds the API request per subscription rather than once here.
            val request = Single.defer { repository.api.getDejunBenefitByCompany(benefitId) }
            // Codes 0, 5 and 6 mean loading on subscribe, success that also fills metadata, and
            // error.
            val loadingRequest = request.doOnSubscribe { BenefitDetailsCallback(viewModel, 0).invoke(it) }
            disposables.add(
                loadingRequest.subscribe(
                    { BenefitDetailsCallback(viewModel, 5).invoke(it) },
                    { BenefitDetailsCallback(viewModel, 6).invoke(it) }
                )
            )
        } else {
            val viewModel = viewModel as BenefitDetailViewModel
            val disposables = viewModel.disposables
            disposables.clear()
            val repository = viewModel.repository
            val request = repository.getPrivatePendingSubscription()
            // Codes 2, 3 and 4 mean loading, success into benefitDetails, and error, for the
            // pending subscription.
            val loadingRequest = request.doOnSubscribe { BenefitDetailsCallback(viewModel, 2).invoke(it) }
            disposables.add(
                loadingRequest.subscribe(
                    { BenefitDetailsCallback(viewModel, 3).invoke(it) },
                    { BenefitDetailsCallback(viewModel, 4).invoke(it) }
                )
            )
        }

        (binding as SuperupFragmentMultibenBenefitCoreDejunBinding).toggleRow.toggle.setOnTouchListener { _, _ ->
            updateButtonStates()

            // Returning false lets the checkbox handle the touch as usual.
            false
        }

        // The auto top-up switch is kept in optionChecked, which the order carries.
        (binding as SuperupFragmentMultibenBenefitCoreDejunBinding).toggleRow.toggle.setOnCheckedChangeListener(
            CheckedChangeHandler(this, 0)
        )

        (binding as SuperupFragmentMultibenBenefitCoreDejunBinding).checkBox.setOnCheckedChangeListener { _, _ ->
            updateButtonStates()
        }

        (binding as SuperupFragmentMultibenBenefitCoreDejunBinding).saveButton.setOnClickListener(
            BenefitDetailsClickListener(this, 1)
        )

        (binding as SuperupFragmentMultibenBenefitCoreDejunBinding).termsText.setOnClickListener(
            BenefitDetailsClickListener(this, 2)
        )

        (binding as SuperupFragmentMultibenBenefitCoreDejunBinding).benefitSection.root.setOnClickListener(
            BenefitDetailsClickListener(this, 3)
        )

        (viewModel as BenefitDetailViewModel).orderResult.observe(viewLifecycleOwner) {
            // A null result, such as before any order, is not forwarded.
            if (it != null) {
                pririnoViewModel?.pririnoPassResults(it)
            }
        }

        // The shared view model's order opens the checkout sheet (BenefitDetailCallback 7); a
        // profile without contact data gets the fill-profile dialog instead (9).
        pririnoViewModel?.checkoutRequest?.observe(viewLifecycleOwner) { BenefitDetailCallback(this, 7).invoke(it) }
        // Both shared events are observed with this view's lifecycle, so they stop once the view
        // is destroyed.
        pririnoViewModel?.profileIncomplete?.observe(viewLifecycleOwner) { BenefitDetailCallback(this, 9).invoke(it) }

        (viewModel as BenefitDetailViewModel).missingUserData.observe(viewLifecycleOwner) {
            // Only true triggers the failure report; false or null is ignored.
            if (it == true) {
                pririnoViewModel?.pririnoGetFailedResults()
            }
        }

        (viewModel as BenefitDetailViewModel).radioSelection.observe(viewLifecycleOwner) {
            // Any change to the chosen value, config or details re-evaluates whether continue is
            // enabled; the value picked shows its total.
            BenefitDetailCallback(this, 0).invoke(it)
            // Reruns the button check after the callback has handled the new value.
            updateButtonStates()
        }

        (viewModel as BenefitDetailViewModel).dropdownSelection.observe(viewLifecycleOwner) {
            BenefitDetailCallback(this, 0).invoke(it)
            updateButtonStates()
        }

        (viewModel as BenefitDetailViewModel).numberValue.observe(viewLifecycleOwner) {
            // A typed value has no callback here; it only rechecks whether the value is valid for
            // continue.
            updateButtonStates()
        }

        (viewModel as BenefitDetailViewModel).selection.observe(viewLifecycleOwner) {
            // The company picked loads its ticket options (benefitConfig).
            BenefitDetailCallback(this, 2).invoke(it)
            // Changing the selection can change the config, which arrives later through the
            // benefitConfig observer.
            updateButtonStates()
        }

        (viewModel as BenefitDetailViewModel).metadata.observe(viewLifecycleOwner) {
        }

        (viewModel as BenefitDetailViewModel).benefitConfig.observe(viewLifecycleOwner) {
            // Config changes can flip canOrder, so the button state is recomputed.
            BenefitDetailCallback(this, 3).invoke(it)
            updateButtonStates()
        }

        (viewModel as BenefitDetailViewModel).benefitDetails.observe(viewLifecycleOwner) {
            // Details are passed to BenefitDetailCallback with code 4, then the button state is
            // recomputed.
            BenefitDetailCallback(this, 4).invoke(it)
            updateButtonStates()
        }

        (viewModel as BenefitDetailViewModel).state.observe(viewLifecycleOwner) {
        }

        (viewModel as BenefitDetailViewModel).errorMessage.observe(viewLifecycleOwner) {
            // A null message is not shown, but the button state is still recomputed.
            if (it != null) {
                BenefitDetailCallback(this, 8).invoke(it)
            }
            updateButtonStates()
        }
    }
}
