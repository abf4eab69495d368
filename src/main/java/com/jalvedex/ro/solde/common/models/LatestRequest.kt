/*
 * Wraps an optional list of Request items, taken from the JSON key data. It parcels the list as a
 * presence flag, then a count, then each Request in its own parcel form.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import com.jalvedex.ro.solde.common.models.common.multibenefits.Request
import java.io.Serializable

class LatestRequest(
    @b("data")
    var requests: ArrayList<Request>? = null,
) : Parcelable, Serializable {
    private constructor(parcel: Parcel) : this(
        parcel.let {
            // A zero flag restores null rather than an empty list. Otherwise count items are
            // rebuilt through Request.CREATOR, so flag 1 with count 2 reads two Requests, and
            // count 0 gives an empty list.
            if(it.readInt() != 0) {
                val count: Int = it.readInt()
                return@let ArrayList<Request>(count).apply {
                    var i = 0
                    while (i != count) {
                        add(Request.CREATOR.createFromParcel(it))
                        i++
                    }
                }
            } else
                null
        },
    ) {
    }

    /**
     * Writes 0 for a null list, or 1 followed by the size and each item, so null and empty lists
     * stay distinct after a round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(requests == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            requests!!.also {
                parcel.writeInt(it.size)
                it.forEach { it1: Request ->
                    it1.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LatestRequest> = object : Parcelable.Creator<LatestRequest> {
            override fun createFromParcel(parcel: Parcel): LatestRequest {
                return LatestRequest(
                    parcel = parcel
                )
            }

            override fun newArray(size: Int): Array<LatestRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
