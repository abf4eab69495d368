package app.amount

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One spending category of the savings calculator. isSelected is set on the client: the list
 * marks the category the user picked.
 */
data class SavingsCalculatorCategoryItemResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("icon_url") val iconUrl: String? = null,
    val isSelected: Boolean = false
) : Serializable {
    companion object {
        @JvmStatic
        fun copyWithSelected(item: SavingsCalculatorCategoryItemResponse, selected: Boolean): SavingsCalculatorCategoryItemResponse =
            item.copy(isSelected = selected)
    }
}
