/*
 * Handles values delivered to the culture-benefit screen; the index given at construction decides
 * how the untyped value is cast and applied. Index 4 renders a successful detail load and wires
 * the rest: it passes BenefitObserver instances with index 1 as the image callback and 2 as the
 * value selector callback, and installs BenefitSpinnerListener instances on the group and option
 * spinners. Indexes 5 and 6 apply the selected group's or option's ordering limits to the value
 * selector and title bar. Index 0 opens the checkout sheet, 3 shows the incomplete-profile error,
 * and any other index shows a generic error. Each cast assumes the caller sends the matching type;
 * a mismatch throws ClassCastException.
 */
package app.talvovik

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.upromania.galdenor.R
import analytics.tracking.AnalyticsEvents
import app.adapters.BindingAdapters
import app.benefit.pension.NavigationActionHandler
import culture.CultureBenefit as BenefitDetailResponse
import gift.GaldeNorPririnoBenefitCoreGiftEventResponse as BenefitGroupResponse
import gift.GaldeNorPririnoBenefitCoreGiftEventOptionResponse as BenefitOptionResponse
import app.benefit8.BenefitPriceResponse
import app.checkout.PririnoCheckoutFragment
import app.checkout.GaldeNorPririnoCheckoutWrapper as PririnoCheckoutWrapper
import app.di.MapClusterController
import app.partner.PartnerContactBinder
import app.ui2.AlertDialogFragment
import app.util5.ToolbarIconTinter

class BenefitObserver(
    val fragment: BenefitCultureFragment,
    val index: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // The value is the same type that BenefitClickListener's checkout branch builds.
                // It reaches PririnoCheckoutFragment as a Serializable argument under
                // argCheckoutWrapper, so its contents must be serializable.
                val checkoutWrapper = value as PririnoCheckoutWrapper
                val onCheckoutResult = NavigationActionHandler(10, fragment)
                val checkoutFragment = PririnoCheckoutFragment()
                // The result callback is a field set before show, so it is not part of the
                // arguments bundle and is not rebuilt from it.
                checkoutFragment.resultCallback = onCheckoutResult
                val bundle = Bundle()
                bundle.putSerializable("argCheckoutWrapper", checkoutWrapper)
                checkoutFragment.arguments = bundle
                checkoutFragment.show(fragment.parentFragmentManager, "")
            }
            1 -> {
                val drawable = value as Drawable?
                ToolbarIconTinter.tintNavigationIcon(drawable, fragment.binding.toolbar)
            }
            2 -> {
                // The string from the value selector becomes selectedStore, which the checkout
                // click later reads as the order's store; the button state is then recomputed.
                val store = value as String
                fragment.viewModel
                    .selectedStore
                    .value = store

                fragment.updateButtonEnabled()
            }
            3 -> {
                // Only the type is checked here; the dialog appears on every call while an
                // activity is attached, whether the value is true or false.
                value as Boolean
                fragment.activity?.let { activity ->
                    AlertDialogFragment(
                        fragment.getString(R.string.label_error),
                        fragment.getString(R.string.galdenor_pririno_benefit_order_error_fill_profile),
                        DashboardAction(fragment, 0)
                    ).showDialog(activity.supportFragmentManager)
                }
            }
            4 -> {
                val wrapper = value as ResourceWrapper<*>
                // Other statuses are ignored; only SUCCESS with non-null data fills the screen.
                if (wrapper.status == ResourceWrapper.Status.SUCCESS) {
                    (wrapper.data as BenefitDetailResponse?)?.let { data ->
                        AnalyticsEvents.logViewItem(data)

                        // The image loader gets BenefitObserver index 1, which tints the toolbar
                        // navigation icon with the drawable it delivers.
                        BindingAdapters.loadImage(
                            fragment.binding.ivBenefitImage,
                            data.imageUrl,
                            BenefitObserver(fragment, 1)
                        )

                        fragment.binding.titleText.text = data.title

                        // Group names fill the right spinner in list order, and selections go to
                        // BenefitSpinnerListener index 1 with the same list. A null group list
                        // leaves the spinner untouched.
                        data.groups?.let { groups ->
                            val adapter = ArrayAdapter(
                                fragment.requireContext(),
                                R.layout.item_spinner,
                                groups.map { it.name }
                            ).apply {
                                setDropDownViewResource(R.layout.item_spinner_dropdown)
                            }

                            fragment.binding.rightButton.contentContainer.adapter = adapter

                            fragment.binding.rightButton.contentContainer.onItemSelectedListener =
                                BenefitSpinnerListener(fragment, groups, 1)
                        }

                        // When the detail omits values, the starting text is 0 and both range
                        // bounds come from data.minimum, or 1 when it is null. Changes come back
                        // through BenefitObserver index 2 as a store string.
                        fragment.binding.valueStepSelector.configure(
                            fragment.getString(R.string.galdenor_pririno_benefit_core_culture_value),
                            data.minOrderValue?.value?.raw ?: "0",
                            null,
                            BenefitPriceResponse(
                                min = data.minimum ?: "1",
                                max = data.minimum ?: "1"
                            ),
                            BenefitObserver(fragment, 2)
                        )

                        // The how-to-use HTML is turned into plain text by fromHtml followed by
                        // toString, which drops markup and links; without it, the section is
                        // hidden.
                        data.howToUse?.let { howToUse ->
                            fragment.binding.howToUseLayout.isVisible = true

                            fragment.binding.howToUseLayout.setPartnerInfo(
                                title = fragment.getString(R.string.galdenor_pririno_benefit_how_to_use),
                                description = Html
                                    .fromHtml(howToUse, Html.FROM_HTML_MODE_LEGACY)
                                    .toString()
                            )
                        } ?: kotlin
                            .run {
                                fragment.binding.howToUseLayout
                                    .isVisible = false
                            }

                        // Partner info is shown as given, without HTML conversion, and is hidden
                        // when partner or info is null.
                        data
                            .partner
                            ?.info
                            ?.let { partnerInfo ->
                                fragment.binding.partnerInfoLayout.isVisible = true

                                fragment.binding.partnerInfoLayout.setPartnerInfo(
                                    title = fragment.getString(R.string.galdenor_pririno_benefit_partner_info),
                                    description = partnerInfo
                                )
                            }
                            ?: kotlin
                                .run {
                                    fragment.binding.partnerInfoLayout
                                        .isVisible = false
                                }

                        data.partner
                            ?.contact
                            ?.let {
                                fragment.binding.partnerContactLayout.root.isVisible = true

                                // A PartnerContactBinder with a MapClusterController for this
                                // fragment fills the contact block; it is hidden when partner or
                                // contact is null.
                                PartnerContactBinder(
                                    MapClusterController(fragment),
                                    fragment.binding.partnerContactLayout
                                ).bind(it, fragment)
                            }
                            ?: kotlin
                                .run {
                                    fragment.binding.partnerContactLayout.root.isVisible = false
                                }

                        // The header shows only when fiscal information is non-empty, the same
                        // text that BenefitClickListener index 0 opens.
                        fragment.binding.header.root.isVisible = !data.fiscalInformation.isNullOrEmpty()
                    }
                }
            }
            5 -> {
                // A null group does nothing. Otherwise the group's canOrder, limits and options
                // are applied in that order.
                val group = value as BenefitGroupResponse?
                group?.let { nonNullGroup ->
                    nonNullGroup
                        .canOrder
                        ?.let { canOrderWrapper ->
                            fragment.updateButtonEnabled()

                            // A null canOrder value leaves the selector enabled. When canOrder
                            // itself is null, this block is skipped and updateButtonEnabled is not
                            // called from here.
                            fragment.binding.valueStepSelector.setEnabledState(
                                enabled = canOrderWrapper.value ?: true
                            )

                            // The title bar is hidden only for an explicit true. False or null
                            // shows it with the date hidden and the reason as its text.
                            if (canOrderWrapper.value == true) {
                                fragment.binding.titleBar.root.isVisible = false
                            } else {
                                fragment.binding.titleBar.root.isVisible = true
                                fragment.binding.titleBar.tvDate.isVisible = false
                                fragment.binding.titleBar.detailsContainer.text = canOrderWrapper.reason
                            }
                        }

                    // With a minimum, the selector gets the maximum and starts at the minimum
                    // text; without one, only applyMaximumValue runs. For example, minValue raw 10
                    // and maxValue raw 100 set the maximum to 100 and the text to 10.
                    if (nonNullGroup.minValue != null) {
                        fragment.binding.valueStepSelector.setMaximumValue(nonNullGroup.maxValue?.raw)
                        fragment.binding.valueStepSelector.setValueText(nonNullGroup.minValue?.raw)
                    } else {
                        fragment.binding.valueStepSelector.applyMaximumValue(nonNullGroup.maxValue?.raw)
                    }

                    // The left spinner appears only for a non-empty option list. An empty or null
                    // list hides it, so switching to a group without options removes the previous
                    // group's spinner.
                    nonNullGroup
                        .options
                        ?.takeIf {
                            it.isNotEmpty()
                        }
                        ?.let { options ->
                            fragment.binding
                                .leftButton
                                .root
                                .isVisible = true

                            val ad = ArrayAdapter(
                                fragment.requireContext(),
                                R.layout.item_spinner,
                                options.map { it.name }
                            ).apply {
                                setDropDownViewResource(R.layout.item_spinner_dropdown)
                            }

                            fragment.binding
                                .leftButton
                                .contentContainer
                                .adapter = ad

                            // The listener gets the same options list whose names the adapter
                            // shows, so spinner positions line up with list entries.
                            fragment.binding
                                .leftButton
                                .contentContainer
                                .onItemSelectedListener = BenefitSpinnerListener(fragment, options, 0)
                        }
                        ?: run {
                            fragment.binding.leftButton.root.isVisible = false
                        }
                }
            }
            6 -> {
                // Options get the same canOrder and limit handling as groups, but never change
                // either spinner.
                val option = value as BenefitOptionResponse?
                option?.let { nonNullOption ->
                    nonNullOption
                        .canOrder
                        ?.let { canOrderWrapper ->
                            fragment.updateButtonEnabled()

                            fragment.binding.valueStepSelector.setEnabledState(
                                enabled = canOrderWrapper.value ?: true
                            )

                            if (canOrderWrapper.value == true) {
                                fragment.binding.titleBar.root.isVisible = false
                            } else {
                                fragment.binding.titleBar.root.isVisible = true
                                fragment.binding.titleBar.tvDate.isVisible = false
                                fragment.binding.titleBar.detailsContainer.text = canOrderWrapper.reason
                            }
                        }

                    if (nonNullOption.minValue != null) {
                        fragment.binding.valueStepSelector.setMaximumValue(nonNullOption.maxValue?.raw)
                        fragment.binding.valueStepSelector.setValueText(nonNullOption.minValue?.raw)
                    } else {
                        fragment.binding.valueStepSelector.applyMaximumValue(nonNullOption.maxValue?.raw)
                    }
                }
            }
            else -> {
                // The scroll content is hidden before the error dialog appears. The dialog's
                // action is DashboardAction index 1, while the profile error uses index 0.
                val errorMessage = value as String
                fragment.binding.nsvContent.isVisible = false

                fragment.showErrorDialog(
                    fragment.getString(R.string.galdenor_error_generic_title),
                    errorMessage,
                    DashboardAction(fragment, 1)
                )
            }
        }
    }
}
