/*
 * Holds one page of vouchers, mapped from JSON through the SerializedName keys, and passes it
 * between Android components as a Parcel. CREATOR hands a Parcel to the private constructor, which
 * reads fields in exactly the order writeToParcel wrote them. The item list comes first, then the
 * six paging ints.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class VoucherListData(
    @b("data")
    var data: List<VoucherItem>? = null,

    @b("current_page")
    var currentPage: Int,

    @b("from")
    var from: Int,

    @b("to")
    var to: Int,

    @b("perPage")
    var perPage: Int,

    @b("lastPage")
    var lastPage: Int,

    @b("total")
    var total: Int,
) : Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VoucherListData> {
            override fun createFromParcel(parcel: Parcel) = VoucherListData(parcel)
            override fun newArray(size: Int) = arrayOfNulls<VoucherListData?>(size)
        }
    }

    // The list is stored as a presence flag, its size and then each item without a per-item flag
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            // Capacity comes from the written size, so a page of 2 items reads exactly 2
            // VoucherItem records before the first paging int.
            val size = parcel.readInt()
            val list = ArrayList<VoucherItem>(size)
            repeat(size) { list.add(VoucherItem.CREATOR.createFromParcel(parcel)) }
            list
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val items = data
        // Null and empty stay distinct: a null list writes a lone 0, while an empty list writes 1
        // then 0.
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(dest, flags)
            }
        }
        // These six ints must keep the same order as the constructor's reads; swapping two here
        // would silently exchange their values on the reading side.
        dest.writeInt(currentPage)
        dest.writeInt(from)
        dest.writeInt(to)
        dest.writeInt(perPage)
        dest.writeInt(lastPage)
        dest.writeInt(total)
    }

}
