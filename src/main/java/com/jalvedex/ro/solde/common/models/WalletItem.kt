/*
 * A base wallet entry whose identity for equals and hashCode rests only on dcId and externalId;
 * isDefault is transient and skipped by Java serialization.
 */
package com.jalvedex.ro.solde.common.models

import java.io.Serializable

open class WalletItem(
    var traceId: String? = null,
    var externalId: String? = null,
    var dcId: String? = null,
    @Transient var isDefault: Boolean? = null
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a WalletCard never equals a plain WalletItem, even
        // with the same ids.
        if (javaClass != other?.javaClass) return false

        other as WalletItem

        if (dcId != other.dcId) return false
        if (externalId != other.externalId) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, with null counted as 0, so equal items
        // give equal hashes.
        var result = dcId?.hashCode() ?: 0
        result = 31 * result + (externalId?.hashCode() ?: 0)
        return result
    }

}
