/*
 * Holds three optional amounts read by Gson from JSON, and any key absent from the payload stays
 * null rather than zero.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName

data class PPP3TaxesDisplayInfoResponse(
    @SerializedName("personalSalaryDeductible")
    val personalSalaryDeductible: Double?,
    @SerializedName("companySalaryDeductible")
    val companySalaryDeductible: Double?,
    @SerializedName("totalPayment")
    val totalPayment: Double?,

    )
