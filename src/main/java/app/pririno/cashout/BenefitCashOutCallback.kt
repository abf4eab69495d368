/*
 * A function object that the cash-out fragment registers as an observer on several view-model
 * streams, where kind picks the reaction. Kind 0 shows an error dialog, 1 tints the toolbar icon
 * with a drawable, 2 and 3 deal with top-up values, 4 opens checkout and 5 asks for profile
 * completion. Any other kind renders a benefit-details resource into the fragment's binding. Every
 * branch reads the fragment's binding or view model, so it must only run while the fragment's view
 * exists, which the fragment ensures by observing with viewLifecycleOwner.
 */
package app.pririno.cashout

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.pririno.cashout.hostStack as findNavController
import analytics.tracking.AnalyticsEvents
import app.adapters.BindingAdapters
import app.benefits.PririnoBenefitCashoutResponse
import app.checkout.PririnoCheckoutFragment
import app.checkout.GaldeNorPririnoCheckoutWrapper as PririnoCheckoutWrapper
import app.di.MapClusterController as ContactActionHandler
import app.ui2.AlertDialogFragment
import app.benefit8.BenefitPriceResponse
import app.partner.PartnerContactBinder
import app.ui.binding.InfoRowBinding
import app.util5.ToolbarIconTinter
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.upromania.galdenor.R

// Shared callback for the cash-out screen; kind selects which reaction runs.
internal class BenefitCashOutCallback(
    private val fragment: BenefitCashOutFragment,
    private val kind: Int
) : (Any?) -> Unit {
  override fun invoke(cb: Any?) {
    when (kind) {
      0 -> {
        val message = cb as String
        // The content is hidden behind the dialog so a half-loaded screen is not left showing, and
        // dismissing the dialog leaves the screen.
        fragment.binding.nsvContent.visibility = View.GONE
        fragment.showErrorDialog(
            fragment.getString(R.string.galdenor_error_generic_title),
            message
        ) { _ -> fragment.findNavController().popBackStack() }
      }
      1 -> {
        cb as Drawable
        // Reached through the loadImage callback built in the details branch below; the loaded
        // drawable is handed to ToolbarIconTinter together with the toolbar.
        ToolbarIconTinter.tintNavigationIcon(cb, fragment.binding.toolbar)
      }
      2 -> {
        cb as String
        fragment.viewModel.topUpValue.setValue(cb)
      }
      3 -> {
        cb as String
        // The new value itself is not read; any change re-runs the submit-button check against the
        // step selector's current state.
        fragment.updateSubmitEnabled()
      }
      4 -> {
        val checkoutWrapper = cb as PririnoCheckoutWrapper
        val pririnoCheckoutFragment = PririnoCheckoutFragment()
        // When checkout reports back, the cash-out screen is popped as well.
        pririnoCheckoutFragment.callback = rewards.RewardRedeemable { _, _, _ -> fragment.findNavController().popBackStack() }
        val bundle = Bundle()
        bundle.putSerializable("argCheckoutWrapper", checkoutWrapper)
        pririnoCheckoutFragment.arguments = bundle
        // The wrapper travels as a serializable argument under "argCheckoutWrapper", and the sheet
        // is shown on the parent fragment manager with an empty tag.
        pririnoCheckoutFragment.show(fragment.parentFragmentManager, "")
      }
      5 -> {
        val activity = fragment.activity
        // A detached fragment has no activity, so the alert and its supportFragmentManager are
        // skipped.
        if (activity != null) {
          val benefitCashOutFragment = fragment
          AlertDialogFragment(
              benefitCashOutFragment.getString(R.string.label_error),
              benefitCashOutFragment.getString(R.string.galdenor_pririno_benefit_order_error_fill_profile)
          ) { fragment.findNavController().popBackStack() }
              .show(activity.supportFragmentManager)
        }
      }
      else -> {
        // Loading and error resources stop here; errors reach the user through errorEvent and kind
        // 0 instead.
        if ((cb as ResourceWrapper<*>).status != ResourceWrapper.Status.SUCCESS) return
        // A success whose data is null also renders nothing.
        val benefit = cb.data as PririnoBenefitCashoutResponse? ?: return
        AnalyticsEvents.logViewItem(benefit)

        BindingAdapters.loadImage(
            fragment.binding.ivBenefitImage,
            benefit.imageUrl,
            BenefitCashOutCallback(fragment, 1)
        )
        fragment.binding.titleText.text = benefit.titleText
        // Old rows are cleared first so budget rows do not pile up when details are emitted again.
        fragment.binding.containerLayout.removeAllViewsInLayout()
        // Each budget entry inflates one InfoRow attached straight into containerLayout, with the
        // company shown through a formatted string and the budget as the label.
        benefit.budget?.forEach { item ->
          val binding = InfoRowBinding.inflate(
              LayoutInflater.from(fragment.requireContext()),
              fragment.binding.containerLayout,
              true
          )

          binding.valueView.text = fragment.resources.getString(
              R.string.galdenor_pririno_benefit_cashout_budget,
              item.company.value
          )
          binding.labelView.text = item.budget.value
        }
        // Only an explicit false counts as disabled; a null canOrder or null value keeps the
        // server minimum.
        val disabled = benefit.canOrder?.value == false
        // Example: minOrderValue 50 with canOrder.value false gives a minimum of "1", and with
        // canOrder null it gives "50"; a missing minimum also falls back to "1". Each change is
        // written to topUpValue, which the fragment observes.
        fragment.binding.valueStepSelector.configure(
            label = fragment.getString(R.string.galdenor_pririno_benefit_cashout_top_up),
            minimumValue = if (disabled) "1" else benefit.minOrderValue?.value?.raw ?: "1",
            maximumValue = benefit.maximumTopupLimit?.raw,
            step = BenefitPriceResponse("1", "1"),
            hasQuestionIcon = true,
            isQuestionIconEnabled = true
        ) { newValue ->
          fragment.viewModel.topUpValue.setValue(newValue)
        }
        // Partner info and contact each show their section only when present and hide it
        // otherwise.
        val partnerInfo = benefit.partner?.info
        if (partnerInfo == null) {
          fragment.binding.partnerInfoLayout.visibility = View.GONE
        } else {
          fragment.binding.partnerInfoLayout.visibility = View.VISIBLE
          fragment.binding.partnerInfoLayout.setPartnerInfo(
              title = fragment.getString(R.string.galdenor_pririno_benefit_partner_info),
              partnerInfo = partnerInfo
          )
        }
        val contact = benefit.partner?.contact
        if (contact == null) {
          fragment.binding.partnerContactLayout.root.visibility = View.GONE
        } else {
          fragment.binding.partnerContactLayout.root.visibility = View.VISIBLE
          // The fragment is passed to bind and implements the phone, email and website handlers.
          PartnerContactBinder(ContactActionHandler(fragment), fragment.binding.partnerContactLayout)
              .bind(contact, fragment)
        }
        // Both null and empty fiscal information hide the header.
        fragment.binding.includedHeader.root.visibility =
          if (benefit.fiscalInformation.isNullOrEmpty()) View.GONE else View.VISIBLE

        // With canOrder null this block is skipped, so selector state and footer keep their layout
        // defaults.
        benefit.canOrder?.let { canOrder ->
          fragment.updateSubmitEnabled()
          // A null value counts as enabled, so canOrder.value null leaves the selector usable but
          // still reaches the else branch and shows the footer with the reason.
          fragment.binding.valueStepSelector.setEnabledState(canOrder.value ?: true)
          if (canOrder.value == true) {
            // The maximum is applied again only when ordering is allowed, after configure already
            // received it.
            fragment.binding.valueStepSelector.applyMaximumValue(benefit.maximumTopupLimit?.raw)
            fragment.binding.includedFooter.root.visibility = View.GONE
          } else {
            fragment.binding.includedFooter.root.visibility = View.VISIBLE
            fragment.binding.includedFooter.tvDate.visibility = View.GONE
            fragment.binding.includedFooter.detailsContainer.text = canOrder.reason
          }
        }
      }
    }
  }
}
