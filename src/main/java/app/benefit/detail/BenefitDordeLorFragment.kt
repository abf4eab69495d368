/*
 * Shows one benefit and its vouchers: onViewCreated starts the load from the argBenefitId argument
 * through BenefitDataObserver, wires the buttons, switch and checkbox, then observes the view
 * model's LiveData and hands each value to BenefitDetailsBinder with one kind per stream. The
 * selected voucher lives in filtersLiveData, which the click handlers, the analytics calls and the
 * submit button all read. sharedViewModel must be set in onAttach before any QR tap, and the
 * contact options open dial, email or web intents.
 */
package app.benefit.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import analytics.tracking.AnalyticsEvents
import app.ui2.BaseFragment
import app.ui.binding.AbstractPririnoBenefitBinding
import benefit.voucher.DordeLorValueResponse
import com.upromania.galdenor.R
import financials.nav.BenefitNavigator
import app.benefit.detail.ContactOptions as OptionCallback

class BenefitDordeLorFragment : BaseFragment<BenefitDetailsViewModel>(BenefitDetailsViewModel::class), OptionCallback {
    override val layoutId: Int get() = R.layout.galdenor_fragment_pririno_benefit_sport_voucher
    var selectedVoucher: DordeLorValueResponse? = null
    /**
     * Set in onAttach from findListener; reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedViewModel: BenefitNavigator

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        sharedViewModel = findListener(BenefitNavigator::class)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "BenefitDetailsSportScreen"
        with(binding as AbstractPririnoBenefitBinding) {
            toolbar.setNavigationOnClickListener { handleBackButton() }
            // Loading benefit from arguments
            val benefitId = arguments?.getString("argBenefitId")
            // Without argBenefitId nothing is loaded, and the LiveData keep whatever the view
            // model already holds.
            if (benefitId != null) {
                val detailsViewModel = viewModel
                val isSelected = arguments?.getBoolean("argBenefitVoucherIdIsSelected") == true
                // Clearing first disposes the earlier subscriptions held there, so only this load
                // updates the LiveData.
                detailsViewModel.disposables.clear()
                // Kind 0 posts loading when the subscription starts, 1 handles the BenefitResponse
                // and 2 the error, matching BenefitDataObserver's types.
                detailsViewModel.disposables.add(
                    detailsViewModel.repository.getBenefit(benefitId, isSelected)
                        .doOnSubscribe(BenefitDataObserver(detailsViewModel, 0))
                        .subscribe(BenefitDataObserver(detailsViewModel, 1), BenefitDataObserver(detailsViewModel, 2))
                )
            }

            primaryButton.setOnClickListener {
                // A tap turns an active notification switch off before logging, then re-evaluates
                // the submit button.
                if (notificationSwitch.isActivated) {
                    notificationSwitch.isActivated = false
                }
                viewModel.filtersLiveData.value?.let {
                    AnalyticsEvents.logBenefitConfirmVariantClicked(it.id)
                }
                updateSubmitButton()
            }

            notificationSwitch.setOnCheckedChangeListener { switch, isActivated ->
                // Bought for someone else: the order's personal use follows it (ToggleChangeListener kind 0).
                ToggleChangeListener(this@BenefitDordeLorFragment, 0).onCheckedChanged(switch, isActivated)
                viewModel.filtersLiveData.value?.let {
                    AnalyticsEvents.logBenefitUsageNotificationToggle(
                        romaniaId = it.id,
                        isDisabled = !isActivated,
                        discountName = it.content,
                        discountValue = it.discountValue.toString(),
                        source = "BenefitDetailsSportScreen",
                        partnerName = it.partnerName.orEmpty()
                    )
                }
            }

            // Either checkbox state re-evaluates the submit button, which needs it checked.
            checkBox.setOnCheckedChangeListener { _, _ ->
                updateSubmitButton()
            }

            secondaryButton.setOnClickListener { button ->
                // The order itself: the profile check, then the checkout (BenefitClickHandler kind 0).
                BenefitClickHandler(this@BenefitDordeLorFragment, 0).onClick(button)
                viewModel.filtersLiveData.value?.let {
                    AnalyticsEvents.logBenefitShowQRVariantClicked(it.id)
                    // Opening the QR relies on sharedViewModel, so onAttach must have run; nothing
                    // opens while no voucher is selected.
                    sharedViewModel.openBenefitQr(it)
                }
            }

            actionText.setOnClickListener {
                with(viewModel.filtersLiveData) {
                    value?.let {
                        AnalyticsEvents.logBenefitHowClicked(it.id)
                        // howToUse loses its nulls and its bare newline entries, then goes in as a
                        // single list; for example, ["Step 1", null, "\n", "Step 2"] is shown by
                        // openDialog as Step 1 and Step 2 on separate lines.
                        openDialog(R.string.benefit_action_dialog_info_phone, values = arrayOf(it.howToUse.filterNotNull().filter { filter -> filter != "\n"}))
                    }
                }
            }

            with (subscriptionInclude.root) {
                // Both the analytics event and the dialog read the current voucher; with none
                // selected, the tap does nothing.
                setOnClickListener {
                    viewModel.filtersLiveData.value?.let {
                        AnalyticsEvents.logBenefitWebSiteClicked(romaniaId = it.id, discountName = it.content )
                    }
                    viewModel.filtersLiveData.value?.let {
                        openDialog(dialogText = R.string.website_address, urlText = it.subscriptionLink)
                    }
                }
            }

            // Observe the ViewModel
            viewModel.errorLiveData.observe(viewLifecycleOwner, ::processStateError)
            // These observers, with the errorLiveData one above, are tied to viewLifecycleOwner,
            // so they stop when the view is destroyed and are added afresh on each onViewCreated.
            viewModel.resultLiveData.observe(viewLifecycleOwner, ::processStateResult)
            viewModel.itemsLiveData.observe(viewLifecycleOwner) { }
            viewModel.loadingLiveData.observe(viewLifecycleOwner, ::processStateLoading)
            viewModel.filtersLiveData.observe(viewLifecycleOwner, ::hasLandPartners)
            viewModel.selectedLiveData.observe(viewLifecycleOwner, ::showError)
        }
    }

    // The binding may already be gone, so each access is guarded.
    fun updateSubmitButton() {
        // The button is enabled only when the checkbox is checked and a voucher is in
        // filtersLiveData; a failed binding access yields null and leaves the button unchanged.
        val currentBinding = (try { binding } catch (e: Exception) { null }) as AbstractPririnoBenefitBinding?
        with(currentBinding) {
            this?.secondaryButton?.let {
                val checkedBinding = (try { binding } catch (e: Exception) { null }) as AbstractPririnoBenefitBinding?
                it.isEnabled = checkedBinding?.checkBox?.isChecked == true && viewModel.filtersLiveData.value != null
            }
        }
    }
    /**
     * ACTION_DIAL opens the dialer with the number filled in rather than placing the call; a null
     * phone only logs, and any exception from startActivity, such as no app to handle the intent,
     * is caught and ignored.
     */
    override fun onOptionA(phone: String?) {
        viewModel.filtersLiveData.value?.let {
            AnalyticsEvents.logItemPhoneClick(it)
        }
        if (phone != null) {
            try {
                val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phone}")).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(callIntent)
            } catch (e: Exception) {

            }
        }
    }

    override fun onOptionB(email: String?) {
        viewModel.filtersLiveData.value?.let {
            AnalyticsEvents.logItemEmailClick(it)
        }
        if (email != null) {
            try {
                val intent = Intent(Intent.ACTION_SEND).apply {
                    // The message/rfc822 type targets email apps; the address goes in as a
                    // one-element array, as EXTRA_EMAIL expects.
                    type = "message/rfc822"
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra(Intent.EXTRA_SUBJECT, "")
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                }
                startActivity(intent)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Any URL string is parsed and handed to ACTION_VIEW; a null URL only logs, and failures to
     * start the activity are swallowed like the other options.
     */
    override fun onOptionC(url: String?) {
        viewModel.filtersLiveData.value?.let {
            AnalyticsEvents.logItemWebsiteClick(it)
        }
        if (url != null) {
            try {
                val webIntent: Intent = Uri.parse(url).let { webpage -> Intent(Intent.ACTION_VIEW, webpage) }
                webIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(webIntent)
            } catch (e: Exception) {

            }
        }
    }



    // The back arrow leaves the screen.
    fun handleBackButton() {
        activity?.onBackPressed()
    }

    /**
     * A dialog titled [dialogText] showing the lines of [values] (e.g. the how-to-use steps, one a
     * line) or the address [urlText].
     */
    fun openDialog(dialogText: Int, values: Array<List<String>>? = null, urlText: String? = null) {
        // values wins when given: its lists are flattened and joined by newlines. Otherwise
        // urlText is shown, or an empty message when both are null.
        val text = values?.flatMap { it }?.joinToString("\n") ?: urlText.orEmpty()
        androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setTitle(dialogText)
            .setMessage(text)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    // The view model's events, rendered by BenefitDetailsBinder's kinds: the profile alert, the
    // checkout, the loaded benefit, the chosen voucher value and the load error.
    fun processStateError(incompleteProfile: Boolean?) {
        // Only a true value shows the profile alert through kind 2; false and null are ignored.
        if (incompleteProfile == true) BenefitDetailsBinder(this, 2).invoke(true)
    }

    fun processStateResult(checkout: app.checkout.GaldeNorPririnoCheckoutWrapper?) {
        if (checkout != null) BenefitDetailsBinder(this, 0).invoke(checkout)
    }

    fun processStateLoading(state: com.jalvedex.ro.solde.common.models.ResourceWrapper<benefit.voucher.DordeLorResponse>?) {
        if (state != null) BenefitDetailsBinder(this, 3).invoke(state)
    }

    fun hasLandPartners(value: DordeLorValueResponse?) {
        // Unlike the other handlers, this one passes null on, so kind 4 also runs when no voucher
        // is selected.
        BenefitDetailsBinder(this, 4).invoke(value)
    }

    fun showError(message: String?) {
        if (message != null) BenefitDetailsBinder(this, 5).invoke(message)
    }
}
