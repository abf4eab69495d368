package app.onboarding

import app.switches.ConsentCookies
import n70.l_2

/**
 * A LegalDocument passes through unchanged. ConsentCookies with show == true becomes
 * CONSENT_COOKIES. show false or null, and any other input, become true.
 */
object ResultRouter : r70.c_2 {
    override fun apply_2(data: Any): Any {
        if (data is LegalDocument) {
            return l_2.a(data)
        }
        if (data is ConsentCookies) {
            if (data.show == true) {
                return l_2.a(LegalDocument.CONSENT_COOKIES)
            }
            return l_2.a(true)
        }

        return l_2.a(true)
    }
}
