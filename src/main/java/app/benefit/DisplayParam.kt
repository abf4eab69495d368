/*
 * Gson model of one display parameter: ticket count and ticket value entries plus a price total,
 * each optional.
 */
package app.benefit

import app.benefit8.BenefitPriceResponse
import com.google.gson.annotations.SerializedName

data class DisplayParam (

    @SerializedName("ticket_count" ) val ticketCount : DisplayParamData? = null,
    @SerializedName("ticket_value" ) val ticketValue : DisplayParamData? = null,
    @SerializedName("total" ) val total : BenefitPriceResponse? = null

)
