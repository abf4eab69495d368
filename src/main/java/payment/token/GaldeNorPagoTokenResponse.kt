/*
 * Gson fills these fields from the JSON keys access_token and validity; either one may be null.
 */
package payment.token

import com.google.gson.annotations.SerializedName as b

data class GaldeNorPagoTokenResponse(
    @b("access_token") val accessToken: String?,
    @b("validity") val validity: String?
)
