/*
 * Gson writes this as a JSON object with one status key, which Kotlin requires to be non-null.
 */
package app.cashback

import com.google.gson.annotations.SerializedName

data class FilteredVouchersListRequest(@SerializedName("status") val status: String) {
    override fun toString(): String = "GaldeNorAccountFilteredVouchersListRequest(status=$status)"
}
