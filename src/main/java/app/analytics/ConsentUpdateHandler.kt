package app.analytics

import app.switches.GaldeNorConsentCookiesResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Supplier

/**
 * ConsentAnalytics' steps, by kind: 0 applies a consent already loaded and hands it on; 1 requests
 * the consent from the server (the Supplier behind loadConsent's Single.defer) and keeps it, or the
 * failure's message, in consentCache; 2 keeps the server's answer to an update and applies it.
 */
class ConsentUpdateHandler(
    private val owner: ConsentAnalytics,
    private val kind: Int,
) : Function<GaldeNorConsentCookiesResponse, GaldeNorConsentCookiesResponse>,
    Supplier<Single<GaldeNorConsentCookiesResponse>> {

    override fun apply(consent: GaldeNorConsentCookiesResponse): GaldeNorConsentCookiesResponse {
        if (kind == 2) {
            owner.consentCache = Pair(null, consent)
        }
        ConsentAnalytics.applyConsent(consent)
        return consent
    }

    override fun get(): Single<GaldeNorConsentCookiesResponse> =
        // The cookie endpoints are open: the basic-auth client's own header is the one sent.
        owner.consentStore.getCookies(null)
            .doOnSuccess { owner.consentCache = Pair(null, it) }
            .doOnError { owner.consentCache = Pair(it.message ?: it.toString(), null) }
            .map(ConsentUpdateHandler(owner, 0))
}
