package financials

import com.google.gson.annotations.SerializedName

/**
 * The statement filters reply: the products a statement can be made for, under "data".
 */
data class CardUpdate(
    @SerializedName("data") val data: List<StatementsFilterProductData>? = null
)
