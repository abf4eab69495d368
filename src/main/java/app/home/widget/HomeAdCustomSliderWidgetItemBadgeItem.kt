/*
 * Holds one badge's appearance as Gson reads it from JSON: an image, a label, a background colour,
 * side icons, insets, corner rounding and a shape flag. Gson fills the fields by reflection. The
 * private setters stop other Kotlin code from changing a badge after parsing. equals, hashCode and
 * toString all walk the same eight fields in the same order, so two badges parsed from identical
 * JSON compare equal and hash alike.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName

class HomeAdCustomSliderWidgetItemBadgeItem {
    /**
     * Either the key image_url or the key image fills this field.
     */
    @SerializedName(value = "image_url", alternate = ["image"])
    var imageUrl: String? = null
        private set

    @SerializedName("title")
    var title: WidgetLabel? = null
        private set

    @SerializedName("background_color")
    var backgroundColor: String? = null
        private set

    @SerializedName("left_icon")
    var leftIcon: String? = null
        private set

    @SerializedName("right_icon")
    var rightIcon: String? = null
        private set

    /**
     * The JSON key is paddings, although the property is named padding and has the margins type.
     */
    @SerializedName("paddings")
    var padding: HomeAdCustomSliderWidgetItemBadgeMargins? = null
        private set

    @SerializedName("corner_radius")
    var cornerRadius: Float? = null
        private set

    @SerializedName("use_d_shape")
    var useDShape: Boolean? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeAdCustomSliderWidgetItemBadgeItem) return false

        if (imageUrl != other.imageUrl) return false
        if (title != other.title) return false
        if (backgroundColor != other.backgroundColor) return false
        if (leftIcon != other.leftIcon) return false
        if (rightIcon != other.rightIcon) return false
        if (padding != other.padding) return false
        if (cornerRadius != other.cornerRadius) return false
        if (useDShape != other.useDShape) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, because Kotlin's hashCode on a nullable value returns 0 for null.
        // Each later field is folded in as 31 * result + its hash, and Int overflow wraps
        // silently.
        var result = imageUrl.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + leftIcon.hashCode()
        result = 31 * result + rightIcon.hashCode()
        result = 31 * result + padding.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + useDShape.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomeAdCustomSliderWidgetItemBadgeItem(imageUrl=$imageUrl, title=$title, backgroundColor=$backgroundColor, leftIcon=$leftIcon, rightIcon=$rightIcon, padding=$padding, cornerRadius=$cornerRadius, useDShape=$useDShape)"
    }

}
