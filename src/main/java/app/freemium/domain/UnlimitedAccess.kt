/*
 * A stateless unlimited-access level held as a singleton parcelable that writes a constant 1 and
 * is rebuilt through its creator.
 */
package app.freemium.domain

import android.os.Parcel

import creators.RequestCreator

object UnlimitedAccess : AccountFilter {

    @JvmField
    val CREATOR = RequestCreator<UnlimitedAccess>(16)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
