/*
 * Describes one label inside a GaldeNorPririnoCategoryWithLabelsResponse as parsed by Gson, with a
 * title, display flags, three image links, stamps and three tracking objects. Equality and the
 * hash cover all thirteen properties in declaration order. The parent's labels list calls this
 * equals for each element when two parents are compared.
 */
package app.valnemex

import app.home.widget.ElementCustomTracking
import app.home.widget.ElementItemTracking
import app.home.widget.ElementPromotionTracking

class LabelResponse {
    /**
     * Six properties are lateinit: id, title, imageUrl, coverUrl, iconUrl and treeId. A missing
     * JSON key leaves one unset, and any later read, including from equals, hashCode or toString,
     * throws UninitializedPropertyAccessException.
     */
    @com.google.gson.annotations.SerializedName("id")
    lateinit var id: String

    @com.google.gson.annotations.SerializedName("title")
    lateinit var title: String

    /**
     * An absent is_active key keeps this default of false, because Gson fills in only keys present
     * in the JSON.
     */
    @com.google.gson.annotations.SerializedName("is_active")
    var isActive: Boolean = false

    @com.google.gson.annotations.SerializedName("filters_available")
    var filtersAvailable: Boolean? = null

    @com.google.gson.annotations.SerializedName("show_as_list")
    var showAsList: Boolean? = null

    @com.google.gson.annotations.SerializedName("image_url")
    lateinit var imageUrl: String

    /**
     * coverUrl is required here, while CategoryResponse and the labels parent keep it nullable.
     */
    @com.google.gson.annotations.SerializedName("cover_url")
    lateinit var coverUrl: String

    @com.google.gson.annotations.SerializedName("icon_url")
    lateinit var iconUrl: String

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
        if (other !is LabelResponse) return false

        // The first mismatching property returns false, and nullable properties count as equal
        // when both are null.
        if (id != other.id) return false
        if (title != other.title) return false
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
        // With isActive false and every nullable property null, those steps add 1237 and 0
        // respectively to 31 times the running total, which wraps on Int overflow.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + isActive.hashCode()
        result = 31 * result + (filtersAvailable?.hashCode() ?: 0)
        result = 31 * result + (showAsList?.hashCode() ?: 0)
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + coverUrl.hashCode()
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + treeId.hashCode()
        result = 31 * result + (stamps?.hashCode() ?: 0)
        result = 31 * result + (tracking?.hashCode() ?: 0)
        result = 31 * result + (trackingPromotion?.hashCode() ?: 0)
        result = 31 * result + (trackingCustom?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Printed keys match the property names except promotionTracking and customTracking.
        return "GaldeNorPririnoLabelResponse(" +
                "id=$id, " +
                "title=$title, " +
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
