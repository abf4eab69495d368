package `as`

import app.switches.GaldeNorConsentCookieGroupResponse

/**
 * The consent cookie groups list's callback (MultiTypeAdapter's viewType 10, which the cookies
 * screen builds from a lambda): told with a group after one of its cookie switches changed.
 */
fun interface ConsentCookieGroupListener {
    fun invoke(group: GaldeNorConsentCookieGroupResponse)
}
