/*
 * Holds a partner's details from JSON: id, name, delete permission, image URL, contact and
 * description. It gives the description in the current language and carries every nullable field
 * through a Parcel.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import language.CurrentLanguageUtils

class FlexiblePartnerModel(
    @b("id")
    val id: Int?,
    @b("name")
    val name: String?,

    @b("can_delete")
    val canDelete: Boolean?,
    @b("image_url")
    val imageUrl: String?,

    @b("contact")
    val contact: ContactModel?,

    @b("description")
    val description: DescriptionModel?,
) : Parcelable, Serializable {
    /**
     * For any language other than "en" this falls back to the Romanian text. It returns an empty
     * string when the description or that text is missing.
     */
    fun getDescriptionLocalized(): String {
        return when (CurrentLanguageUtils.currentLanguage()) {
            "ro" -> description?.ro ?: ""
            "en" -> description?.en ?: ""
            else -> description?.ro ?: ""
        }
    }

    companion object CREATOR : Parcelable.Creator<FlexiblePartnerModel> {
        /**
         * Each nullable non-string field is preceded by a presence flag. Strings are read directly
         * because writeString stores null itself. For canDelete, a flag of 1 followed by 0 gives
         * false.
         */
        override fun createFromParcel(parcel: Parcel) = FlexiblePartnerModel(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else ContactModel.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else DescriptionModel.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<FlexiblePartnerModel?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // The flag order here must match the reads in createFromParcel exactly. Otherwise each
            // later field would be read from the wrong offset.
            id?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(name)
            canDelete?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            writeString(imageUrl)
            contact?.let {
                writeInt(1)
                // The nested model writes itself into this same parcel, right after its presence
                // flag.
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            description?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
    }
}
