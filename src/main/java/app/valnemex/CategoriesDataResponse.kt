/*
 * Receives a Gson-parsed payload. Its "data" array becomes a list of CategoryResponse, and its
 * "search_available" key becomes a nullable flag. equals and hashCode are built from both fields.
 */
package app.valnemex

class CategoriesDataResponse {
    @com.google.gson.annotations.SerializedName("data")
    var categories: List<CategoryResponse>? = null

    @com.google.gson.annotations.SerializedName("search_available")
    var searchAvailable: Boolean? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoriesDataResponse) return false

        // List equality compares element by element in order, so this check calls
        // CategoryResponse.equals for each item.
        if (categories != other.categories) return false
        if (searchAvailable != other.searchAvailable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = categories?.hashCode() ?: 0
        result = 31 * result + (searchAvailable?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GaldeNorPririnoCategoriesDataResponse(categories=$categories, searchAvailable=$searchAvailable)"
    }

}
