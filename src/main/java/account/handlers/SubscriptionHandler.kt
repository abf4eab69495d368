/*
 * Draws view model values onto BenefitSubscriptionFragment's binding and opens dialogs in response
 * to them. The state branch fills the screen from a loaded response and installs the option
 * spinner. It also creates the image loader callback and the spinner listener around the same
 * fragment, so their later calls come back to it. The selection branch shows the chosen option's
 * price and partner, falling back to the benefit's own partner. The partner info and contact
 * sections are each shown or hidden on their own.
 */
package account.handlers

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import app.adapters.BindingAdapters
import app.benefit.detail.SpinnerSelectionListener
import app.benefit.pension.NavigationActionHandler
import app.checkout.PririnoCheckoutFragment
import app.ui2.AlertDialogFragment
import app.util5.ToolbarIconTinter
import analytics.tracking.AnalyticsEvents
import app.partner.PartnerContactBinder
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.upromania.galdenor.R
import galdenor.subscription.GaldeNorPririnoBenefitSubscriptionResponse
import galdenor.subscription.GaldeNorPririnoBenefitSubscriptionValueResponse
import app.checkout.GaldeNorPririnoCheckoutWrapper as PririnoCheckoutWrapper
import app.di.MapClusterController
import app.ui.binding.BenefitSummaryBinding
import dialogs.show

/**
 * One callback type serves several observers of BenefitSubscriptionFragment. kind picks the branch
 * and fixes the type value must have, so a mismatched kind fails on the cast. In the fragment, 0 is
 * errorEvent, 2 navigationEvent, 3 refreshEvent, 4 state, and any other value is selectedEvent.
 * Kind 1 receives the loaded image for the toolbar icon.
 */
class SubscriptionHandler(private val fragment: BenefitSubscriptionFragment, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val message = value as String
                val binding = fragment.binding as BenefitSummaryBinding
                // The scroll view is hidden so that only the error is shown, and it is not made
                // visible again here.
                binding.scrollView.visibility = View.GONE
                fragment.showError(
                    fragment.getString(R.string.galdenor_error_generic_title), message,
                    DashboardActionRunner(
                        fragment, 0
                    )
                )
            }

            1 -> {
                val t = value as Drawable
                val binding = fragment.binding as BenefitSummaryBinding
                ToolbarIconTinter.tintNavigationIcon(t, binding.toolbar)
            }

            2 -> {
                // The wrapper travels to the checkout fragment as a serializable argument under
                // argCheckoutWrapper. The callback is set before show, so it is already in place
                // when the dialog starts.
                val it1 = value as PririnoCheckoutWrapper
                val command = NavigationActionHandler(3, fragment)
                val args2 = PririnoCheckoutFragment()
                args2.callback = command
                args2.arguments =
                    Bundle().apply { putSerializable("argCheckoutWrapper", it1) }
                args2.show(fragment.parentFragmentManager, "")
            }

            3 -> {
                fragment.let {
                    // The Boolean is only cast and its value is ignored. Every refresh event, true
                    // or false, shows the fill-profile dialog.
                    value as Boolean
                    // The dialog appears only while the fragment has an activity. An event that
                    // arrives while it is detached is dropped.
                    it.activity?.let { activity ->
                        val title = it.getString(R.string.label_error)
                        val msg =
                            it.getString(R.string.galdenor_pririno_benefit_order_error_fill_profile)
                        AlertDialogFragment(
                            title, msg,
                            DashboardActionRunner(fragment, 1)
                        ).show(activity.supportFragmentManager)
                    }
                }
            }

            4 -> {
                val resource = value as ResourceWrapper<*>
                val binding = fragment.binding as BenefitSummaryBinding
                // Only SUCCESS is drawn. Loading and error values leave the views as they are, and
                // error messages arrive separately through errorEvent.
                if (resource.status == ResourceWrapper.Status.SUCCESS) {
                    val data = resource.data as GaldeNorPririnoBenefitSubscriptionResponse?
                    if (data != null) {
                        AnalyticsEvents.logViewItem(data)
                        // The kind 1 handler receives the loaded drawable and tints the toolbar
                        // icon with it.
                        BindingAdapters.loadImage(
                            binding.imageView, data.imageUrl,
                            SubscriptionHandler(fragment, 1)
                        )
                        binding.subtitleText.text = data.title
                        // An apply URL that is null or empty hides the button. For example, ""
                        // gives GONE, while any non-empty URL gives VISIBLE.
                        binding.primaryButton.visibility =
                            if (data.applyUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
                        val options = data.options
                        // With null options the spinner keeps its earlier adapter. A null name
                        // becomes an empty row rather than being skipped. This keeps each spinner
                        // position equal to the index of the same option in the list given to the
                        // listener.
                        if (options != null) {
                            val adapter = ArrayAdapter(
                                fragment.requireContext(),
                                R.layout.item_spinner, options.map {
                                    it.name ?: ""
                                })
                            adapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
                            binding.includedTitle.contentContainer.adapter = adapter
                            binding.includedTitle.contentContainer.onItemSelectedListener =
                                SpinnerSelectionListener(fragment, 3, options)
                        }
                        val partnerInfoLayout = data.partner
                        val partnerInfo = partnerInfoLayout?.info
                        // Info needs both the partner and its info to be non-null. Contact is
                        // checked separately below. So a partner with info but no contact shows
                        // the info block and hides the contact block.
                        if (partnerInfo != null) {
                            binding.partnerInfoLayout.visibility = View.VISIBLE
                            binding.partnerInfoLayout.setPartnerInfo(
                                fragment.getString(R.string.galdenor_pririno_benefit_partner_info),
                                partnerInfo
                            )
                        } else binding.partnerInfoLayout.visibility = View.GONE
                        val partnerInfo2 = data.partner
                        val partnerContact = partnerInfo2?.contact
                        if (partnerContact != null) {
                            binding.includedPartnerInfo.root.visibility = View.VISIBLE
                            PartnerContactBinder(
                                MapClusterController(fragment), binding.includedPartnerInfo
                            ).bind(partnerContact, fragment)
                        } else binding.includedPartnerInfo.root.visibility = View.GONE
                        // The header is shown only when the image URL is non-empty, the same rule
                        // used for the primary button.
                        binding.includedHeader.root.visibility =
                            if (data.imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }
                }
            }

            else -> {
                // A null selection changes nothing, not even the submit button state.
                val option = value as GaldeNorPririnoBenefitSubscriptionValueResponse?
                val binding = fragment.binding as BenefitSummaryBinding
                if (option != null) {
                    // The observer runs after selectedEvent already holds the new option, so the
                    // enable check sees it.
                    fragment.updateSubmitButtonState()
                    binding.titleText.text = option.price?.value
                    val partnerInfoLayout = option.partner
                    // Fall back to the partner of the loaded benefit when the option has none
                    val partnerInfo = if (partnerInfoLayout == null) {
                        (fragment.viewModel.state.value?.data as GaldeNorPririnoBenefitSubscriptionResponse?)?.partner
                    } else partnerInfoLayout
                    // When neither the option nor the loaded benefit has a partner, the partner
                    // views keep whatever the last render left. The state branch instead hides
                    // them.
                    if (partnerInfo != null) {
                        partnerInfo.info?.let {
                            binding.partnerInfoLayout.visibility = View.VISIBLE
                            binding.partnerInfoLayout.setPartnerInfo(
                                fragment.getString(R.string.galdenor_pririno_benefit_partner_info),
                                it
                            )
                        } ?: run {
                            binding.partnerInfoLayout.visibility = View.GONE
                        }
                        partnerInfo.contact?.let {
                            binding.includedPartnerInfo.root.visibility = View.VISIBLE
                            PartnerContactBinder(
                                MapClusterController(fragment), binding.includedPartnerInfo
                            ).bind(it, fragment)
                        } ?: run {
                            binding.includedPartnerInfo.root.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
