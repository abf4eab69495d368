package app.amount

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One value a scenario offers: value is the text shown, raw the value sent back with the result
 * request. isSelected is set on the client for the value the user picked.
 */
data class SavingsCalculatorCategoryScenarioItemValueResponse(
    @SerializedName("value") val value: String? = null,
    @SerializedName("raw") val raw: String? = null,
    val isSelected: Boolean = false
) : Serializable
