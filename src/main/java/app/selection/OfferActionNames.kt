package app.selection

import android.content.Context
import app.callbacks.RemoteServices
import app.listeners3.UserProfile2
import app.util5.AppUtils
import cashback.request.PartnerDetailsRequest
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier
import offers.GaldeNorPririnoOfferDetailsResponse
import offers.GaldeNorPririnoOfferValuesResponse

/*
 * The names the offer details sheet's buttons (ActionClickListener) read, on the offer models'
 * own fields: a value is bought through its shop when it may open the shop's page, a text code is
 * a coupon to copy, a file code is a download; the partner's page is the offer's partner address.
 */

internal val GaldeNorPririnoOfferValuesResponse.isPurchasable: Boolean?
    get() = canOpenUrl

internal val GaldeNorPririnoOfferValuesResponse.offerId: String?
    get() = shopId

internal val GaldeNorPririnoOfferValuesResponse.isCoupon: Boolean
    get() = isText

internal val GaldeNorPririnoOfferValuesResponse.couponCode: String?
    get() = codeValueText

internal val GaldeNorPririnoOfferValuesResponse.isDownloadable: Boolean
    get() = isFile

internal val GaldeNorPririnoOfferValuesResponse.fileUrl: String?
    get() = codeValueFile

internal val GaldeNorPririnoOfferDetailsResponse.websiteUrl: String?
    get() = partnerUrl

internal val UserProfile2.phoneNumber: String?
    get() = phone

/** The signed-in user's saved profile. */
internal fun AppUtils.getUserProfile(context: Context): UserProfile2? = loadUserProfile(context)

/**
 * The cashback link request of an offer's shop, made when subscribed (kind 23: api.linkCashback
 * with the user's contact details).
 */
class CashbackLinkTask(
    private val repository: RemoteServices,
    private val shopId: String,
    private val request: PartnerDetailsRequest,
    private val kind: Int,
) : Supplier<SingleSource<out Any>> {

    override fun get(): SingleSource<out Any> = when (kind) {
        23 -> repository.api.linkCashback(shopId, request)
        else -> throw IllegalArgumentException("CashbackLinkTask kind $kind")
    }
}

/** The request state writer of the purchase (kinds 0 = loading, 2 = cashback link, 3 = error). */
internal typealias PurchaseStateHandler = OfferViewModelObserver

/** The tutorial's hide button: the showcase goes away. */
internal fun xw.g_2.e() {
    stop()
}

/** The store review prompt after a coupon was copied. */
internal fun app.review.ReviewPromptHelper.show(
    context: Context,
    fragmentManager: androidx.fragment.app.FragmentManager?,
    clickAction: app.pago.ui.components.ClickAction?,
    trigger: util.ReviewTrigger,
) {
    maybeShowPrompt(context, fragmentManager, clickAction, trigger)
}

/**
 * A coupon file of an offer, downloaded once the storage permission is answered (granted: the
 * system download manager fetches it, as a partner page's file; refused: nothing). [kind] is kept
 * as the sheet gives it.
 */
class OfferFileDownload(
    private val fragment: androidx.fragment.app.Fragment,
    private val url: String,
    private val openWhenDone: Boolean,
    private val kind: Int,
) : io.reactivex.rxjava3.functions.Consumer<Boolean> {

    override fun accept(granted: Boolean) {
        app.partner.PartnerFileDownload(fragment, url, null, null, null, 0L, kind).accept(granted)
    }
}
