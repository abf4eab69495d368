/*
 * Holds an affiliate's address as parsed by Gson from JSON keys in snake case. Every field is
 * nullable, so a missing key leaves null, and coordinates are kept as strings.
 */
package app.finance

import com.google.gson.annotations.SerializedName

data class Address2(
  @SerializedName("locality")
  val locality: String?,
  @SerializedName("region")
  val region: String?,
  @SerializedName("county")
  val county: String?,
  @SerializedName("postal_code")
  val postalCode: String?,
  @SerializedName("gps_latitude")
  val gpsLatitude: String?,
  @SerializedName("gps_longitude")
  val gpsLongitude: String?,
  @SerializedName("street_name")
  val streetName: String?,
) {
  /**
   * The label differs from the class name, and postalCode is printed under the name postCode.
   */
  override fun toString(): String {
    return "GaldeNorFinancialAccountAffiliateAddressResponse(" +
      "locality=$locality, " + "region=$region, " + "county=$county, " +
      "postCode=$postalCode, " + "gpsLatitude=$gpsLatitude, " + "gpsLongitude=$gpsLongitude, " +
      "streetName=$streetName)"
  }
}
