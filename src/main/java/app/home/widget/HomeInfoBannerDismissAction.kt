package app.home.widget

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * How an info banner is dismissed: the close button's text (the button shows while there is one)
 * and the address the dismiss request goes to.
 */
class HomeInfoBannerDismissAction : Serializable {

    @SerializedName("text")
    var text: String? = null

    @SerializedName("url")
    var url: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeInfoBannerDismissAction) return false
        return url == other.url
    }

    override fun hashCode(): Int {
        return url?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "HomeInfoBannerDismissAction(url=$url)"
    }
}
