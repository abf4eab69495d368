/*
 * Holds the request body for a transport payment as nullable fields with Gson SerializedName keys
 * for JSON, plus an optional nested extra block with date, product, phone and provider codes. The
 * same data can also travel between Android components as a Parcel. writeToParcel emits the fields
 * in declaration order and CREATOR.createFromParcel reads them back in exactly that order, so the
 * two must change together. Nullable numbers and the nested block are preceded by an int flag, 0
 * for null and 1 for present, while strings are written directly.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class Transport24PayRequestModel(
    @b("lang")
    val lang: String?,

    @b("value")
    val value: Double?,

    @b("benefit_id")
    val benefitId: Int?,

    @b("child_benefit_id")
    val childBenefitId: Int?,

    @b("event_id")
    val eventId: Int?,

    @b("ticket_count")
    val ticketCount: Int?,

    @b("ticket_value")
    val ticketValue: Double?,

    @b("sub_type")
    val subType: String?,

    @b("extra")
    val extra: ExtraTransport24PayRequestModel?
) : Parcelable, Serializable {

    class ExtraTransport24PayRequestModel(
        @b("start_date")
        val startDate: String?,

        @b("product_code")
        val productCode: String?,

        @b("phone_number")
        val phoneNumber: String?,

        @b("provider_code")
        val providerCode: String?
    ) : Parcelable, Serializable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes four strings in constructor order, and createFromParcel reads them in the same
         * order; writeString accepts null, so no presence flags are needed here.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest?.writeString(startDate)
            dest?.writeString(productCode)
            dest?.writeString(phoneNumber)
            dest?.writeString(providerCode)
        }

        /**
         * Naming the companion CREATOR makes Kotlin expose it as the static field Android looks up
         * when unparcelling this nested type.
         */
        companion object CREATOR : Parcelable.Creator<ExtraTransport24PayRequestModel> {
            override fun createFromParcel(parcel: Parcel): ExtraTransport24PayRequestModel {
                return ExtraTransport24PayRequestModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ExtraTransport24PayRequestModel?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents() = 0

    /**
     * Example: value 12.5 with benefitId null writes lang, then 1 and 12.5, then a single 0 for
     * benefitId; the reader sees that 0 and skips reading an int, which keeps every later field
     * aligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(lang)
        if (value == null) dest?.writeInt(0) else dest?.apply {
            writeInt(1)
            writeDouble(value)
        }
        if (benefitId == null) dest?.writeInt(0) else dest?.apply {
            writeInt(1)
            writeInt(benefitId)
        }
        if (childBenefitId == null) dest?.writeInt(0) else dest?.apply {
            writeInt(1)
            writeInt(childBenefitId)
        }
        if (eventId == null) dest?.writeInt(0) else dest?.apply {
            writeInt(1)
            writeInt(eventId)
        }
        if (ticketCount == null) dest?.writeInt(0) else dest?.apply {
            writeInt(1)
            writeInt(ticketCount)
        }
        if (ticketValue == null) dest?.writeInt(0) else dest?.apply {
            writeInt(1)
            writeDouble(ticketValue)
        }
        dest?.writeString(subType)
        // The nested model is written inline after its flag with no length prefix, so the reader
        // must pass this same parcel straight to the nested CREATOR.
        if (extra == null) dest?.writeInt(0) else dest?.apply {
            writeInt(1)
            extra.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Transport24PayRequestModel> {
        override fun createFromParcel(parcel: Parcel): Transport24PayRequestModel {
            // Named arguments are evaluated in the order written here, which matches the write
            // order; reordering them would read fields from the wrong positions.
            return Transport24PayRequestModel(
                lang = parcel.readString(),
                value = if (parcel.readInt() == 0) null else parcel.readDouble(),
                benefitId = if (parcel.readInt() == 0) null else parcel.readInt(),
                childBenefitId = if (parcel.readInt() == 0) null else parcel.readInt(),
                eventId = if (parcel.readInt() == 0) null else parcel.readInt(),
                ticketCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                ticketValue = if (parcel.readInt() == 0) null else parcel.readDouble(),
                subType = parcel.readString(),
                extra = if (parcel.readInt() != 0)
                    ExtraTransport24PayRequestModel.CREATOR.createFromParcel(parcel)
                else null
            )
        }

        override fun newArray(size: Int): Array<Transport24PayRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
