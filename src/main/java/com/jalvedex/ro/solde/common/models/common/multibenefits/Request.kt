/*
 * Models one benefit request that Gson parses from JSON and that is passed between Android
 * components as a Parcelable. Raw string codes for type, sub-type, status and event name are
 * turned into app enums or localized text on demand, with a fallback for unknown codes. Date
 * strings are reformatted through AppUtils for display. Parcelling writes every field in a fixed
 * order, with a 0/1 flag before each nullable value, and the Parcel constructor must read them
 * back in that same order. Equality feeds a DiffUtil callback that matches list items by id.
 */
package com.jalvedex.ro.solde.common.models.common.multibenefits

import com.google.gson.annotations.SerializedName as b
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.jalvedex.ro.solde.common.models.LegalEventName
import com.upromania.galdenor.R
import java.io.Serializable
import app.util5.AppUtils

class Request(
    @b("id")
    var id: Int,
    @b("placed_at")
    var placedAt: String?,
    @b("benefit_id")
    var benefitId: Int,
    @b("event_id")
    var eventId: Int?,
    @b("type")
    var type: String,
    @b("reject_reason")
    var rejectReason: RejectReason?,
    @b("benefit_sub_type")
    var benefitSubType: String?,
    @b("status")
    var status: String,
    @b("benefit")
    var benefit: RequestBenefit,
    @b("is_cam_in_value")
    var isCamInValue: Int = 0,
    @b("is_gross_taxed")
    var isGrossTaxed: Int = 0,
    @b("event")
    var event: EventDetails?,
    @b("total_value")
    var totalValue: Double,
    @b("total_value_tax")
    var totalValueTax: Double,
    @b("total_value_cas")
    var totalValueCas: Double,
    @b("total_value_cass")
    var totalValueCass: Double,
    @b("value_cam")
    var camValue: Double,
    @b("updated_at")
    var updatedAt: String?,
) : Parcelable, Serializable {
    /**
     * Reads fields strictly in the order writeToParcel writes them, and each nullable field is
     * preceded by a 0/1 flag that is read first. The non-null assertions on type and status throw
     * if a null string sits in those slots. Reordering either side shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else RejectReason.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()!!,
        RequestBenefit.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else EventDetails.CREATOR.createFromParcel(parcel),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
    ) {
    }

    /**
     * Joins the id and the reformatted placement time with the spaces kept around the delimiter.
     * For id 42 and the default delimiter the result starts "42 \n " and the date follows. A null
     * placedAt is passed on as an empty string.
     */
    fun getPlaceAtNumberAndDate(delimiter: String = "\n") = (
            "$id $delimiter ${
                AppUtils.reformatDate(
                    this.placedAt ?: "",
                    "dd.MM.yyyy HH:mm",
                    "yyyy-MM-dd HH:mm:ss"
                )
            }"
            )

    /**
     * Passes the same yyyy-MM-dd HH:mm:ss pattern as getPlaceAtNumberAndDate but dd-MM-yyyy HH:mm
     * instead of the dotted one. A null placedAt becomes an empty string.
     */
    fun getPlacedAtDate(): String = AppUtils.reformatDate(
        this.placedAt ?: "",
        "dd-MM-yyyy HH:mm",
        "yyyy-MM-dd HH:mm:ss"
    )

    /**
     * The first pattern here embeds a newline between the date and time parts.
     */
    fun getUpdatedAtDate(): String = AppUtils.reformatDate(
        this.updatedAt ?: "",
        "dd.MM.yyyy\nHH:mm",
        "yyyy-MM-dd HH:mm:ss"
    )

    /**
     * Matches benefitSubType against the codes of eight RequestSubType values in order, and the
     * first equal code wins. Anything matching none of them, such as an unknown code, yields
     * TopUp.
     */
    fun getRequestSubType(): RequestSubType {
        val requestSubType = when (this.benefitSubType) {
            RequestSubType.PagoPoints.code -> RequestSubType.PagoPoints
            RequestSubType.CashOut.code -> RequestSubType.CashOut
            RequestSubType.MedicalInsurance.code -> RequestSubType.MedicalInsurance
            RequestSubType.PrivatePension.code -> RequestSubType.PrivatePension
            RequestSubType.WorldClass.code -> RequestSubType.WorldClass
            RequestSubType.Subscription.code -> RequestSubType.Subscription
            RequestSubType.Voucher.code -> RequestSubType.Voucher
            RequestSubType.Transport24Pay.code -> RequestSubType.Transport24Pay
            else -> RequestSubType.TopUp
        }
        return requestSubType
    }

    fun getRequestType(): RequestType {

        // Both the TOP_UP and TOP_UP_LIVE codes collapse into TOP_UP. Any code not listed falls
        // back to VOUCHER rather than failing.
        val requestType = when (this.type) {
            RequestType.TOP_UP.requestTypeCode,
            RequestType.TOP_UP_LIVE.requestTypeCode,
            -> RequestType.TOP_UP

            RequestType.CARD_REQUEST.requestTypeCode -> RequestType.CARD_REQUEST
            RequestType.VOUCHER.requestTypeCode -> RequestType.VOUCHER
            RequestType.SUBSCRIPTION.requestTypeCode -> RequestType.SUBSCRIPTION
            else -> RequestType.VOUCHER
        }

        return requestType
    }

    fun getState(): RequestState {
        // Status strings are compared with RequestStateType codes, but the result is the matching
        // RequestState. An unmatched status is treated as NEW, the same as an explicit NEW code.
        val requestState = when (this.status) {
            RequestStateType.VALIDATION_FAILED.stateType -> RequestState.VALIDATION_FAILED
            RequestStateType.REJECTED.stateType -> RequestState.REJECTED
            RequestStateType.CANCELED.stateType -> RequestState.CANCELED
            RequestStateType.AWAIT_TOP_UP.stateType -> RequestState.AWAIT_TOP_UP
            RequestStateType.AWAIT_CALLBACK.stateType -> RequestState.AWAIT_CALLBACK
            RequestStateType.ORDERED.stateType -> RequestState.ORDERED
            RequestStateType.NEW.stateType -> RequestState.NEW
            else -> {
                RequestState.NEW
            }
        }
        return requestState
    }

    /**
     * The field order here is the wire format that the Parcel constructor reads, so both must
     * change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(placedAt)
        parcel.writeInt(benefitId)
        // A nullable Int is written as a presence flag followed by the value
        val eventId = this.eventId
        if (eventId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(eventId)
        }
        parcel.writeString(type)
        // After flag 1 the reject reason writes its own fields inline, and RejectReason.CREATOR
        // reads them back at that point.
        if (rejectReason == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rejectReason?.writeToParcel(parcel, flags)
        }
        parcel.writeString(benefitSubType)
        parcel.writeString(status)
        // benefit is non-null, so it is written without a presence flag and read back
        // unconditionally.
        benefit.writeToParcel(parcel, flags)
        parcel.writeInt(isCamInValue)
        parcel.writeInt(isGrossTaxed)
        if (event == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            event?.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(totalValue)
        parcel.writeDouble(totalValueTax)
        parcel.writeDouble(totalValueCas)
        parcel.writeDouble(totalValueCass)
        parcel.writeDouble(camValue)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares only id, placedAt, benefitId, eventId, type, benefitSubType, status, benefit,
     * totalValue, totalValueTax and updatedAt. Requests that differ only in rejectReason, event,
     * isCamInValue, isGrossTaxed, totalValueCas, totalValueCass or camValue count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Request

        if (id != other.id) return false
        if (placedAt != other.placedAt) return false
        if (benefitId != other.benefitId) return false
        if (eventId != other.eventId) return false
        if (type != other.type) return false
        if (benefitSubType != other.benefitSubType) return false
        if (status != other.status) return false
        if (benefit != other.benefit) return false
        if (totalValue != other.totalValue) return false
        if (totalValueTax != other.totalValueTax) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Combines the same fields that equals compares with the multiply-by-31 scheme, so equal
     * requests hash alike. A null eventId or null string contributes 0.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (placedAt?.hashCode() ?: 0)
        result = 31 * result + benefitId
        result = 31 * result + (eventId ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (benefitSubType?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + benefit.hashCode()
        result = 31 * result + totalValue.hashCode()
        result = 31 * result + totalValueTax.hashCode()
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Request> = object : Parcelable.Creator<Request> {
            override fun createFromParcel(parcel: Parcel): Request {
                return Request(parcel)
            }

            override fun newArray(size: Int): Array<Request?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Lets a list adapter treat items with the same id as one row and redraw that row only
         * when equals reports a change. Edits to fields that equals ignores therefore do not
         * trigger a rebind.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Request>() {
            override fun areItemsTheSame(
                oldItem: Request,
                newItem: Request,
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: Request,
                newItem: Request,
            ): Boolean {
                return oldItem == newItem
            }

        }
    }

    /**
     * The event attached to a request, parcelled as a flagged nullable id followed by the name and
     * type strings.
     */
    class EventDetails(
        @b("id")
        var eventId: Int?,
        @b("name")
        var eventName: String?,
        @b("type")
        var eventType: String?,
    ) : Parcelable, Serializable {
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
        ) {
        }

        /**
         * Turns the four known legal event names into localized strings through the given Context.
         * Any other name is returned as is, and a null name yields an empty string.
         */
        fun getLegalEventName(context: Context): String = let {
            when (it.eventName) {
                LegalEventName.Christmas.value -> context.getString(R.string.legal_events_christmas)
                LegalEventName.Easter.value -> context.getString(R.string.legal_events_easter)
                LegalEventName.WomensDay.value -> context.getString(R.string.legal_events_womens_day)
                LegalEventName.ChildrenDay.value -> context.getString(R.string.legal_events_childrens_day)
                else -> it.eventName ?: ""
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A nullable Int is written as a presence flag followed by the value
            val eventId = this.eventId
            if (eventId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(eventId)
            }
            parcel.writeString(eventName)
            parcel.writeString(eventType)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<EventDetails> {
            override fun createFromParcel(parcel: Parcel): EventDetails {
                return EventDetails(parcel)
            }

            override fun newArray(size: Int): Array<EventDetails?> {
                return arrayOfNulls(size)
            }
        }

    }
}
