/*
 * Carries one total for a given month and year, read by Gson and passed as a Parcelable.
 * writeToParcel and CREATOR must agree on the order total, month, year.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class MonthAllocations(
	@b("total") var total: Double,
	@b("month") var month: Int,
	@b("year") var year: Int
): Parcelable, Serializable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * describeContents returns 0 because only plain values are written, with no file descriptors.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeDouble(total)
		parcel.writeInt(month)
		parcel.writeInt(year)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<MonthAllocations> {
			// Reads in the order writeToParcel wrote. Reordering either side would swap month and
			// year without any error.
			override fun createFromParcel(parcel: Parcel): MonthAllocations {
				return MonthAllocations(
					total = parcel.readDouble(),
					month = parcel.readInt(),
					year = parcel.readInt()
				)
			}

			override fun newArray(size: Int): Array<MonthAllocations?> {
				return arrayOfNulls(size)
			}
		}
	}
}
