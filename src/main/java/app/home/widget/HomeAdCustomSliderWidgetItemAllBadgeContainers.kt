/*
 * Groups up to four badge containers, one for each corner of a slide, mapped from the top_left,
 * top_right, bottom_left and bottom_right keys. A corner left out of the payload stays null.
 * equals compares the corners pairwise, and hashCode combines them in the same order, so the same
 * badges placed at different corners are unequal.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName

class HomeAdCustomSliderWidgetItemAllBadgeContainers {

    @SerializedName("top_left")
    var topLeft: HomeAdCustomSliderWidgetItemBadgeContainer? = null

    @SerializedName("top_right")
    var topRight: HomeAdCustomSliderWidgetItemBadgeContainer? = null

    @SerializedName("bottom_left")
    var bottomLeft: HomeAdCustomSliderWidgetItemBadgeContainer? = null

    @SerializedName("bottom_right")
    var bottomRight: HomeAdCustomSliderWidgetItemBadgeContainer? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeAdCustomSliderWidgetItemAllBadgeContainers) return false
        if (topLeft != other.topLeft) return false
        if (topRight != other.topRight) return false
        if (bottomLeft != other.bottomLeft) return false
        if (bottomRight != other.bottomRight) return false
        return true
    }

    /**
     * For example, if only topLeft is set, with hash h, the result is h * 31 * 31 * 31, because
     * each later null adds 0 after the multiply by 31.
     */
    override fun hashCode(): Int {
        var result = topLeft?.hashCode() ?: 0
        result = 31 * result + (topRight?.hashCode() ?: 0)
        result = 31 * result + (bottomLeft?.hashCode() ?: 0)
        result = 31 * result + (bottomRight?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HomeAdCustomSliderWidgetItemAllBadgeContainers(topLeft=$topLeft, topRight=$topRight, bottomLeft=$bottomLeft, bottomRight=$bottomRight)"
    }

}
