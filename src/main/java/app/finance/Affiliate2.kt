/*
 * Holds an affiliate as parsed by Gson, including its address and two optional categories.
 * formatDistance turns the raw distance into display text, and toString nests the address and
 * category output.
 */
package app.finance

import com.google.gson.annotations.SerializedName

data class Affiliate2(
  @SerializedName("affiliate_id")
  val affiliateId: String?,
  @SerializedName("name")
  val name: String?,
  @SerializedName("description")
  val description: String?,
  @SerializedName("icon")
  val icon: String?,
  @SerializedName("image")
  val image: String?,
  @SerializedName("phone")
  val phone: String?,
  @SerializedName("email")
  val email: String?,
  @SerializedName("link")
  val link: String?,
  @SerializedName("decorate")
  val decorate: Boolean?,
  @SerializedName("vat_code")
  val vatCode: String?,
  @SerializedName("distance")
  val distance: Float?,
  @SerializedName("address")
  val address: (Address2)?,
  @SerializedName("category_1")
  val category1: (Category)?,
  @SerializedName("category_2")
  val category2: (Category)?,
) {
  /**
   * Returns null when distance is null. Otherwise it formats to two decimals without a locale
   * argument, so the default locale picks the separator.
   */
  fun formatDistance(): String? {
    return distance?.let { nonNullValue ->
      return@let if (nonNullValue < 1000.toDouble()) {
        return@let "${String.format("%.2f", nonNullValue)}m"
      } else {
        // Divides by 1000 for kilometres, so 2500 gives "2.50km".
        return@let "${String.format("%.2f", (nonNullValue / 1000f))}km"
      }
    }
  }
  override fun toString(): String {
    return "GaldeNorFinancialAccountAffiliateResponse(" + "affiliateId=$affiliateId, " +
      "name=$name, " + "description=$description, " + "icon=$icon, " + "image=$image, " +
      "phone=$phone, " + "email=$email, " + "link=$link, " + "decorate=$decorate, " +
      "vatCode=$vatCode, " + "distance=$distance, " + "address=$address, " + "category1=$category1, " +
      "category2=$category2)"
  }
}
