/*
 * Links a card id to a wallet token reference, with an optional status and default flag. An item's
 * identity rests only on the token and the card id.
 */
package com.jalvedex.ro.solde.common.models

import java.io.Serializable

/**
 * isGoogleDefault is transient, so Java serialization skips it and it comes back null.
 */
open class GoogleWalletItem(
    var cardId: Int?,
    var tokenReferenceId: String?,
    var googleStatus: Int? = null,
    @Transient
    var isGoogleDefault: Boolean? = null
): Serializable {

    /**
     * Returns true only when googleStatus is exactly 5. A null status or any other value gives
     * false.
     */
    val isReady: Boolean
        get() {
        return googleStatus == 5 // google wallet is ready
    }

    /**
     * Ignores googleStatus and isGoogleDefault, so two items with the same token and card are
     * equal whatever their status. hashCode uses the same two fields, counting null as 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (javaClass != other?.javaClass) {
            return false
        }

        other as GoogleWalletItem

        if (tokenReferenceId != other.tokenReferenceId || cardId != other.cardId) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = tokenReferenceId?.hashCode() ?: 0
        result = 31 * result + (cardId?.hashCode() ?: 0)
        return result
    }
}
