/*
 * Bundles a value, several optional ids, ticket figures and an optional nested
 * ExtraWorldClassRequestModel of personal details, with JSON keys set by SerializedName and a
 * hand-written Parcel format. Each nullable number or Boolean is written as a presence int, 1 or
 * 0, and its value follows only when present. Strings go through writeString, which carries null
 * itself. The outer writeToParcel writes the nested model inline after a flag, and the outer
 * CREATOR reads it back through the nested CREATOR. Both classes' write and read orders must
 * therefore agree field by field.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class WorldClassRequestModel (
    @b("value") val value: Double?,
    @b("benefit_id") val benefitId: Int?,
    @b("child_benefit_id") val childBenefitId: Int?,
    @b("event_id") val eventId: Int?,
    @b("ticket_count") val ticketCount: Int?,
    @b("ticket_value") val ticketValue: Double?,
    @b("extra") val extra: ExtraWorldClassRequestModel?
) : Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WorldClassRequestModel> {
            // Each argument reads its flag, then reads its value only if the flag is nonzero.
            // Kotlin evaluates the arguments left to right, which keeps the reads in write order.
            // For example, a benefitId of 7 was written as 1, 7, and a null one as a lone 0.
            override fun createFromParcel(parcel: Parcel): WorldClassRequestModel {
                return WorldClassRequestModel(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else ExtraWorldClassRequestModel.CREATOR.createFromParcel(parcel)
                )
            }
            override fun newArray(size: Int): Array<WorldClassRequestModel?> = arrayOfNulls(size)
        }
    }

     /**
      * Personal and subscription details that travel inside the main request; its parcel layout is
      * the one its own writeToParcel produces.
      */
     class ExtraWorldClassRequestModel(
        @b("first_name") val firstName: String?,
        @b("last_name") val lastName: String?,
        @b("email") val email: String?,
        @b("location") val location: Int?,
        @b("is_local") val isLocal: Boolean?,
        @b("subscription_period") val subscriptionPeriod: Int?,
        @b("phone_number") val phoneNumber: String?,
        @b("value") val value: Double?,
        @b("birth_date") val birthDate: String?,
        @b("personal_use") val personalUse: Boolean?,
    ): Parcelable, Serializable{
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ExtraWorldClassRequestModel> {
                override fun createFromParcel(parcel: Parcel) = ExtraWorldClassRequestModel(parcel)
                override fun newArray(size: Int) = arrayOfNulls<ExtraWorldClassRequestModel?>(size)
            }
        }

        /**
         * Reads fields in writeToParcel order. Strings need no flag because readString gives back
         * the null that writeString stored.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            when (parcel.readInt()) {
                // The when subject is the presence flag and the inner readInt is the stored 0 or
                // 1, so a true isLocal reads as 1, 1 and a false one as 1, 0.
                0 -> null
                else -> if (parcel.readInt() == 0) false else true
            },

            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            when (parcel.readInt()) {
                0 -> null
                else -> if (parcel.readInt() == 0) false else true
            },
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(firstName)
            dest.writeString(lastName)
            dest.writeString(email)
            // Because location is a val, it smart-casts to a non-null Int in the else branch,
            // which lets writeInt take it directly.
            when (location) {
                null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    dest.writeInt(location)
                }
            }
            // A present Boolean costs two ints: the flag, then 1 for true or 0 for false.
            when (isLocal) {
                null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    dest.writeInt(if (isLocal) 1 else 0)
                }
            }
            when (subscriptionPeriod) {
                null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    dest.writeInt(subscriptionPeriod)
                }
            }
            // phoneNumber sits between subscriptionPeriod and value here, and the constructor
            // reads it at that same position.
            dest.writeString(phoneNumber)

            // After its flag, value goes through writeDouble, matching the readDouble on the
            // reading side.
            when (value) {
                null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    dest.writeDouble(value)
                }
            }
            dest.writeString(birthDate)
            when (personalUse) {
                null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    dest.writeInt(if (personalUse) 1 else 0)
                }
            }
        }
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The field order here, value through extra, is the order the outer CREATOR reads them in.
        when (value) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeDouble(value)
            }
        }
        when (benefitId) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(benefitId)
            }
        }
        when (childBenefitId) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(childBenefitId)
            }
        }
        when (eventId) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(eventId)
            }
        }
        when (ticketCount) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(ticketCount)
            }
        }
        when (ticketValue) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeDouble(ticketValue)
            }
        }
        // The nested model is written inline after its flag with no length prefix, so its reader
        // must consume exactly the fields its writer produced.
        when (extra) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                extra.writeToParcel(dest, flags)
            }
        }
    }
}
