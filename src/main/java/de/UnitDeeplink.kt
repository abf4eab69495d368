/*
 * A Parcelable deeplink with no fields. It writes the constant 1 to the parcel and leaves reading
 * to RequestCreator built with 9.
 */
package de

import android.os.Parcel
import android.os.Parcelable
import cy.RequestCreator
import deeplink.Deeplink

class UnitDeeplink : Deeplink {
  override fun describeContents(): Int = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int,
  ) {
    dest.writeInt(1)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UnitDeeplink?> = RequestCreator<UnitDeeplink?>(9)
  }
}
