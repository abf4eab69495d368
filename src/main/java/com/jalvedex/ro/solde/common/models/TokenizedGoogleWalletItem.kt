/*
 * Holds a card id and a token reference id that Gson fills from JSON through the aliased
 * SerializedName annotation. Two items are equal only when both fields match.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b

import java.io.Serializable

open class TokenizedGoogleWalletItem(@b("id") var cardId: Int?,
                                     @b("token") var tokenReferenceId: String?) :
        Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as TokenizedGoogleWalletItem
        return that.tokenReferenceId == tokenReferenceId && that.cardId == cardId
    }

    override fun hashCode(): Int {
        // A null field adds 0 to the hash, so two items with the same nulls still hash alike, as
        // equals requires.
        var result = if (tokenReferenceId != null) tokenReferenceId.hashCode() else 0
        result = 31 * result + if (cardId != null) cardId.hashCode() else 0
        return result
    }
}
