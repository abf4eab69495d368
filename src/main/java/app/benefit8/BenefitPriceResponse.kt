/*
 * Gson-mapped price strings; symbol has a constructor default so Kotlin callers may leave it out.
 */
package app.benefit8

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BenefitPriceResponse(
    @SerializedName("value")
    var value: String,
    @SerializedName("raw")
    var raw: String?,
    @SerializedName("symbol")
    var symbol: String = ""
) : Serializable
