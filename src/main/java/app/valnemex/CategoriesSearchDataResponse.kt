/*
 * Mirrors CategoriesDataResponse, but "data" is parsed into LabelBenefitResponse entries. Equality
 * and hashing use the results list and the search flag.
 */
package app.valnemex

class CategoriesSearchDataResponse {
    @com.google.gson.annotations.SerializedName("data")
    var results: List<LabelBenefitResponse>? = null

    @com.google.gson.annotations.SerializedName("search_available")
    var searchAvailable: Boolean? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoriesSearchDataResponse) return false

        if (results != other.results) return false
        if (searchAvailable != other.searchAvailable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = results?.hashCode() ?: 0
        // With results null and searchAvailable true this gives 31 * 0 + 1231 = 1231. A null value
        // adds 0, so an object with both values null hashes to 0.
        result = 31 * result + (searchAvailable?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GaldeNorPririnoCategoriesSearchDataResponse(results=$results, searchAvailable=$searchAvailable)"
    }
}
