/*
 * Maps a Uri to a single LinkHandlerActivity call by testing its route path against a fixed
 * sequence of case-insensitive patterns. The first pattern that matches decides the outcome, even
 * when its handler is skipped and false is returned. Narrower tests such as financials/payments
 * and inbox/ therefore come before the exact financials and inbox tests. Segment-based routes read
 * identifiers from the last one or two path segments, and links that match no pattern open as web
 * links only if they are valid http or https URLs. routeUrl is the String entry point into route.
 */
package deeplink

import android.net.Uri
import android.util.Patterns
import android.webkit.URLUtil
import com.google.android.gms.internal.measurement.b2_2

object DeepLinkRouter {

    /**
     * Routes a deep link or a web link to the matching handler action.
     */
    fun route(activity: LinkHandlerActivity?, uri: Uri?, isPririnoActive: Boolean): Boolean {
        if (activity == null || uri == null) return false
        // Only the com.upmobil scheme or a URL that URLUtil accepts goes on to matching.
        if (!"com.upmobil".equals(uri.scheme, ignoreCase = true) && !URLUtil.isValidUrl(uri.toString())) return false

        // financials/payments
        if (getRoutePath(uri)?.contains("financials/payments", true) == true) {
            val invoiceId = uri.getLastPathSegment()
            if (!invoiceId.isNullOrEmpty()) {
                activity.openPayment(invoiceId, uri.toString())
                return true
            }
            return false
        }
        // auth
        if (getRoutePath(uri)?.contains("auth", true) == true) {
            val authType = uri.getLastPathSegment()
            if (!authType.isNullOrEmpty()) {
                activity.openAuth(authType)
                return true
            }
            return false
        }
        // financials
        if (getRoutePath(uri)?.equals("financials", true) == true) {
            activity.openFinancials()
            return true
        }
        // inbox/
        if (getRoutePath(uri)?.startsWith("inbox/", true) == true) {
            val chatId = uri.getLastPathSegment()
            if (!chatId.isNullOrEmpty()) {
                activity.openInboxMessage(chatId)
                return true
            }
            return false
        }
        // inbox
        if (getRoutePath(uri)?.equals("inbox", true) == true) {
            activity.openInbox()
            return true
        }
        // account/vouchers
        if (getRoutePath(uri)?.contains("account/vouchers", true) == true) {
            val newLink = uri.toString()
            activity.openVouchers(newLink)
            return true
        }
        // account
        if (getRoutePath(uri)?.equals("account", true) == true) {
            activity.openAccount()
            return true
        }
        // play
        if (getRoutePath(uri)?.equals("play", true) == true) {
            activity.openPlay()
            return true
        }
        // confirm/profile
        if (getRoutePath(uri)?.contains("confirm/profile", true) == true) {
            // As with payments and auth, an empty last segment ends routing with false.
            val profileId = uri.getLastPathSegment()
            if (!profileId.isNullOrEmpty()) {
                activity.confirmProfile(profileId)
                return true
            }
            return false
        }
        // pririno/categories; the first path segment is never taken
        if (getRoutePath(uri)?.contains("pririno/categories", true) == true) {
            val pathSegments: List<String> = uri.getPathSegments()
            // A single segment gives no resourceType, and fewer than three segments give no
            // providerType. A segment containing "categories" is dropped. For example,
            // /pririno/categories/shop/42 gives resourceType 42 and providerType shop.
            val lastSegment = if (pathSegments.size < 2) null else pathSegments[pathSegments.lastIndex]
            val resourceType =
                if (lastSegment != null && lastSegment.contains("categories", false)) null else lastSegment
            val secondLastSegment =
                if (pathSegments.size < 3) null else pathSegments[pathSegments.size - 2]
            val providerType =
                if (secondLastSegment != null && secondLastSegment.contains(
                        "categories",
                        false
                    )
                ) null else secondLastSegment
            val deepLink = uri.toString()
            activity.openCategories(resourceType, providerType, deepLink)
            return true
        }
        // pririno/special-offers, cashback, deals, offers
        val isSpecialOffers = getRoutePath(uri)?.contains(
            "pririno/special-offers", true
        ) == true
        val isCashback = getRoutePath(uri)?.contains("cashback", true) == true
        val isDeals = getRoutePath(uri)?.contains("deals", true) == true
        val isOffers = getRoutePath(uri)?.contains("offers", true) == true

        if (isSpecialOffers || isCashback || isDeals || isOffers) {
            val pathSegments = uri.pathSegments
            val lastSegment = if (pathSegments.size < 2) null else pathSegments[pathSegments.size - 1]
            val resourceType =
                if (lastSegment != null && lastSegment.contains("special-offers", false)) null else lastSegment
            val secondLastSegment =
                if (pathSegments.size < 3) null else pathSegments[pathSegments.size - 2]
            val providerType =
                if (secondLastSegment != null && secondLastSegment.contains(
                        "special-offers",
                        false
                    )
                ) null else secondLastSegment
            val deepLink = uri.toString()
            activity.openSpecialOffers(resourceType, providerType, deepLink)
            return true
        }
        // pririno/benefits
        if (getRoutePath(uri)?.contains("pririno/benefits", true) == true) {
            // Uses the same segment rules as categories, filtered on benefits, but providerType is
            // passed first; is_selected defaults to false when absent.
            val pathSegments = uri.pathSegments
            val lastSegment = if (pathSegments.size < 2) null else pathSegments[pathSegments.size - 1]
            val resourceType =
                if (lastSegment != null && lastSegment.contains("benefits", false)) null else lastSegment
            val secondLastSegment =
                if (pathSegments.size < 3) null else pathSegments[pathSegments.size - 2]
            val providerType =
                if (secondLastSegment != null && secondLastSegment.contains(
                        "benefits",
                        false
                    )
                ) null else secondLastSegment
            val isSelected =
                uri.getBooleanQueryParameter("is_selected", false)
            val deepLink = uri.toString()
            activity.openBenefits(providerType, resourceType, deepLink, isSelected)
            return true
        }
        // pririno/offer
        if (getRoutePath(uri)?.contains("pririno/offer", true) == true) {
            val pathSegments = uri.pathSegments
            val lastSegment = if (pathSegments.size < 2) null else pathSegments[pathSegments.size - 1]
            val resourceType =
                if (lastSegment != null && lastSegment.contains("offer", false)) null else lastSegment
            val deepLink = uri.toString()
            activity.openOffer(resourceType, deepLink)
            return true
        }
        // anima-felix
        if (getRoutePath(uri)?.contains("anima-felix", true) == true) {
            // The whole link, not a segment, is passed as the partner page.
            val resourceType = uri.toString()
            activity.openPartnerPage(resourceType)
            return true
        }
        // pago or bills
        if (getRoutePath(uri)?.let {
                it.contains("pago", true) || it.contains(
                    "bills",
                    true
                )
            } == true) {
            activity.openBills(uri.toString())
            return true
        }
        // webviewPartner/ or webview-partner/
        if ((getRoutePath(uri)?.contains("webviewPartner/", true) == true) || (getRoutePath(
                uri
            )?.contains("webview-partner/", true) == true)
        ) {
            val pathSegments = uri.pathSegments
            // Unlike the pririno routes, a single segment is enough to supply lastSegment.
            val lastSegment =
                if (pathSegments.isNotEmpty()) pathSegments.get(pathSegments.size - 1) else null
            val newLink = uri.toString()
            activity.openPartnerWebView(lastSegment, newLink)
            return true
        }
        // widget-subitems/
        if (getRoutePath(uri)?.contains("widget-subitems/", true) == true) {
            val pathSegments = uri.pathSegments
            val lastSegment =
                if (pathSegments.isNotEmpty()) pathSegments.get(pathSegments.size - 1) else null
            val newLink = uri.toString()
            activity.openWidgetSubitems(lastSegment, newLink)
            return true
        }
        // savings-calculator
        if (getRoutePath(uri)?.contains("savings-calculator", true) == true) {
            val newLink = uri.toString()
            activity.openSavingsCalculator(newLink)
            return true
        }
        // profile/cancel-delete
        if (getRoutePath(uri)?.contains("profile/cancel-delete", true) == true) {
            activity.cancelProfileDeletion()
            return true
        }
        // http(s) links
        if (!"com.upmobil".equals(uri.scheme, ignoreCase = true) && ("http" == uri.scheme || "https" == uri.scheme) && Patterns.WEB_URL.matcher(
                uri.toString()
            ).matches()
        ) {
            val url = uri.toString()
            activity.openWebLink(url, isPririnoActive)
            return true
        }
        // Not matched
        return false
    }

    fun routeUrl(activity: LinkHandlerActivity?, link: String?): Boolean {
        // Null or empty links return false without parsing, and pririno is always passed as
        // inactive.
        if (activity == null || link == null || link.isEmpty()) return false
        // Validation happens in route, which applies the scheme and URL checks to the parsed link.
        val uri: Uri = Uri.parse(link)
        return route(activity, uri, false)
    }

    fun getRoutePath(uri: Uri): String? {
        // For com.upmobil links the host takes part in the route path through b2_2.g. For other
        // schemes only the path counts, so the host of an https link never affects routing.
        if ("com.upmobil".equals(uri.scheme, ignoreCase = true)) {
            return b2_2.g(uri.host, uri.path)
        }
        return uri.path
    }
}
