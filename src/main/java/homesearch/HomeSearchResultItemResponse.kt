/*
 * Gson model for one home search result. Each field is filled from its annotated JSON key and
 * stays null when that key is absent. Getters expose six of the seven fields; type has no getter
 * and is read only by equals, hashCode and toString. Equality and hashing cover all seven fields,
 * so any changed value makes two results unequal.
 */
package homesearch

import app.home.widget.ElementCustomTracking
import app.home.widget.ElementItemTracking
import app.home.widget.ElementPromotionTracking
import com.google.gson.annotations.SerializedName
import subscription.model.MultiTypeDiffCallback

class HomeSearchResultItemResponse {

   @SerializedName("title")
   private var title: String? = null

   @SerializedName("image")
   private var image: String? = null

   @SerializedName("type")
   private var type: String? = null

   @SerializedName("url")
   private var url: String? = null

   @SerializedName("tracking")
   private var tracking: ElementItemTracking? = null

   @SerializedName("tracking_promotion")
   private var trackingPromotion: ElementPromotionTracking? = null

   @SerializedName("tracking_custom")
   private var trackingCustom: ElementCustomTracking? = null

   fun getTrackingCustom(): ElementCustomTracking? = trackingCustom

   fun getImage(): String? = image

   fun getTrackingPromotion(): ElementPromotionTracking? = trackingPromotion

   fun getTitle(): String? = title

   fun getTracking(): ElementItemTracking? = tracking

   fun getUrl(): String? = url

   /**
    * The tracking objects are compared with their own equals, so equality of results depends on
    * how those classes define it.
    */
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is HomeSearchResultItemResponse) return false
      if (title != other.title) return false
      if (image != other.image) return false
      if (type != other.type) return false
      if (url != other.url) return false
      if (tracking != other.tracking) return false
      if (trackingPromotion != other.trackingPromotion) return false
      if (trackingCustom != other.trackingCustom) return false
      return true
   }

   /**
    * Uses the usual 31-multiplier scheme over the same seven fields as equals, with 0 for null, so
    * equal results always hash alike.
    */
   override fun hashCode(): Int {
      var result = title?.hashCode() ?: 0
      result = result * 31 + (image?.hashCode() ?: 0)
      result = result * 31 + (type?.hashCode() ?: 0)
      result = result * 31 + (url?.hashCode() ?: 0)
      result = result * 31 + (tracking?.hashCode() ?: 0)
      result = result * 31 + (trackingPromotion?.hashCode() ?: 0)
      result = result * 31 + (trackingCustom?.hashCode() ?: 0)
      return result
   }

   /**
    * Some labels differ from the field names: image appears as imageUrl, and the promotion and
    * custom tracking fields as promotionTracking and customTracking.
    */
   override fun toString(): String =
      "HomeSearchResultItemResponse(title=$title, imageUrl=$image, type=$type, url=$url, tracking=$tracking, " +
         "promotionTracking=$trackingPromotion, customTracking=$trackingCustom)"

   companion object {
      /**
       * JvmField exposes DIFF_CALLBACK to Java callers as a static field instead of through the
       * companion.
       */
      @JvmField
      val DIFF_CALLBACK = MultiTypeDiffCallback(7)
   }
}
