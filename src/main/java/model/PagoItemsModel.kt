/*
 * Bundles a list of parcelable items with enabled and visible flags and a ClickAction so they can
 * travel in a Parcel. writeToParcel and createFromParcel must keep the same field order.
 */
package model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import app.pago.ui.components.ClickAction

class PagoItemsModel(
    val items: ArrayList<Parcelable>,
    val isEnabled: Boolean,
    val isVisible: Boolean,
    val state: ClickAction,
) : Parcelable {

    companion object {
        // Reads the fields in writeToParcel's order: the count, the items, the two flags (any
        // nonzero int is true), then state.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = object : Parcelable.Creator<PagoItemsModel> {
            override fun createFromParcel(parcel: Parcel): PagoItemsModel {
                val size = parcel.readInt()
                // Sizes the list to the parcelled count, which writeToParcel puts before the
                // items.
                val items = ArrayList<Parcelable>(size)
                repeat(size) {
                    items.add(parcel.readParcelable(PagoItemsModel::class.java.classLoader)!!)
                }
                val isEnabled = parcel.readInt() != 0
                val isVisible = parcel.readInt() != 0
                return PagoItemsModel(items, isEnabled, isVisible, parcel.readSerializable() as ClickAction)
            }

            override fun newArray(size: Int): Array<PagoItemsModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(items.size)
        for (item in items) {
            dest.writeParcelable(item, flags)
        }
        dest.writeInt(if (isEnabled) 1 else 0)
        dest.writeInt(if (isVisible) 1 else 0)
        // The cast requires state to be Serializable at runtime, otherwise it throws
        // ClassCastException. The reader casts the deserialized object back to ClickAction.
        dest.writeSerializable(state as Serializable)
    }

}
