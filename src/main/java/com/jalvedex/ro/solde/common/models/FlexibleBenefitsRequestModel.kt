/*
 * Carries one benefit request, mapped from JSON by the Gson field names, and passes it between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must keep one
 * fixed order: value, benefitId, childBenefitId, eventId, ticketCount, ticketValue, then extra.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class FlexibleBenefitsRequestModel(
    @SerializedName("value")
    val value: Double,
    @SerializedName("benefit_id")
    val benefitId: Int,
    @SerializedName("child_benefit_id")
    val childBenefitId: Int?,
    @SerializedName("event_id")
    val eventId: Int?,
    @SerializedName("ticket_count")
    val ticketCount: Int,
    @SerializedName("ticket_value")
    val ticketValue: Double,
    @SerializedName("extra")
    val extra: ExtraRequestModel?
) : Parcelable, Serializable {

    // Nullable values are written as a presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(value)
        parcel.writeInt(benefitId)
        // Each nullable id is preceded by an int flag. With childBenefitId null and eventId 7 the
        // parcel gets 0, then 1 and 7.
        if (childBenefitId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(childBenefitId)
        }
        if (eventId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(eventId)
        }

        parcel.writeInt(ticketCount)
        parcel.writeDouble(ticketValue)
        // On read, any nonzero flag means an ExtraRequestModel follows. Its CREATOR must read
        // fields in the order its writeToParcel writes them.
        if (extra != null) {
            parcel.writeInt(1)
            extra.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FlexibleBenefitsRequestModel> {
        override fun createFromParcel(parcel: Parcel): FlexibleBenefitsRequestModel {
            // Arguments are evaluated left to right, so each flag is read just before the value it
            // guards. A reordered argument would misread every field after it.
            return FlexibleBenefitsRequestModel(
                    parcel.readDouble(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt(),
                    parcel.readDouble(),
                    if (parcel.readInt() != 0) ExtraRequestModel.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<FlexibleBenefitsRequestModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlexibleBenefitsRequestModel> = Creator()
    }
}
