/*
 * Holds a single checkable location filter option, with its category code, numeric code, name and
 * checked flag, that can pass through a Parcel or through Java serialization. The private Parcel
 * constructor must read exactly what writeToParcel writes, in the same order, and CREATOR hands
 * unparceling to it. deepCopyModel returns a separate instance for editing selection state.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class FlexibleRemoteLocationTypeModel(
    override val categoryCode: String,
    override val code: Int,
    override val name: String,
    override var isChecked: Boolean,
): BaseFlexibleRemoteFilterModel(), Parcelable, Serializable  {
    /**
     * Creates a fresh object with the same values, so flipping isChecked on the copy leaves this
     * instance unchanged.
     */
    override fun deepCopyModel(): BaseFlexibleRemoteFilterModel {
    return FlexibleRemoteLocationTypeModel(
    categoryCode = categoryCode,
    code = code,
    name = name,
    isChecked = isChecked

    )
    }

    /**
     * Reads the fields in the order categoryCode, code, name and flag. The non-null assertions
     * hold because writeToParcel only writes non-null strings.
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
        // Writes the Boolean as an int, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        dest.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FlexibleRemoteLocationTypeModel> {
            override fun createFromParcel(source: Parcel): FlexibleRemoteLocationTypeModel {
                return FlexibleRemoteLocationTypeModel(parcel = source)
            }

            override fun newArray(size: Int): Array<FlexibleRemoteLocationTypeModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * All four fields, including the mutable isChecked, decide equality and the 31-based hashCode,
     * so checking an item changes both.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (javaClass != other?.javaClass) {
            return false
        }

        other as FlexibleRemoteLocationTypeModel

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
    return "FlexibleRemoteLocationTypeModel(categoryCode=$categoryCode, code=$code, name=$name, isChecked=$isChecked)"
    }
}
