package app.amount

import com.google.gson.annotations.SerializedName

/**
 * The body of the results request: every value the user picked.
 */
data class SavingsCalculatorResultRequest(
    @SerializedName("items") val items: List<SavingsCalculatorResultRequestItem>
)
