/*
 * Holds a voucher's code and end date as strings and parcels them as two strings.
 * UpPlayRewardItemData writes this data inline inside its own parcel, so this field layout is also
 * part of the reward's layout.
 */
package com.jalvedex.ro.solde.common.models.upplay

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class UpPlayRewardVoucherItemData(
    val code: String,
    val endDate: String
) : Serializable, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(endDate)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UpPlayRewardVoucherItemData> =
            object : Parcelable.Creator<UpPlayRewardVoucherItemData> {
                override fun createFromParcel(parcel: Parcel): UpPlayRewardVoucherItemData {
                    // Reads code then end date, matching writeToParcel; both use !!, so a null in
                    // either slot throws.
                    return UpPlayRewardVoucherItemData(parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<UpPlayRewardVoucherItemData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
