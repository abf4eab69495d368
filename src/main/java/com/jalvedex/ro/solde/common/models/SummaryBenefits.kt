/*
 * Gson-mapped benefits summary made of budgets, company options and the latest request, each
 * nullable and null by default.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import java.io.Serializable

/**
 * The copy constructor shares the source's budgets and latest request objects rather than cloning
 * them.
 */
@Parcelize
class SummaryBenefits(
    @b("budgets") var budgets: Budgets? = null,
    @b("company_options") var companyOptions: CompanyOptions? = null,
    @b("latest_request") var latestRequest: LatestRequest? = null,
) : Parcelable, Serializable {

    // Copies budgets and latest request; company options are left unset.
    constructor(summaryBenefits: SummaryBenefits) : this(
        budgets = summaryBenefits.budgets,
        latestRequest = summaryBenefits.latestRequest
    )
}
