package com.jalvedex.ro.solde.common.models.upplay.responses

import a40.b

/**
 * Both fields are non-null, and endDate stays a raw String.
 */
data class UpPlayRewardVoucherItemResponse(
    @b("code") var code: String,
    @b("end_date") var endDate: String
)
