/*
 * Models one cell of the sub items grid. It adds a background color, a badge, an imageRes integer
 * and three tracking objects to WidgetContentItem, and is Serializable like its content container.
 * equals and hashCode each use a different subset of these properties, so a new property has to be
 * placed in each of them deliberately.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HomeSubItemsWidgetItem: WidgetContentItem(), Serializable {
    @SerializedName("background_color")
    var backgroundColor: String? = null

    @SerializedName("badge")
    var badge: WidgetLabel? = null

    @SerializedName("imageRes")
    var imageRes: Int? = null

    @SerializedName("tracking")
    var tracking: ElementItemTracking? = null

    @SerializedName("tracking_promotion")
    var promotionTracking: ElementPromotionTracking? = null

    @SerializedName("tracking_custom")
    var customTracking: ElementCustomTracking? = null

    // tracking is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!super.equals(other)) return false

        if (other !is HomeSubItemsWidgetItem) return false

        if (backgroundColor != other.backgroundColor) return false
        if (badge != other.badge) return false
        if (imageRes != other.imageRes) return false
        if (promotionTracking != other.promotionTracking) return false
        if (customTracking != other.customTracking) return false

        return true
    }

    /**
     * Mixes backgroundColor, badge, imageRes and promotionTracking into the superclass hash.
     * customTracking, which equals does compare, is left out, so items that differ only there hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (badge?.hashCode() ?: 0)
        // imageRes?.toInt() returns the Int itself, which matches Int.hashCode; for example, 42
        // contributes 42.
        result = 31 * result + (imageRes?.toInt() ?: 0)
        result = 31 * result + (promotionTracking?.hashCode() ?: 0)
        return result
    }

    /**
     * The text includes all three tracking fields, so two items that equals treats as equal can
     * still print differently.
     */
    override fun toString(): String {
        return "HomeSubItemsWidgetItem(" +
                "backgroundColor=$backgroundColor, " +
                "badge=$badge, " +
                "imageRes=$imageRes, " +
                "tracking=$tracking, " +
                "promotionTracking=$promotionTracking, " +
                "customTracking=$customTracking)"
    }
}
