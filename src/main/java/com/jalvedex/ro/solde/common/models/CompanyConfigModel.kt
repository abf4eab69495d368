/*
 * Links a company to a benefit, with an active flag and a nested ConfigurationModel, all read by
 * Gson and passable as a Parcelable or Serializable. Every field is nullable, so each one goes
 * into the parcel behind an int presence flag. The constructor reads the fields back in exactly
 * the order writeToParcel emits them.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import listeners.StringBuilderHelper
import java.io.Serializable

class CompanyConfigModel(
    @SerializedName("id") val id: Int?,
    @SerializedName("company_id") val companyId: Int?,
    @SerializedName("benefit_id") val benefitId: Int?,
    @SerializedName("is_active") val isActive: Boolean?,
    @SerializedName("configuration") val configuration: ConfigurationModel?
) : Parcelable, Serializable {
    /**
     * For each field, a flag of 0 yields null and nothing more is read. Otherwise the next int is
     * the value, and for isActive any nonzero int means true. For example, the ints 1,5 give 5,
     * and the ints 1,0 give false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else ConfigurationModel.CREATOR.createFromParcel(parcel) },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // A null field writes only the 0 flag. The non-null branches pass 1 to
        // StringBuilderHelper, and whatever it writes must match the constructor's flag-then-value
        // reads.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            StringBuilderHelper.writeFlaggedInt(parcel, 1, id)
        }

        if (companyId == null) {
            parcel.writeInt(0)
        } else {
            StringBuilderHelper.writeFlaggedInt(parcel, 1, companyId)
        }
        if (benefitId == null) {
            parcel.writeInt(0)
        } else {
            StringBuilderHelper.writeFlaggedInt(parcel, 1, benefitId)
        }
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            StringBuilderHelper.writeFlaggedBoolean(parcel, 1, isActive)
        }

        // The nested configuration is written inline right after its flag, so ConfigurationModel's
        // own parcel layout ends this object's data.
        if (configuration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            configuration.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompanyConfigModel> {

            override fun createFromParcel(parcel: Parcel): CompanyConfigModel {
                return CompanyConfigModel(parcel)
            }

            override fun newArray(size: Int): Array<CompanyConfigModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
