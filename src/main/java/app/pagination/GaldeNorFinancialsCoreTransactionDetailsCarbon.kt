/*
 * Gson maps the carbon JSON object into this class. Grams, kilograms, category and sector are
 * private, so only text can be read from outside the class.
 */
package app.pagination

import com.google.gson.annotations.SerializedName

data class GaldeNorFinancialsCoreTransactionDetailsCarbon(
    @SerializedName("grams")
    private val grams: String?,
    @SerializedName("kilograms")
    private val kilograms: String?,
    @SerializedName("category")
    private val category: String?,
    @SerializedName("sector")
    private val sector: String?,
    @SerializedName("text")
    val text: String?
)
