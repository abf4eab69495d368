/*
 * Holds the parsed authorize reply: an authorization URL, redirect URI and state, plus a custom
 * script field that may be null.
 */
package app.pago.bills.data.dto.auth0

import com.google.gson.annotations.SerializedName

data class PagoAuth0AuthorizeResponseDto(

    @SerializedName("authorizationUrl")
    val authorizationUrl: String,

    @SerializedName("redirectUri")
    val redirectUri: String,

    @SerializedName("state")
    val state: String,

    @SerializedName("customjs")
    val customJs: String?

)
