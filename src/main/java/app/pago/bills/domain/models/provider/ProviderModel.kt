/*
 * Carries one provider's display, credential-validation and enrolment data, and lets it pass
 * through Android Parcels. writeToParcel writes the fields in declaration order, with booleans as
 * 0/1 ints and the status as its enum name. CREATOR hands the parcel to the private constructor,
 * which reads the fields back in that same order, so any field change must be made on both sides
 * alike.
 */
package app.pago.bills.domain.models.provider

import android.os.Parcel
import android.os.Parcelable
import wa.ProviderStatus

data class ProviderModel(
    var id: Long,

    var name: String,

    var status: ProviderStatus,

    var isPremium: Boolean,

    var hasPassword: Boolean,

    var hasQr: Boolean,

    val logoUrl: String?,

    var usernameLabel: String?,

    var usernameLabelEN: String?,

    var passwordLabel: String?,

    var passwordLabelEN: String?,

    var usernameRegex: String?,

    var passwordRegex: String?,

    var registerUrl: String?,

    var resetCredentialUrl: String?,

    val enrolmentType: String,

    val version: Int,

    var uri: String
) : Parcelable {


    /**
     * Falls back to an empty string when logoUrl is null, so callers always get a non-null value.
     */
    val providerLogo get() = logoUrl ?: ""

    /**
     * Reads must follow writeToParcel's order exactly. A null in a `!!` field throws
     * NullPointerException, and an unknown status name makes valueOf throw
     * IllegalArgumentException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        ProviderStatus.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(status.name)
        // The constructor reads any nonzero int as true.
        parcel.writeInt(if (isPremium) 1 else 0)
        parcel.writeInt(if (hasPassword) 1 else 0)
        parcel.writeInt(if (hasQr) 1 else 0)
        parcel.writeString(logoUrl)
        parcel.writeString(usernameLabel)
        parcel.writeString(usernameLabelEN)
        parcel.writeString(passwordLabel)
        parcel.writeString(passwordLabelEN)
        parcel.writeString(usernameRegex)
        parcel.writeString(passwordRegex)
        parcel.writeString(registerUrl)
        parcel.writeString(resetCredentialUrl)
        parcel.writeString(enrolmentType)
        parcel.writeInt(version)
        parcel.writeString(uri)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProviderModel>  = object : Parcelable.Creator<ProviderModel> {
            override fun createFromParcel(parcel: Parcel): ProviderModel {
                return ProviderModel(parcel)
            }

            override fun newArray(size: Int): Array<ProviderModel?> {
                return arrayOfNulls(size)
            }
        }
    }


}
