/*
 * Wraps an optional display-info block read by Gson; a missing key leaves it null.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName

data class PPP3ContributionTypeTaxesResponse(
    @SerializedName("displayInfo")
    val displayInfo: PPP3TaxesDisplayInfoResponse?,

    )
