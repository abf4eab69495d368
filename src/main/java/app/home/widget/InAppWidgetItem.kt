/*
 * Describes one in-app widget item that can carry a video url, a Lottie animation and three
 * tracking objects, on top of what WidgetContentItem supplies. It is Serializable, so java.io
 * serialization can carry it, as long as its field types are serializable too. equals and hashCode
 * check the superclass first, then take in all five of their own fields in the order they are
 * declared.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class InAppWidgetItem: WidgetContentItem(), Serializable {

    @SerializedName("video")
    var videoUrl: String? = null

    @SerializedName("lottie")
    var lottie: HomeInfoBannerLottie? = null

    @SerializedName("tracking")
    var tracking: ElementItemTracking? = null

    @SerializedName("tracking_promotion")
    var promotionTracking: ElementPromotionTracking? = null

    @SerializedName("tracking_custom")
    var customTracking: ElementCustomTracking? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!super.equals(other)) return false
        if (other !is InAppWidgetItem) return false
        if (videoUrl != other.videoUrl) return false
        // Lotties compare by url and repeat through HomeInfoBannerLottie.equals, so two separately
        // parsed animations with equal values match.
        if (lottie != other.lottie) return false
        if (tracking != other.tracking) return false
        if (promotionTracking != other.promotionTracking) return false
        if (customTracking != other.customTracking) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (videoUrl?.hashCode() ?: 0)
        result = 31 * result + (lottie?.hashCode() ?: 0)
        result = 31 * result + (tracking?.hashCode() ?: 0)
        result = 31 * result + (promotionTracking?.hashCode() ?: 0)
        result = 31 * result + (customTracking?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InAppWidgetItem(videoUrl=$videoUrl, lottie=$lottie, tracking=$tracking, promotionTracking=$promotionTracking, customTracking=$customTracking)"
    }

}
