/*
 * Gson maps a voucher's code and end_date JSON keys onto these fields.
 */
package com.jalvedex.ro.solde.common.models.upplay.responses

import com.google.gson.annotations.SerializedName as b

data class UpPlayRewardVoucherItemResponse(
    @b("code") var code: String,
    @b("end_date") var endDate: String
)
