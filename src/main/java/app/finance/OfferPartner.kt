/*
 * Holds one partner row for an offer list: display strings plus the Affiliate2 it came from.
 * getIconRes picks a drawable from productId, and DIFF_CALLBACK is shared for list diffing.
 */
package app.finance

import androidx.annotation.DrawableRes
import app.budget.ItemDiffCallback
import com.upromania.galdenor.R

data class OfferPartner(
  val id: String,
  val cardName: String?,
  val productId: String?,
  val partnerAddress: String?,
  val partnerName: String?,
  val partnerImageUrl: String?,
  val partnerDistance: String?,
  val affiliateResponse: (Affiliate2)?,
) {
  /**
   * Only ids "11" to "14" get their own drawable. Any other value, null included, falls back to
   * the "11" drawable.
   */
  @DrawableRes
  fun getIconRes(): Int {
    return when (productId) {
      "11" -> R.drawable.ic_core_dejun_affiliate_decorate
      "12" -> R.drawable.ic_core_vacation_affiliate_decorate
      "13" -> R.drawable.ic_core_gift_affiliate_decorate
      "14" -> R.drawable.ic_core_culture_affiliate_decorate
      else -> R.drawable.ic_core_dejun_affiliate_decorate
    }
  }
  override fun toString(): String {
    return "FinancialsOfferPartner(" + "id=$id, " + "cardName=$cardName, " +
      "productId=$productId, " + "partnerAddress=$partnerAddress, " +
      "partnerName=$partnerName, " + "partnerImageUrl=$partnerImageUrl, " +
      "partnerDistance=$partnerDistance, " + "affiliateResponse=$affiliateResponse)"
  }
  companion object {
    /**
     * Exposes the callback as a static field to Java callers.
     */
    @JvmField
    val DIFF_CALLBACK = ItemDiffCallback(10)
  }
}
