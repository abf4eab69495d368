package app.amount

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The three scenarios of a category, in the order the chooser shows them.
 */
data class SavingsCalculatorCategoryScenariosListItemResponse(
    @SerializedName("cashback") val cashBack: SavingsCalculatorCategoryScenarioItemResponse? = null,
    @SerializedName("offers") val offers: SavingsCalculatorCategoryScenarioItemResponse? = null,
    @SerializedName("vouchers") val vouchers: SavingsCalculatorCategoryScenarioItemResponse? = null
) : Serializable
