/*
 * Holds tax figures read by Gson from JSON as base amounts, totals and exceeded amounts, and only
 * cam has no total or exceeded counterpart. Every field is a nullable Double, so a missing key
 * leaves null, and callers must handle it before doing arithmetic.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName

data class PPP3TaxesResponse(
    @SerializedName("value")
    val value: Double?,
    @SerializedName("cas")
    val cas: Double?,

    @SerializedName("cass")
    val cass: Double?,

    @SerializedName("tax")
    val tax: Double?,

    @SerializedName("cam")
    val cam: Double?,

    @SerializedName("totalValue")
    val totalValue: Double?,

    @SerializedName("totalCas")
    val totalCas: Double?,

    @SerializedName("totalCass")
    val totalCass: Double?,

    @SerializedName("totalTax")
    val totalTax: Double?,

    @SerializedName("exceededValue")
    val exceededValue: Double?,

    @SerializedName("exceededCas")
    val exceededCas: Double?,

    @SerializedName("exceededCass")
    val exceededCass: Double?,

    @SerializedName("exceededTax")
    val exceededTax: Double?,
)
