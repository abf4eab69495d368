/*
 * Pairs an amount with a date string, mapped by Gson from the amount and date JSON keys.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b

import java.io.Serializable

class ExpiringFunds(
    @field:b("amount")
    var amount: Float,
    @field:b("date")
    var date: String
): Serializable
