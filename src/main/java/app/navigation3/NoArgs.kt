package app.navigation3

import android.os.Parcel
import android.os.Parcelable
import app.navigation3.core.DestinationArgs

/**
 * Has no state, so all instances are equal.
 */
data class NoArgs(val arg: Unit = Unit) : DestinationArgs, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /**
     * Named CREATOR so a static CREATOR field is generated. Android requires it to rebuild
     * Parcelables.
     */
    companion object CREATOR : Parcelable.Creator<NoArgs> {
        /**
         * Always returns a fresh instance; the single marker integer is consumed from the parcel.
         */
        override fun createFromParcel(parcel: Parcel): NoArgs {
            parcel.readInt()
            return NoArgs()
        }
        override fun newArray(size: Int): Array<NoArgs?> = arrayOfNulls(size)
    }
}
