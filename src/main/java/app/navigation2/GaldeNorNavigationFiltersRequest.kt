/*
 * Gson request body for navigation filters. Each property is written under its SerializedName key,
 * and null properties are left out under Gson's default settings. Because the properties are
 * private, they can only be set through the constructor or copy.
 */
package app.navigation2

import com.google.gson.annotations.SerializedName

data class GaldeNorNavigationFiltersRequest(
    @SerializedName("type")
    private var type: String? = null,
    @SerializedName("data")
    private var data: Map<String, Any>? = null,
    @SerializedName("filters")
    private var navigationFilters: Map<String, Any>? = null,
    @SerializedName("offers")
    private var offers: List<String>? = null,
    @SerializedName("benefits")
    private var benefits: List<String>? = null,
    @SerializedName("category_id")
    private var categoryId: String? = null,
    @SerializedName("label_id")
    private var labelId: String? = null
)
