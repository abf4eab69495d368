/*
 * Carries a benefit id, an auto top-up flag sent as "enable_auto_topup", contract and contribution
 * strings and three optional amounts. Gson maps them to JSON through @b keys, and they travel
 * between Android components as a Parcelable. writeToParcel and CREATOR must stay in step: every
 * field is written and read in constructor order, and each optional double is preceded by a
 * presence flag.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class AutoToggleRequestModel(
    @b("benefit_id")
    val benefitId: Int,
    @b("enable_auto_topup")
    val hasEnable: Int,
    @b("contract_number")
    val contractNumber: String?,
    @b("ticket_value")
    val ticketValue: Double?,
    @b("recurring_company_value")
    val recurringCompanyValue: Double?,
    @b("recurring_personal_value")
    val recurringPersonalValue: Double?,
    @b("contribution_type")
    val contributionType: String?
) : Parcelable, Serializable {

    /**
     * Strings go through writeString, which takes null directly, while doubles need an explicit
     * flag. For example, ticketValue=50.0 with the other two doubles null writes benefitId,
     * hasEnable, contractNumber, 1, 50.0, 0, 0, contributionType.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(benefitId)
        parcel.writeInt(hasEnable)
        parcel.writeString(contractNumber)
        if (ticketValue == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(ticketValue)
        }
        if (recurringCompanyValue == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(recurringCompanyValue)
        }
        if (recurringPersonalValue == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(recurringPersonalValue)
        }
        parcel.writeString(contributionType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AutoToggleRequestModel> {
        /**
         * Each flag is read before its double, in argument order. A 0 flag consumes no double, so
         * the next read lands on the following field.
         */
        override fun createFromParcel(parcel: Parcel): AutoToggleRequestModel {
            return AutoToggleRequestModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AutoToggleRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
