/*
 * A screen for cashing out a benefit. It loads details for the "argBenefitId" argument through the
 * view model's remote services, and BenefitResourceHandler writes the results to details and
 * errorEvent. BenefitCashOutCallback instances observe those streams and render the screen. The
 * action button's enabled state is recomputed from a checkbox, the step selector and canOrder.
 * Contact taps from the partner section are logged and turned into dial, email or browser intents.
 */
package app.pririno.cashout

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.pririno.cashout.hostStack as findNavController
import analytics.tracking.AnalyticsEvents
import app.ui2.BaseFragment
import financials.nav.BenefitNavigator
import app.ui.binding.PririnoBenefitBinding
import contacts.ContactClickListener as OptionCallback
import com.upromania.galdenor.R

class BenefitCashOutFragment : BaseFragment<BenefitViewModel>(
    viewModelClass = BenefitViewModel::class
), OptionCallback {
  override val layoutId = R.layout.galdenor_fragment_pririno_benefit_cashout
  lateinit var coordinator: BenefitNavigator

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Taken from an activity-scoped view model in onAttach, so it exists before any view callback;
    // reading it earlier throws because it is lateinit.
    this.coordinator = getActivityViewModel(BenefitNavigator::class)
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    screenName = "BenefitDetailsCashOutScreen"
    (binding as PririnoBenefitBinding).toolbar.setNavigationOnClickListener {
      findNavController().popBackStack()
    }
    // Without the argument no request is made; clearing disposables drops an earlier detail
    // request so a stale response cannot overwrite details.
    arguments?.getString("argBenefitId")?.let { id ->
      viewModel.disposables.clear()
      // On subscribe the handler marks loading (kind 0), success writes data (kind 1) and failure
      // writes the error (kind 2).
      viewModel.disposables.add(
          viewModel.remoteServices.getBenefitDetail(id)
              .doOnSubscribe(BenefitResourceHandler(viewModel, 0))
              .subscribe(BenefitResourceHandler(viewModel, 1), BenefitResourceHandler(viewModel, 2))
      )
    }
    (binding as PririnoBenefitBinding).includedSection.root.visibility = View.GONE
    // The view model is seeded with the section checkbox's current state so it holds a value
    // before any toggle; this checkbox is separate from the top-level one that gates submit.
    viewModel.checkBoxState.setValue(binding.includedSection.checkBox.isChecked)
    (binding as PririnoBenefitBinding).includedSection.checkBox.setOnCheckedChangeListener { _, isChecked -> viewModel.checkBoxState.setValue(isChecked) }
    (binding as PririnoBenefitBinding).checkBox.setOnCheckedChangeListener { _, _ ->
      updateSubmitEnabled()
    }
    (binding as PririnoBenefitBinding).actionButton.setOnClickListener {
      viewModel.saveValueChoice()
    }
    (binding as PririnoBenefitBinding).infoLink.setOnClickListener {
      GaldeNorClickListener(this, 2).onClick(it)
    }
    (binding as PririnoBenefitBinding).includedHeader.root.setOnClickListener {
      GaldeNorClickListener(this, 3).onClick(it)
    }
    // Callback kinds map as 3 for top-up, 4 for order, 5 for fill profile, 0 for errors, and 6 for
    // details, which falls into the rendering branch.
    viewModel.topUpValue.observe(viewLifecycleOwner, BenefitCashOutCallback(this, 3))
    viewModel.orderEvent.observe(viewLifecycleOwner, BenefitCashOutCallback(this, 4))
    viewModel.fillProfileEvent.observe(viewLifecycleOwner, BenefitCashOutCallback(this, 5))
    viewModel.details.observe(viewLifecycleOwner, BenefitCashOutCallback(this, 6))
    viewModel.errorEvent.observe(viewLifecycleOwner, BenefitCashOutCallback(this, 0))
  }

  /**
   * Example: checkbox ticked, valid value and canOrder null or value null gives enabled;
   * canOrder.value false disables the button whatever else holds.
   */
  fun updateSubmitEnabled() {
    (binding as PririnoBenefitBinding).actionButton.isEnabled =
      (binding as PririnoBenefitBinding).checkBox.isChecked &&
          (binding as PririnoBenefitBinding).valueStepSelector.isValueValid() &&
          (viewModel.details.value?.data?.canOrder?.value != false)
  }

  override fun onPhoneClick(phone: String?) {
    // Analytics are logged only once details data has loaded, and the intent is sent only for a
    // non-null value.
    viewModel.details.value?.data?.let { AnalyticsEvents.logItemPhoneClick(it) }
    phone?.let {
      try {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")).apply {
          flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
      } catch (e: Exception) {
      }
    }
  }

  override fun onEmailClick(email: String?) {
    viewModel.details.value?.data?.let { AnalyticsEvents.logItemEmailClick(it) }
    email?.let {
      try {
        startActivity(Intent(Intent.ACTION_SEND).apply {
          // The message/rfc822 type narrows the chooser to mail apps; the address goes in
          // EXTRA_EMAIL as an array, with an empty subject.
          type = "message/rfc822"
          flags = Intent.FLAG_ACTIVITY_NEW_TASK
          putExtra(Intent.EXTRA_SUBJECT, "")
          putExtra(Intent.EXTRA_EMAIL, arrayOf(it))
        })
      } catch (e: Exception) {
      }
    }
  }

  override fun onWebsiteClick(website: String?) {
    viewModel.details.value?.data?.let { AnalyticsEvents.logItemWebsiteClick(it) }
    website?.let {
      try {
        // The website string is parsed as given, with no scheme added.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)).apply {
          flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
      } catch (e: Exception) {
      }
    }
  }
}
