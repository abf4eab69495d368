/*
 * Carries what an info banner reads from JSON: its shape (ratio, corner radius, background colour,
 * insets), image, video and Lottie media references, a dismiss action and three tracking payloads.
 * Gson fills every field. The private setters, and lottie having no setter at all, stop other
 * Kotlin code from changing them afterwards. equals compares all eleven fields, and hashCode folds
 * them in the same order. As a result, a banner parsed twice from the same JSON compares equal and
 * hashes alike.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName

class HomeInfoBannerWidgetContent : CardContent() {
    @SerializedName("ratio")
    var ratio: Float? = null
        private set

    @SerializedName("corner_radius")
    var cornerRadius: Float? = null
        private set

    @SerializedName("background_color")
    var backgroundColor: String? = null
        private set

    @SerializedName("paddings")
    var paddings: HomeInfoBannerPaddings? = null
        private set

    @SerializedName("image")
    var image: String? = null
        private set

    @SerializedName("video")
    var video: String? = null
        private set

    /**
     * This property is declared as a val with no setter, so only deserialization gives it a value;
     * Kotlin code sees it as read-only.
     */
    @SerializedName("lottie")
    val lottie: HomeInfoBannerLottie? = null

    @SerializedName("dismiss_action")
    var dismissAction: HomeInfoBannerDismissAction? = null
        private set

    /**
     * These three tracking fields use the same JSON keys as on HomeAdDefaultSliderWidgetItem.
     */
    @SerializedName("tracking")
    var tracking: ElementItemTracking? = null
        private set

    @SerializedName("tracking_promotion")
    var promotionTracking: ElementPromotionTracking? = null
        private set

    @SerializedName("tracking_custom")
    var customTracking: ElementCustomTracking? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeInfoBannerWidgetContent) return false

        if (ratio != other.ratio) return false
        if (cornerRadius != other.cornerRadius) return false
        if (backgroundColor != other.backgroundColor) return false
        if (paddings != other.paddings) return false
        if (image != other.image) return false
        if (video != other.video) return false
        if (lottie != other.lottie) return false
        if (dismissAction != other.dismissAction) return false
        if (tracking != other.tracking) return false
        if (promotionTracking != other.promotionTracking) return false
        if (customTracking != other.customTracking) return false
        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in as 31 * result + its hash, with null fields adding 0; when all
        // eleven fields are null, the result is 0.
        var result = ratio.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + paddings.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + video.hashCode()
        result = 31 * result + lottie.hashCode()
        result = 31 * result + dismissAction.hashCode()
        result = 31 * result + tracking.hashCode()
        result = 31 * result + promotionTracking.hashCode()
        result = 31 * result + customTracking.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomeInfoBannerWidgetContent(ratio=$ratio, cornerRadius=$cornerRadius, backgroundColor=$backgroundColor, paddings=$paddings, image=$image, video=$video, lottie=$lottie, dismissAction=$dismissAction, tracking=$tracking, promotionTracking=$promotionTracking, customTracking=$customTracking)"
    }


}
