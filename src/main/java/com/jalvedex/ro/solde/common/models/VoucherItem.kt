/*
 * Represents one voucher record decoded by Gson, carrying ids, monetary totals, strings and an
 * optional BenefitDetails, and makes it Parcelable. The parcel constructor reads fields in exactly
 * the order writeToParcel writes them, with presence flags before the nullable employee id and the
 * benefit. DIFF_CALLBACK lets list adapters match rows by id and redraw them when any property
 * differs.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import java.io.Serializable
import app.util5.AppUtils

data class VoucherItem(
    @b("id") var id: Int,
    @b("benefit_id") var benefitId: Int,
    @b("benefit_voucher_id") var benefitVoucherId: Int,
    @b("company_employee_id") val companyEmployeeId: Int?,
    @b("total_value") var totalValue: Double,
    @b("total_value_tax") var totalValueTax: Double,
    @b("total_value_cas") var totalValueCas: Double,
    @b("total_value_cass") var totalValueCass: Double,
    @b("value_cam") var camValue: Double,
    @b("placed_at") var placedAt: String?,
    @b("value_type") var valueType: String?,
    @b("download_url") var downloadUrl: String?,
    @b("voucher_code") var voucherCode: String?,
    @b("benefit") var benefit: BenefitDetails?
):Parcelable, Serializable{
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { BenefitDetails.CREATOR.createFromParcel(parcel) })

    /**
     * Builds the id, a space, the delimiter, a space, and then placedAt passed through
     * AppUtils.reformatDate, with an empty string passed when placedAt is null. For example, id 42
     * with the default newline gives 42, a space, a line break, a space and the reformatted date.
     */
    fun getPlaceAtNumberAndDate(delimiter: String="\n"): String {
        return "$id $delimiter ${AppUtils.reformatDate(placedAt?:"", "dd.MM.yyyy HH:mm", "yyyy-MM-dd HH:mm:ss")}"
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(benefitId)
        dest.writeInt(benefitVoucherId)
        // The 1/0 flag tells the parcel constructor whether an employee id int follows.
        companyEmployeeId?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        dest.writeDouble(totalValue)
        dest.writeDouble(totalValueTax)
        dest.writeDouble(totalValueCas)
        dest.writeDouble(totalValueCass)
        dest.writeDouble(camValue)
        dest.writeString(placedAt)
        dest.writeString(valueType)
        dest.writeString(downloadUrl)
        dest.writeString(voucherCode)
        // The benefit is written last, behind its own flag. The constructor reads it through
        // BenefitDetails.CREATOR only when that flag is non-zero.
        benefit?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<VoucherItem> {
        override fun createFromParcel(parcel: Parcel): VoucherItem {
            return VoucherItem(parcel)
        }

        override fun newArray(size: Int): Array<VoucherItem?> {
            return arrayOfNulls(size)
        }

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VoucherItem>() {
            override fun areItemsTheSame(oldItem: VoucherItem, newItem: VoucherItem): Boolean = oldItem.id == newItem.id

            // Data class equality compares every constructor property, including benefit through
            // BenefitDetails' own equals, so any changed amount or string marks the row as
            // changed.
            override fun areContentsTheSame(oldItem: VoucherItem, newItem: VoucherItem): Boolean = oldItem.equals(newItem)
        }
    }

}
