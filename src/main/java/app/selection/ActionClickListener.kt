/*
 * Handles clicks on the offer details screen, and the action number fixed at construction picks
 * the behaviour. Action 0 navigates back, 1 calls e() on the fragment's showcaseView, 2 requests a
 * purchase link, 3 opens the partner website, and any other number copies a coupon code or
 * downloads a file. Cases 2, 3 and the default first log an analytics event built from the view
 * model's selectedOffer pair and offerDetails. The purchase request runs through RxJava:
 * PurchaseStateHandler instances report subscription, result and error back to the same view
 * model, and that view model's disposables hold the subscription.
 */
package app.selection

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast

import app.selection.CashbackLinkTask

import com.google.android.gms.internal.measurement.b2_2
import com.upromania.galdenor.R

import util.ReviewTrigger
import app.review.ReviewPromptHelper

import app.selection.OfferFileDownload

import app.localization.LocalizedStrings

import cashback.request.PartnerDetailsRequest

import app.benefit.order.BenefitAccount

import consumers.ConsumerAdapter

import analytics.tracking.AnalyticsEvents

import app.util5.AppUtils
import app.util5.UiUtils

import app.imaging.ObservableMapper
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.internal.functions.Functions

/**
 * TutorialRunnable builds one of these with action 1 and attaches it to the showcase it creates,
 * so that tap comes back to this fragment's showcaseView.
 */
class ActionClickListener(val fragment: OfferDetailsFragment, val action: Int) : View.OnClickListener {
    override fun onClick(it: View) {
        when (action) {
            0 -> fragment.navigateBack()
            1 -> {
                // Nothing happens when no showcase is stored in the fragment.
                fragment.showcaseView?.e()
            }

            2 -> {

                val offerPair = fragment.offerViewModel().selectedOffer.value
                val offerKind = offerPair?.first
                val offerValueSelected1 = fragment.offerViewModel().selectedOffer.value?.second

                // The first element of the pair picks the event: CASHBACK logs a cashback action,
                // and any other kind, including a null pair, takes the general branch. Either way
                // nothing is logged unless both offerDetails and the selected value are non-null.
                if (offerKind == OfferKind.CASHBACK) {
                    fragment.offerViewModel().offerDetails.value?.let { offerDetails ->
                        offerValueSelected1?.let { offerValue ->
                            AnalyticsEvents.logCashbackOfferAction(
                                offerDetails,
                                offerValue
                            )
                        }
                    }
                } else {
                    fragment.offerViewModel().offerDetails.value?.let { offerDetails ->
                        offerValueSelected1?.let { offerValue ->
                            AnalyticsEvents.logOfferAction(
                                offerDetails,
                                offerValue
                            )
                        }
                    }
                }


                // isPurchasable is compared with true, so a null flag counts as not purchasable
                // and the click only logs analytics.
                if (offerValueSelected1 != null && offerValueSelected1.isPurchasable == true) {
                    val viewModel = fragment.offerViewModel()
                    // A missing offer id or profile field becomes an empty string, so
                    // BenefitAccount always receives non-null strings except the null fourth
                    // argument.
                    val offerId = offerValueSelected1.offerId ?: ""
                    val profile = AppUtils.getUserProfile(viewModel.context)
                    val firstName = profile?.firstName
                    val lastName = profile?.lastName
                    val phonePrefix = profile?.phonePrefix ?: ""
                    // The phone is built from prefix and number only when the number is non-empty.
                    // A missing or empty number leaves it null, and it is sent as an empty string
                    // below; a missing prefix is passed as an empty string.
                    val phone = profile?.phoneNumber?.takeIf { it.isNotEmpty() }?.let { b2_2.g(phonePrefix, it) }
                    val email = profile?.email
                    val request = PartnerDetailsRequest(
                        BenefitAccount(
                            firstName ?: "",
                            lastName ?: "",
                            phone ?: "",
                            null,
                            email ?: ""
                        )
                    )
                    val disposables = viewModel.disposables
                    val repository = viewModel.repository
                    // doOnSubscribe runs the mode-0 handler as soon as subscribe below is called,
                    // before any result arrives. The mode-2 handler then receives each emitted
                    // value and the mode-3 handler any error.
                    val source = ObservableMapper(CashbackLinkTask(repository, offerId, request, 23), 1).doOnSubscribe(
                        ConsumerAdapter(PurchaseStateHandler(viewModel, 0), 5),
                    )
                    // The returned subscription is kept in the view model's disposables instead of
                    // being dropped here.
                    disposables.add(
                        source.subscribe(
                            ConsumerAdapter(PurchaseStateHandler(viewModel, 2), 6),
                            ConsumerAdapter(PurchaseStateHandler(viewModel, 3), 7)
                        )
                    )
                }

            }

            3 -> {
                val offerPair = fragment.offerViewModel().selectedOffer.value
                val offerKind = offerPair?.first
                val offerValueSelected = fragment.offerViewModel().selectedOffer.value?.second

                if (offerKind == OfferKind.CASHBACK) {
                    fragment.offerViewModel().offerDetails.value?.let { offerDetails ->
                        offerValueSelected?.let { offerValue ->
                            AnalyticsEvents.logCashbackOfferAction(
                                offerDetails,
                                offerValue
                            )
                        }
                    }
                } else {
                    fragment.offerViewModel().offerDetails.value?.let { offerDetails ->
                        offerValueSelected?.let { offerValue ->
                            AnalyticsEvents.logOfferAction(
                                offerDetails,
                                offerValue
                            )
                        }
                    }
                }

                // Only a non-null websiteUrl opens a viewer; FLAG_ACTIVITY_NEW_TASK starts it in
                // its own task.
                fragment.offerViewModel().offerDetails.value?.websiteUrl?.let {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    fragment.startActivity(intent)
                }
            }

            else -> {

                val offerPair = fragment.offerViewModel().selectedOffer.value

                // A null selectedOffer skips both the logging and the coupon or download step.
                offerPair?.let { pair ->

                    val offerKind = pair.first
                    val offerValueSelected = pair.second

                    if (offerKind == OfferKind.CASHBACK) {
                        fragment.offerViewModel().offerDetails.value?.let { offerDetails ->
                            offerValueSelected?.let { offerValue ->
                                AnalyticsEvents.logCashbackOfferAction(
                                    offerDetails,
                                    offerValue
                                )
                            }
                        }
                    } else {
                        fragment.offerViewModel().offerDetails.value?.let { offerDetails ->
                            offerValueSelected?.let { offerValue ->
                                AnalyticsEvents.logOfferAction(
                                    offerDetails,
                                    offerValue
                                )
                            }
                        }
                    }

                    // Coupon handling wins over download, so an offer that is both a coupon with a
                    // code and downloadable only copies the code. A coupon whose code is null
                    // falls through to the download check.
                    if (offerValueSelected != null && offerValueSelected.isCoupon && offerValueSelected.couponCode != null) {
                        fragment.context?.let { context ->
                            UiUtils.copyToClipboard(context, offerValueSelected.couponCode ?: "")
                            // The toast text is the code, then " - ", then the localized success
                            // string; a code SAVE10 shows "SAVE10 - " followed by that text.
                            Toast.makeText(
                                context,
                                offerValueSelected.couponCode + " - " + LocalizedStrings.localize(fragment.getString(R.string.flexible_benefit_copy_success)),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        // The review prompt needs only an attached activity and is requested right
                        // after the copy step, with the BalanceCheck trigger.
                        fragment.activity?.let { activity ->
                            ReviewPromptHelper.show(
                                activity,
                                activity.supportFragmentManager,
                                null,
                                ReviewTrigger.BalanceCheck
                            )
                        }
                    } else if (offerValueSelected != null && offerValueSelected.isDownloadable) {
                        // A downloadable offer with no fileUrl does nothing. Otherwise the
                        // permission result goes to OfferFileDownload with the url, and errors
                        // from the permission stream go to RxJava's missing-error consumer.
                        offerValueSelected.fileUrl?.let { url ->
                            RxPermissions(fragment).request("android.permission.WRITE_EXTERNAL_STORAGE")
                                .subscribe(OfferFileDownload(fragment, url, false, 22), Functions.ON_ERROR_MISSING)
                        }
                    }
                }
            }
        }
    }
}
