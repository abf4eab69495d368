/*
 * Wraps an optional BeneficiaryBenefitTaxation and picks its text for the language reported by
 * CurrentLanguageUtils. The nested object is parcelled after a presence flag using that class's
 * own writeToParcel and CREATOR. Both sides therefore depend on that class keeping its read and
 * write in step.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import language.CurrentLanguageUtils

class TranslationsModel(@b("beneficiary_benefit_taxation") val beneficiaryBenefitTaxation: BeneficiaryBenefitTaxation?) : Parcelable, Serializable {
    // Any language other than "ro" or "en" falls back to the Romanian text
    fun localizedBeneficiaryBenefitTaxation(): String {
        val language = CurrentLanguageUtils.currentLanguage()
        if (language == "ro") {
            // A missing taxation object or a missing text yields an empty string, never null.
            return beneficiaryBenefitTaxation?.ro ?: ""
        } else if (language == "en") {
            return beneficiaryBenefitTaxation?.en ?: ""
        }
        return beneficiaryBenefitTaxation?.ro ?: ""
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (beneficiaryBenefitTaxation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Writes the nested fields inline with no class name. The reader must therefore call
            // BeneficiaryBenefitTaxation.CREATOR directly rather than readParcelable.
            beneficiaryBenefitTaxation.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR =
                object : Parcelable.Creator<TranslationsModel> {
                    override fun createFromParcel(source: Parcel): TranslationsModel {
                        return TranslationsModel(if (source.readInt() == 0) null else BeneficiaryBenefitTaxation.CREATOR.createFromParcel(source))
                    }

                    override fun newArray(size: Int): Array<TranslationsModel?> = arrayOfNulls(size)
                }
    }
}
