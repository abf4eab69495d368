/*
 * Reacts to values pushed from observed sources and writes them into BenefitGiftFragment's views
 * and view model. A type 4 value is a loaded GiftResponse: it fills the screen and creates further
 * observers, type 1 for the logo drawable and type 2 for amount changes, plus spinner listeners
 * that feed the category and option selections. Types 5 and 6 then narrow the amount selector and
 * the order panel for the chosen category or option. Type 2 writes the amount to itemsLiveData,
 * where BenefitDetailClickListener reads it when building an order. The remaining types open the
 * checkout dialog, a missing-profile alert, or an error dialog.
 */
package app.benefit5

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.widget.Toolbar
import app.adapters.BindingAdapters
import analytics.tracking.AnalyticsEvents
import app.benefit.pension.NavigationActionHandler
import app.benefit8.BenefitPriceResponse
import app.checkout.PririnoCheckoutFragment
import app.checkout.GaldeNorPririnoCheckoutWrapper as PririnoCheckoutWrapper
import app.partner.PartnerContactBinder
import app.di.MapClusterController
import app.galdenor.gift.GiftEvent
import app.galdenor.gift.GiftEventOption
import app.galdenor.gift.GiftResponse
import app.galdenor.gift.crmCode
import app.galdenor.gift.title3
import app.ui2.AlertDialogFragment
import app.util5.ToolbarIconTinter
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.upromania.galdenor.R

/**
 * One observer class serves several sources, and type fixes what value must be: 0 a
 * PririnoCheckoutWrapper, 1 a Drawable, 2 a String, 3 is ignored, 4 a ResourceWrapper, 5 a
 * GiftEvent or null, 6 a GiftEventOption or null, anything else a String message. A value of
 * another type throws ClassCastException at the cast.
 */
class BenefitDetailObserver(private val fragment: BenefitGiftFragment, private val type: Int) : (Any?) -> Unit {
    /**
     * The value is cast without checks in every branch except type 3, which ignores the value
     * entirely.
     */
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // open the checkout dialog for the order
                val checkoutWrapper = value as PririnoCheckoutWrapper
                val dialog = PririnoCheckoutFragment()
                val bundle = Bundle()
                // Putting the wrapper in the fragment's arguments, rather than a field, lets it
                // survive the dialog being recreated; this requires the wrapper to be
                // Serializable.
                bundle.putSerializable("argCheckoutWrapper", checkoutWrapper)
                dialog.arguments = bundle
                dialog.callback = NavigationActionHandler(12, fragment)
                dialog.show(fragment.parentFragmentManager, "")
            }
            1 -> {
                // tint the toolbar icon with the given drawable
                val drawable = value as Drawable
                val toolbar: Toolbar = fragment.binding.toolbar
                ToolbarIconTinter.tintNavigationIcon(drawable, toolbar)
            }
            2 -> {
                // selected value changed
                (fragment.viewModel as DashboardViewModel).itemsLiveData.value = value as String
                fragment.updateButtonState()
            }
            3 -> {
                // The alert needs the activity's fragment manager, so nothing is shown while the
                // fragment is detached.
                val activity = fragment.activity
                if (activity != null) {
                    val alertTitle = fragment.getString(R.string.label_error)
                    val descriptions = fragment.getString(R.string.galdenor_pririno_benefit_order_error_fill_profile)
                    // Dismissal is routed to BenefitDialogCallback with mode 1, unlike the generic
                    // error path below, which uses mode 0.
                    val dialog = AlertDialogFragment(alertTitle, descriptions, BenefitDialogCallback(fragment, 1))
                    dialog.show(activity.supportFragmentManager)
                }
            }
            4 -> {
                val resource = value as ResourceWrapper<*>
                // Loading and error statuses are ignored here, as is a successful result with null
                // data, so the previous bindings stay on screen.
                if (resource.status == ResourceWrapper.Status.SUCCESS) {
                    val giftResponse = resource.data as GiftResponse?
                    giftResponse?.let { response ->
                        AnalyticsEvents.logViewItem(response)

                        // bind logo and title
                        BindingAdapters.loadImage(fragment.binding.logoView, response.imageUrl, BenefitDetailObserver(fragment, 1))
                        fragment.binding.titleText.text = response.title3

                        // bind categories
                        response.events?.let { events ->
                            val adapter = ArrayAdapter(
                                fragment.requireContext(),
                                R.layout.item_spinner,
                                events.map { it.name }
                            )
                            // The dropdown uses its own row layout; the closed spinner uses
                            // item_spinner.
                            adapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
                            fragment.binding.partnerInfoSecond.contentContainer.adapter = adapter
                            // Categories get SpinnerSelectionListener mode 1, while options in
                            // branch 5 get mode 0. If events is null, the category spinner keeps
                            // whatever adapter it had.
                            fragment.binding.partnerInfoSecond.contentContainer.onItemSelectedListener =
                                SpinnerSelectionListener(fragment, events, 1)
                        }

                        // bind top-up amount
                        fragment.binding.valueStepSelector.configure(
                                title = fragment.getString(R.string.galdenor_pririno_benefit_core_culture_value),
                                minimumLimit = response.minimumValuePerOrder?.value?.raw ?: "0",
                                maximumLimit = null,
                                step = BenefitPriceResponse(
                                        response.step ?: "1",
                                        response.step ?: "1"
                                ),
                                changeListener = BenefitDetailObserver(fragment, 2))

                        // bind partner info
                        val description = response.description
                        if (description != null) {
                            fragment.binding.partnerInfoLayout.visibility = View.VISIBLE
                            fragment.binding.partnerInfoLayout.setPartnerInfo(
                                fragment.getString(R.string.galdenor_pririno_benefit_how_to_use),
                                Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY).toString()
                            )
                        } else {
                            fragment.binding.partnerInfoLayout.visibility = View.GONE
                        }

                        // bind partner extra
                        val partnerInfo = response.partner?.info
                        if (partnerInfo != null) {
                            fragment.binding.partnerInfoLayoutExtra.visibility = View.VISIBLE
                            fragment.binding.partnerInfoLayoutExtra.setPartnerInfo(
                                fragment.getString(R.string.galdenor_pririno_benefit_partner_info),
                                partnerInfo
                            )
                        } else {
                            fragment.binding.partnerInfoLayoutExtra.visibility = View.GONE
                        }

                        // bind partner contact
                        val contact = response.partner?.contact
                        if (contact != null) {
                            fragment.binding.summaryPanel.root.visibility = View.VISIBLE
                            // A new binder and map controller are created on each successful load
                            // rather than reused.
                            PartnerContactBinder(MapClusterController(fragment), fragment.binding.summaryPanel)
                                .bind(contact, fragment)
                        } else {
                            fragment.binding.summaryPanel.root.visibility = View.GONE
                        }

                        // bind fiscal information
                        val hasFiscalInformation = !response.fiscalInformation.isNullOrEmpty()
                        // An empty fiscal string hides the panel just as null does.
                        fragment.binding.fiscalInfoPanel.root.visibility = if (hasFiscalInformation) View.VISIBLE else View.GONE
                    }
                }
            }
            5 -> {
                // selected category
                val event = value as GiftEvent?
                event?.let {
                    // If canOrder is null, the button state and order panel are left as they were.
                    // If canOrder.value is null, the selector stays enabled, yet the panel still
                    // shows the reason, because only an exact true hides it.
                    event.canOrder?.let { canOrder ->
                        fragment.updateButtonState()
                        fragment.binding.valueStepSelector.setEnabledState(canOrder.value ?: true)
                        if (canOrder.value == true) {
                            fragment.binding.benefitPanel.root.visibility = View.GONE
                        } else {
                            fragment.binding.benefitPanel.root.visibility = View.VISIBLE
                            fragment.binding.benefitPanel.searchInput.visibility = View.GONE
                            fragment.binding.benefitPanel.clearContainer.text = canOrder.reason
                        }
                    }
                    // With a default value, the maximum is set and the default is written into the
                    // field. Without one, only applyMaximumValue runs on the maximum.
                    if (event.defaultValue != null) {
                        fragment.binding.valueStepSelector.setMaximumValue(event.maximumTopUpLimit?.raw)
                        fragment.binding.valueStepSelector.setValueText(event.defaultValue?.raw)
                    } else {
                        fragment.binding.valueStepSelector.applyMaximumValue(event.maximumTopUpLimit?.raw)
                    }

                    // Null and empty option lists both hide the option spinner. The `!!` below
                    // relies on this check having ruled out null.
                    if (!event.options.isNullOrEmpty()) {
                        fragment.binding.partnerInfoFirst.root.visibility = View.VISIBLE
                        val adapter = ArrayAdapter(
                            fragment.requireContext(),
                            R.layout.item_spinner,
                            event.options!!.map { it.name }
                        )
                        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
                        fragment.binding.partnerInfoFirst.contentContainer.adapter = adapter
                        fragment.binding.partnerInfoFirst.contentContainer.onItemSelectedListener =
                            SpinnerSelectionListener(fragment, event.options!!, 0)
                    } else {
                        fragment.binding.partnerInfoFirst.root.visibility = View.GONE
                    }
                }
            }
            6 -> {
                // selected option
                val option = value as GiftEventOption?
                val valueStepSelector = fragment.binding.valueStepSelector
                // The value text is reset before the option is applied, to the minimum if one is
                // set, otherwise to benefitValue or "". This happens even when the selected option
                // is null.
                val valueText = valueStepSelector.binding.valueText
                val minimumValue = valueStepSelector.minimumValue
                if (!minimumValue.isNullOrEmpty()) {
                    valueText.text = valueStepSelector.minimumValue
                } else {
                    valueText.text = valueStepSelector.benefitValue?.raw ?: ""
                }
                option?.let {
                    // This mirrors the category rules in branch 5, but is applied to the option,
                    // so the option's limits and order state replace those of the category.
                    it.canOrder?.let { canOrder ->
                        fragment.updateButtonState()
                        fragment.binding.valueStepSelector.setEnabledState(canOrder.value ?: true)
                        if (canOrder.value == true) {
                            fragment.binding.benefitPanel.root.visibility = View.GONE
                        } else {
                            fragment.binding.benefitPanel.root.visibility = View.VISIBLE
                            fragment.binding.benefitPanel.searchInput.visibility = View.GONE
                            fragment.binding.benefitPanel.clearContainer.text = canOrder.reason
                        }
                    }
                    if (it.defaultValue != null) {
                        fragment.binding.valueStepSelector.setMaximumValue(it.maximumTopUpLimit?.raw)
                        fragment.binding.valueStepSelector.setValueText(it.defaultValue?.raw)
                    } else {
                        fragment.binding.valueStepSelector.applyMaximumValue(it.maximumTopUpLimit?.raw)
                    }
                }
            }
            else -> {
                // error message
                val message = value as String
                // The content is hidden before the error dialog opens, so a failed load leaves no
                // partly bound screen visible.
                fragment.binding.scrollView.visibility = View.GONE
                val title = fragment.getString(R.string.galdenor_error_generic_title)
                // Dismissal goes through BenefitDialogCallback with mode 0.
                fragment.showErrorDialog(title, message, BenefitDialogCallback(fragment, 0))
            }
        }
    }
}
