/*
 * Represents a category shown in a RecyclerView list, with an id, a bilingual name and
 * description, and an image address. The localized getters choose a language through
 * CurrentLanguageUtils. The parcel methods store the name and description objects behind presence
 * flags. equals and hashCode compare the nested texts field by field, and DIFF_CALLBACK relies on
 * them to decide whether a row must be redrawn.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import language.CurrentLanguageUtils
import androidx.recyclerview.widget.DiffUtil

class CategoryItem(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: CategoryName?,
    @SerializedName("description") var description: CategoryDescription?,
    @SerializedName("image_url") var imageUrl: String?
) : Parcelable, Serializable {
    /**
     * Returns the Romanian name for "ro" and for any language other than "en". A missing name
     * object or a missing text yields an empty string, never null.
     */
    fun localizedName(): String {
        return when (CurrentLanguageUtils.currentLanguage()) {
            "ro" -> this.name?.ro ?: ""
            "en" -> this.name?.en ?: ""
            else -> this.name?.ro ?: ""

        }
    }

    fun localizedDescription(): String {
        return when (CurrentLanguageUtils.currentLanguage()) {
            "ro" -> this.description?.ro ?: ""
            "en" -> this.description?.en ?: ""
            else -> this.description?.ro ?: ""

        }
    }

    /**
     * Each nested object is preceded by an int flag. A flag of 0 means null and nothing more is
     * read for that field; any other value means the nested fields follow. This order must mirror
     * writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else CategoryName.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else CategoryDescription.CREATOR.createFromParcel(parcel) },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        if (name == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            name!!.writeToParcel(parcel, flags)
        }

        if (description == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            description!!.writeToParcel(parcel, flags)
        }

        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CategoryItem

        if (id != other.id) return false
        // Compares the texts rather than the objects, because CategoryName and CategoryDescription
        // do not override equals. As a result, a null name and a name with both texts null count
        // as equal.
        if (name?.ro != other.name?.ro || name?.en != other.name?.en) return false
        if (description?.ro != other.description?.ro || description?.en != other.description?.en) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        // The en hash is weighted by 17, so swapping the two texts changes the result. For
        // example, ro="a", en="b" adds 97+17*98=1763, while ro="b", en="a" adds 98+17*97=1747.
        // Null texts add 0, which stays consistent with equals.
        result = 31 * result + (name?.ro?.hashCode() ?: 0) + 17 * (name?.en?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (description?.ro?.hashCode() ?: 0) + 17 * (description?.en?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoryItem> {

            override fun createFromParcel(parcel: Parcel): CategoryItem {
                return CategoryItem(parcel)
            }

            override fun newArray(size: Int): Array<CategoryItem?> {
                return arrayOfNulls(size)
            }
        }

         val DIFF_CALLBACK: DiffUtil.ItemCallback<CategoryItem> = object : DiffUtil.ItemCallback<CategoryItem>() {
            override fun areItemsTheSame(
                oldItem: CategoryItem,
                newItem: CategoryItem
            ): Boolean {
                // Rows count as the same item when their ids match; whether the content changed is
                // then judged by equals.
                return oldItem.id.toInt() == newItem.id.toInt()
            }

            override fun areContentsTheSame(
                oldItem: CategoryItem,
                newItem: CategoryItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
