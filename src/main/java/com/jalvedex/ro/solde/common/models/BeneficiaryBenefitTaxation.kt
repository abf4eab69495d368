/*
 * Holds two optional strings under the JSON keys en and ro, passable between Android components as
 * a Parcel or by Java serialization.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class BeneficiaryBenefitTaxation(
    @b("en")
    val en: String?,
    @b("ro")
    val ro: String?
) : Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BeneficiaryBenefitTaxation> = object : Parcelable.Creator<BeneficiaryBenefitTaxation> {
            override fun createFromParcel(source: Parcel): BeneficiaryBenefitTaxation = BeneficiaryBenefitTaxation(
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<BeneficiaryBenefitTaxation?> = arrayOfNulls(size)
        }
    }

    /**
     * Writes en before ro, the same order createFromParcel reads them; either may be null, since
     * writeString and readString carry null through.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(en)
        writeString(ro)
    }

    override fun describeContents() = 0
}
