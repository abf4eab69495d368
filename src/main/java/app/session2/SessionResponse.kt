/*
 * Holds a URL and one WebCookie parsed by Gson, with both declared non-null.
 */
package app.session2

import com.google.gson.annotations.SerializedName

data class SessionResponse(
  @SerializedName("url")
  val url: String,
  @SerializedName("cookie")
  val cookie: WebCookie,
) {
  override fun toString(): String {
    return "GaldeNorPririnoBenefitAnimaFelixResponse(" + "url=$url, " + "cookie=$cookie)"
  }
}
