/*
 * Holds one reward entry that Gson fills from the JSON keys named in each annotation. The voucher
 * and collectedDate fields are nullable, so either may be absent.
 */
package com.jalvedex.ro.solde.common.models.upplay.responses

import com.google.gson.annotations.SerializedName as b

data class UpPlayRewardItemResponse(
    @b("id") var id: Int,
    @b("name") var name: String,
    @b("description") var description: String,
    @b("image") var image: String,
    @b("type") var type: String,
    @b("reward") var reward: Double,
    @b("stock") var stock: Int,
    @b("collected") var collected: Int,
    @b("days") var days: Int,
    @b("voucher") var voucher: UpPlayRewardVoucherItemResponse?,
    @b("collected_date") var collectedDate: String?
)
