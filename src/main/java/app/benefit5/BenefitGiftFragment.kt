/*
 * Shows a gift benefit and loads it when the view is created. The view model's dispatcher is
 * cleared, then repository.getGiftBenefits() is subscribed with BenefitGiftHandler kinds 0, 1 and
 * 2, which write the loading, success or error state. Each LiveData value is then forwarded to
 * BenefitDetailObserver under a kind number. The save button's enabled state is recomputed from
 * the checkbox, the value selector and the canOrder flag. Contact options A, B and C open the
 * dialer, an email composer and a browser. The navigator is obtained in onAttach, which runs
 * before onViewCreated uses it for the toolbar.
 */
package app.benefit5

import analytics.tracking.AnalyticsEvents
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.ui.binding.PririnoBenefitsBinding2 as PririnoBenefitsBinding
import com.upromania.galdenor.R
import financials.nav.BenefitNavigator
import app.ui2.BaseFragment
import app.benefit.detail.ContactOptions as OptionCallback

class BenefitGiftFragment : BaseFragment<DashboardViewModel>(DashboardViewModel::class), OptionCallback {

    override val layoutId = R.layout.galdenor_fragment_pririno_benefit_core_gift

    /**
     * Set in onAttach. Reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var sharedViewModel: BenefitNavigator

    companion object {
        const val FLAG_NONE = 0
    }

    /**
     * canOrder comes from the selected item, and falls back to the selected category when the item
     * or its flag is null. Only an explicit false disables the button, so an unknown value allows
     * ordering. For example, no item and a category with canOrder false gives a disabled button.
     */
    fun updateButtonState() {
        val selectedItem = viewModel.selectedItem.value
        val canOrder = selectedItem?.canOrder?.value
            ?: viewModel.selectedCategory.value?.canOrder?.value

        // The save button is enabled only when the box is checked, the value is valid and ordering isn't disabled
        val currentBinding = (try {
            // If reading binding throws, this yields null. The safe-call assignment is then
            // skipped, and its right side, which reads binding again, is not evaluated.
            binding
        } catch (e: Exception) {
            null
        }) as PririnoBenefitsBinding?
        currentBinding?.saveButton?.isEnabled =
            (binding as PririnoBenefitsBinding).checkBox.isChecked &&
                    (binding as PririnoBenefitsBinding).valueStepSelector.isValid &&
                    canOrder != false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        sharedViewModel = findListener(BenefitNavigator::class)
    }

    /**
     * The phone click is logged only once the dashboard data is loaded, and a null option logs and
     * does nothing else. ACTION_DIAL opens the dialer with the number filled in rather than
     * placing the call. Failures to start the activity are swallowed.
     */
    override fun onOptionA(option: String?) {
        viewModel.dashboardState.value?.data?.let { AnalyticsEvents.logItemPhoneClick(it) }
        option?.run {
            try {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$this")).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            } catch (e: Exception) {
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "BenefitDetailsGiftScreen"
        val b = (binding as PririnoBenefitsBinding)

        // The toolbar's back action opens the dejun screen through the navigator.
        b.toolbar.setNavigationOnClickListener { sharedViewModel.openDejun() }

        viewModel.run {
            // Clearing first leaves only this view's load in the dispatcher.
            dispatcher.clear()
            // The doOnSubscribe callback (kind 0) marks the state as loading before any result
            // arrives. The success (kind 1) and error (kind 2) callbacks then replace that state.
            dispatcher.add(
                repository.getGiftBenefits()
                    .doOnSubscribe(BenefitGiftHandler(this, 0))
                    .subscribe(BenefitGiftHandler(this, 1), BenefitGiftHandler(this, 2))
            )
        }


        // Any toggle recomputes the save button, since the checkbox is one of its three
        // conditions.
        b.checkBox.setOnCheckedChangeListener { _, _ -> updateButtonState() }


        // Orders the value picked (BenefitDetailClickListener kind 1): the checkout opens.
        b.saveButton.setOnClickListener(BenefitDetailClickListener(this, 1))

        // Shows the category's information with its description text. Nothing happens when the
        // category or its information is null.
        b.subtitleText.setOnClickListener {
            viewModel.selectedCategory.value?.information?.run {
                viewModel.dashboardState.value?.data?.let { AnalyticsEvents.logItemWebsiteClick(it) }
                AlertUtil.showInformationDialog(requireContext(), about, terms, description) }
        }

        // Unlike the subtitle, this dialog shows the info block's own information with metrics in
        // the last slot.
        b.infoBlock.toggleButton.setOnClickListener {
            b.infoBlock.information?.run {
                viewModel.dashboardState.value?.data?.let { AnalyticsEvents.logItemWebsiteClick(it) }
                AlertUtil.showInformationDialog(requireContext(), about, terms, metrics) }
        }

        // The observers are bound to the view lifecycle, so they stop when the view is destroyed.
        viewModel.run {
            loadingLiveData.observe(viewLifecycleOwner, ::onLoading)
            messageLiveData.observe(viewLifecycleOwner, ::onMessage)
            dashboardState.observe(viewLifecycleOwner, ::onState)
            selectedCategory.observe(viewLifecycleOwner, ::onCategory)
            selectedItem.observe(viewLifecycleOwner, ::onItem)
            errorLiveData.observe(viewLifecycleOwner, ::onError)
        }
    }

    /**
     * The option becomes the single recipient of an email intent. The message/rfc822 type limits
     * handlers to email apps, and the subject is left empty.
     */
    override fun onOptionB(option: String?) {
        viewModel.dashboardState.value?.data?.let { AnalyticsEvents.logItemEmailClick(it) }
        option?.run {
            try {
                startActivity(Intent(Intent.ACTION_SEND).apply {
                    type = "message/rfc822"
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra(Intent.EXTRA_SUBJECT, "")
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(this@run))
                })
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The option is parsed as a URI and opened with ACTION_VIEW. Errors, such as there being no
     * handler, are ignored.
     */
    override fun onOptionC(option: String?) {
        viewModel.dashboardState.value?.data?.let { AnalyticsEvents.logItemWebsiteClick(it) }
        option?.run {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(this@run)).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            } catch (e: Exception) {
            }
        }
    }


    // The view model's events, rendered by BenefitDetailObserver's kinds: the checkout, the
    // profile alert, the loaded gift, the chosen event and option, and the load error.
    fun onLoading(checkout: app.checkout.GaldeNorPririnoCheckoutWrapper?) {
        // Loading, error and state ignore null, and message forwards only true. Category and item
        // pass null through to their observer kinds.
        if (checkout != null) BenefitDetailObserver(this, 0).invoke(checkout)
    }

    fun onMessage(incompleteProfile: Boolean?) {
        if (incompleteProfile == true) BenefitDetailObserver(this, 3).invoke(true)
    }

    fun onState(state: com.jalvedex.ro.solde.common.models.ResourceWrapper<gift.GaldeNorPririnoBenefitCoreGiftResponse>?) {
        if (state != null) BenefitDetailObserver(this, 4).invoke(state)
    }

    fun onCategory(event: gift.GaldeNorPririnoBenefitCoreGiftEventResponse?) {
        BenefitDetailObserver(this, 5).invoke(event)
    }

    fun onItem(option: gift.GaldeNorPririnoBenefitCoreGiftEventOptionResponse?) {
        BenefitDetailObserver(this, 6).invoke(option)
    }

    fun onError(message: String?) {
        if (message != null) BenefitDetailObserver(this, 7).invoke(message)
    }
}
