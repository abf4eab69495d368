/*
 * Wraps an optional VoucherListData under the items JSON key and makes it Parcelable.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class VoucherList(
    @b("items") var items: VoucherListData? = null
):Parcelable, Serializable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { VoucherListData.CREATOR.createFromParcel(parcel) })

    override fun describeContents() = 0

    /**
     * Writes 0 for a null items, otherwise 1 followed by the nested data, matching the flag check
     * in the parcel constructor. An absent items stays null after the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        items?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<VoucherList> {
        override fun createFromParcel(parcel: Parcel): VoucherList {
            return VoucherList(parcel)
        }

        override fun newArray(size: Int): Array<VoucherList?> {
            return arrayOfNulls(size)
        }
    }

}
