/*
 * Routes one value to the presenter: failures go to b as a Throwable and results go to c, cast to
 * the class the tag expects. Tags 1 to 25 alternate, with even tags for errors and odd tags for
 * results. After 25 the pattern shifts: 26 and 28 are results, while 27 and every tag outside 0 to
 * 28 are errors. A value whose class does not match its tag throws at the cast, before the
 * presenter is called.
 */
package app.loader

import app.home.widget.HomeAdDefaultSliderWidgetResponse
import app.home.widget.HomeSubItemsWidgetResponse
import app.partners.AccountPartnerSettings
import galdenor.inbox.InboxMessageItem
import galdenor.inbox.InboxMessagesSummary
import callback.Presenter
import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlayDailyRewardsResponse
import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlayHeaderResponse
import network.NetworkResponse
import payment.token.GaldeNorPagoTokenResponse as PagoTokenResponse

// Forwards a result or an error to [callback]; [type] selects the expected value.
class CallbackDispatcher(
    private val callback: Presenter,
    private val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        // Each error tag sits next to a result tag, for example 2 with 3. The caller must choose
        // the tag by outcome, because an error sent with a result tag throws at the cast.
        when (type) {
            0 -> callback.b(data as Throwable)
            // A nullable cast, so a null result reaches c as null. Tag 3 does the same, while the
            // other result casts throw on null.
            1 -> callback.c(data as HomeAdDefaultSliderWidgetResponse?)
            2 -> callback.b(data as Throwable)
            3 -> callback.c(data as HomeSubItemsWidgetResponse?)
            4 -> callback.b(data as Throwable)
            // Only checks that the value is a List. The element type is not checked at runtime,
            // and the same holds for tag 15.
            5 -> callback.c(data as List<*>)
            6 -> callback.b(data as Throwable)
            7 -> callback.c(data as NetworkResponse)
            8 -> callback.b(data as Throwable)
            9 -> callback.c(data as InboxMessageItem)
            10 -> callback.b(data as Throwable)
            11 -> callback.c(data as InboxMessageItem)
            12 -> callback.b(data as Throwable)
            13 -> callback.c(data as InboxMessageItem)
            14 -> callback.b(data as Throwable)
            15 -> callback.c(data as List<*>)
            16 -> callback.b(data as Throwable)
            17 -> callback.c(data as NetworkResponse)
            18 -> callback.b(data as Throwable)
            19 -> callback.c(data as NetworkResponse)
            20 -> callback.b(data as Throwable)
            21 -> callback.c(data as InboxMessagesSummary)
            22 -> callback.b(data as Throwable)
            23 -> callback.c(data as AccountPartnerSettings)
            24 -> callback.b(data as Throwable)
            25 -> callback.c(data as PagoTokenResponse)
            // Breaks the alternation: 26 is a result tag and the next error tag is 27.
            26 -> callback.c(data as UpPlayDailyRewardsResponse)
            27 -> callback.b(data as Throwable)
            28 -> callback.c(data as UpPlayHeaderResponse)
            else -> callback.b(data as Throwable)
        }
    }
}
