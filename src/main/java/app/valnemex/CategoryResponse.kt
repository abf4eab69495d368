/*
 * Describes one category parsed by Gson, using the SerializedName keys for its id, display flags,
 * image links, stamps and three tracking objects. equals, hashCode and toString each read every
 * property, so all three must be edited together when a property is added or removed. Lists of
 * these objects, such as CategoriesDataResponse.categories, compare through this equals.
 */
package app.valnemex

import app.home.widget.ElementCustomTracking
import app.home.widget.ElementItemTracking
import app.home.widget.ElementPromotionTracking

class CategoryResponse {
    /**
     * id, name and treeId are lateinit. If the JSON leaves one out, it stays unset, and reading it
     * throws UninitializedPropertyAccessException. equals, hashCode and toString all read these
     * three.
     */
    @com.google.gson.annotations.SerializedName("id")
    lateinit var id: String

    @com.google.gson.annotations.SerializedName("name")
    lateinit var name: String

    /**
     * This flag is non-null with a default of false. Gson sets only keys present in the JSON, so
     * an absent is_active reads as false, while the nullable flags below stay null.
     */
    @com.google.gson.annotations.SerializedName("is_active")
    var isActive: Boolean = false

    @com.google.gson.annotations.SerializedName("filters_available")
    var filtersAvailable: Boolean? = null

    @com.google.gson.annotations.SerializedName("show_as_list")
    var showAsList: Boolean? = null

    @com.google.gson.annotations.SerializedName("image_url")
    var imageUrl: String? = null

    @com.google.gson.annotations.SerializedName("cover_url")
    var coverUrl: String? = null

    @com.google.gson.annotations.SerializedName("icon_url")
    var iconUrl: String? = null

    @com.google.gson.annotations.SerializedName("tree_id")
    lateinit var treeId: String

    @com.google.gson.annotations.SerializedName("stamps")
    var stamps: List<String>? = null

    @com.google.gson.annotations.SerializedName("tracking")
    var tracking: ElementItemTracking? = null

    @com.google.gson.annotations.SerializedName("tracking_promotion")
    var trackingPromotion: ElementPromotionTracking? = null

    @com.google.gson.annotations.SerializedName("tracking_custom")
    var trackingCustom: ElementCustomTracking? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryResponse) return false

        // Fields are compared in declaration order, and the first mismatch returns false. Tracking
        // objects are compared with their own equals, and two nulls count as equal.
        if (id != other.id) return false
        if (name != other.name) return false
        if (isActive != other.isActive) return false
        if (filtersAvailable != other.filtersAvailable) return false
        if (showAsList != other.showAsList) return false
        if (imageUrl != other.imageUrl) return false
        if (coverUrl != other.coverUrl) return false
        if (iconUrl != other.iconUrl) return false
        if (treeId != other.treeId) return false
        if (stamps != other.stamps) return false
        if (tracking != other.tracking) return false
        if (trackingPromotion != other.trackingPromotion) return false
        if (trackingCustom != other.trackingCustom) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running total by 31 and adds the next property's hash, with
        // null adding 0 and Int overflow wrapping silently. isActive adds 1231 for true or 1237
        // for false.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + isActive.hashCode()
        result = 31 * result + (filtersAvailable?.hashCode() ?: 0)
        result = 31 * result + (showAsList?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (coverUrl?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + treeId.hashCode()
        result = 31 * result + (stamps?.hashCode() ?: 0)
        result = 31 * result + (tracking?.hashCode() ?: 0)
        result = 31 * result + (trackingPromotion?.hashCode() ?: 0)
        result = 31 * result + (trackingCustom?.hashCode() ?: 0)
        return result
    }

    /**
     * The printed keys promotionTracking and customTracking differ from the property names
     * trackingPromotion and trackingCustom.
     */
    override fun toString(): String {
        return "GaldeNorPririnoCategoryResponse(" +
                "id=$id, " +
                "name=$name, " +
                "isActive=$isActive, " +
                "filtersAvailable=$filtersAvailable, " +
                "showAsList=$showAsList, " +
                "imageUrl=$imageUrl, " +
                "coverUrl=$coverUrl, " +
                "iconUrl=$iconUrl, " +
                "treeId=$treeId, " +
                "stamps=$stamps, " +
                "tracking=$tracking, " +
                "promotionTracking=$trackingPromotion, " +
                "customTracking=$trackingCustom" +
                ")"
    }

}
