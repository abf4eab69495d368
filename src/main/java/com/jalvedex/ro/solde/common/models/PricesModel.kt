/*
 * Holds one subscription price read from JSON through Gson's SerializedName keys, and passes it
 * between Android components as a Parcelable. isLocalPrice and getSubscriptionDuration interpret
 * the raw codes. writeToParcel and CREATOR must agree field by field on the order: id, local flag,
 * level code, period code, price, then deleted-at.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class PricesModel(
    @b("id")
    val id: Int?,
    @b("is_local_price")
    val localPriceCheck: Int?,
    @b("level_code")
    val levelCode: String?,
    @b("period_code")
    val periodCode: String?,
    @b("price")
    val price: Double?,
    @b("deleted_at")
    val deletedAt: String?
) : Parcelable, Serializable {

    /**
     * Only the value 1 counts as local, so null, 0 or any other number gives false.
     */
    fun isLocalPrice() = localPriceCheck == 1

    /**
     * Compares the period code with each SubscriptionPeriod value and loads the matching entry's
     * string resource. A code that matches none of the six throws IllegalStateException, so
     * callers must only pass prices with a known period.
     */
    fun getSubscriptionDuration(context: Context): String {
        return when (periodCode) {
            SubscriptionPeriod.WEEKLY.value -> {
                context.getString(SubscriptionPeriod.WEEKLY.resInt)
            }

            SubscriptionPeriod.TOWWEEKS.value -> {
                context.getString(SubscriptionPeriod.TOWWEEKS.resInt)
            }

            SubscriptionPeriod.MONTHLY.value -> {
                context.getString(SubscriptionPeriod.MONTHLY.resInt)
            }

            SubscriptionPeriod.THREEMONTHS.value -> {
                context.getString(SubscriptionPeriod.THREEMONTHS.resInt)
            }

            SubscriptionPeriod.SIXMONTHS.value -> {
                context.getString(SubscriptionPeriod.SIXMONTHS.resInt)
            }

            SubscriptionPeriod.YEARLY.value -> {
                context.getString(SubscriptionPeriod.YEARLY.resInt)
            }

            else -> {
                throw IllegalStateException()
            }
        }
    }

    /**
     * For example, an id of 7 is written as 1 and then 7, while a null price becomes a single 0
     * with no double after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable numbers are written as a presence flag followed by the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (localPriceCheck == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(localPriceCheck)
        }
        // Strings need no flag because writeString stores null itself.
        parcel.writeString(levelCode)
        parcel.writeString(periodCode)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        parcel.writeString(deletedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PricesModel> {
            // Arguments are evaluated left to right, so each flag is read just before its value,
            // in the order writeToParcel wrote them. Reordering either side would shift every
            // later read.
            override fun createFromParcel(parcel: Parcel): PricesModel {
                return PricesModel(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PricesModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
