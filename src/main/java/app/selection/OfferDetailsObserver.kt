/*
 * Turns each OffersViewModel LiveData value into changes on OfferDetailsFragment, with the kind
 * number given at construction choosing which value is expected and how it is cast. Offer details
 * fill the header spinner with the cashback and offers groups. The kind and value-list pair fills
 * the footer spinner, and the selected value updates texts, buttons, availability dates and
 * analytics. The fragment's binding, handler and view model are read at every call, so an instance
 * only works once the fragment's view exists.
 */
package app.selection

import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ArrayAdapter
import app.adapters.BindingAdapters
import analytics.tracking.AnalyticsEvents
import app.benefit.detail.SpinnerSelectionListener
import app.localization.LocalizedStrings
import app.util5.AppUtils
import app.util.DateFormatUtils
import com.upromania.galdenor.R
import offers.CashbackLink
import offers.GaldeNorPririnoOfferDetailsResponse as PririnoOfferDetails
import offers.GaldeNorPririnoOfferValuesResponse as PririnoOfferValue

class OfferDetailsObserver(
    private val fragment: OfferDetailsFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(
        p1: Any?,
    ): Unit {
        val f = fragment
        when (kind) {
            0 -> {
                // Opens the url only when both the link and its url are present; any other value
                // is ignored.
                val cashbackLink = p1 as CashbackLink?
                cashbackLink?.url?.let {
                    f.openLink(Uri.parse(it))
                } ?: Unit
            }

            1 -> {
                val offerDetails = p1 as PririnoOfferDetails?
                offerDetails?.let { detail ->
                    val binding = f.binding
                    // The offer's own image is preferred; the partner image is used only when the
                    // offer has none.
                    BindingAdapters.loadImage(binding.ivOfferDetails, detail.imageUrl ?: detail.partner?.imageUrl)
                    binding.priceText.text = Html.fromHtml(detail.description ?: "", Html.FROM_HTML_MODE_COMPACT)
                    // A null partnerUrl hides the partner button just as an empty one does.
                    binding.btnGoToPartner.visibility = if (!detail.partnerUrl.isNullOrEmpty()) View.VISIBLE else View.GONE

                    val values = detail.values
                    if (values != null) {
                        // Cashback comes before offers, and a group is added only when its list is
                        // non-empty. Details with cashback [] and offers [a, b] give a single
                        // offers entry; with both lists empty the adapter gets an empty list.
                        val spinnerItems: MutableList<OfferType> = mutableListOf()
                        if (!values.cashback.isNullOrEmpty())
                            spinnerItems.add(
                                OfferType(
                                    name = LocalizedStrings.translate(f.getString(R.string.galdenor_pririno_offer_details_type_cashback)),
                                    values = values.cashback
                                )
                            )
                        if (!values.offers.isNullOrEmpty())
                            spinnerItems.add(
                                OfferType(
                                    name = LocalizedStrings.translate(f.getString(R.string.galdenor_pririno_offer_details_type_offers)),
                                    values = values.offers
                                )
                            )

                        val adapter = ArrayAdapter<String>(
                            f.requireContext(),
                            R.layout.item_spinner,
                            spinnerItems.map { it.name })
                        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
                        binding.headerItem.tagFlow.adapter = adapter
                        binding.headerItem.tagFlow.onItemSelectedListener = SpinnerSelectionListener(spinnerItems, 5, f)
                    }
                }
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val listOfValuesPair = p1 as Pair<OfferKind, List<PririnoOfferValue>?>
                val (currentType, values) = listOfValuesPair
                values?.let {
                    // Labels prefer value, then name, then an empty string, so an entry with value
                    // null and name "Gift" shows as "Gift".
                    val adapter = ArrayAdapter<String>(
                        f.requireContext(),
                        R.layout.item_spinner,
                        values.map { it.value ?: it.name ?: "" })
                    adapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
                    f.binding.footerItem.tagFlow.adapter = adapter
                    f.binding.footerItem.tagFlow.onItemSelectedListener =
                        ItemSelectionListener(values, f, currentType)
                } ?: Unit
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val offerValuePair = p1 as Pair<OfferKind, PririnoOfferValue?>
                val (currentType, value) = offerValuePair
                val offer = f.viewModel.offerDetails.value
                // Analytics are logged only when both the loaded offer and the selected value
                // exist. The offer is read from the view model, which sets offerDetails before
                // offerValue. A missing id or brand name is sent as an empty string. The event is
                // "view_cashback" for CASHBACK and "view_offer" for any other kind.
                if (offer != null && value != null) {
                    val bundle = Bundle()
                    bundle.putString("brand_id", offer.id?.toString() ?: "")
                    bundle.putString("brand_name", offer.brand?.name ?: "")
                    bundle.putString("value", value.value)
                    val event = if (currentType == OfferKind.CASHBACK) "view_cashback" else "view_offer"
                    AnalyticsEvents.logEvent(bundle, event)
                }
                value?.let { detail ->
                    val handler = f.handler
                    val binding = f.binding
                    binding.totalText.text = detail.name
                    if (!detail.externalNetworkStamp.isNullOrEmpty()) {
                        f.binding.ivOfferDetailsStamp.visibility = View.VISIBLE
                        BindingAdapters.loadImage(f.binding.ivOfferDetailsStamp, detail.externalNetworkStamp)
                    } else f.binding.ivOfferDetailsStamp.visibility = View.GONE
                    val start = detail.availability?.startDate
                    val end = detail.availability?.endDate
                    // The availability row shows only when both dates are non-empty; one missing
                    // date hides it.
                    if (start.isNullOrEmpty() || end.isNullOrEmpty()) binding.availabilityFlow.visibility = View.GONE
                    else {
                        binding.availabilityFlow.visibility = View.VISIBLE
                        // The start date goes to subtitleText and the end date to titleText, and
                        // both pass through the same two date patterns.
                        binding.subtitleText.text = DateFormatUtils.convertDateTimeZone(detail.availability?.startDate, "dd MMMM yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
                        binding.titleText.text = DateFormatUtils.convertDateTimeZone(detail.availability?.endDate, "dd MMMM yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
                    }
                    // Only a non-null value description replaces the text; otherwise the
                    // offer-level description set from the details stays.
                    detail.description?.let {
                        binding.priceText.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
                    }
                    binding.statusText.text = Html.fromHtml(detail.usageInstructions ?: "", Html.FROM_HTML_MODE_COMPACT)
                    binding.btnObtainOffer.visibility = if (detail.isFileOrText == true) View.VISIBLE else View.GONE
                    binding.btnGoToCashbackPartner.visibility = if (detail.canOpenUrl == true) View.VISIBLE else View.GONE
                    // Cancels any tutorial still pending from an earlier selection, so switching
                    // to a value without both buttons doesn't fire it. A new one is posted after
                    // 1000 ms only when both buttons are shown.
                    handler.removeCallbacksAndMessages(null)
                    if (detail.isFileOrText == true && detail.canOpenUrl == true) {
                        handler.postDelayed(TutorialRunnable(f, 0), 1000)
                    }
                }
            }

            else -> {
                // Shows the message that OfferViewModelObserver stored in the error LiveData,
                // under the generic error title.
                val message = p1 as String
                f.showErrorDialog(f.getString(R.string.galdenor_error_generic_title), message)
            }
        }
    }
}
