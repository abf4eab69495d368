/*
 * Gson model of subscription settings: automatic ticket count and ticket value, both optional
 * strings.
 */
package app.benefit

import com.google.gson.annotations.SerializedName

data class SubscriptionResponse (

    @SerializedName("auto_number_of_tickets" ) val autoNumberOfTickets : String?              = null,
    @SerializedName("ticket_value" ) val ticketValue : String?              = null

)
