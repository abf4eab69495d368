/*
 * Gson response pairing an optional budget amount with an optional date. It is Serializable and
 * has a DiffUtil callback for list adapters.
 */
package com.jalvedex.ro.solde.common.models.upplay.responses

import androidx.recyclerview.widget.DiffUtil
import app.benefit8.BenefitPriceResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpPlayExpiringBudget(
    @SerializedName("amount")
    var amount: BenefitPriceResponse?,

    @SerializedName("date")
    var date: String?
) : Serializable {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UpPlayExpiringBudget>() {
            override fun areItemsTheSame(
                oldItem: UpPlayExpiringBudget,
                newItem: UpPlayExpiringBudget
            ): Boolean {
                // Two items count as the same when their data-class hash codes match, and those
                // codes are computed from amount and date.
                return oldItem.hashCode() == newItem.hashCode()
            }

            override fun areContentsTheSame(
                oldItem: UpPlayExpiringBudget,
                newItem: UpPlayExpiringBudget
            ): Boolean {
                // Contents are compared with the data-class equals over both amount and date.
                return oldItem.equals(newItem)
            }
        }
    }
}
