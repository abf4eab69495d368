/*
 * Represents one employment of the user, with employment and company identifiers, company name and
 * address, and a list of module permission codes, mapped from JSON by Gson and passable as a
 * Parcelable. DIFF_CALLBACK lets a RecyclerView list tell whether two entries are the same
 * employment, by id, and whether what they hold changed, by full field equality. getMenuItems
 * turns the permission codes into menu entries, and getTitle builds a two-line label of company
 * name over address.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import androidx.recyclerview.widget.DiffUtil.ItemCallback

class Employment(
    @field:b("employment_id")
    var id: Int,
    @field:b("company_id")
    var companyId: Int,
    @field:b("company_identifier")
    var companyIdentifier: Int,
    @field:b("company_name")
    var companyName: String,
    @field:b("company_address")
    var companyAddress: String,
    @field:b("module_permissions")
    var modulePermission: List<String>,
) : Parcelable, Serializable {
    companion object {
        init {
            listOf(21).toSet()
            listOf(55).toSet()
        }

        val DIFF_CALLBACK: ItemCallback<Employment> =
            object : ItemCallback<Employment>() {
                // Uses equals, which compares all six fields, so a changed name, address or
                // permission list makes the row rebind even when the id stays the same.
                override fun areContentsTheSame(
                    oldItem: Employment,
                    newItem: Employment,
                ): Boolean = oldItem.equals(newItem)

                override fun areItemsTheSame(
                    oldItem: Employment,
                    newItem: Employment,
                ): Boolean {
                    return oldItem.id == newItem.id
                }
            }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Employment> {
            override fun createFromParcel(parcel: Parcel): Employment {
                return Employment(parcel)
            }

            override fun newArray(size: Int): Array<Employment?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the three ints, the two strings and the string list in write order; the non-null
     * assertions throw a NullPointerException if either string or the list comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The permission lists are compared element by element in order, so the same codes in a
     * different order make two employments unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Employment

        if (id != other.id) return false
        if (companyId != other.companyId) return false
        if (companyIdentifier != other.companyIdentifier) return false
        if (companyName != other.companyName) return false
        if (companyAddress != other.companyAddress) return false
        if (modulePermission != other.modulePermission) return false

        return true
    }

    /**
     * Codes that getByCode maps to null are dropped, and the remaining items keep the order of
     * modulePermission.
     */
    val getMenuItems: List<MultiBenefitsMenuItem>
        get() {
            return modulePermission.map { MultiBenefitsMenuItem.getByCode(it) }.filterNotNull()
        }

    fun getTitle(): String = "$companyName\n$companyAddress"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeInt(id)
        dest?.writeInt(companyId)
        dest?.writeInt(companyIdentifier)
        dest?.writeString(companyName)
        dest?.writeString(companyAddress)
        dest?.writeStringList(modulePermission)
    }

    /**
     * Combines the same fields equals compares, with the usual 31 multiplier, so equal employments
     * hash alike; Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + companyId
        result = 31 * result + companyIdentifier
        result = 31 * result + companyName.hashCode()
        result = 31 * result + companyAddress.hashCode()
        result = 31 * result + modulePermission.hashCode()
        return result
    }

}
