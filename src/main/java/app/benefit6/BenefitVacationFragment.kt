/*
 * Shows one vacation benefit: it starts loading the benefit when the view is created and fills the
 * detail layout once the load succeeds. From there the user picks a value, accepts the terms and
 * starts an order. Taps go to BenefitClickHandler and load stages go to BenefitLoadCallback. Both
 * report back only through view-model LiveData (benefitLiveData, valueLiveData, checkoutEvent,
 * invalidProfileEvent, errorEvent), which onViewCreated observes with the view lifecycle owner.
 * updateSaveButton runs when the chosen value changes and when loaded data carries an order flag.
 * Partner contact taps arrive through the contact callback methods and open external apps.
 */
package app.benefit6

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.Observer
import analytics.tracking.AnalyticsEvents
import app.partner.PartnerContactBinder as BenefitPartnerContactBinder
import barcode.SwitchCheckedListener
import app.ui2.BaseFragment
import app.benefit.pension.NavigationActionHandler
import app.benefit8.BenefitPriceResponse
import app.biometric.ActionConsumer
import app.callbacks.NoArgRequestTask
import app.checkout.PririnoCheckoutFragment
import app.checkout.GaldeNorPririnoCheckoutWrapper as PririnoCheckoutWrapper
import contacts.ContactClickListener as OptionCallback
import app.di.MapClusterController
import app.imaging.ObservableMapper
import app.model.VacationBenefitResponse
import app.adapters.BindingAdapters
import app.ui.binding.AbstractBenefitDetailBinding
import app.ui2.AlertDialogFragment
import app.util5.ToolbarIconTinter
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.upromania.galdenor.R
import financials.nav.BenefitNavigator

/**
 * Implements the contact callback so that taps on the partner's website, email and phone reach the
 * on…Click methods below.
 */
class BenefitVacationFragment :
    BaseFragment<BenefitViewModel>(BenefitViewModel::class), OptionCallback {
    var analyticsTracker: BenefitNavigator? = null
    private val layoutRes: Int = R.layout.galdenor_fragment_pririno_benefit_core_vacation

    override val layoutId: Int get() = layoutRes

    // Enables the order button once the terms are accepted, the value is valid and ordering is not blocked.
    fun updateSaveButton() {
        var canClick = false
        // Any exception from reading binding becomes null, and then the method returns without
        // touching the button.
        val currentBinding = try { binding } catch (_: Exception) { null }
        val detailBinding = currentBinding as? AbstractBenefitDetailBinding
        if (detailBinding != null) {
            val view = detailBinding.closeButton
            if (view != null) {
                // Example: terms checked, a valid value and canOrder.value null means not blocked,
                // so the button is enabled. The same with canOrder.value false, or with the terms
                // unchecked, leaves it disabled.
                if (detailBinding.termsCheckBox.isChecked && detailBinding.valueStepSelector.isValueValid) {
                    val canOrder = viewModel.benefitLiveData.value?.data?.canOrder
                    var orderBlocked = false
                    if (canOrder != null && canOrder.value == false) {
                        orderBlocked = true
                    }
                    canClick = !orderBlocked
                }
                view.isEnabled = canClick
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The navigator is looked up once per attach through findListener.
        analyticsTracker = findListener(BenefitNavigator::class)
    }

    /**
     * The click is logged only when benefit data is loaded, but the link is opened either way. Any
     * exception from starting the activity, such as no app handling the URL, is caught and
     * ignored.
     */
    override fun onWebsiteClick(contact: String?) {
        val wrapper = viewModel.benefitLiveData.value
        val benefit = wrapper?.data
        if (benefit != null) {
            AnalyticsEvents.logItemWebsiteClick(benefit)
        }
        if (contact != null) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(contact))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } catch (_: Exception) {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "BenefitDetailsVacationScreen"
        (binding as AbstractBenefitDetailBinding).toolbar.setNavigationOnClickListener(BenefitClickHandler(this, 0))
        val benefitViewModel = viewModel
        val disposables = benefitViewModel.disposables
        // Clearing first drops any subscription left from an earlier view of this fragment before
        // the new request is added.
        disposables.clear()
        val remoteServices = benefitViewModel.remoteServices
        // The load chain marks the benefit as loading on subscribe, then publishes the result
        // through the success or error callback. Each BenefitLoadCallback is wrapped in an
        // ActionConsumer before it is passed to the stream.
        val requestTask = NoArgRequestTask(remoteServices, 1)
        val source = ObservableMapper(requestTask, 1)
        val onSubscribeCallback = BenefitLoadCallback(benefitViewModel, 0)
        val onSubscribe = ActionConsumer(onSubscribeCallback, 11)
        val request = source.doOnSubscribe(onSubscribe)
        val onSuccessCallback = BenefitLoadCallback(benefitViewModel, 1)
        val onSuccess = ActionConsumer(onSuccessCallback, 12)
        val onErrorCallback = BenefitLoadCallback(benefitViewModel, 2)
        // The subscription is held in the view model's disposables, so clearing them also ends
        // this request.
        disposables.add(request.subscribe(onSuccess, ActionConsumer(onErrorCallback, 13)))
        (binding as AbstractBenefitDetailBinding).termsCheckBox.setOnCheckedChangeListener(SwitchCheckedListener(this, 13))
        (binding as AbstractBenefitDetailBinding).closeButton.setOnClickListener(BenefitClickHandler(this, 1))
        (binding as AbstractBenefitDetailBinding).subtitleText.setOnClickListener(BenefitClickHandler(this, 2))
        // The header opens fiscal information through mode 3, which falls into the click handler's
        // default branch.
        val headerRoot = (binding as AbstractBenefitDetailBinding).headerBinding.root
        headerRoot.setOnClickListener(BenefitClickHandler(this, 3))
        // Each checkout event builds a new PririnoCheckoutFragment and passes the wrapper as a
        // Serializable under "argCheckoutWrapper".
        val checkoutObserver = Observer<PririnoCheckoutWrapper> { benefitOrderData ->
            val checkoutFragment = PririnoCheckoutFragment()
            val actionHandler = NavigationActionHandler(15, this)
            checkoutFragment.callback = actionHandler
            val arguments = Bundle()
            arguments.putSerializable("argCheckoutWrapper", benefitOrderData)
            checkoutFragment.arguments = arguments
            checkoutFragment.show(parentFragmentManager, "")
        }
        // Each observer is bound to viewLifecycleOwner, so it stops with the view and is
        // registered again on the next onViewCreated.
        viewModel.checkoutEvent.observe(viewLifecycleOwner, checkoutObserver)
        // The posted Boolean is ignored, so any value shows the dialog. When the fragment has no
        // activity, nothing is shown.
        val invalidProfileObserver = Observer<Boolean> { _ ->
            val hostActivity = activity
            if (hostActivity != null) {
                val title = getString(R.string.label_error)
                val message = getString(R.string.galdenor_pririno_benefit_order_error_fill_profile)
                val alertDialog = AlertDialogFragment(title, message, BenefitDialogCallback(this, 1))
                alertDialog.show(hostActivity.supportFragmentManager)
            }
        }
        viewModel.invalidProfileEvent.observe(viewLifecycleOwner, invalidProfileObserver)
        // Only a SUCCESS wrapper with non-null data fills the screen; loading and error wrappers
        // change nothing here.
        val benefitObserver = Observer<ResourceWrapper<VacationBenefitResponse>> { wrapper ->
            if (wrapper.status == ResourceWrapper.Status.SUCCESS) {
                val data = wrapper.data
                if (data != null) {
                    AnalyticsEvents.logViewItem(data)
                    val imageView = (binding as AbstractBenefitDetailBinding).ivBenefitImage
                    val imageUrl = data.imageUrl
                    // The loaded image's drawable is used to tint the toolbar's navigation icon so
                    // it stays visible over the picture.
                    BindingAdapters.loadImage(imageView, imageUrl) { drawable ->
                        ToolbarIconTinter.tintNavigationIcon(drawable, (binding as AbstractBenefitDetailBinding).toolbar)
                    }
                    (binding as AbstractBenefitDetailBinding).titleText.setText(data.label)
                    val valueStepSelector = (binding as AbstractBenefitDetailBinding).valueStepSelector
                    val title = getString(R.string.galdenor_pririno_benefit_core_culture_value)
                    // Fallbacks: with no minimum price the selector starts from "1", and with no
                    // step both step fields become "1"; maxValue may stay null.
                    val minValue = data.minimumValuePerOrder?.price?.value ?: "1"
                    val maxValue = data.maximumTopupLimit?.value
                    val firstStep = data.step ?: "1"
                    val secondStep = data.step ?: "1"
                    val stepPrice = BenefitPriceResponse(firstStep, secondStep)
                    val onValueChanged: (String) -> Unit = { newValue ->
                        viewModel.valueLiveData.setValue(newValue)
                        updateSaveButton()
                    }
                    valueStepSelector.configure(title, minValue, maxValue, stepPrice, onValueChanged = onValueChanged)
                    // A default value wins over the maximum. With both set, the default is
                    // applied; with only a maximum, the maximum is applied; with neither, the
                    // selector keeps its configured state.
                    if (data.defaultValue != null) {
                        val defaultSelector = (binding as AbstractBenefitDetailBinding).valueStepSelector
                        defaultSelector.applyDefaultValue(data.defaultValue?.value)
                    } else if (data.maximumTopupLimit != null) {
                        val maximumSelector = (binding as AbstractBenefitDetailBinding).valueStepSelector
                        maximumSelector.applyMaximumValue(data.maximumTopupLimit?.value)
                    }
                    val description = data.description
                    if (description != null) {
                        (binding as AbstractBenefitDetailBinding).howToUseLayout.visibility = View.VISIBLE
                        val howToUseTitle = getString(R.string.galdenor_pririno_benefit_how_to_use)
                        // The description is HTML parsed with flag 0, the legacy mode. toString
                        // then keeps only its plain text and drops any formatting.
                        val html = Html.fromHtml(description, 0)
                        (binding as AbstractBenefitDetailBinding).howToUseLayout.setPartnerInfo(howToUseTitle, html.toString())
                    } else {
                        (binding as AbstractBenefitDetailBinding).howToUseLayout.visibility = View.GONE
                    }
                    val partner = data.partner
                    val partnerInfo = partner?.info
                    if (partner != null && partnerInfo != null) {
                        (binding as AbstractBenefitDetailBinding).partnerInfoLayout.visibility = View.VISIBLE
                        val partnerInfoLayout = (binding as AbstractBenefitDetailBinding).partnerInfoLayout
                        val partnerInfoTitle = getString(R.string.galdenor_pririno_benefit_partner_info)
                        partnerInfoLayout.setPartnerInfo(partnerInfoTitle, partnerInfo)
                    } else {
                        (binding as AbstractBenefitDetailBinding).partnerInfoLayout.visibility = View.GONE
                    }
                    val contactPartner = data.partner
                    val contact = contactPartner?.contact
                    if (contactPartner != null && contact != null) {
                        val contactRoot = (binding as AbstractBenefitDetailBinding).partnerContactLayout.root
                        contactRoot.visibility = View.VISIBLE
                        val clusterController = MapClusterController(this)
                        val contactBinding = (binding as AbstractBenefitDetailBinding).partnerContactLayout
                        val contactBinder = BenefitPartnerContactBinder(clusterController, contactBinding)
                        // This fragment is passed as the callback, so contact taps in the partner
                        // layout come back to onWebsiteClick, onEmailClick and onPhoneClick.
                        contactBinder.bind(contact, this)
                    } else {
                        (binding as AbstractBenefitDetailBinding).partnerContactLayout.root.visibility = View.GONE
                    }
                    val fiscalRoot = (binding as AbstractBenefitDetailBinding).headerBinding.root
                    val fiscalInformation = data.fiscalInformation
                    // Example: null or "" gives 1 and hides the header, while any non-empty text
                    // gives 0 and shows it. This matches the click handler, which ignores taps
                    // when there is no text.
                    val fiscalHidden = if (fiscalInformation != null) {
                        if (fiscalInformation.length > 0) 0 else 1
                    } else {
                        1
                    }
                    fiscalRoot.visibility = if (fiscalHidden == 0) View.VISIBLE else View.GONE
                    val canOrder = data.canOrder
                    // When canOrder is absent, neither the button nor the info panel is updated
                    // here.
                    if (canOrder != null) {
                        updateSaveButton()
                        val selector = (binding as AbstractBenefitDetailBinding).valueStepSelector
                        val orderAllowed = canOrder.value
                        // A null value leaves the selector enabled, yet the check below treats
                        // null as not allowed. So canOrder.value null shows the info panel with
                        // the reason.
                        selector.setEnabledState(orderAllowed ?: true)
                        val isOrderAllowed = canOrder.value == true
                        if (isOrderAllowed) {
                            (binding as AbstractBenefitDetailBinding).infoBinding.root.visibility = View.GONE
                        } else {
                            (binding as AbstractBenefitDetailBinding).infoBinding.root.visibility = View.VISIBLE
                            val dateView = (binding as AbstractBenefitDetailBinding).infoBinding.tvDate
                            // Only the reason text is shown in the info panel; its date line stays
                            // hidden.
                            dateView.visibility = View.GONE
                            (binding as AbstractBenefitDetailBinding).infoBinding.detailsContainer.setText(canOrder.reason)
                        }
                    }
                }
            }
        }
        viewModel.benefitLiveData.observe(viewLifecycleOwner, benefitObserver)
        val errorObserver = Observer<String> { errorMessage ->
            val contentView = (binding as AbstractBenefitDetailBinding).nsvContent
            // The content is hidden so that no partial benefit stays on screen behind the error
            // dialog.
            contentView.visibility = View.GONE
            val title = getString(R.string.galdenor_error_generic_title)
            showErrorDialog(title, errorMessage, BenefitDialogCallback(this, 0))
        }
        viewModel.errorEvent.observe(viewLifecycleOwner, errorObserver)
    }

    /**
     * Logging happens only when benefit data is loaded. The email is sent with ACTION_SEND and the
     * message/rfc822 type, with the address given as a one-element array and an empty subject. Any
     * exception from starting the activity is ignored.
     */
    override fun onEmailClick(contact: String?) {
        val wrapper = viewModel.benefitLiveData.value
        val benefit = wrapper?.data
        if (benefit != null) {
            AnalyticsEvents.logItemEmailClick(benefit)
        }
        if (contact != null) {
            try {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "message/rfc822"
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("android.intent.extra.SUBJECT", "")
                intent.putExtra("android.intent.extra.EMAIL", arrayOf(contact))
                startActivity(intent)
            } catch (_: Exception) {
            }
        }
    }

    override fun onPhoneClick(contact: String?) {
        val wrapper = viewModel.benefitLiveData.value
        val benefit = wrapper?.data
        if (benefit != null) {
            AnalyticsEvents.logItemPhoneClick(benefit)
        }
        if (contact != null) {
            try {
                // ACTION_DIAL opens the dialer with the number filled in through a tel: URI,
                // without placing the call. Any exception from starting it is ignored.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$contact"))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } catch (_: Exception) {
            }
        }
    }
}
