package app.benefit.details

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import app.ui.binding.PririnoBenefitsBinding3
import app.ui.update.UiUpdateRunnable
import app.ui2.BaseFragment
import app.util5.AppUtils.applyIoMainObservable
import com.upromania.galdenor.R
import contacts.ContactClickListener
import financials.nav.BenefitNavigator

/**
 * The Pago points benefit screen, opened by the tab hosts with the benefit's id under
 * "argBenefitId": the benefit (image, title, partner info and contact, fiscal information), the
 * value the user turns into Pago points (its points and commission are asked for as it is typed,
 * once it reaches the benefit's minimum), the order's e-mail and name, and the order button, which
 * is enabled once the form is filled, the points are known and both boxes are ticked. The order
 * goes through the checkout sheet; its result opens the wallet payment page through the host.
 * The partner's contact rows call, write to or open the partner.
 */
class BenefitDetailsPagoFragment : BaseFragment<BenefitViewModel>(BenefitViewModel::class), ContactClickListener {

    override val layoutId: Int = R.layout.galdenor_fragment_pririno_benefit_pago

    /** The tab host that opens the payment page once the order is placed. */
    lateinit var navigationListener: BenefitNavigator

    /** The points request is retried on this handler until the typed value reaches the minimum. */
    val mainHandler = Handler(Looper.getMainLooper())

    /** Tells the user the minimum value and puts it in the value field (UiUpdateRunnable kind 1). */
    val onRetry: Runnable = UiUpdateRunnable(this, 1)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigationListener = findListener(BenefitNavigator::class)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenName = "BenefitDetailsPagoScreen"
        val binding = binding as PririnoBenefitsBinding3

        binding.toolbar.setNavigationOnClickListener(BenefitFragmentClickListener(this, 3))
        binding.btnBenefitOrder.setOnClickListener(BenefitFragmentClickListener(this, 0))
        binding.termsLinkText.setOnClickListener(BenefitFragmentClickListener(this, 1))
        binding.infoSection.root.setOnClickListener(BenefitFragmentClickListener(this, 2))
        binding.btnApplyOnPartnerSite.setOnClickListener(BenefitFragmentClickListener(this, 4))
        binding.firstCheckBox.setOnCheckedChangeListener { _, _ -> updateSubmitButton() }
        binding.secondCheckBox.setOnCheckedChangeListener { _, _ -> updateSubmitButton() }
        for (row in listOf(binding.termsInput, binding.phoneNumberInput, binding.amountInput)) {
            row.etBenefitInput.doAfterTextChanged { BenefitFragmentHandler(this, 0).invoke(it?.toString() ?: "") }
        }

        viewModel.benefit.observe(viewLifecycleOwner, Observer { BenefitFragmentHandler(this, 5).invoke(it) })
        viewModel.inputValue.observe(viewLifecycleOwner, Observer { BenefitFragmentHandler(this, 6).invoke(it) })
        viewModel.points.observe(viewLifecycleOwner, Observer {
            BenefitFragmentHandler(this, 7).invoke(it)
            updateSubmitButton()
        })
        viewModel.checkoutEvent.observe(viewLifecycleOwner, Observer { BenefitFragmentHandler(this, 3).invoke(it) })
        viewModel.incompleteProfileEvent.observe(viewLifecycleOwner, Observer { BenefitFragmentHandler(this, 4).invoke(it) })
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer { BenefitFragmentHandler(this, 8).invoke(it) })
        updateSubmitButton()
        loadBenefit()
    }

    override fun onDestroyView() {
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    // The benefit is asked for once per view; its progress goes to resourceData.
    private fun loadBenefit() {
        val benefitId = arguments?.getString("argBenefitId") ?: return
        val viewModel = viewModel
        viewModel.disposables.add(
            viewModel.remoteServices.api.getPointsPagoBenefit(benefitId)
                .applyIoMainObservable()
                .doOnSubscribe { BenefitDetailsCallback(viewModel, 0).invoke(null) }
                .subscribe(
                    { BenefitDetailsCallback(viewModel, 1).invoke(it) },
                    { BenefitDetailsCallback(viewModel, 4).invoke(it) }
                )
        )
    }

    /**
     * The order button follows the form: the e-mail and name filled in, the points of the value
     * known and both boxes (commission and terms) ticked.
     */
    fun updateSubmitButton() {
        val binding = binding as PririnoBenefitsBinding3
        val filled = listOf(binding.termsInput, binding.phoneNumberInput, binding.amountInput)
            .all { !it.etBenefitInput.text.isNullOrBlank() }
        binding.btnBenefitOrder.isEnabled = filled && viewModel.points.value != null &&
            binding.firstCheckBox.isChecked && binding.secondCheckBox.isChecked
    }

    /** The base fragment's error sheet under the handlers' name. */
    fun showErrorDialog(title: String?, message: String, callback: (() -> Unit)?) {
        showError(title, message, callback)
    }

    // A contact the device cannot open (no app for it) is left alone.
    override fun onPhoneClick(phoneNumber: String?) {
        phoneNumber ?: return
        openContact(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

    override fun onEmailClick(email: String?) {
        email ?: return
        openContact(Intent(Intent.ACTION_SEND).apply {
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        })
    }

    override fun onWebsiteClick(website: String?) {
        website ?: return
        openContact(Intent(Intent.ACTION_VIEW, Uri.parse(website)))
    }

    private fun openContact(intent: Intent) {
        try {
            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
        }
    }
}
