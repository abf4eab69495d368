/*
 * Shows an order checkout as a bottom-sheet dialog: product details from the serialized wrapper
 * argument, a summary of net price, total and taxes for a payment channel, and a billing address
 * block. onViewCreated starts the checkout request through the view model's repository, sends its
 * results to view-model handlers, and wires seven view-model subjects to CheckoutPaymentActions
 * indexed 0 to 6. setBillingAddressVisible and bindCheckoutSummary write to the lateinit binding,
 * so they must run only after onCreateView has assigned it. Payment always passes through a PIN
 * authorization dialog, whose success callback receives the chosen card type.
 */
package app.checkout

import app.checkout.GaldeNorPririnoCheckoutWrapper as PririnoCheckoutWrapper
import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.adapters.BindingAdapters
import app.authorization.AuthorizationDialogFragment
import app.barcode.LambdaDispatcher
import app.checkout.request.StartCheckoutRequest
import app.checkout2.PaymentChannelResponse
import app.checkout2.PaymentType as SummaryType
import app.financials.transactions.ClickActionListener
import app.imaging.ObservableMapper
import app.lists.LambdaAdapter
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.tutorial.firstlogin.DependencyFactory
import app.ui.binding.AbstractIconTextBinding
import app.ui.binding.PririnoBenefitOptionsBinding
import bottomsheet.BottomSheetShowListener
import com.upromania.galdenor.R
import queries.PartnerQuery
import rewards.RewardRedeemable
import consumers.ConsumerAdapter
import app.checkout2.CheckoutDataResponse
import app.address.GaldeNorAccountBillingAddressItem as AccountBillingAddress
import app.util5.LazyFactories
import com.google.android.material.bottomsheet.BottomSheetDialog

class PririnoCheckoutFragment : GaldeNorBottomSheetFragment() {
    /**
     * Resolved lazily on first access and cast to CardsViewModel by the getters below, so
     * viewModel and checkoutViewModel share this one instance.
     */
    val viewModelLazy: Lazy<Any?> = LazyFactories.lazy(DependencyFactory(this, 8))
    val viewModel: CardsViewModel
        get() = viewModelLazy.value as CardsViewModel
    val checkoutViewModel: CardsViewModel
        get() = viewModel
    lateinit var binding: PririnoBenefitOptionsBinding
    var callback: RewardRedeemable<String?>? = null
    var fontScale = 0f

    override fun getTheme(): Int {
        return R.style.DesignBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(3))
        return dialog
    }
    /**
     * Empty body, so nothing is attached here; the show listener is installed in onCreateDialog
     * instead.
     */
    override fun attachShowListener(dialog: BottomSheetDialog?) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cloned inflater resolves layout attributes against GaldeNor_Theme_Base instead of the
        // dialog theme.
        val contextThemeWrapper = ContextThemeWrapper(requireContext(), R.style.GaldeNor_Theme_Base)
        val cloneInContext = inflater.cloneInContext(contextThemeWrapper)
        binding = DataBindingUtil.inflate(
            cloneInContext,
            R.layout.galdenor_fragment_pririno_checkout,
            container,
            false
        )
        // The lifecycle owner lets observable fields in the layout update the views, and
        // executePendingBindings applies the view-model binding at once, so the returned root
        // already holds bound values.
        binding.setLifecycleOwner(this)
        binding.setBenefitState(viewModel)
        binding.executePendingBindings()
        return binding.root
    }

    fun setBillingAddressVisible(visible: Boolean) {
        if (visible) {
            binding.tvCheckoutBillingAddressLabel.visibility = View.VISIBLE
            binding.llChannelsCheckoutBilling.visibility = View.VISIBLE

            // Reads the address currently held by openSubject; null falls through to the "billing
            // required" prompt.
            val address = viewModel.openSubject.value as AccountBillingAddress?
            if (address != null) {
                binding.toolbar.nameText.text = address.firstName + " " + address.lastName
                binding.toolbar.tvAddressLine1.visibility = if (address.address1.isNullOrEmpty()) {
                    View.GONE
                } else View.VISIBLE
                binding.toolbar.tvAddressLine2.visibility = if (address.address2.isNullOrEmpty()) {
                    View.GONE
                } else View.VISIBLE
                binding.toolbar.tvAddressLine1.text = address.address1
                binding.toolbar.tvAddressLine2.text = address.address2
                // Builds one line from locality and county. For example, "Cluj-Napoca" and "Cluj"
                // give "Cluj-Napoca, Cluj", county alone gives "Cluj", and neither gives "" (the
                // row is then hidden).
                var localityCounty = if (address.localityName.isNullOrEmpty()) {
                    ""
                } else address.localityName ?: ""
                if (!address.countyName.isNullOrEmpty()) {
                    if (localityCounty.isNotEmpty()) {
                        localityCounty = "$localityCounty, "
                    }
                    localityCounty = "$localityCounty${address.countyName ?: ""}"
                }
                // set the view visibility according to locality/county content
                binding.toolbar.tvAddressLocalityCounty.visibility = if (localityCounty.isNotEmpty()) {
                    View.VISIBLE
                } else View.GONE
                binding.toolbar.tvAddressLocalityCounty.text = localityCounty

                // The error is shown whenever either id is missing, even if the locality and
                // county names are present and displayed above.
                if (address.countyId.isNullOrEmpty() || address.localityId.isNullOrEmpty()) {
                    binding.toolbar.errorSection.root.visibility = View.VISIBLE
                    binding.toolbar.errorSection.tvDate.visibility = View.GONE
                    binding.toolbar.errorSection.errorText.setTextKey(R.string.galdenor_account_billing_addresses_form_county_locality_invalid)

                } else binding.toolbar.errorSection.root.visibility = View.GONE
            } else {
                binding.toolbar.nameText.setTextKey(R.string.galdenor_pririno_checkout_billing_required)
                binding.toolbar.tvAddressLine1.visibility = View.GONE
                binding.toolbar.tvAddressLine2.visibility = View.GONE
            }
        } else {
            // The label and the clickable billing row are hidden together; the toolbar contents
            // are left as they were.
            binding.tvCheckoutBillingAddressLabel.visibility = View.GONE
            binding.llChannelsCheckoutBilling.visibility = View.GONE
        }
    }

    fun bindCheckoutSummary(summaryType: SummaryType?, paymentChannelResponse: PaymentChannelResponse?) {
        // channelNotEnabled is true only when the response exists and reports enabled.
        // sectionVisible is therefore true for any enabled channel, or for any non-null response
        // when the type is COINS or CASHCLUB. Example: COINS with enabled=false shows both price
        // rows but keeps taxes hidden and confirm disabled. A null response hides both rows
        // whatever the type.
        val paymentChannelNotNull = paymentChannelResponse != null
        val coinsOrCashclub = summaryType == SummaryType.COINS || summaryType == SummaryType.CASHCLUB
        val channelNotEnabled = paymentChannelResponse?.enabled ?: false
        val sectionVisible = channelNotEnabled || (paymentChannelNotNull && coinsOrCashclub)

        binding.llCheckoutSummaryProductPrice.visibility = if (sectionVisible) View.VISIBLE else View.GONE
        // Shows the channel's net value, falling back to the value in selectSubject's
        // CheckoutDataResponse when the response or its net is missing.
        binding.labelThree.setText(paymentChannelResponse?.net?.value ?: (viewModel.selectSubject.value as CheckoutDataResponse?)?.value?.value)

        binding.llCheckoutSummaryTotalAmount.visibility = if (sectionVisible) View.VISIBLE else View.GONE
        binding.labelFour.setText(paymentChannelResponse?.total?.value)

        // Clearing first keeps repeated calls from stacking duplicate tax rows.
        binding.llCheckoutSummaryAllTaxes.removeAllViewsInLayout()
        binding.llCheckoutSummaryAllTaxes.visibility = if (channelNotEnabled
            && !paymentChannelResponse?.taxes.isNullOrEmpty()
            ) View.VISIBLE else View.GONE

        paymentChannelResponse?.taxes?.forEach {
            // attachToParent is true, so each inflated row is added to the taxes container
            // directly.
            val itemBinding = DataBindingUtil.inflate<AbstractIconTextBinding>(
                LayoutInflater.from(context),
                R.layout.galdenor_item_pririno_checkout_summary,
                binding.llCheckoutSummaryAllTaxes,
                true
            )
            itemBinding.mPrimaryText.setText(it.title)
            itemBinding.mSecondaryText.setText(it.total?.value)
            // icon let the user know that there are tax items to be shown to user
            itemBinding.ivTaxesArrow.visibility = if (it.items.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Each row gets its own listener holding that row's tax entry.
            itemBinding.root.setOnClickListener(ClickActionListener(it, 21, this))
        }

        // Confirm is enabled only for an enabled channel, independent of the summary type.
        binding.confirmButton.isEnabled = channelNotEnabled
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenName = "CheckoutScreen"
        setShowHeader(false)
        // Falls back to 0 when the fragment has no context.
        fontScale = context?.resources?.configuration?.fontScale ?: 0f
        // A missing argument or one of another type yields null, which skips both the request and
        // the product fields.
        val checkoutWrapper = arguments?.getSerializable("argCheckoutWrapper") as? PririnoCheckoutWrapper
        if (checkoutWrapper != null) {
            val configuration = checkoutWrapper.pririnoConfiguration
            if (configuration != null) {
                // drop any running checkout request before starting a new one
                val model = viewModel
                val disposable = model.disposable
                disposable.clear()
                val repository = model.repository
                val startCheckoutRequest = StartCheckoutRequest(configuration, checkoutWrapper.orderNumber, checkoutWrapper.orderType)
                // The subscribe-time handler runs as soon as the subscription starts, before any
                // result or error reaches handlers 5 and 6.
                val checkoutSource = ObservableMapper(PartnerQuery(repository, 4, startCheckoutRequest), 1)
                    .doOnSubscribe(ConsumerAdapter(CheckoutResultHandler(model, 0), 25))
                // Adding to the model's container means the next clear() on it cancels this
                // subscription too.
                disposable.add(
                    checkoutSource.subscribe(
                        ConsumerAdapter(CheckoutResultHandler(model, 5), 26),
                        ConsumerAdapter(CheckoutResultHandler(model, 6), 27)
                    )
                )
            }

            BindingAdapters.loadImage(binding.ivOrder, checkoutWrapper.orderProductImage)

            binding.labelOne.setText(checkoutWrapper.orderProductBrandCountryName)
            binding.labelFive.setText(checkoutWrapper.orderProductBrandName)
            binding.labelSix.setText(checkoutWrapper.orderProductName)

            BindingAdapters.loadFlag(
                binding.ivBrandCountryFlag,
                checkoutWrapper.orderProductBrandCountryFlagIcon,
                R.drawable.ic_flag_romania
            )
        }

        // Each control gets a CheckoutClickListener bound to this fragment, with a distinct index
        // per control.
        binding.closeButton.setOnClickListener(CheckoutClickListener(this, 2))
        binding.llChannelsCheckoutBilling.setOnClickListener(CheckoutClickListener(this, 3))
        binding.confirmButton.setOnClickListener(CheckoutClickListener(this, 4))

        // Observing with viewLifecycleOwner removes the observers when the view is destroyed, so a
        // recreated view registers fresh ones without duplicates.
        viewModel.selectSubject.observe(viewLifecycleOwner, ObserverAdapter(
            CheckoutPaymentActions(this, 0), 0))
        viewModel.resultSubject.observe(viewLifecycleOwner, ObserverAdapter(
            CheckoutPaymentActions(this, 1), 0))
        viewModel.openSubject.observe(viewLifecycleOwner, ObserverAdapter(
            CheckoutPaymentActions(this, 2), 0))
        viewModel.errorSubject.observe(viewLifecycleOwner, ObserverAdapter(
            CheckoutPaymentActions(this, 3), 0))
        viewModel.refreshSubject.observe(viewLifecycleOwner, ObserverAdapter(
            CheckoutPaymentActions(this, 4), 0))
        viewModel.dismissSubject.observe(viewLifecycleOwner, ObserverAdapter(
            CheckoutPaymentActions(this, 5), 0))
        viewModel.clickSubject.observe(viewLifecycleOwner, ObserverAdapter(
            CheckoutPaymentActions(this, 6), 0))
    }

    fun showPinAuthorization(pin: String?) {
        // getString and parentFragmentManager throw when the fragment is detached, so the dialog
        // is skipped in that case.
        if (!isAdded) return

        val title = getString(R.string.galdenor_authorization_pin_for_generic_action)
        val fingerPrompt = getString(R.string.title_fingerprint_login_prompt)
        // The callback carries the pin argument through to the point where authorization succeeds.
        val callback = CheckoutPinCallback(this, pin)

        val dialog = AuthorizationDialogFragment()
        dialog.successCallback = callback
        // No cancel callback, so dismissing the dialog does nothing further here.
        dialog.cancelCallback = null
        val args = bundleOf("argDialogTitle" to title, "argDialogSubtitle" to null)
        args.putString("argBiometricsPromptTitle", fingerPrompt)
        args.putBoolean("argDialogLocked", false)
        dialog.arguments = args
        dialog.show(parentFragmentManager, "")
    }

    /** Pays after the PIN: [coreCardType] is the card type picked in the card request sheet (null: none). */
    fun startPayment(coreCardType: String?) {
        showPinAuthorization(coreCardType)
    }

    fun onBackClicked() {
        dismiss()
    }

    fun closeCheckout() {
        // Unlike dismiss() in onBackClicked, this also commits after the state has been saved, so
        // it does not throw when called late.
        dismissAllowingStateLoss()
    }
}
