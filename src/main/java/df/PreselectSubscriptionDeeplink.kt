/*
 * A Parcelable deeplink carrying one subscription id.
 */
package df

import android.os.Parcel
import android.os.Parcelable
import cy.RequestCreator
import deeplink.Deeplink

data class PreselectSubscriptionDeeplink(
  val subscriptionId: Int,
) : Deeplink {
  override fun describeContents(): Int = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int,
  ) {
    // The id is the only thing written. The creator built with 12 reads it back as a single int.
    dest.writeInt(subscriptionId)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PreselectSubscriptionDeeplink?> = RequestCreator<PreselectSubscriptionDeeplink?>(12)
  }
}
