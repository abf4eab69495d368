/*
 * Adds an account, a product and a formatted card number to a WalletItem; defaultFlag is passed on
 * as the base isDefault.
 */
package com.jalvedex.ro.solde.common.models

open class WalletCard(
    var accountId: Int? = null,
    traceId: String? = null,
    externalId: String? = null,
    dcId: String? = null,
    defaultFlag: Boolean? = null,
    var productId: Int? = null,
    var formattedPan : String? = null,
) : WalletItem(traceId, externalId, dcId, defaultFlag) {

    /**
     * Either id matching is enough, so two items whose traceId values are both null count as the
     * same.
     */
    fun isSameWithItem(item: WalletItem): Boolean {
        return this.traceId == item.traceId || this.externalId == item.externalId
    }

}
