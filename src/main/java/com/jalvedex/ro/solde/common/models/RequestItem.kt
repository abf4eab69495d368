/*
 * Holds one page of requests from the server together with its paging numbers, and parcels it by
 * hand. writeToParcel and CREATOR must mirror each other. The order is a presence flag, the list
 * size, each request through Request's own parceling, and then the seven paging integers in a
 * fixed order.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import com.jalvedex.ro.solde.common.models.common.multibenefits.Request
import java.io.Serializable

class RequestItem(
    @b("data")
    var requests: ArrayList<Request>? = null,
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
    @b("total_unfiltered")
    var totalUnfiltered: Int
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Presence flag, then the size and each request
            val list = requests
            if (list == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(list.size)
                for (request in list) {
                    request.writeToParcel(this, flags)
                }
            }
            writeInt(currentPage)
            writeInt(from)
            writeInt(to)
            writeInt(perPage)
            writeInt(lastPage)
            writeInt(total)
            writeInt(totalUnfiltered)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RequestItem> {
            override fun createFromParcel(parcel: Parcel): RequestItem {
                // A flag of 0 restores a null list rather than an empty one. Otherwise the stored
                // size says how many Request entries follow: for example, 1 and then 2 means two
                // requests are read.
                val requests = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<Request>(size)
                    repeat(size) {
                        list.add(Request.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                // Named arguments run in the order they are written here, which matches the write
                // order from currentPage to totalUnfiltered. These integers must be read only
                // after every request, because the requests come first in the parcel.
                return RequestItem(
                    requests = requests,
                    currentPage =  parcel.readInt(),
                    from =  parcel.readInt(),
                    to =  parcel.readInt(),
                    perPage =  parcel.readInt(),
                    lastPage =  parcel.readInt(),
                    total =  parcel.readInt(),
                    totalUnfiltered =  parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<RequestItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
