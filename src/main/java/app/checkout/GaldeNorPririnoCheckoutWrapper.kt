/*
 * Carries checkout configuration and order or shop display fields as one value that can travel
 * both as Serializable and as Parcelable.
 */
package app.checkout

import android.os.Parcel
import android.os.Parcelable
import app.checkout.request.SerializableBase
import app.parcel.CreatorFactory
import java.io.Serializable

data class GaldeNorPririnoCheckoutWrapper(
  val pririnoConfiguration: SerializableBase?,
  val orderNumber: String?,
  val orderType: String?,
  val orderProductImage: String?,
  val orderProductName: String?,
  val orderProductBrandName: String?,
  val orderProductBrandCountryName: String?,
  val orderProductBrandCountryFlagIcon: String?
) : Serializable, Parcelable {

  constructor(
    pririnoConfiguration: SerializableBase?,
    shopImage: String?,
    shopName: String?,
    shopCategoryName: String?,
    shopCountryName: String?,
    shopCountryFlagIcon: String?
  )
      : this(pririnoConfiguration, null, null, shopImage, shopName, shopCategoryName, shopCountryName, shopCountryFlagIcon)

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Whatever reads this parcel back must read the eight fields in this exact order, the
   * configuration first.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeSerializable(pririnoConfiguration)
    dest.writeString(orderNumber)
    dest.writeString(orderType)
    dest.writeString(orderProductImage)
    dest.writeString(orderProductName)
    dest.writeString(orderProductBrandName)
    dest.writeString(orderProductBrandCountryName)
    dest.writeString(orderProductBrandCountryFlagIcon)
  }

  companion object {
    @JvmField
    val CREATOR = CreatorFactory(7)
  }
}
