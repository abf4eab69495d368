/*
 * Describes a reward with its cost, stock, collection state and an optional voucher, and can be
 * passed between Android components as a Parcel or through Java serialization. writeToParcel and
 * CREATOR.createFromParcel share one fixed field sequence, so a field added to one must be written
 * and read at the same position in the other. The voucher is written inline after a presence flag,
 * and its own parcel code handles its fields. The reward, stock and collected values are mutable,
 * so a copy sent through a Parcel can drift from the original after either side changes them.
 */
package com.jalvedex.ro.solde.common.models.upplay

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class UpPlayRewardItemData(
    val id: Int,
    val name: String,
    val description: String,
    val image: String,
    val type: String,
    var reward: Double,
    var stock: Int,
    var collected: Int,
    val daysLeft: Int,
    val isBlocked: Boolean,
    val voucher: UpPlayRewardVoucherItemData?,
    val collectedDate: String?
) : Serializable, Parcelable {


    /**
     * Truncates toward zero rather than rounding, so a reward of 12.9 shows as "12" and -1.5 as
     * "-1".
     */
    fun getRewardAsString(): String {
        return reward.toInt().toString()
    }

    /**
     * Builds the text by plain concatenation of every constructor property in order; the voucher
     * appears through its own toString.
     */
    override fun toString(): String {
        return (
            "UpPlayRewardItemData(id=" +
                id +
                ", name=" +
                name +
                ", description=" +
                description +
                ", image=" +
                image +
                ", type=" +
                type +
                ", reward=" +
                reward +
                ", stock=" +
                stock +
                ", collected=" +
                collected +
                ", daysLeft=" +
                daysLeft +
                ", isBlocked=" +
                isBlocked +
                ", voucher=" +
                voucher +
                ", collectedDate=" +
                collectedDate +
                ")"
            )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(image)
        dest.writeString(type)
        dest.writeDouble(reward)
        dest.writeInt(stock)
        dest.writeInt(collected)
        dest.writeInt(daysLeft)
        // The flag is sent as the int 1 or 0, and createFromParcel treats any nonzero value as
        // true.
        dest.writeInt((if (isBlocked) 1 else 0))
        // Writes 0 for no voucher or 1 followed by the voucher's fields; createFromParcel reads
        // this int first to decide whether to call the voucher CREATOR.
        if (voucher == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            voucher.writeToParcel(dest, flags)
        }
        // collectedDate is nullable and is read back without !!, so a null value survives the
        // round trip.
        dest.writeString(collectedDate)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UpPlayRewardItemData> = object : Parcelable.Creator<UpPlayRewardItemData> {
            override fun createFromParcel(parcel: Parcel): UpPlayRewardItemData {
                return UpPlayRewardItemData(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else UpPlayRewardVoucherItemData.CREATOR.createFromParcel(parcel),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<UpPlayRewardItemData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
