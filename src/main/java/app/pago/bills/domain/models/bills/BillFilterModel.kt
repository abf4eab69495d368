/*
 * Carries bill filter choices (an amount range, selected location ids and how many location
 * filters apply) and passes between Android components as a Parcel. The Parcel constructor must
 * read values in exactly the order writeToParcel writes them: amount range, set size, each id,
 * location count, then the flag. If the two orders differ, every later field is read wrongly.
 */
package app.pago.bills.domain.models.bills

import android.os.Parcel
import android.os.Parcelable

data class BillFilterModel(
    val amountRange: Pair<Int, Int>,
    val selectedLocations: Set<Long>,
    val locationFilterCount: Int,
    val isAmountRangeFilterSet: Boolean,
) : Parcelable {

    /**
     * A set amount range counts as one extra filter, so 2 location filters plus a set range gives
     * 3.
     */
    val filterCount = if (isAmountRangeFilterSet) {
        locationFilterCount + 1
    } else {
        locationFilterCount
    }

    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Pair<Int, Int>,
        mutableSetOf<Long>().apply {
            // The set was written as its size followed by each id, so exactly that many longs are
            // read back.
            repeat(parcel.readInt()) { add(parcel.readLong()) }
        },
        parcel.readInt(),
        parcel.readInt() != 0,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(amountRange)
        parcel.writeInt(selectedLocations.size)
        selectedLocations.forEach { parcel.writeLong(it) }
        parcel.writeInt(locationFilterCount)
        parcel.writeInt(if (isAmountRangeFilterSet) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillFilterModel> {
        override fun createFromParcel(parcel: Parcel): BillFilterModel {
            return BillFilterModel(parcel)
        }

        override fun newArray(size: Int): Array<BillFilterModel?> {
            return arrayOfNulls(size)
        }
    }
}
