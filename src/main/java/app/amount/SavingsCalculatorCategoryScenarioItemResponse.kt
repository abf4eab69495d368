package app.amount

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One saving scenario of a category: the values the user can pick for it are sent back under
 * key.
 */
data class SavingsCalculatorCategoryScenarioItemResponse(
    @SerializedName("key") val key: String? = null,
    @SerializedName("icon_url") val iconUrl: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subTitle: String? = null,
    @SerializedName("values") val values: List<SavingsCalculatorCategoryScenarioItemValueResponse>? = null
) : Serializable
