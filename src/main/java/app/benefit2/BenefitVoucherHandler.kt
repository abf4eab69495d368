/*
 * Applies values delivered to the voucher details screen, using a callback object whose
 * construction-time type picks what to do with an untyped argument. Each branch casts the argument
 * to the type it expects: a checkout wrapper, drawable, boolean, detail resource, country, voucher
 * value or error message. Pairing a handler with the wrong source therefore throws
 * ClassCastException. Branch 3 binds a loaded detail and attaches the spinner adapters and
 * listeners. Branch 4 reloads the detail for a country, branch 5 refreshes the views that depend
 * on the chosen voucher value, and any other type hides the content and shows an error dialog.
 */
package app.benefit2

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.ArrayAdapter
import analytics.tracking.AnalyticsEvents
import app.checkout.PririnoCheckoutFragment
import app.checkout.GaldeNorPririnoCheckoutWrapper as PririnoCheckoutWrapper
import app.data.loaders.VoucherDetailLoader
import app.di.MapClusterController
import consumers.ConsumerAdapter as TaggedHandler
import app.adapters.BindingAdapters as ImageLoader
import app.benefit.pension.NavigationActionHandler
import app.partner.PartnerContactBinder
import app.benefit2.VoucherSource as SingleSource
import operators.SubscribeHookSingle as SubscribeHookSource
import app.imaging.ObservableMapper as CallableSource
import app.ui2.AlertDialogFragment
import app.util5.AppUtils
import app.util5.ToolbarIconTinter
import app.util6.TextExpander
import galdenor.voucher.VoucherCountry
import galdenor.voucher.VoucherResponse
import galdenor.voucher.VoucherValue
import ui.text2.SpanRange
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.upromania.galdenor.R
import java.util.ArrayDeque

/**
 * Implementing (Any?) -> Unit lets an instance be passed wherever a plain callback is expected.
 * Types outside 0..5 fall to the error-message branch.
 */
class BenefitVoucherHandler(private val fragment: BenefitVoucherDetailsFragment, private val type: Int) :
    (Any?) -> Unit {
    override fun invoke(v: Any?) {
        when (type){
            0->{
                // Opens checkout as a dialog fragment. The wrapper travels in the arguments under
                // "argCheckoutWrapper", so it must be serializable.
                val checkoutWrapper =  v as PririnoCheckoutWrapper
                val pririnoCheckoutFragment = PririnoCheckoutFragment().apply {
                    callback = NavigationActionHandler(5, fragment)
                    arguments = Bundle().apply {
                        putSerializable("argCheckoutWrapper", checkoutWrapper)
                    }
                }
                pririnoCheckoutFragment.show(fragment.parentFragmentManager, "")
            }
            1->{
                // Branch 3 passes this handler with type 1 to loadImage as its callback, and the
                // callback is expected to deliver a Drawable.
                val icon = v as Drawable
                ToolbarIconTinter.tintNavigationIcon(icon, fragment.binding().toolbar)
            }
            2->{
                // The boolean is only cast and never read, so the dialog appears for true and
                // false alike. Nothing is shown without a live activity.
                v as Boolean
                fragment.activity?.also {
                    AlertDialogFragment(
                        fragment.getString(R.string.label_error),
                        fragment.getString(R.string.galdenor_pririno_benefit_order_error_fill_profile),
                        BenefitVoucherDialogListener(fragment, 0)
                    ).show(it.supportFragmentManager)
                }
            }

            3->{
                val wrapper = v as ResourceWrapper<VoucherResponse>
                // Loading and error states are ignored here. Views change only for a successful
                // status with a non-null payload.
                if (wrapper.status == ResourceWrapper.Status.SUCCESS) {
                    val detail = wrapper.data
                    if (detail != null){
                        ImageLoader.loadImage(fragment.binding().ivBenefitImage, detail.imageUrl, BenefitVoucherHandler(fragment, 1))
                        fragment.binding().subValueText.text = detail.title

                        // Hidden when productLink is null or empty. This matches the click
                        // listener's fallback branch, which does nothing without a link.
                        fragment.binding().btnApplyOnPartnerSite.visibility = if (detail.productLink.isNullOrEmpty()) View.GONE else View.VISIBLE
                        val countries = detail.countries
                        if (countries != null) {
                            fragment.binding().priceRow.root.visibility = View.VISIBLE
                            fragment.binding().priceRow.benefitFlow.adapter = SpinnerImageAdapter(fragment.requireContext(), countries)
                            fragment.binding().priceRow.benefitFlow.onItemSelectedListener = SpinnerItemSelectedListener(fragment, countries, 0)
                            // indexOfFirst gives -1 when no country is flagged, which leaves the
                            // spinner at its default position. When several are flagged, the first
                            // one wins.
                            countries.indexOfFirst { it.isSelected }.also { selectedIndex ->
                                if (selectedIndex >= 0) {
                                    fragment.binding().priceRow.benefitFlow.setSelection(selectedIndex)
                                }
                            }
                        } else {
                            fragment.binding().priceRow.root.visibility = View.GONE
                        }

                        detail.voucherValues?.let { values ->
                            val context = fragment.requireContext()
                            val labels = values.map { value ->
                                val originalPrice = value.originalPrice
                                val price = value.price
                                // Example: original "50 lei" and price "45 lei" give the label "50
                                // lei 45 lei", with the strikethrough covering only the first six
                                // characters.
                                if (BenefitVoucherDetailsFragment.hasChanged(value)) {
                                    // Original price struck through, followed by the current price
                                    val builder = SpannableStringBuilder()
                                    // The deque records where each span starts. The single
                                    // strikethrough is pushed before the original price and popped
                                    // right after it, so the span ends where the original price
                                    // ends.
                                    val openSpans = ArrayDeque<SpanRange>()
                                    openSpans.addLast(SpanRange(builder.length, StrikethroughSpan()))
                                    builder.append(originalPrice?.value)
                                    val struckRange = openSpans.removeLast()
                                    builder.setSpan(struckRange.span, struckRange.start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                    builder.append(" ")
                                    builder.append(price?.value)
                                    // Closes any spans still open to the end of the text. With
                                    // only one push and one pop above, the deque is empty and the
                                    // loop body does not run.
                                    while (!openSpans.isEmpty()) {
                                        val range = openSpans.removeLast()
                                        builder.setSpan(range.span, range.start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                    }
                                    builder
                                } else {
                                    // A non-promoted value with a null price shows this literal
                                    // placeholder in the spinner.
                                    price?.value ?: "null price value"
                                }
                            }
                            val adapter = ArrayAdapter(context, R.layout.item_spinner, labels).apply {
                                setDropDownViewResource(R.layout.item_spinner_dropdown)
                            }
                            fragment.binding().feeRow.benefitFlow.adapter = adapter

                            // The listener receives the same values list that built the labels, so
                            // spinner positions line up with indexes into values.
                            fragment.binding().feeRow.benefitFlow.onItemSelectedListener = SpinnerItemSelectedListener(fragment, values, 1)
                            values.indexOfFirst { it.isSelected }.also { selectedIndex ->
                                if (selectedIndex >= 0) {
                                    fragment.binding().feeRow.benefitFlow.setSelection(selectedIndex)
                                }
                            }
                        }

                        // Partner views are first bound from the benefit-level partner. Branch 5
                        // may rebind them from the selected value's own partner.
                        val partnerInfo = detail.partner?.info
                        if (partnerInfo != null) {
                            fragment.binding().partnerInfoLayout.visibility = View.VISIBLE
                            fragment.binding().partnerInfoLayout.setPartnerInfo(
                                fragment.getString(R.string.galdenor_pririno_benefit_partner_info),
                                partnerInfo
                            )
                        } else {
                            fragment.binding().partnerInfoLayout.visibility = View.GONE
                        }
                        val partnerContact = detail.partner?.contact
                        if (partnerContact != null) {
                            fragment.binding().partnerContactLayout.root.visibility = View.VISIBLE
                            PartnerContactBinder(MapClusterController(fragment), fragment.binding().partnerContactLayout)
                                .bind(partnerContact, fragment)
                        } else {
                            fragment.binding().partnerContactLayout.root.visibility = View.GONE
                        }
                        // The header is shown only when fiscal information exists, which is the
                        // text click type 0 displays.
                        fragment.binding().headerLayout.root.visibility = if (detail.fiscalInformation.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }
                }
            }
            4->{
                val voucherCountry = v as VoucherCountry
                // Without an "argBenefitVoucherId" argument, choosing a country reloads nothing.
                fragment.arguments?.getString("argBenefitVoucherId")?.let { voucherId->
                    val viewModel = fragment.viewModel()
                    val countryId = voucherCountry.countryId
                    // Comparing with true treats missing arguments or a missing key as false.
                    val isSelected = fragment.arguments?.getBoolean("argBenefitVoucherIdIsSelected") == true
                    val disposables = viewModel.disposables
                    // Existing entries in disposables are cleared before the new subscription is
                    // added.
                    disposables.clear()
                    val repository = viewModel.repository
                    // The loader is wrapped into a source. The subscribe hook gets callback type
                    // 0, success gets type 2 and error gets type 3, and the subscription is kept
                    // in the view model's disposables.
                    val loader = VoucherDetailLoader(repository, voucherId, countryId, isSelected)
                    val callableSource = CallableSource(loader, 1)
                    val onSubscribe = TaggedHandler(VoucherViewModelCallback(viewModel, 0), 16)
                    val source: SingleSource = SubscribeHookSource(callableSource, onSubscribe, 1)
                    val onSuccess = TaggedHandler(VoucherViewModelCallback(viewModel, 2), 17)
                    val onError = TaggedHandler(VoucherViewModelCallback(viewModel, 3), 18)
                    disposables.add(source.subscribe(onSuccess, onError))
                }
            }
            5->{
                (v as VoucherValue?)?.also { selected->
                    if (selected != fragment.currentSelectedVoucher) {
                        AnalyticsEvents.logViewItem(selected)
                        fragment.currentSelectedVoucher = selected
                    }
                    fragment.triggerVoucherUpdate()
                    // The availability row is shown only when both start and end dates are
                    // present; either one missing hides it.
                    if (selected.availability?.endDate.isNullOrEmpty() || selected.availability?.startDate.isNullOrEmpty()) {
                        fragment.binding().availabilityFlow.visibility = View.GONE
                    } else {
                        fragment.binding().availabilityFlow.visibility = View.VISIBLE
                        // Converts between the ISO-style UTC pattern with six fraction digits and
                        // the "dd MMMM yyyy" pattern. The title gets the end date and the subtitle
                        // gets the start date.
                        fragment.binding().titleText.text = AppUtils.convertDateTimeZone(selected.availability?.endDate, "dd MMMM yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
                        fragment.binding().subtitleText.text = AppUtils.convertDateTimeZone(selected.availability?.startDate, "dd MMMM yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
                    }
                    // A non-null name replaces the title that branch 3 set from the detail; a null
                    // name leaves that title in place.
                    selected.name?.let { name->
                        fragment.binding().subValueText.text = name
                    }

                    TextExpander.bindKeysText(fragment.binding().tvBenefitVoucherDetails, selected.description ?: "", true)
                    // Uses the same hasChanged check as the spinner labels. footerText gets the
                    // original price and dateText the current price.
                    if (BenefitVoucherDetailsFragment.hasChanged(selected)) {
                        fragment.binding().clBenefitVoucherValuePromotion.visibility = View.VISIBLE
                        fragment.binding().footerText.text = selected.originalPrice?.value
                        fragment.binding().dateText.text = selected.price?.value
                    } else {
                        fragment.binding().clBenefitVoucherValuePromotion.visibility = View.GONE
                    }

                    // Fall back to the partner of the whole benefit when the value has none
                    (selected.partner ?: (fragment.viewModel().voucherDetail.value as ResourceWrapper<VoucherResponse>?)?.data?.partner)?.let { partner->
                        val partnerInfo = partner.info
                        // If neither the value nor the benefit has a partner, this block is
                        // skipped and the partner views keep their previous state.
                        if (partnerInfo != null) {
                            fragment.binding().partnerInfoLayout.visibility = View.VISIBLE
                            fragment.binding().partnerInfoLayout.setPartnerInfo(
                                fragment.getString(R.string.galdenor_pririno_benefit_partner_info),
                                partnerInfo
                            )
                        } else {
                            fragment.binding().partnerInfoLayout.visibility = View.GONE
                        }

                        val partnerContact = partner.contact
                        if (partnerContact != null) {
                            fragment.binding().partnerContactLayout.root.visibility = View.VISIBLE
                            PartnerContactBinder(MapClusterController(fragment), fragment.binding().partnerContactLayout)
                                .bind(partnerContact, fragment)
                        } else {
                            fragment.binding().partnerContactLayout.root.visibility = View.GONE
                        }
                    }
                    val usage = selected.voucherUsage
                    // A null or blank usage hides the status row and shows the divider instead.
                    // The two are always toggled in opposite directions.
                    if (usage != null && usage.isBlank().not()) {
                        fragment.binding().statusRow.root.visibility = View.VISIBLE
                        fragment.binding().vDividerValues.visibility = View.GONE
                        fragment.binding().statusRow.textView.text = usage
                    }else{
                        fragment.binding().statusRow.root.visibility = View.GONE
                        fragment.binding().vDividerValues.visibility = View.VISIBLE
                    }
                }
            }
            else->{
                // Any remaining type must carry a String message. The content scroll view is
                // hidden so that only the error dialog remains.
                val message = v as String
                fragment.binding().nsvContent.visibility = View.GONE
                fragment.showErrorDialog(fragment.getString(R.string.galdenor_error_generic_title), message, BenefitVoucherDialogListener(fragment, 1))
            }
        }
    }
}
