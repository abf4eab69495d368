package app.amount

import com.google.gson.annotations.SerializedName

/**
 * The calculator's scenarios reply for one category (BackendApi.getCalculatorScenario): the step's
 * title and subtitle and the category's three scenarios, under "data".
 */
data class CalculatorScenarioResponse(
    @SerializedName("data") private val data: Data? = null
) {
    fun getData(): Data? = data

    data class Data(
        @SerializedName("title") val title: String? = null,
        @SerializedName("subtitle") val subTitle: String? = null,
        @SerializedName("list") val list: SavingsCalculatorCategoryScenariosListItemResponse? = null
    )
}
