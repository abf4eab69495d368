/*
 * Holds the options returned for a form and turns its locations into spinner items. The options
 * are periods, dynamic fields, billing and delivery values, a minimum order value, locations and a
 * day number. writeToParcel and the private Parcel constructor must agree on field order. Nullable
 * lists and ints are prefixed with a 0/1 presence flag, and lists also with their size.
 * addedPeriods and the two strings rely on Parcel's own null handling instead.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b
import android.os.Parcelable.Creator
import java.io.Serializable

class FieldsModel(
    @b("added_periods")
    val addedPeriods: List<String>?,
    @b("added_period_fields")
    val addedPeriod: List<AddedPeriod>?,
    @b("dynamic_fields")
    val dynamicFields: List<DynamicFieldsModel>?,
    @b("billing_value")
    val billingValue: String?,
    @b("delivery_type")
    val deliveryType: String?,
    @b("min_order_value")
    val minOrderValue: Int?,
    @b("locations")
    val location: List<LocationsModel>?,
    @b("last_day_to_order_for_next_month")
    val lastDayForNextMonth: Int?,
) : Parcelable, Serializable {

    /**
     * Builds one LocationSpinnerItem per location, in list order, labelled with its county name
     * and keeping the location itself. Null or empty locations give an empty list, and the result
     * is a List copy of the working list.
     */
    fun toLocationSpinnerItem(): List<LocationSpinnerItem> {

        val list = arrayListOf<LocationSpinnerItem>()

        if (location.isNullOrEmpty()) {
            return list.toList()
        }
        location.forEach {
            val spinnerItem = LocationSpinnerItem(it.countyName, it)
            list.add(spinnerItem)
        }
        return list.toList()
    }

    companion object {
        @JvmField
        val CREATOR: Creator<FieldsModel> = object : Creator<FieldsModel> {
            override fun createFromParcel(source: Parcel): FieldsModel = FieldsModel(source)
            override fun newArray(size: Int): Array<FieldsModel?> = arrayOfNulls(size)
        }
    }

    /**
     * Mirrors writeToParcel step for step. For example, a null dynamicFields is read as a single
     * 0. An empty dynamicFields is read as 1 then size 0 and becomes an empty list.
     */
    private constructor(source: Parcel) : this(
        source.createStringArrayList(),
        source.readInt().let {
            if (it == 0) null
            else {
                val size = source.readInt()
                ArrayList<AddedPeriod>(size).apply {
                    repeat(size) { add(AddedPeriod.CREATOR.createFromParcel(source)) }
                }
            }
        },
        source.readInt().let {
            if (it == 0) null
            else {
                val size = source.readInt()
                ArrayList<DynamicFieldsModel>(size).apply {
                    repeat(size) { add(DynamicFieldsModel.CREATOR.createFromParcel(source)) }
                }
            }
        },
        source.readString(),
        source.readString(),
        source.readInt().let { if (it == 0) null else source.readInt() },
        source.readInt().let {
            if (it == 0) null
            else {
                val size = source.readInt()
                ArrayList<LocationsModel>(size).apply {
                    repeat(size) { add(LocationsModel.CREATOR.createFromParcel(source)) }
                }
            }
        },
        source.readInt().let { if (it == 0) null else source.readInt() }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeStringList(addedPeriods)
        addedPeriod.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it.size)
                // Each element writes itself inline, so the matching creator must read back
                // exactly what was written or every later field shifts.
                it.iterator().forEach { it.writeToParcel(dest, flags) }
            }
        }
        dynamicFields.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it.size)
                it.iterator().forEach { it.writeToParcel(dest, flags)}
            }
        }
        writeString(billingValue)
        writeString(deliveryType)
        minOrderValue.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
        location.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it.size)
                it.iterator().forEach { it.writeToParcel(dest, flags) }
            }
        }
        lastDayForNextMonth.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    }
}
