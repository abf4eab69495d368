/*
 * Holds an id, company id, name, image URL and description that Gson maps from JSON keys. The
 * record can be Java-serialized or written to a Parcel, and equals, hashCode and toString all use
 * the same five fields.
 */
package galdenor.benefit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import parcel.RequestCreator
import java.io.Serializable

internal class PririnoSelleMexResponse(
    @SerializedName("id") var id: String,
    @SerializedName("company_id") var companyId: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("image_url") var imageUrl: String?,
    @SerializedName("description") var description: String?
) : Serializable, Parcelable {

    /**
     * Writes the strings in the fixed order id, companyId, name, imageUrl, description; whatever
     * reads the Parcel back must take them in that same order, or values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
       dest.writeString(id)
        dest.writeString(companyId)
        dest.writeString(name)
        dest.writeString(imageUrl)
        dest.writeString(description)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PririnoSelleMexResponse) return false

        if (id != other.id) return false
        if (companyId != other.companyId) return false
        if (name != other.name) return false
        if (imageUrl != other.imageUrl) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Each step multiplies the running value by 31 before adding the next field's hash, so
        // field order matters, and a null field adds 0.
        result = 31 * result + (companyId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GaldeNorPririnoSelleMexResponse(id=$id, companyId=$companyId, name=$name, imageUrl=$imageUrl, description=$description)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PririnoSelleMexResponse> = RequestCreator(24)
    }

}
