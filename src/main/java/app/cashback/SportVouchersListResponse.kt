package app.cashback

import com.google.gson.annotations.SerializedName

/**
 * The filtered sport vouchers reply: the vouchers under "data". items is the same list, empty when
 * the reply has none.
 */
data class SportVouchersListResponse(
    @SerializedName("data") val data: List<DordeLor2>? = null
) {
    val items: List<DordeLor2>
        get() = data.orEmpty()
}
