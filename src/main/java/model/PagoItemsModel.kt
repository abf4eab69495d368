package model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import app.parcel.ParcelCreator

import action.ClickAction

class PagoItemsModel(
    val items: ArrayList<Parcelable>,
    val isEnabled: Boolean,
    val isVisible: Boolean,
    val state: ClickAction,
) : Parcelable {

    companion object {
        // Creator selected by index
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelCreator(8) as Parcelable.Creator<PagoItemsModel>
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a size prefix, each item, the two flags as 1/0 and then state; reading must follow
     * this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(items.size)
        for (item in items) {
            dest.writeParcelable(item, flags)
        }
        dest.writeInt(if (isEnabled) 1 else 0)
        dest.writeInt(if (isVisible) 1 else 0)
        // state must also implement Serializable, otherwise this cast throws ClassCastException.
        dest.writeSerializable(state as Serializable)
    }

}
