/*
 * Holds a parsed status reply whose status, account id and username may each be absent, so all are
 * nullable.
 */
package app.pago.bills.data.dto.auth0

import com.google.gson.annotations.SerializedName

data class PagoAuth0StatusResponseDto(

    @SerializedName("status")
    val status: String?,

    @SerializedName("accountId")
    val accountId: Long?,

    @SerializedName("username")
    val username: String?

)
