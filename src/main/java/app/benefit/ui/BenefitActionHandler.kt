/*
 * Routes each value delivered to one Function1 callback into one of eleven screen updates on a
 * BenefitDetailsFragment, chosen by the caseIndex fixed at construction: cases 0 to 9 plus a
 * catch-all. Each branch casts its argument to the one type it expects, so an instance must only
 * receive values of that type, or a ClassCastException is thrown. Most branches read the
 * fragment's binding as GaldeNorPririnoBenefitBinding and its view model as DashboardViewModel,
 * then fill views, replace spinner adapters or start a request. Branches link up: case 6 passes a
 * fresh instance with index 3 to the image loader, so the loaded drawable comes back through case
 * 3.
 */
package app.benefit.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ArrayAdapter

import analytics.tracking.AnalyticsEvents
import app.benefit8.BenefitPartnerContactResponse
import app.benefit4.WorldClassResponse as BenefitResponse
import app.benefit4.ClubLocationResponse
import app.benefit4.CountyDetailsResponse
import app.benefit4.CountyResponse
import app.benefit4.LocationResponse
import app.benefit4.SubscriptionPeriodResponse
import app.benefit.pension.NavigationActionHandler as CheckoutResultCallback
import app.checkout.PririnoCheckoutFragment
import app.checkout.GaldeNorPririnoCheckoutWrapper as PririnoCheckoutWrapper
import app.di.MapClusterController
import app.partner.PartnerContactBinder as ContactInfoLayoutBinder
import app.ui.binding.GaldeNorPririnoBenefitBinding
import app.ui2.AlertDialogFragment
import app.benefit.ui.WorldClassImages as ImageLoader
import app.benefit.detail.SpinnerSelectionListener as SpinnerItemSelectedListener
import app.localization.LocalizedStrings
import app.options.OptionItem
import consumers.ConsumerAdapter as RxCallbackAdapter
import operators.SubscribeHookSingle as SubscribeHook
import app.imaging.ObservableMapper as DeferredSingle
import selection.SpinnerSelectionListener
import app.benefit.ui.WorldClassCall as ServiceCall
import app.util5.ToolbarIconTinter

import com.upromania.galdenor.R

import java.util.Locale

/**
 * Handles the values observed by the benefit details screen; [caseIndex] selects which one.
 */
class BenefitActionHandler(val fragment: BenefitDetailsFragment, val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * The method returns Unit on every path, so the callback's result carries no data. Any index
     * other than 0 to 9 falls into the else branch, which requires a Pair.
     */
    override fun invoke(any: Any?): Any? {
        val b2 = this.fragment
        when (this.caseIndex) {
            0 -> {
                // Case 0 opens the checkout dialog. The wrapper travels in the arguments Bundle
                // under "argCheckoutWrapper", which the platform restores when the fragment is
                // recreated.
                val benefitOrderData = any as PririnoCheckoutWrapper
                val checkoutFragment = PririnoCheckoutFragment()
                // The confirm callback is attached before show, so it is set from the moment the
                // dialog is displayed.
                checkoutFragment.onConfirm = CheckoutResultCallback(2, b2)
                val bundle = Bundle()
                bundle.putSerializable("argCheckoutWrapper", benefitOrderData)
                checkoutFragment.arguments = bundle
                checkoutFragment.show(b2.parentFragmentManager, "")
            }

            1 -> {
                // Case 1 reacts to a chosen club location by rebuilding the subscription type
                // options and the partner contact block.
                val clubLocation = any as ClubLocationResponse
                val binding = b2.getBinding() as GaldeNorPririnoBenefitBinding
                val spinnerSelectionListener = SpinnerSelectionListener(b2, 4)
                // The count and the list use the same condition, so they always agree. Two
                // options, network (type 1) and local (type 2), appear only when hasLocalPrice is
                // true and localPrices has at least one entry. For example, hasLocalPrice true
                // with an empty localPrices gives a count of 1 and only the network option.
                val count = if (!clubLocation.hasLocalPrice || clubLocation.localPrices.isNullOrEmpty()) 1 else 2
                val list = if (clubLocation.hasLocalPrice && !clubLocation.localPrices.isNullOrEmpty()) {
                    listOf(
                        OptionItem(
                            type = 1,
                            iconRes = R.drawable.ic_pririno_benefit_worldclass_type_network,
                            title = LocalizedStrings.translate(
                                b2.getString(R.string.galdenor_pririno_benefit_world_class_subscription_subscription_type_network)
                            ),
                            description = LocalizedStrings.translate(
                                b2.getString(R.string.galdenor_pririno_benefit_world_class_subscription_subscription_type_network_description)
                            )
                        ),
                        OptionItem(
                            type = 2,
                            iconRes = R.drawable.ic_pririno_benefit_worldclass_type_local,
                            title = LocalizedStrings.translate(
                                b2.getString(R.string.galdenor_pririno_benefit_world_class_subscription_subscription_type_local)
                            ),
                            description = LocalizedStrings.translate(
                                b2.getString(R.string.galdenor_pririno_benefit_world_class_subscription_subscription_type_local_description)
                            )
                        )
                    )
                } else {
                    listOf(
                        OptionItem(
                            type = 1,
                            iconRes = R.drawable.ic_pririno_benefit_worldclass_type_network,
                            title = LocalizedStrings.translate(
                                b2.getString(R.string.galdenor_pririno_benefit_world_class_subscription_subscription_type_network)
                            ),
                            description = LocalizedStrings.translate(
                                b2.getString(R.string.galdenor_pririno_benefit_world_class_subscription_subscription_type_network_description)
                            )
                        )
                    )
                }
                binding.optionSelectorLayout.setOptions(spinnerSelectionListener, list, 0, count)
                val address = clubLocation.address
                val phone = clubLocation.phoneNumber
                val viewModel = b2.getViewModel() as DashboardViewModel
                // Email and site come from the benefit held in pendingEvents, while phone and
                // address come from the club location. If no benefit is loaded, email and site are
                // null.
                val email = (viewModel.pendingEvents.value as BenefitResponse?)?.partner?.contact?.email
                val site = (viewModel.pendingEvents.value as BenefitResponse?)?.partner?.contact?.site
                // Arguments are passed in the order site, email, phone, address.
                val contact = BenefitPartnerContactResponse(site, email, phone, address)
                val contactInfoLayout = (b2.getBinding() as GaldeNorPririnoBenefitBinding).partnerContactLayout.root
                contactInfoLayout.visibility = View.VISIBLE
                val mapClusterController = MapClusterController(b2)
                val partnerContactLayout = (b2.getBinding() as GaldeNorPririnoBenefitBinding).partnerContactLayout
                ContactInfoLayoutBinder(mapClusterController, partnerContactLayout).bind(contact, b2)
            }

            2 -> {
                // Case 2 reacts to a chosen subscription period. The order form is refreshed
                // before the subtitle and banner are updated.
                val clubSubscriptionPeriod = any as SubscriptionPeriodResponse
                b2.refreshOrderForm()
                val binding = b2.getBinding() as GaldeNorPririnoBenefitBinding
                binding.subtitleText.text = clubSubscriptionPeriod.price?.value
                val voucherUsage = clubSubscriptionPeriod.voucherUsage
                // Non-blank voucher text shows the banner and hides the divider. Null, empty or
                // whitespace-only text does the opposite, so exactly one of the two is visible.
                if (voucherUsage != null && !voucherUsage.isBlank()) {
                    binding.bannerSection.root.visibility = View.VISIBLE
                    binding.vDividerFillForm.visibility = View.GONE
                    binding.bannerSection.textView.text = voucherUsage
                } else {
                    binding.bannerSection.root.visibility = View.GONE
                    binding.vDividerFillForm.visibility = View.VISIBLE
                }
            }

            3 -> {
                // Case 3 receives the drawable from the image load started in case 6, and it may
                // be null.
                val drawable = any as Drawable?
                val toolbar = (b2.getBinding() as GaldeNorPririnoBenefitBinding).toolbar
                ToolbarIconTinter.tint(drawable, toolbar)
            }

            4 -> {
                // Case 4 hides the content scroll view, then shows the generic error title with
                // this message. DialogCallback index 0 handles the dialog result.
                val message = any as String
                (b2.getBinding() as GaldeNorPririnoBenefitBinding).nsvContent.visibility = View.GONE
                b2.showErrorDialog(
                    b2.getString(R.string.galdenor_error_generic_title),
                    message,
                    DialogCallback(b2, 0)
                )
            }

            5 -> {
                // The value only has to be a Boolean. The fill-profile dialog is shown whether it
                // is true or false.
                any as Boolean
                val activity = b2.activity
                // When the fragment has no activity, no dialog is shown.
                if (activity != null) {
                    val title = b2.getString(R.string.label_error)
                    val message = b2.getString(R.string.galdenor_pririno_benefit_order_error_fill_profile)
                    AlertDialogFragment(title, message, DialogCallback(b2, 1))
                        .display(activity.supportFragmentManager)
                }
            }

            6 -> {
                // Case 6 fills the screen from the loaded benefit. A null benefit changes nothing.
                val benefit = any as BenefitResponse?
                if (benefit != null) {
                    AnalyticsEvents.logViewItem(benefit)
                    val binding = b2.getBinding() as GaldeNorPririnoBenefitBinding
                    ImageLoader.loadImage(binding.ivBenefitImage, benefit.imageUrl, BenefitActionHandler(b2, 3))
                    binding.tvBenefitTitle.text = benefit.displayTitle
                    val productLink = benefit.productLink
                    // The partner-site button is visible only when productLink is non-null and
                    // non-empty.
                    binding.btnApplyOnPartnerSite.visibility =
                        if (productLink != null && productLink.length != 0) View.VISIBLE else View.GONE
                    val counties = benefit.counties
                    // The county spinner is replaced only when counties is non-null. The listener
                    // gets the same list as the adapter, so a spinner position maps to the county
                    // at that index.
                    if (counties != null) {
                        val context = b2.requireContext()
                        val countyNames = counties.map { it.name }
                        val adapter = ArrayAdapter(context, R.layout.item_spinner, countyNames)
                        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
                        binding.countySpinnerLayout.spinner.adapter = adapter
                        binding.countySpinnerLayout.spinner.onItemSelectedListener =
                            SpinnerItemSelectedListener(b2, 2, counties)
                    }
                    val howToUse = benefit.howToUse
                    if (howToUse != null) {
                        binding.howToUseLayout.visibility = View.VISIBLE
                        // The HTML in howToUse is converted to plain text with toString, so its
                        // styling is dropped.
                        binding.howToUseLayout.setContent(
                            b2.getString(R.string.galdenor_pririno_benefit_how_to_use),
                            Html.fromHtml(howToUse, 0).toString()
                        )
                    } else {
                        binding.howToUseLayout.visibility = View.GONE
                    }
                    // In this branch the second partner info layout is always hidden.
                    binding.secondPartnerInfoLayout.visibility = View.GONE
                    val fiscalTreatment = benefit.fiscalTreatment
                    // The fiscal info block needs a non-null, non-empty fiscalTreatment, like the
                    // product link button.
                    binding.fiscalInfoLayout.root.visibility =
                        if (fiscalTreatment != null && fiscalTreatment.length != 0) View.VISIBLE else View.GONE
                }
            }

            7 -> {
                // Case 7 reloads data for the chosen county. If the arguments or argBenefitId are
                // missing, it does nothing.
                val county = any as CountyResponse
                val args = b2.arguments
                if (args != null) {
                    val benefitId = args.getString("argBenefitId")
                    if (benefitId != null) {
                        val viewModel = b2.getViewModel() as DashboardViewModel
                        val countyId = county.id
                        val scope = viewModel.scope
                        // The view model's scope is cleared before the new request is added, so
                        // the new request joins an emptied scope.
                        scope.clear()
                        val repository = viewModel.repository
                        // The request wraps a ServiceCall over the repository, benefit id and
                        // county id. It is subscribed with two view model callbacks, and the
                        // resulting subscription is held in the scope.
                        val request = SubscribeHook(
                            DeferredSingle(ServiceCall(repository, benefitId, countyId, 5), 1),
                            RxCallbackAdapter(ViewModelCallback(viewModel, 4), 28),
                            1
                        )
                        scope.add(
                            request.subscribe(
                                RxCallbackAdapter(ViewModelCallback(viewModel, 5), 29),
                                RxCallbackAdapter(ViewModelCallback(viewModel, 1), 24)
                            )
                        )
                    }
                }
            }

            8 -> {
                val countyDetails = any as CountyDetailsResponse?
                if (countyDetails != null) {
                    val cities = countyDetails.cities
                    if (cities != null) {
                        val context = b2.requireContext()
                        // City names are the map keys uppercased with Locale.ROOT, so the result
                        // does not depend on the device language. The listener gets the same map
                        // the names came from.
                        val cityNames = cities.map { it.key.uppercase(Locale.ROOT) }
                        val adapter = ArrayAdapter(context, R.layout.item_spinner, cityNames)
                        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
                        val binding = b2.getBinding() as GaldeNorPririnoBenefitBinding
                        binding.citySpinnerLayout.spinner.adapter = adapter
                        binding.citySpinnerLayout.spinner.onItemSelectedListener =
                            SpinnerItemSelectedListener(b2, 1, cities)
                    }
                }
            }

            9 -> {
                val selectedLocation = any as LocationResponse
                val locationClubs = selectedLocation.clubs
                if (locationClubs != null) {
                    // Case 9 copies the clubs into one ArrayList, and both the adapter's names and
                    // the listener are built from that copy.
                    val clubs = ArrayList(locationClubs)
                    val context = b2.requireContext()
                    val clubNames = clubs.map { it.name }
                    val adapter = ArrayAdapter(context, R.layout.item_spinner, clubNames)
                    adapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
                    val binding = b2.getBinding() as GaldeNorPririnoBenefitBinding
                    binding.clubSpinnerLayout.spinner.adapter = adapter
                    binding.clubSpinnerLayout.spinner.onItemSelectedListener =
                        ListItemSelectedListener(b2, clubs, 1)
                }
            }

            else -> {
                // The Pair is only type-checked. The selected club location and subscription type
                // are read from the view model instead.
                any as Pair<*, *>
                val viewModel = b2.getViewModel() as DashboardViewModel
                val clubLocation = viewModel.selectedClubLocation.value as ClubLocationResponse?
                val isNetwork =
                    ((viewModel.selectedSubscriptionType.value as Pair<*, *>?)?.second as OptionItem?)?.type == 1
                val isLocal =
                    ((viewModel.selectedSubscriptionType.value as Pair<*, *>?)?.second as OptionItem?)?.type == 2
                if (isNetwork) {
                    val networkPrices = clubLocation?.networkPrices
                    if (networkPrices != null) {
                        // showClubs receives a fresh ArrayList copy of the price list.
                        b2.showClubs(ArrayList(networkPrices))
                    }
                } else if (isLocal && clubLocation != null) {
                    val localPrices = clubLocation.localPrices
                    if (localPrices != null) {
                        b2.showClubs(ArrayList(localPrices))
                    }
                }
            }
        }
        return Unit
    }
}
