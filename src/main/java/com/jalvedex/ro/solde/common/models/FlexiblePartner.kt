/*
 * Holds a partner's optional id and name from a JSON payload. Both fields can be null when it is
 * sent through a Parcel.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class FlexiblePartner(
    @b("id")
    var id: Int?,
    @b("name")
    var name: String?
) : Parcelable, Serializable {
    companion object CREATOR : Parcelable.Creator<FlexiblePartner> {
        /**
         * A leading 0 means the id was null and nothing more is read for it. Any other flag is
         * followed by the id itself.
         */
        override fun createFromParcel(parcel: Parcel) = FlexiblePartner(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<FlexiblePartner?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // Writes 1 then the id, or just 0, so the reader can tell null apart from a real id
            // such as 0.
            if (id != null) {
                writeInt(1)
                writeInt(id!!)
            } else writeInt(0)
            writeString(name)
        }
    }
}
