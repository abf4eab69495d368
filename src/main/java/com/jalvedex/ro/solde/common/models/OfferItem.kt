/*
 * Holds one offer as parsed from JSON through the Gson field names, and lets it travel between
 * Android components as a Parcelable. The bilingual texts live in nested name, description,
 * partner and usage objects, and the localized getters pick the Romanian or English string by the
 * current app language. DIFF_CALLBACK lets a RecyclerView list adapter match offers by id and then
 * compare them with equals. writeToParcel and CREATOR must handle fields in the same order, with a
 * 0/1 int before each nested object to mark null.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import language.CurrentLanguageUtils
import java.io.Serializable

class OfferItem(
    @SerializedName("id")
    var id: Int,
    @SerializedName("offer_category_id")
    var offerCategoryId: Int,
    @SerializedName("name")
    var name: OfferName?,
    @SerializedName("description")
    var description: OfferDescription?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("code_type")
    var codeType: String?,
    @SerializedName("start_use_date")
    var startDate: String?,
    @SerializedName("end_use_date")
    var endDate: String?,
    @SerializedName("code_value")
    var codeValue: String?,
    @SerializedName("partner_name")
    var partnerName: String?,
    @SerializedName("county_availability")
    var countyAvailability: String?,
    @SerializedName("image")
    var image: String?,
    @SerializedName("partner_image")
    var partnerImage: String?,
    @SerializedName("image_url")
    var imageUrl: String?,
    @SerializedName("partner_image_url")
    var partnerImageUrl: String?,
    @SerializedName("code_value_url")
    var codeValueUrl: String?,
    @SerializedName("partner_description")
    var partnerDescription: OfferPartnerDescription?,
    @SerializedName("usage_instructions")
    var usageDescription: OfferUsageDescription?,
) : Parcelable, Serializable {
    companion object {
        /**
         * Used by list diffing: a row keeps its identity across refreshes when its id matches, and
         * is redrawn only when equals reports a change.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OfferItem>() {
            override fun areItemsTheSame(oldItem: OfferItem, newItem: OfferItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: OfferItem, newItem: OfferItem): Boolean {
                // Delegates to the overridden equals, so a change only in startDate, endDate,
                // partnerDescription or usageDescription does not mark the row as changed.
                return oldItem == newItem
            }
        }

        /**
         * Exposed as a static Java field, which is where Android looks up a Parcelable's creator
         * when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OfferItem> = object : Parcelable.Creator<OfferItem> {
            override fun createFromParcel(parcel: Parcel): OfferItem {
                // Reads values in exactly the order writeToParcel writes them. Each nested object
                // is preceded by an int: 0 means null and nothing follows, otherwise the nested
                // creator reads its own fields. For example, a null name is read as a single 0,
                // and the next int read is the description flag.
                return OfferItem(
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null
                    else OfferName.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null
                    else OfferDescription.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null
                    else OfferPartnerDescription.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null
                    else OfferUsageDescription.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<OfferItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Compares id, category, name, description and the string fields except the two dates;
     * partnerDescription and usageDescription are left out. Name and description compare through
     * their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an instance of a subclass never equals an
        // OfferItem.
        if (javaClass != other?.javaClass) return false

        other as OfferItem

        if (id != other.id) return false
        if (offerCategoryId != other.offerCategoryId) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (type != other.type) return false
        if (status != other.status) return false
        if (codeType != other.codeType) return false
        if (codeValue != other.codeValue) return false
        if (partnerName != other.partnerName) return false
        if (countyAvailability != other.countyAvailability) return false
        if (image != other.image) return false
        if (partnerImage != other.partnerImage) return false
        if (imageUrl != other.imageUrl) return false
        if (partnerImageUrl != other.partnerImageUrl) return false
        if (codeValueUrl != other.codeValueUrl) return false

        return true
    }

    /**
     * Built from the same fields as equals, so equal objects always share a hash. Each step
     * multiplies by 31 and adds the next field's hash, with 0 for null: id 1 and category 2 give
     * 31 * 1 + 2 = 33 after the first two steps. Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + offerCategoryId
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (codeType?.hashCode() ?: 0)
        result = 31 * result + (codeValue?.hashCode() ?: 0)
        result = 31 * result + (partnerName?.hashCode() ?: 0)
        result = 31 * result + (countyAvailability?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (partnerImage?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (partnerImageUrl?.hashCode() ?: 0)
        result = 31 * result + (codeValueUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * True only when codeType exactly matches the string held by CodeType.TEXT; a null codeType
     * gives false.
     */
    fun isCodeVoucher(): Boolean {
        return codeType == CodeType.TEXT.value
    }

    /**
     * Any language other than "en", including "ro", falls back to the Romanian text. A missing
     * name or translation yields an empty string rather than null.
     */
    fun getNameLocalized(): String {
        return when (CurrentLanguageUtils.currentLanguage()) {
            "ro" -> name?.ro ?: ""
            "en" -> name?.en ?: ""
            else -> name?.ro ?: ""
        }
    }

    /**
     * Same language choice and empty-string fallback as getNameLocalized, applied to the
     * description.
     */
    fun getDescriptionLocalized(): String {
        return when (CurrentLanguageUtils.currentLanguage()) {
            "ro" -> description?.ro ?: ""
            "en" -> description?.en ?: ""
            else -> description?.ro ?: ""
        }
    }

    /**
     * Same rule again: English only for "en", Romanian otherwise, and an empty string when absent.
     */
    fun getPartnerDescriptionLocalized(): String {
        return when (CurrentLanguageUtils.currentLanguage()) {
            "ro" -> partnerDescription?.ro ?: ""
            "en" -> partnerDescription?.en ?: ""
            else -> partnerDescription?.ro ?: ""
        }
    }

    /**
     * Same language rule and empty fallback, applied to the usage instructions.
     */
    fun getUsageDescriptionLocalized(): String {
        return when (CurrentLanguageUtils.currentLanguage()) {
            "ro" -> usageDescription?.ro ?: ""
            "en" -> usageDescription?.en ?: ""
            else -> usageDescription?.ro ?: ""
        }
    }

    /**
     * Writes in the order CREATOR reads. Adding or moving a field needs the same change in
     * createFromParcel, or every later value is read from the wrong position. Nullable strings
     * need no flag, because Parcel string writing records null itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(offerCategoryId)
        // The flag int tells the reader whether the nested object's fields follow.
        if (name == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            name?.writeToParcel(parcel, flags)
        }
        if (description == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            description?.writeToParcel(parcel, flags)
        }
        parcel.writeString(type)
        parcel.writeString(status)
        parcel.writeString(codeType)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(codeValue)
        parcel.writeString(partnerName)
        parcel.writeString(countyAvailability)
        parcel.writeString(image)
        parcel.writeString(partnerImage)
        parcel.writeString(imageUrl)
        parcel.writeString(partnerImageUrl)
        parcel.writeString(codeValueUrl)
        if (partnerDescription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            partnerDescription?.writeToParcel(parcel, flags)
        }
        if (usageDescription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            usageDescription?.writeToParcel(parcel, flags)
        }
    }

    /**
     * 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


}
