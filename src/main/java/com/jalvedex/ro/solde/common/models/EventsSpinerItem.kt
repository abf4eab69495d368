/*
 * A spinner entry carrying a name, two optional limits, a text, an id and an event type, passable
 * as a Parcelable. writeToParcel puts the strings in directly, precedes each nullable number with
 * a 0/1 flag, and stores the type as its enum constant name after a flag, and the Parcel
 * constructor reads the same sequence back. isEvents and isMonthly test the type, and both are
 * false when it is null.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class EventsSpinerItem(
    override val name: String?,
    val maximumLegiferateLimit: Double?,
    val maximumTopupLimit: Double?,
    val legiferateText: String?,
    val id: Int?,
    val type: EventType?,
) : SpinnerItem(), Serializable, Parcelable {
    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<EventsSpinerItem> = object : Parcelable.Creator<EventsSpinerItem> {

            override fun createFromParcel(parcel: Parcel): EventsSpinerItem {
                return EventsSpinerItem(parcel)
            }

            override fun newArray(size: Int): Array<EventsSpinerItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * EventType.valueOf throws IllegalArgumentException if the stored name matches no constant, so
     * renaming an EventType constant breaks reading parcels that hold the old name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) EventType.valueOf(parcel.readString()!!) else null
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the constructor: name, two flagged limits, legiferateText,
     * flagged id, flagged type name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(name)
        if (maximumLegiferateLimit == null) {
            dest?.writeInt(0)
        } else {
            dest?.writeInt(1)
            dest?.writeDouble(maximumLegiferateLimit)
        }
        if (maximumTopupLimit == null) {
            dest?.writeInt(0)
        } else {
            dest?.writeInt(1)
            dest?.writeDouble(maximumTopupLimit!!)
        }
        dest?.writeString(legiferateText)
        if (id == null) {
            dest?.writeInt(0)
        } else {
            dest?.writeInt(1)
            dest?.writeInt(id!!)
        }
        if (type == null) {
            dest?.writeInt(0)
        } else {
            dest?.writeInt(1)
            dest?.writeString(type.name)
        }
    }

    val isEvents: Boolean
        get() = type == EventType.Event
    val isMonthly: Boolean
        get() = type == EventType.Monthly
}
