package app.amount

import app.benefit8.BenefitPriceResponse
import com.google.gson.annotations.SerializedName

/**
 * The calculator's results reply, under "data": the total saved, the result of each scenario and
 * the two buttons under the results, each opening its url.
 */
data class SavingsCalculatorResultEnvelope(
    @SerializedName("data") val data: Result? = null
) {
    data class Result(
        @SerializedName("icon_url") val iconUrl: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("total") val total: BenefitPriceResponse? = null,
        @SerializedName("badge") val badge: String? = null,
        @SerializedName("title_list") val titleList: String? = null,
        @SerializedName("cashback") val cashBack: GaldeNorSavingsCalculatorScenarioResultResponse? = null,
        @SerializedName("offers") val offers: GaldeNorSavingsCalculatorScenarioResultResponse? = null,
        @SerializedName("vouchers") val vouchers: GaldeNorSavingsCalculatorScenarioResultResponse? = null,
        @SerializedName("action_left") val actionLeft: Action? = null,
        @SerializedName("action_right") val actionRight: Action? = null
    )

    data class Action(
        @SerializedName("title") val title: String? = null,
        @SerializedName("url") val url: String? = null
    )
}
