/*
 * Holds four optional inset values that Gson reads from the top, left, bottom and right keys; any
 * key missing from the JSON stays null. Equality compares all four, and the hash folds them in the
 * order top, left, bottom, right.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName

class HomeAdCustomSliderWidgetItemBadgeMargins {
    @SerializedName("top")
    var top: Int? = null
        private set

    @SerializedName("left")
    var left: Int? = null
        private set

    @SerializedName("bottom")
    var bottom: Int? = null
        private set

    @SerializedName("right")
    var right: Int? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeAdCustomSliderWidgetItemBadgeMargins) return false

        if (top != other.top) return false
        if (left != other.left) return false
        if (bottom != other.bottom) return false
        if (right != other.right) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: with top = 1 and the rest null, the result goes 1, then 31, 961 and finally
        // 29791.
        var result = top.hashCode()
        result = 31 * result + left.hashCode()
        result = 31 * result + bottom.hashCode()
        result = 31 * result + right.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomeAdCustomSliderWidgetItemBadgeMargins(top=$top, left=$left, bottom=$bottom, right=$right)"
    }


}
