/*
 * Holds one offer type option with its category code and a checked flag; deepCopyModel gives a
 * separate instance so the checked state can change independently.
 */
package com.jalvedex.ro.solde.common.models

import java.io.Serializable

data class OfferRemoteTypeFilterModel(
    override val categoryCode: String,
    override val code: String,
    override val name: String,
    override var isChecked: Boolean
) : BaseOffersRemoteFilterModel(), Serializable {
    override fun deepCopyModel(): BaseOffersRemoteFilterModel {
        return this.copy(
            categoryCode = categoryCode,
            code = code,
            name = name,
            isChecked = isChecked,
        )
    }
}
