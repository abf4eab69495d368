package app.valnemex

/**
 * Unlike the category and label responses, imageUrl and iconUrl are non-null lateinit here, while
 * coverUrl stays nullable.
 */
class GaldeNorPririnoCategoryWithLabelsResponse {
    /**
     * id, screenName, name, imageUrl, iconUrl and treeId are lateinit. equals, hashCode and
     * toString read all six and throw UninitializedPropertyAccessException if any is unassigned.
     */
    @a40.b("id")
    lateinit var id: String

    @a40.b("screen_name")
    lateinit var screenName: String

    @a40.b("name")
    lateinit var name: String

    @a40.b("is_active")
    var isActive: Boolean = false

    @a40.b("filters_available")
    var filtersAvailable: Boolean? = null

    @a40.b("search_available")
    var searchAvailable: Boolean? = null

    @a40.b("show_as_list")
    var showAsList: Boolean? = null

    @a40.b("image_url")
    lateinit var imageUrl: String

    @a40.b("cover_url")
    var coverUrl: String? = null

    @a40.b("icon_url")
    lateinit var iconUrl: String

    @a40.b("tree_id")
    lateinit var treeId: String

    /**
     * All four lists take part in equals and hashCode. List equality depends on order, so
     * reordering labels or benefits changes both equality and hash.
     */
    @a40.b("labels")
    var labels: List<GaldeNorPririnoLabelResponse>? = null

    @a40.b("benefits")
    var benefits: List<GaldeNorPririnoLabelBenefitResponse>? = null

    @a40.b("offers")
    var offers: List<GaldeNorPririnoLabelBenefitResponse>? = null

    @a40.b("brands")
    var brands: List<GaldeNorPririnoLabelBenefitResponse>? = null

    /**
     * Mutable fields drive equality, so changing one after the object is used as a hash key breaks
     * lookups.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GaldeNorPririnoCategoryWithLabelsResponse) return false

        if (id != other.id) return false
        if (screenName != other.screenName) return false
        if (name != other.name) return false
        if (isActive != other.isActive) return false
        if (filtersAvailable != other.filtersAvailable) return false
        if (searchAvailable != other.searchAvailable) return false
        if (showAsList != other.showAsList) return false
        if (imageUrl != other.imageUrl) return false
        if (coverUrl != other.coverUrl) return false
        if (iconUrl != other.iconUrl) return false
        if (treeId != other.treeId) return false
        if (labels != other.labels) return false
        if (benefits != other.benefits) return false
        if (offers != other.offers) return false
        if (brands != other.brands) return false

        return true
    }

    /**
     * Mixes exactly the fifteen fields equals compares, so equal objects get equal hashes. Int
     * overflow wraps silently here.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + screenName.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + isActive.hashCode()
        result = 31 * result + (filtersAvailable?.hashCode() ?: 0)
        result = 31 * result + (searchAvailable?.hashCode() ?: 0)
        result = 31 * result + (showAsList?.hashCode() ?: 0)
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + (coverUrl?.hashCode() ?: 0)
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + treeId.hashCode()
        result = 31 * result + (labels?.hashCode() ?: 0)
        result = 31 * result + (benefits?.hashCode() ?: 0)
        result = 31 * result + (offers?.hashCode() ?: 0)
        result = 31 * result + (brands?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GaldeNorPririnoCategoryWithLabelsResponse(" +
                "id=$id, " +
                "screenName=$screenName, " +
                "name=$name, " +
                "isActive=$isActive, " +
                "filtersAvailable=$filtersAvailable, " +
                "searchAvailable=$searchAvailable, " +
                "showAsList=$showAsList, " +
                "imageUrl=$imageUrl, " +
                "coverUrl=$coverUrl, " +
                "iconUrl=$iconUrl, " +
                "treeId=$treeId, " +
                "labels=$labels, " +
                "benefits=$benefits, " +
                "offers=$offers, " +
                "brands=$brands" +
                ")"
    }

}
