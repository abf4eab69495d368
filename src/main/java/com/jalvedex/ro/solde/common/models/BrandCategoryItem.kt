/*
 * Describes a brand category with an id, a name and an image address, mapped from JSON and
 * passable as a Parcelable or Serializable. Equality and hashing cover all three fields.
 * DIFF_CALLBACK uses both id and full equality, so a RecyclerView list adapter can tell a replaced
 * item from one whose content changed.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import androidx.recyclerview.widget.DiffUtil.ItemCallback

class BrandCategoryItem(
    @b("id") var id: Int,
    @b("name") var name: String?,
    @b("image_url") var imageUrl: String?,
) : Parcelable, Serializable {
    /**
     * Reads the three values in the same order that writeToParcel writes them: id, name, imageUrl.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BrandCategoryItem

        if (id != other.id) return false
        if (name != other.name) return false
        return imageUrl == other.imageUrl
    }

    /**
     * Combines the same fields that equals compares, so equal items hash alike. For id 2 with a
     * null name and imageUrl, the result is 2 × 31 × 31 = 1922.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }

    companion object {
        val DIFF_CALLBACK: ItemCallback<BrandCategoryItem> = object : ItemCallback<BrandCategoryItem>() {
            override fun areContentsTheSame(
                oldItem: BrandCategoryItem,
                newItem: BrandCategoryItem,
            ): Boolean {
                return oldItem == newItem
            }

            // Identity is the id alone, while areContentsTheSame compares every field. An item
            // that keeps id 5 but changes its name counts as the same item with changed content,
            // so it is rebound rather than removed and inserted.
            override fun areItemsTheSame(
                oldItem: BrandCategoryItem,
                newItem: BrandCategoryItem,
            ): Boolean {
                return oldItem.id == newItem.id
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<BrandCategoryItem> {
            override fun createFromParcel(parcel: Parcel): BrandCategoryItem {
                return BrandCategoryItem(parcel)
            }

            override fun newArray(size: Int): Array<BrandCategoryItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
