package app.amount

import com.google.gson.annotations.SerializedName

/**
 * One chosen value: the scenario key and the raw value picked for it.
 */
data class SavingsCalculatorResultRequestItem(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: String
)
