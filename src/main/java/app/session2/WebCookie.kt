/*
 * Holds a cookie as parsed by Gson. Name and value are declared non-null, while domain, path,
 * secure and expires stay optional.
 */
package app.session2

import com.google.gson.annotations.SerializedName

data class WebCookie(
  @SerializedName("name")
  val name: String,
  @SerializedName("value")
  val value: String,
  @SerializedName("domain")
  val domain: String?,
  @SerializedName("path")
  val path: String?,
  @SerializedName("secure")
  val secure: Boolean?,
  @SerializedName("expires")
  val expires: Long?,
) {
  /**
   * The cookie value is printed in full, so logging this object writes out that value.
   */
  override fun toString(): String {
    return "GaldeNorPririnoBenefitAnimaFelixWebCookieResponse(" + "name=$name, " +
      "value=$value, " + "domain=$domain, " + "path=$path, " + "secure=$secure, " +
      "expires=$expires)"
  }
}
