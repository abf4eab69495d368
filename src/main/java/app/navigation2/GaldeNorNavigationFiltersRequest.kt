package app.navigation2

import com.google.gson.annotations.SerializedName as b

/**
 * Every field defaults to null, so a request may carry any subset of them.
 */
data class GaldeNorNavigationFiltersRequest(
    @b("type")
    private var type: String? = null,
    @b("data")
    private var data: Map<String, Any>? = null,
    @b("filters")
    private var navigationFilters: Map<String, Any>? = null,
    @b("offers")
    private var offers: List<String>? = null,
    @b("benefits")
    private var benefits: List<String>? = null,
    @b("category_id")
    private var categoryId: String? = null,
    @b("label_id")
    private var labelId: String? = null
)
