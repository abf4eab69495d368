/*
 * Holds a gift event entry with child and event ids, a CRM code, two monetary limits and a display
 * name, and also serves as a SpinnerItem. writeToParcel emits the ints and doubles behind 0/1
 * flags and writes the code and name as plain strings. CREATOR reads them back in that exact
 * order. Three predicates classify the entry by comparing its CRM code with GiftChildrenType
 * values.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class UpCadouEvents(
    val childId: Int?,
    val eventId: Int?,
    val crmCode: String?,
    val maximumTopupLimit: Double?,
    val maximumValuePerEvent: Double?,
    override val name: String?
) : SpinnerItem(), Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.apply {
            if (childId == null) writeInt(0) else {
                writeInt(1)
                writeInt(childId)
            }
            if (eventId == null) writeInt(0) else {
                writeInt(1)
                writeInt(eventId)
            }
            writeString(crmCode)
            if (maximumTopupLimit == null) writeInt(0) else {
                writeInt(1)
                writeDouble(maximumTopupLimit)
            }
            if (maximumValuePerEvent == null) writeInt(0) else {
                writeInt(1)
                writeDouble(maximumValuePerEvent)
            }
            writeString(name)
        }

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UpCadouEvents> {
            // The first five values are read into locals in write order. The name is read inside
            // the constructor call, which works only because it was written last and is the last
            // argument evaluated.
            override fun createFromParcel(parcel: Parcel): UpCadouEvents? {
                val childId = if (parcel.readInt() == 0) null else parcel.readInt()
                val eventId = if (parcel.readInt() == 0) null else parcel.readInt()
                val crmCode = parcel.readString()
                val maximumTopupLimit = if (parcel.readInt() == 0) null else parcel.readDouble()
                val maximumValuePerEvent =
                    if (parcel.readInt() == 0) null else parcel.readDouble()
                return UpCadouEvents(
                    childId = childId,
                    eventId = eventId,
                    crmCode = crmCode,
                    maximumTopupLimit = maximumTopupLimit,
                    maximumValuePerEvent = maximumValuePerEvent,
                    name = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<UpCadouEvents?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun isLegislated() = GiftChildrenType.Legislated.value == crmCode

    fun isEvents() = GiftChildrenType.Events.value == crmCode

    fun isStim() = GiftChildrenType.Stim.value == crmCode
}
