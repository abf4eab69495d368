/*
 * Represents an item with an id, a type taken from the JSON key company_id, a bilingual name and
 * description, and image references. It picks the name or description text for the app's current
 * language. It is parcelled in the fixed order id, type, name, description, image, imageUrl, with
 * no presence flags; name and description write themselves inline. Its value equality is what
 * DIFF_CALLBACK uses to spot changed contents.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName as b
import language.CurrentLanguageUtils.currentLanguage
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import java.io.Serializable

class SelleMex(
    @b("id")
    var id: Int,
    @b("company_id")
    var type: Int,
    @b("name")
    var selleMexName: SelleMexName,
    @b("description")
    var selleMexDescription: SelleMexDescription,
    @b("image")
    var image: String?,
    @b("image_url")
    var imageUrl: String?
) : Parcelable, Serializable {

    companion object {
        @JvmField
        val CREATOR: Creator<SelleMex> = object : Creator<SelleMex> {
            // Reads fields in the order writeToParcel writes them. The nested name and description
            // creators consume their own parts of the parcel in between.
            override fun createFromParcel(parcel: Parcel): SelleMex {
                return SelleMex(
                    parcel.readInt(),
                    parcel.readInt(),
                    SelleMexName.CREATOR.createFromParcel(parcel),
                    SelleMexDescription.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SelleMex?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Rows count as the same item when their ids match, and as unchanged only when all six
         * fields are equal under equals.
         */
        val DIFF_CALLBACK: ItemCallback<SelleMex> = object : ItemCallback<SelleMex>() {
            override fun areItemsTheSame(oldItem: SelleMex, newItem: SelleMex): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: SelleMex, newItem: SelleMex): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Name and description are non-null here and are written without a flag, so the reader calls
     * their creators unconditionally.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(id)
        parcel.writeInt(type)
        selleMexName.writeToParcel(parcel, i)
        selleMexDescription.writeToParcel(parcel, i)
        parcel.writeString(image)
        parcel.writeString(imageUrl)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SelleMex

        if (id != other.id) return false
        if (type != other.type) return false
        if (selleMexName != other.selleMexName) return false
        if (selleMexDescription != other.selleMexDescription) return false
        if (image != other.image) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + type
        result = 31 * result + selleMexName.hashCode()
        result = 31 * result + selleMexDescription.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Only the codes "ro" and "en" are recognised. Any other current language, for example "de",
     * falls back to the Romanian name.
     */
    fun getName(): String {
        val prefLanguage = currentLanguage()
        return when {
            prefLanguage.equals("ro") -> {
                selleMexName.ro
            }
            prefLanguage.equals("en") -> {
                selleMexName.en
            }
            else -> {
                selleMexName.ro
            }
        }
    }

    /**
     * Uses the same language choice as getName, so a device set to an unrecognised language still
     * shows the Romanian description.
     */
    fun getDescription(): String {
        val prefLanguage = currentLanguage()
        return when {
            prefLanguage.equals("ro") -> {
                selleMexDescription.ro ?: ""
            }
            prefLanguage.equals("en") -> {
                selleMexDescription.en ?: ""
            }
            else -> {
                selleMexDescription.ro ?: ""
            }
        }
    }
}
