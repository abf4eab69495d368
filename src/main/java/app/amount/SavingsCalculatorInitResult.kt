package app.amount

import com.google.gson.annotations.SerializedName

/**
 * The calculator's init reply: the start page under "data".
 */
data class SavingsCalculatorInitResult(
    @SerializedName("data") val data: SavingsCalculatorInitResponse? = null
) {
    fun toResponse(): SavingsCalculatorInitResponse? = data
}
