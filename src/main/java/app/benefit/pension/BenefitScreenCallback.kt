/*
 * Drives the private pension benefit details screen from one callback class: the id chosen at
 * construction picks the branch, and invoke casts its argument to that branch's type. Id 4 renders
 * a loaded PensionBenefitResponse into the binding and hands a new id-1 instance to the image
 * loader, so the loaded drawable tints the toolbar. Id 0 opens the checkout dialog, id 2 asks the
 * user to complete the profile, id 3 reacts to a chosen contribution type, and any other id hides
 * the content and shows a generic error. Every view access goes through the binding getter, which
 * recasts the fragment's binding each time.
 */
package app.benefit.pension

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import androidx.core.view.isVisible
import analytics.tracking.AnalyticsEvents
import app.adapters.BindingAdapters
import app.checkout.PririnoCheckoutFragment
import app.checkout.GaldeNorPririnoCheckoutWrapper as PririnoCheckoutWrapper
import app.di.MapClusterController
import app.options.OptionItem
import app.partner.PartnerContactBinder
import app.selection.OptionSelectionListener
import app.benefit.pension.NavigationActionHandler as CheckoutCallback
import app.benefit.pension.DashboardCallback as DialogActionCallback
import app.benefit.pension.DashboardViewModel
import app.benefit.ui.tint
import app.benefit.ui2.showErrorDialog
import app.pririno.cashout.show
import app.ui.binding.PririnoBenefitBinding5
import app.ui2.AlertDialogFragment
import app.util5.ToolbarIconTinter
import benefit.pension.PensionBenefitResponse
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.upromania.galdenor.R

/**
 * Each id fixes the type of p1: 0 PririnoCheckoutWrapper, 1 Drawable?, 2 Boolean, 3 Int?, 4
 * ResourceWrapper, and any other id String. A mismatched type throws ClassCastException.
 */
class BenefitScreenCallback(
        private val fragment: BenefitDetailsPrivatePensionFragment,
        private val id: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                val benefitOrderData = p1 as PririnoCheckoutWrapper
                // Checkout results go to NavigationActionHandler id 0, bound to the fragment.
                val checkoutCallback = CheckoutCallback(0, fragment)
                val checkoutFragment = PririnoCheckoutFragment()
                // The callback is set as a property on the dialog instance before show, alongside
                // the wrapper passed as a Serializable argument.
                checkoutFragment.callback = checkoutCallback
                val bundle = Bundle()
                bundle.putSerializable("argCheckoutWrapper", benefitOrderData)
                checkoutFragment.arguments = bundle
                checkoutFragment.show(fragment.childFragmentManager, "")
            }
            // Id 1 is the image load callback created in the id 4 branch; the drawable may be
            // null.
            1 -> ToolbarIconTinter.tint(p1 as Drawable?, binding.toolbar)
            2 -> {
                // Only the type is checked; true and false both lead to the same dialog.
                p1 as Boolean
                val activity = fragment.activity
                // With no activity, as after detaching, no dialog is shown.
                if (activity != null) {
                    val title = fragment.getString(R.string.label_error)
                    val message = fragment.getString(R.string.galdenor_pririno_benefit_order_error_fill_profile)
                    // DashboardCallback id 0 answers this dialog; the generic error branch uses id
                    // 1.
                    val dialogCallback = DialogActionCallback(fragment, 0)
                    AlertDialogFragment(title, message, dialogCallback).show(activity.supportFragmentManager)
                }
            }
            3 -> {
                val option = p1 as Int?
                fragment.updateSubmitButtonState()
                // Option ids match the OptionItem ids below: 1 (personal) shows only the
                // optionHeader row, 2 (employer) only the benefitHeader row, and 3 (mixed) both.
                // Null or any other value leaves visibility as it is, though the submit button
                // state is still updated.
                when (option) {
                    1 -> {
                        binding.benefitHeader.root.isVisible = false
                        binding.optionHeader.root.isVisible = true
                    }
                    2 -> {
                        binding.benefitHeader.root.isVisible = true
                        binding.optionHeader.root.isVisible = false
                    }
                    3 -> {
                        binding.benefitHeader.root.isVisible = true
                        binding.optionHeader.root.isVisible = true
                    }
                }
            }
            4 -> {
                val wrapper = p1 as ResourceWrapper<*>
                // Only SUCCESS is handled; other statuses, and success with null data, leave the
                // screen unchanged.
                if (wrapper.status == ResourceWrapper.Status.SUCCESS) {
                    val benefit = wrapper.data as PensionBenefitResponse?
                    if (benefit != null) {
                        AnalyticsEvents.logViewItem(benefit)
                        BindingAdapters.loadImage(binding.ivBenefitImage, benefit.imageUrl, BenefitScreenCallback(fragment, 1))
                        binding.tvBenefitTitle.text = benefit.title
                        // The apply button shows only for a non-null, non-empty productLink.
                        binding.btnApplyOnPartnerSite.isVisible = !benefit.productLink.isNullOrEmpty()
                        val description = benefit.description
                        if (description != null) {
                            binding.howToUseLayout.isVisible = true
                            // The HTML description is converted and then flattened to plain text
                            // by toString, dropping its styling.
                            binding.howToUseLayout.setPartnerInfo(
                                    fragment.getString(R.string.galdenor_pririno_benefit_how_to_use),
                                    Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY).toString()
                            )
                        } else {
                            binding.howToUseLayout.isVisible = false
                        }
                        // Options are appended in a fixed order (personal, company, mixed) and
                        // only when offered, so an option's list position depends on which others
                        // exist; with only company and mixed offered, company is at 0 and mixed at
                        // 1.
                        val optionItems = arrayListOf<OptionItem>()
                        if (benefit.availableOptions?.personal == true) {
                            optionItems += OptionItem(
                                    id = 1,
                                    icon = R.drawable.ic_pririno_benefit_private_pension_type_employee,
                                    title = fragment.getString(R.string.galdenor_pririno_benefit_ppp3_contribution_type_personal)
                            )
                        }
                        if (benefit.availableOptions?.company == true) {
                            optionItems += OptionItem(
                                    id = 2,
                                    icon = R.drawable.ic_pririno_benefit_private_pension_type_employer,
                                    title = fragment.getString(R.string.galdenor_pririno_benefit_ppp3_contribution_type_employer)
                            )
                        }
                        if (benefit.availableOptions?.mixt == true) {
                            optionItems += OptionItem(
                                    id = 3,
                                    icon = R.drawable.ic_pririno_benefit_private_pension_type_mixed,
                                    title = fragment.getString(R.string.galdenor_pririno_benefit_ppp3_contribution_type_mixed)
                            )
                        }
                        // The minimum contract value fills both rows first; a matching
                        // subscription below overwrites the row or rows for its type.
                        benefit.contractValue?.min?.let {
                            binding.benefitHeader.contentContainer.text = it.raw
                            binding.optionHeader.contentContainer.text = it.raw
                        }
                        // Position of the preselected contribution type in the option selector
                        var selectedPosition = 0
                        // Reads the current value once and does not observe it. The view model
                        // must be a DashboardViewModel or this cast throws.
                        val subscription = (fragment.viewModel as DashboardViewModel).subscriptionData.value
                        // Without a subscription, the position stays 0 and both rows keep the
                        // minimum value.
                        if (subscription != null) {
                            binding.optionFooter.contentContainer.text = subscription.contractNumber
                            // The position is that of the option with the matching type in
                            // optionItems, or 0 when that option is not offered.
                            when (subscription.contributionType) {
                                "personal" -> {
                                    binding.optionHeader.contentContainer.text = subscription.recurringPersonalValue
                                    // Example: a personal subscription when only company and mixed
                                    // are offered finds no match, so indexOfFirst gives -1 and
                                    // coerceAtLeast turns it into 0, the company option.
                                    selectedPosition = optionItems.indexOfFirst { it.type == 1 }.coerceAtLeast(0)
                                }
                                "employer" -> {
                                    binding.benefitHeader.contentContainer.text = subscription.recurringCompanyValue
                                    selectedPosition = optionItems.indexOfFirst { it.type == 2 }.coerceAtLeast(0)
                                }
                                "mixt" -> {
                                    binding.optionHeader.contentContainer.text = subscription.recurringPersonalValue
                                    binding.benefitHeader.contentContainer.text = subscription.recurringCompanyValue
                                    selectedPosition = optionItems.indexOfFirst { it.type == 3 }.coerceAtLeast(0)
                                }
                                else -> selectedPosition = 0
                            }
                        }
                        // The last argument is the option count, raised to 1 when no option is
                        // offered: three options pass 3, none passes 1.
                        binding.optionSelector.setItems(
                                OptionSelectionListener(fragment, 1),
                                optionItems,
                                selectedPosition,
                                if (optionItems.size > 0) optionItems.size else 1
                        )
                        val partnerInfo = benefit.partner?.info
                        if (partnerInfo != null) {
                            binding.partnerInfoLayout.isVisible = true
                            binding.partnerInfoLayout.setPartnerInfo(
                                    fragment.getString(R.string.galdenor_pririno_benefit_partner_info),
                                    partnerInfo
                            )
                        } else {
                            binding.partnerInfoLayout.isVisible = false
                        }
                        val partnerContact = benefit.partner?.contact
                        if (partnerContact != null) {
                            binding.partnerContactLayout.root.isVisible = true
                            val contactCallback = MapClusterController(fragment = fragment)
                            PartnerContactBinder(contactCallback, binding.partnerContactLayout).bind(partnerContact, fragment)
                        } else {
                            binding.partnerContactLayout.root.isVisible = false
                        }
                        // The footer shows only when fiscalInformation is neither null nor empty;
                        // its text is not set here.
                        binding.benefitFooter.root.isVisible = !benefit.fiscalInformation.isNullOrEmpty()
                    }
                }
            }
            else -> {
                val message = p1 as String
                // The content view is hidden before the error dialog, so no partial benefit data
                // stays visible behind it.
                binding.nsvContent.isVisible = false
                val title = fragment.getString(R.string.galdenor_error_generic_title)
                // p1 is the error message shown in the dialog, with DashboardCallback id 1
                // handling its action.
                fragment.showErrorDialog(title, message, DialogActionCallback(fragment, 1))
            }
        }
    }

    /**
     * Recast on every access, so it works only while the fragment's binding is a
     * PririnoBenefitBinding5; otherwise it throws ClassCastException.
     */
    private val binding: PririnoBenefitBinding5
        get() = fragment.binding as PririnoBenefitBinding5
}
