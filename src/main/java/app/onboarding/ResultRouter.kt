/*
 * Maps an upstream value to a Single: a LegalDocument passes through, a consent response with show
 * true becomes CONSENT_COOKIES, and anything else, including show null, becomes true.
 */
package app.onboarding

import app.switches.GaldeNorConsentCookiesResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

object ResultRouter : Function<Any, Any> {
    override fun apply(data: Any): Any {
        if (data is LegalDocument) {
            return Single.just(data)
        }
        if (data is GaldeNorConsentCookiesResponse) {
            if (data.show == true) {
                return Single.just(LegalDocument.CONSENT_COOKIES)
            }
            return Single.just(true)
        }

        return Single.just(true)
    }
}
