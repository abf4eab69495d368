/*
 * Holds the general terms and privacy texts as two strings.
 */
package app.pago.bills.sdkApi.models

import androidx.annotation.Keep

@Keep
class PagoBillTerms(
        val generalTerms: String,
        val privacy: String
)
