/*
 * Models one entry parsed by Gson, used as the element type of
 * CategoriesSearchDataResponse.results and of the benefits, offers and brands lists in
 * GaldeNorPririnoCategoryWithLabelsResponse. Only id and type are set through the constructor;
 * every other property starts null until the parser or a caller assigns it. It implements
 * java.io.Serializable, and equals and hashCode cover all twelve properties.
 */
package app.valnemex

import app.home.widget.ElementCustomTracking
import app.home.widget.ElementItemTracking
import app.home.widget.ElementPromotionTracking
import java.io.Serializable

/**
 * id must be non-null while type may be null. Both values only seed the mutable properties below
 * and can be reassigned later.
 */
class LabelBenefitResponse(
    id: String,
    type: String?
) : Serializable {
    /**
     * This is a var that feeds hashCode. Changing id, or any other property, after the object is
     * stored in a HashSet or used as a HashMap key changes its hash and leaves it unfindable
     * there.
     */
    @com.google.gson.annotations.SerializedName("id")
    var id: String = id

    @com.google.gson.annotations.SerializedName("name")
    var name: String? = null

    @com.google.gson.annotations.SerializedName("image_url")
    var imageUrl: String? = null

    @com.google.gson.annotations.SerializedName("type")
    var type: String? = type

    @com.google.gson.annotations.SerializedName("sub_type")
    var subType: String? = null

    @com.google.gson.annotations.SerializedName("tree_id")
    var treeId: String? = null

    @com.google.gson.annotations.SerializedName("category_id")
    var categoryId: String? = null

    @com.google.gson.annotations.SerializedName("label_id")
    var labelId: String? = null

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
        if (other !is LabelBenefitResponse) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (imageUrl != other.imageUrl) return false
        if (type != other.type) return false
        if (subType != other.subType) return false
        if (treeId != other.treeId) return false
        if (categoryId != other.categoryId) return false
        if (labelId != other.labelId) return false
        if (stamps != other.stamps) return false
        if (tracking != other.tracking) return false
        if (trackingPromotion != other.trackingPromotion) return false
        if (trackingCustom != other.trackingCustom) return false

        return true
    }

    override fun hashCode(): Int {
        // Only id is hashed without a null check, since it is the one non-null property. With
        // every nullable property null, the result is id's hash multiplied by 31 eleven times,
        // wrapped to Int.
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (subType?.hashCode() ?: 0)
        result = 31 * result + (treeId?.hashCode() ?: 0)
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        result = 31 * result + (labelId?.hashCode() ?: 0)
        result = 31 * result + (stamps?.hashCode() ?: 0)
        result = 31 * result + (tracking?.hashCode() ?: 0)
        result = 31 * result + (trackingPromotion?.hashCode() ?: 0)
        result = 31 * result + (trackingCustom?.hashCode() ?: 0)
        return result
    }

    /**
     * type and subType are printed under the keys apiType and apiSubType, and the two tracking
     * objects under promotionTracking and customTracking.
     */
    override fun toString(): String {
        return "GaldeNorPririnoLabelBenefitResponse(" +
                "id=$id, " +
                "name=$name, " +
                "imageUrl=$imageUrl, " +
                "apiType=$type, " +
                "apiSubType=$subType, " +
                "treeId=$treeId, " +
                "categoryId=$categoryId, " +
                "labelId=$labelId, " +
                "stamps=$stamps, " +
                "tracking=$tracking, " +
                "promotionTracking=$trackingPromotion, " +
                "customTracking=$trackingCustom" +
                ")"
    }

}
