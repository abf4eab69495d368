/*
 * A singleton Parcelable deeplink with no data. It writes 1 as its only parcel content and reads
 * through RequestCreator built with 13.
 */
package df

import android.os.Parcel
import android.os.Parcelable
import cy.RequestCreator
import deeplink.Deeplink

object DataLessDeeplink : Deeplink {
  override fun describeContents(): Int = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int,
  ) {
    dest.writeInt(1)
  }

  @JvmField
  val CREATOR: Parcelable.Creator<DataLessDeeplink?> = RequestCreator<DataLessDeeplink?>(13)
}
