/*
 * Holds one category screen parsed by Gson, with its identity, display flags and images. It also
 * holds four nested lists: labels as LabelResponse items, and benefits, offers and brands as
 * LabelBenefitResponse items. Value equality covers all fifteen properties. Because list
 * comparison and list hashing call into the element classes' equals and hashCode, changing those
 * classes changes how this one compares.
 */
package app.valnemex

class GaldeNorPririnoCategoryWithLabelsResponse {
    /**
     * Six properties are lateinit: id, screenName, name, imageUrl, iconUrl and treeId. If the JSON
     * leaves one out it stays unset, and equals, hashCode or toString then throw
     * UninitializedPropertyAccessException when they read it.
     */
    @com.google.gson.annotations.SerializedName("id")
    lateinit var id: String

    @com.google.gson.annotations.SerializedName("screen_name")
    lateinit var screenName: String

    @com.google.gson.annotations.SerializedName("name")
    lateinit var name: String

    @com.google.gson.annotations.SerializedName("is_active")
    var isActive: Boolean = false

    @com.google.gson.annotations.SerializedName("filters_available")
    var filtersAvailable: Boolean? = null

    @com.google.gson.annotations.SerializedName("search_available")
    var searchAvailable: Boolean? = null

    @com.google.gson.annotations.SerializedName("show_as_list")
    var showAsList: Boolean? = null

    /**
     * Unlike CategoryResponse, imageUrl and iconUrl are required here rather than nullable, while
     * coverUrl stays optional.
     */
    @com.google.gson.annotations.SerializedName("image_url")
    lateinit var imageUrl: String

    @com.google.gson.annotations.SerializedName("cover_url")
    var coverUrl: String? = null

    @com.google.gson.annotations.SerializedName("icon_url")
    lateinit var iconUrl: String

    @com.google.gson.annotations.SerializedName("tree_id")
    lateinit var treeId: String

    @com.google.gson.annotations.SerializedName("labels")
    var labels: List<LabelResponse>? = null

    /**
     * benefits, offers and brands share one element type, so equal entries in different lists
     * cannot be told apart by equals; only the list holding an entry distinguishes it.
     */
    @com.google.gson.annotations.SerializedName("benefits")
    var benefits: List<LabelBenefitResponse>? = null

    @com.google.gson.annotations.SerializedName("offers")
    var offers: List<LabelBenefitResponse>? = null

    @com.google.gson.annotations.SerializedName("brands")
    var brands: List<LabelBenefitResponse>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GaldeNorPririnoCategoryWithLabelsResponse) return false

        // Lists compare element-wise and by position, so the same labels in a different order make
        // two responses unequal.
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

    override fun hashCode(): Int {
        // The hash starts from id's hash and folds in the other fourteen properties as 31 times
        // the running total plus the next hash. A null nullable property adds 0, and an unset
        // lateinit one throws.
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
