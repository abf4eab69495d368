/*
 * Holds the four optional insets of an info banner as parsed from JSON; each stays null when its
 * key is absent. The fields are compared and hashed in the order top, left, right, bottom. The
 * badge margins use the order top, left, bottom, right, so the same four numbers can give
 * different hashes in the two types.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName

class HomeInfoBannerPaddings {
    @SerializedName("top")
    var top: Int? = null
        private set

    @SerializedName("left")
    var left: Int? = null
        private set

    @SerializedName("right")
    var right: Int? = null
        private set

    @SerializedName("bottom")
    var bottom: Int? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeInfoBannerPaddings) return false

        if (top != other.top) return false
        if (left != other.left) return false
        if (right != other.right) return false
        if (bottom != other.bottom) return false
        return true
    }

    override fun hashCode(): Int {
        var result = top.hashCode()
        result = 31 * result + left.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + bottom.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomeInfoBannerPaddings(top=$top, left=$left, right=$right, bottom=$bottom)"
    }


}
