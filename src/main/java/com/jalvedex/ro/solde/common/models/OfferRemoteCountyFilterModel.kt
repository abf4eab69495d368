/*
 * Holds one county option in the remote offer filters, with a numeric id and value and a checked
 * flag that can change.
 */
package com.jalvedex.ro.solde.common.models

import java.io.Serializable

data class OfferRemoteCountyFilterModel(
    override val categoryCode: String,
    override val code: String,
    override val name: String,
    val id: Int,
    val value: Int,
    override var isChecked: Boolean
) : BaseOffersRemoteFilterModel(), Serializable {

    /**
     * Returns a new instance, so toggling isChecked on the copy leaves this one unchanged.
     */
    override fun deepCopyModel(): BaseOffersRemoteFilterModel {
        return this.copy(
            categoryCode = categoryCode,
            code = code,
            name = name,
            id = id,
            value = value,
            isChecked = isChecked,
        )
    }
}
