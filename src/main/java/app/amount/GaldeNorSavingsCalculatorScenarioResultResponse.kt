package app.amount

import com.google.gson.annotations.SerializedName
import app.benefit8.BenefitPriceResponse
import java.io.Serializable

/**
 * A model class representing a single scenario result response in the calculator.
 */
data class GaldeNorSavingsCalculatorScenarioResultResponse(
    @SerializedName("title")
    val title: String?,

    @SerializedName("icon_url")
    val iconUrl: String?,

    @SerializedName("value")
    val value: BenefitPriceResponse?,

    @SerializedName("percent_text")
    val percentLabel: String?,

    @SerializedName("percent_progress")
    val percentProgress: Int?
) : Serializable
