/*
 * Holds the options for a web view screen as a Parcelable. writeToParcel stores the four fields in
 * declaration order, with isPdf as 1 or 0, and CREATOR reads them back in that same order.
 */
package app.pago.ui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class WebViewOptions(
    val link: String,
    val continueButtonText: String? = null,
    val isPdf: Boolean = false,
    val continueActionExplainer: String? = null,
) : Parcelable {
    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(link)
        dest.writeString(continueButtonText)
        dest.writeInt(if (isPdf) 1 else 0)
        dest.writeString(continueActionExplainer)
    }

    companion object {
        // Reads the fields in the order written by writeToParcel
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewOptions> = object : Parcelable.Creator<WebViewOptions> {
            override fun createFromParcel(parcel: Parcel): WebViewOptions =
                WebViewOptions(parcel.readString()!!, parcel.readString(), parcel.readInt() != 0, parcel.readString())

            override fun newArray(size: Int): Array<WebViewOptions?> = arrayOfNulls(size)
        }
    }
}
