/*
 * Groups top-up, card-issuing, children and permission settings that Gson fills from JSON, and
 * carries them through a Parcel. Every field is nullable, so writeToParcel puts a 0 or 1 flag
 * before each one. Nested objects are written by their own writeToParcel into the same parcel. The
 * Parcel constructor reads the fields back in the same order through each nested type's CREATOR.
 * CREATOR.createFromParcel only calls that constructor.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import java.io.Serializable

class ConfigurationModel(
    @b("top_up")
    val topUp: TopUpModel?,
    @b("card_issuing")
    val cardIssuing: TopUpModel?,
    @b("last_top_up_day")
    val lastTopUpDay: Int?,
    @b("last_top_up_hour")
    val lastTopUpHour: Int?,
    @b("top_up_fixed_values")
    val topUpFixedValues: TopUpFixedModel?,
    @b("top_up_set_ticket_nr")
    val topUpSetTicketNr: TopUpTicketModel?,
    @b("children")
    val children: List<PresentChildrenModel>?,
    @b("attribution_permission")
    val attributionPermission: AttributionPermissionModel?,
    @b("multiple_upload_timesheet")
    val multipleUploadTimesheet: ConfigurationActive?
):Parcelable,Serializable {
    // Every nullable value is preceded by a flag: 0 for null, 1 for present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else TopUpModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TopUpModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else TopUpFixedModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TopUpTicketModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArrayList<PresentChildrenModel>().apply {
            // The element count comes after the presence flag. An empty list is written as 1 then
            // 0, so it reads back as an empty ArrayList and not as null.
            val size = parcel.readInt()
            for (i in 0 until size) {
                // Each child reads its own data from the shared parcel position, so the children
                // must come back to back with nothing written between them.
                add(PresentChildrenModel.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else AttributionPermissionModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) ConfigurationActive.CREATOR.createFromParcel(parcel) else null
    )

    /**
     * The write order must match the Parcel constructor field by field. Nested objects get the
     * same parcel and flags, so their data is inlined in the stream.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (topUp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // topUp is a val, so it is smart-cast after the null check and needs no !!.
            topUp.writeToParcel(parcel, flags)
        }

        if (cardIssuing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cardIssuing.writeToParcel(parcel, flags)
        }

        // For example, a day of 25 is written as 1 then 25, and null is written as a single 0.
        if (lastTopUpDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lastTopUpDay)
        }

        if (lastTopUpHour == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lastTopUpHour)
        }

        if (topUpFixedValues == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            topUpFixedValues.writeToParcel(parcel, flags)
        }


        if (topUpSetTicketNr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            topUpSetTicketNr.writeToParcel(parcel, flags)
        }

        // For two children, the output is 1, then 2, then the first child's data, then the second
        // child's.
        if (children == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(children.size)
            for (c in children) {
                c.writeToParcel(parcel, flags)
            }
        }


        if (attributionPermission == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            attributionPermission.writeToParcel(parcel, flags)
        }


        // The constructor checks this flag with != 0 rather than == 0, which gives the same
        // result.
        if (multipleUploadTimesheet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            multipleUploadTimesheet.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Creator<ConfigurationModel> {
        override fun createFromParcel(parcel: Parcel): ConfigurationModel {
            return ConfigurationModel(parcel)
        }

        override fun newArray(size: Int): Array<ConfigurationModel?> {
            return arrayOfNulls(size)
        }
    }
}
