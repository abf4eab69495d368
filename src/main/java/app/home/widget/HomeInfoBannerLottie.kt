/*
 * Holds the url of an animation file and a repeat count for an info banner, read from url and
 * repeat; both are required constructor values.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HomeInfoBannerLottie(
    @SerializedName("url")
    val url: String,

    @SerializedName("repeat")
    val repeat: Int): Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeInfoBannerLottie) return false
        if (url != other.url) return false
        if (repeat != other.repeat) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        // repeat is added unchanged, so a url hash of h and a repeat of 2 give 31 * h + 2.
        result = 31 * result + repeat
        return result
    }

    override fun toString(): String {
        return "HomeInfoBannerLottie(url=$url, repeat=$repeat)"
    }

}
