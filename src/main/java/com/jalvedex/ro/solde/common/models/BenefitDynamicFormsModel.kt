/*
 * Describes a form record for a benefit, mapped from JSON and sent between Android components as a
 * Parcel. Nullable Ints and the nested FieldsModel go behind a 1/0 presence flag while strings use
 * the Parcel's own null handling, so writeToParcel and createFromParcel must list fields in the
 * same order.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class BenefitDynamicFormsModel(
    @b("id")
    val id: Int?,
    @b("benefit_id")
    val benefitId: Int?,
    @b("benefit_sub_type")
    val benefitSubType: String?,
    @b("form_builder_version")
    val formBuildVersion: Int?,
    @b("fields")
    val fields: FieldsModel?,
    @b("created_at")
    val createdAt: String?,
    @b("updated_at")
    val updatedAt: String?,
    @b("deleted_at")
    val deletedAt: String?
) : Parcelable, Serializable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BenefitDynamicFormsModel> = object : Parcelable.Creator<BenefitDynamicFormsModel> {
            // Each nullable value is preceded by a presence flag (0 = null)
            override fun createFromParcel(source: Parcel): BenefitDynamicFormsModel = BenefitDynamicFormsModel(
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readInt().takeIf { it != 0 }?.let { FieldsModel.CREATOR.createFromParcel(source) },
                source.readString(),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<BenefitDynamicFormsModel?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // writeInt returns Unit, so the run block is never null and the elvis branch writes 0 only
        // when id is null; id 7 becomes the ints 1, 7.
        id?.run { writeInt(1); writeInt(id) } ?: writeInt(0)
        benefitId?.run { writeInt(1); writeInt(benefitId) } ?: writeInt(0)
        writeString(benefitSubType)
        formBuildVersion?.run { writeInt(1); writeInt(formBuildVersion) } ?: writeInt(0)
        // The nested model writes its own data inline in this parcel, which FieldsModel.CREATOR
        // must consume exactly before createdAt is read.
        fields?.run { writeInt(1); fields.writeToParcel(this@with, flags) } ?: writeInt(0)
        writeString(createdAt)
        writeString(updatedAt)
        writeString(deletedAt)
    }

    override fun describeContents() = 0
}
