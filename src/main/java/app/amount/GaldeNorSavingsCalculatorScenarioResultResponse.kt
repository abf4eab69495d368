package app.amount

import com.google.gson.annotations.SerializedName as b
import app.benefit8.BenefitPriceResponse
import java.io.Serializable

/**
 * A model class representing a single scenario result response in the calculator.
 */
data class GaldeNorSavingsCalculatorScenarioResultResponse(
    @b("title")
    val title: String?,

    @b("icon_url")
    val iconUrl: String?,

    @b("value")
    val value: BenefitPriceResponse?,

    @b("percent_text")
    val percentLabel: String?,

    @b("percent_progress")
    val percentProgress: Int?
) : Serializable
