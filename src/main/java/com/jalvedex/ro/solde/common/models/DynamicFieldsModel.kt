/*
 * Describes one dynamically defined form field, with its name, type, label, model, input type and
 * four optional flags, as mapped by Gson. Each nullable Boolean is parcelled as a presence int
 * followed by a 0 or 1 value, and the Parcel constructor reads the same sequence in the same
 * order. equals and hashCode cover all nine fields. DIFF_CALLBACK matches list rows by name and
 * redraws a row when any field differs.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import androidx.recyclerview.widget.DiffUtil.ItemCallback

class DynamicFieldsModel(
    @b("name")
    val name: String?,
    @b("type")
    val type: String?,
    @b("label")
    val label: Any?,
    @b("model")
    val model: String?,
    @b("inputType")
    val inputType: String?,
    @b("disabled")
    val disabled: Boolean?,
    @b("featured")
    val featured: Boolean?,
    @b("readonly")
    val readonly: Boolean?,
    @b("required")
    val required: Boolean?
) : Parcelable,
    Serializable {
    /**
     * The four Boolean reads must run in this order, and each presence read must come before its
     * value read. In each expression the first readInt is the presence flag, and the second
     * readInt happens only when that flag is not 0.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(DynamicFieldsModel::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
        // label has no fixed type, so writeValue records its runtime type along with the data. It
        // only works for types that Parcel can write.
        parcel.writeValue(label)
        parcel.writeString(model)
        parcel.writeString(inputType)
        // For example, disabled = false writes 1 then 0, disabled = true writes 1 then 1, and null
        // writes a single 0.
        if (disabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (disabled) 1 else 0)
        }
        if (featured == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (featured) 1 else 0)
        }
        if (readonly == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (readonly) 1 else 0)
        }
        if (required == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (required) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DynamicFieldsModel

        if (name != other.name) return false
        if (type != other.type) return false
        // Whether two labels are equal depends on the equals of their runtime type.
        if (label != other.label) return false
        if (model != other.model) return false
        if (inputType != other.inputType) return false
        if (disabled != other.disabled) return false
        if (featured != other.featured) return false
        if (readonly != other.readonly) return false
        if (required != other.required) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (inputType?.hashCode() ?: 0)
        result = 31 * result + (disabled?.hashCode() ?: 0)
        result = 31 * result + (featured?.hashCode() ?: 0)
        result = 31 * result + (readonly?.hashCode() ?: 0)
        result = 31 * result + (required?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<DynamicFieldsModel> {
        override fun createFromParcel(parcel: Parcel): DynamicFieldsModel {
            return DynamicFieldsModel(parcel)
        }

        override fun newArray(size: Int): Array<DynamicFieldsModel?> {
            return arrayOfNulls(size)
        }

        /**
         * Two fields with the same name, or with both names null, count as the same row. Any
         * difference in the other fields then triggers a content update.
         */
        val DIFF_CALLBACK = object : ItemCallback<DynamicFieldsModel>() {
            override fun areItemsTheSame(
                oldItem: DynamicFieldsModel,
                newItem: DynamicFieldsModel
            ): Boolean {
                return oldItem.name == newItem.name
            }

            override fun areContentsTheSame(
                oldItem: DynamicFieldsModel,
                newItem: DynamicFieldsModel
            ): Boolean {
                return newItem == oldItem
            }
        }
    }
}
