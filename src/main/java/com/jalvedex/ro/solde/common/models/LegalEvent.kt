/*
 * Describes a legal event with an optional id, an active flag and two top-up limits, mapped by
 * Gson and parcelable. Nullable primitives are written as a presence flag plus a value, and the
 * untyped limit goes through writeValue.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class LegalEvent (
    @b("id")
    val id: Int?,
    @b("is_active")
    val isActive: Boolean?,
    @b("maximum_topup_limit")
    val maximumTopupLimit: Any?,
    @b("maximum_topup_limit_per_minor")
    val maximumTopupLimitPerMinor: Int?
):Parcelable, Serializable{
    /**
     * The arguments are read in writeToParcel order. isActive uses two ints, a flag and then 1 or
     * 0, so flag 1 followed by 0 gives false, while flag 0 gives null.
     */
    private constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readValue(LegalEvent::class.java.classLoader),
        if(parcel.readInt() == 0) null else parcel.readInt()
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }

        if(isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive) 1 else 0)
        }

        // maximumTopupLimit is typed Any?, so writeValue tags it with its runtime type and
        // readValue rebuilds it using this class's loader. writeValue throws at write time for a
        // value type it cannot marshal.
        parcel.writeValue(maximumTopupLimit)

        if(maximumTopupLimitPerMinor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maximumTopupLimitPerMinor)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegalEvent> = object : Parcelable.Creator<LegalEvent> {
            override fun createFromParcel(parcel: Parcel): LegalEvent {
                return LegalEvent(parcel)
            }

            override fun newArray(size: Int): Array<LegalEvent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
