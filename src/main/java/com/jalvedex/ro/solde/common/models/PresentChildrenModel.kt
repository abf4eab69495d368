/*
 * Holds optional settings read by Gson from JSON, including a map of LegalEvent entries. As a
 * Parcelable, writeToParcel and the Parcel constructor must keep the same field order. Each
 * nullable Boolean, Int or map is preceded by a presence int that the reader tests before it reads
 * anything further, so a change to one side shifts every later read unless the other side changes
 * too.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class PresentChildrenModel(
        @SerializedName("type")
        val type: String?,
        @SerializedName("is_active")
        val isActive: Boolean?,
        @SerializedName("global_variable_codes")
        val globalVariableCodes: List<String>?,
        @SerializedName("internal_benefit_name")
        val internalBenefitName: String?,
        @SerializedName("max_topup_value")
        val maximumTopupLimit: Int?,
        @SerializedName("legal_events_customization")
        val legalEvents: HashMap<String, LegalEvent>?) : Parcelable, Serializable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.let {
                // The map is rebuilt from its size followed by that many key and LegalEvent pairs;
                // for example, size 2 means two string keys, each followed by the LegalEvent's own
                // parcel data.
                val size = parcel.readInt()
                HashMap<String, LegalEvent>(size).apply {
                    for (i in 0 until size) {
                        // LegalEvent.CREATOR must consume exactly what value.writeToParcel wrote,
                        // or every later read in the parcel is misaligned.
                        put(parcel.readString()!!, LegalEvent.CREATOR.createFromParcel(parcel))
                    }
                }
            }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // Nullable values are prefixed with 0 (absent) or 1 (present)
        val active = isActive
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // After the presence flag, true is stored as 1 and false as 0.
            parcel.writeInt(if (active) 1 else 0)
        }
        // writeStringList writes -1 for a null list, which createStringArrayList turns back into
        // null.
        parcel.writeStringList(globalVariableCodes)
        parcel.writeString(internalBenefitName)
        val topupLimit = maximumTopupLimit
        if (topupLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(topupLimit)
        }
        val events = legalEvents
        if (events == null) {
            parcel.writeInt(0)
            // The early return works only because the map is the last field written; a field added
            // after it would be skipped whenever the map is null.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(events.size)
        // The HashMap's iteration order does not matter, since each value follows its own key and
        // the reader rebuilds the map by key.
        for ((key, value) in events) {
            parcel.writeString(key)
            value.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PresentChildrenModel> {
        override fun createFromParcel(parcel: Parcel): PresentChildrenModel {
            return PresentChildrenModel(parcel)
        }

        override fun newArray(size: Int): Array<PresentChildrenModel?> {
            return arrayOfNulls(size)
        }
    }
}
