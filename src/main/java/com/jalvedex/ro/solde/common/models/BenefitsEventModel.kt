/*
 * Holds one benefit event as received in JSON, with every field nullable and mapped to its key
 * through the Gson SerializedName annotation imported as b. The object can also be passed between
 * Android components as a Parcelable. writeToParcel flattens the fields in declaration order, and
 * the Parcel constructor, reached through CREATOR, reads them back in exactly that order. The
 * nested EventDate and the properties map are written inline inside the same parcel, so both sides
 * must agree on their layout too.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * name overrides a member declared by SpinnerItem, so this model can be used wherever a
 * SpinnerItem is expected.
 */
class BenefitsEventModel(
    @b("id") val id: Int?,
    @b("company_id") val companyId: Int?,
    @b("type") val type: String?,
    @b("name") override val name: String?,
    @b("is_active") val isActive: Boolean?,
    @b("is_yearly_recurring") val isYearlyRecurring: Boolean?,
    @b("event_date") val eventDate: EventDate?,
    @b("on_birthday") val onBirthday: Boolean?,
    @b("gender_availability") val genderAvailability: String?,
    @b("maximum_topup_limit") val maximumTopupLimit: Int?,
    @b("has_limit_per_child") val hasLimitPerChild: Boolean?,
    @b("properties") val properties: HashMap<String, Boolean>?,
    @b("has_ordered") val hasOrdered: Boolean?,
    @b("is_available") val isAvailable: Boolean?,
) : SpinnerItem(), Parcelable, Serializable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) EventDate.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else {
            // The map is stored as its entry count followed by that many pairs of a key and a 1/0
            // value. The count also sets the HashMap's initial capacity.
            val size = parcel.readInt()
            HashMap<String, Boolean>(size).apply {
                repeat(size) {
                    put(parcel.readString() ?: "", parcel.readInt() != 0)
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * Writes must keep the same order and encoding that the Parcel constructor reads, field for
     * field; adding, removing or reordering a field on one side only shifts every later read.
     * Strings go through writeString, which carries null itself and so needs no presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (companyId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(companyId)
        }
        parcel.writeString(type)
        parcel.writeString(name)
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive) 1 else 0)
        }
        if (isYearlyRecurring == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isYearlyRecurring) 1 else 0)
        }
        // EventDate writes its own fields right after the flag, and the reader hands the parcel at
        // that position to EventDate.CREATOR.
        if (eventDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            eventDate.writeToParcel(parcel, flags)
        }
        if (onBirthday == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (onBirthday) 1 else 0)
        }
        parcel.writeString(genderAvailability)
        if (maximumTopupLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maximumTopupLimit)
        }
        if (hasLimitPerChild == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasLimitPerChild) 1 else 0)
        }
        if (properties == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size must come before the entries because the reader loops that many times. For
            // {"a": true, "b": false} this part holds 1, 2, "a", 1, "b", 0, with the pairs in the
            // map's iteration order.
            parcel.writeInt(properties.size)
            properties.forEach {
                parcel.writeString(it.key)
                parcel.writeInt(if (it.value) 1 else 0)
            }
        }
        if (hasOrdered == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasOrdered) 1 else 0)
        }
        if (isAvailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAvailable) 1 else 0)
        }
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BenefitsEventModel> {
            override fun createFromParcel(parcel: Parcel): BenefitsEventModel {
                return BenefitsEventModel(parcel)
            }

            override fun newArray(size: Int): Array<BenefitsEventModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
