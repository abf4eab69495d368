/*
 * Represents one checkable filter option, made of a category code, a numeric code and a name, that
 * can move between Android components as a Parcel or through Java serialization. writeToParcel and
 * the private Parcel constructor share one field order. CREATOR sends framework unparceling to
 * that constructor. deepCopyModel lets callers change isChecked on a copy without touching the
 * original.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class FlexibleRemoteLegislatedTypeModel(
    override val categoryCode: String,
    override val code: Int,
    override val name: String,
    override var isChecked: Boolean,
): BaseFlexibleRemoteFilterModel(), Parcelable, Serializable  {
    /**
     * Builds a new instance from the current fields, so a later isChecked change on either object
     * does not affect the other.
     */
    override fun deepCopyModel(): BaseFlexibleRemoteFilterModel {
    return FlexibleRemoteLegislatedTypeModel(
    categoryCode = categoryCode,
    code = code,
    name = name,
    isChecked = isChecked

    )
    }

    /**
     * Reads the fields in the order writeToParcel writes them. The !! assertions hold because only
     * the non-null categoryCode and name are written.
     */
    private constructor(parcel: Parcel) : this(
        categoryCode = parcel.readString()!!,
        code = parcel.readInt(),
        name = parcel.readString()!!,
        isChecked = parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryCode)
        dest.writeInt(code)
        dest.writeString(name)
        // Stores the flag as 1 or 0, which the constructor turns back into a Boolean with != 0.
        dest.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FlexibleRemoteLegislatedTypeModel> {
            override fun createFromParcel(source: Parcel): FlexibleRemoteLegislatedTypeModel {
                return FlexibleRemoteLegislatedTypeModel(parcel = source)
            }

            override fun newArray(size: Int): Array<FlexibleRemoteLegislatedTypeModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Equality depends on all four fields, isChecked included. hashCode combines the same four
     * with multiplier 31, so toggling isChecked changes both results.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (javaClass != other?.javaClass) {
            return false
        }

        other as FlexibleRemoteLegislatedTypeModel

        if (categoryCode != other.categoryCode) {
            return false
        }
        if (code != other.code) {
            return false
        }
        if (name != other.name) {
            return false
        }

        return isChecked == other.isChecked
    }

    override fun hashCode(): Int {
        var result = categoryCode.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + isChecked.hashCode()
        return result
    }

    override fun toString(): String {
    return "FlexibleRemoteLegislatedTypeModel(categoryCode=$categoryCode, code=$code, name=$name, isChecked=$isChecked)"
    }
}
