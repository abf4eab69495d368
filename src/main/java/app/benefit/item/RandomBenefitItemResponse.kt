/*
 * Holds one random benefit item as Gson reads it from JSON. Each property is bound to a snake_case
 * key by its annotation, is read-only, and stays null when its key is absent. Partner and the
 * three tracking values are nested response types, so equality, hashing and the string form depend
 * on their own equals, hashCode and toString.
 */
package app.benefit.item

import com.google.gson.annotations.SerializedName
import app.benefit8.BenefitPartnerResponse
import app.home.widget.ElementCustomTracking
import app.home.widget.ElementItemTracking
import app.home.widget.ElementPromotionTracking

class RandomBenefitItemResponse {
    @SerializedName("id") val id: String? = null
    @SerializedName("title") val title: String? = null
    @SerializedName("type") val type: String? = null
    @SerializedName("image_url") val imageUrl: String? = null
    @SerializedName("partner") val partner: BenefitPartnerResponse? = null
    @SerializedName("tracking") val tracking: ElementItemTracking? = null
    @SerializedName("tracking_promotion") val trackingPromotion: ElementPromotionTracking? = null
    @SerializedName("tracking_custom") val trackingCustom : ElementCustomTracking? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RandomBenefitItemResponse) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (imageUrl != other.imageUrl) {
            return false
        }
        if (partner != other.partner) {
            return false
        }
        if (tracking != other.tracking) {
            return false
        }
        if (trackingPromotion != other.trackingPromotion) {
            return false
        }
        if (trackingCustom != other.trackingCustom) {
            return false
        }
        return true
    }

    /**
     * Folds the eight properties together with factor 31, in the same order that equals checks
     * them, so equal objects produce equal hashes; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        // When partner, tracking or promotion tracking is null, the hash of a freshly built empty
        // String is folded in; the other nullable properties fold in 0 instead. Each branch adds a
        // fixed amount, so two nulls still hash alike.
        result = 31 * result + (if (partner == null) String().hashCode() else partner.hashCode())
        result = 31 * result + (if (tracking == null) String().hashCode() else tracking.hashCode())
        result = 31 * result + (if (trackingPromotion == null) String().hashCode() else trackingPromotion.hashCode())
        result = 31 * result + (trackingCustom?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints type under the label apiType and the two extra tracking objects as promotionTracking
     * and customTracking, so log text uses these labels rather than the property names.
     */
    override fun toString(): String {
        return "GaldeNorPririnoRandomBenefitItemResponse(" +
                "id=$id, " +
                "title=$title, " +
                "apiType=$type, " +
                "imageUrl=$imageUrl, " +
                "partner=$partner, " +
                "tracking=$tracking, " +
                "promotionTracking=$trackingPromotion, " +
                "customTracking=$trackingCustom)"
    }
}
