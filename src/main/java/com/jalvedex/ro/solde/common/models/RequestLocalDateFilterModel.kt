/*
 * Represents one date filter row, such as a start date or an end date, whose date can be set later
 * because it is the only mutable field. It is parcelled as four strings in declaration order. It
 * also supplies a DiffUtil callback for RecyclerView list diffing.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import java.io.Serializable

data class RequestLocalDateFilterModel(
    val categoryCode: String,
    val code: String,
    val name: String,
    var date: String?
) : Parcelable, Serializable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryCode)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Rows are matched by code alone. A row whose date changes is therefore treated as the
         * same row with new contents, because data class equality compares all four fields,
         * including date.
         */
        val DIFF_CALLBACK = object: ItemCallback<RequestLocalDateFilterModel>() {
            override fun areItemsTheSame(
                oldItem: RequestLocalDateFilterModel,
                newItem: RequestLocalDateFilterModel
            ): Boolean {
                return oldItem.code == newItem.code
            }

            override fun areContentsTheSame(
                oldItem: RequestLocalDateFilterModel,
                newItem: RequestLocalDateFilterModel
            ): Boolean {
                return oldItem == newItem
            }

        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<RequestLocalDateFilterModel> {
            // The first three strings are forced non-null to match the non-null constructor
            // parameters, and only date may come back null.
            override fun createFromParcel(parcel: Parcel): RequestLocalDateFilterModel {
                return RequestLocalDateFilterModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RequestLocalDateFilterModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
