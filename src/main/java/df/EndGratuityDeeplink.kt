/*
 * A Parcelable deeplink carrying a subscription id, premium provider names, a payment count and
 * whether to show a later button.
 */
package df

import android.os.Parcel
import android.os.Parcelable
import cy.RequestCreator
import deeplink.Deeplink

data class EndGratuityDeeplink(
  val subscriptionId: Int,
  val premiumProviders: List<String>,
  val paymentsMade: Int,
  val showLaterBtn: Boolean,
) : Deeplink {
  override fun describeContents(): Int = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int,
  ) {
    // Written in this order: an int, a string list, an int, then the boolean as 1 or 0
    // (showLaterBtn false writes 0). The creator built with 10 must read in the same order.
    dest.writeInt(subscriptionId)
    dest.writeStringList(premiumProviders)
    dest.writeInt(paymentsMade)
    dest.writeInt(if (showLaterBtn) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<EndGratuityDeeplink?> = RequestCreator<EndGratuityDeeplink?>(10)
  }
}
