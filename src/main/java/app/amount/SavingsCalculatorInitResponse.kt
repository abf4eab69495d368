package app.amount

import com.google.gson.annotations.SerializedName

/**
 * The calculator's start page: its texts, the motto logo and whether the start button shows.
 */
data class SavingsCalculatorInitResponse(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subTitle: String? = null,
    @SerializedName("motto_logo") val mottoLogo: String? = null,
    @SerializedName("button") val button: Boolean? = null
)
