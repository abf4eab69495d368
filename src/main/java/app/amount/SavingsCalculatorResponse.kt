package app.amount

import com.google.gson.annotations.SerializedName

/**
 * The calculator's category list reply: a title, a subtitle and the categories, under "data".
 */
data class SavingsCalculatorResponse(
    @SerializedName("data") private val data: Data? = null
) {
    fun getData(): Data? = data

    data class Data(
        @SerializedName("title") val title: String? = null,
        @SerializedName("subtitle") val subTitle: String? = null,
        @SerializedName("list") val list: List<SavingsCalculatorCategoryItemResponse>? = null
    )
}
