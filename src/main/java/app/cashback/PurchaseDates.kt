/*
 * Holds the start and end of a purchase period as unparsed strings; either may be null.
 */
package app.cashback

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PurchaseDates(
    @SerializedName("start") val start: String?,
    @SerializedName("end") val end: String?,
) : Serializable {
    override fun toString(): String = "GaldeNorAccountPurchaseDates(start=$start, end=$end)"
}
