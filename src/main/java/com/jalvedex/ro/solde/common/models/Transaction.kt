/*
 * Holds one transaction as Gson reads it from JSON: ids, affiliate, pan, date, amount, debits,
 * status, type, reason, link and nested Mdes and carbon data. The class is Serializable. equals
 * and hashCode give value equality over a subset of these fields, so instances can be compared or
 * kept in hash-based collections by content.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b

import java.io.Serializable

class Transaction(@b("transaction_id") var transactionId: Long,
                  @b("account_id") var accountId: Int?,
                  @b("affiliate") var affiliate: Affiliate?,
                  @b("pan") var pan: String?,
                  @b("date") var date: String?,
                  @b("amount") var amount: Float?,
                  @b("debits") var debits: List<Debit>?,
                  @b("transaction_ref") var transactionRef: Long?,
                  @b("transaction_status") var transactionStatus: String?,
                  @b("transaction_type") var transactionType: String?,
                  @b("reason") var reason: String?,
                  @b("link") var link: String?,
                  @b("transaction_mdes") var transactionMdes: TransactionMdes?,
                  @b("carbon") var carbon: TransactionCarbon?) : Serializable {

    /**
     * debits, reason, link and carbon are not compared, so two transactions that differ only in
     * those fields count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Transaction

        if (transactionId != other.transactionId) return false
        if (accountId != other.accountId) return false
        if (affiliate != other.affiliate) return false
        if (pan != other.pan) return false
        if (date != other.date) return false
        if (amount != other.amount) return false
        if (transactionRef != other.transactionRef) return false
        if (transactionStatus != other.transactionStatus) return false
        if (transactionType != other.transactionType) return false
        if (transactionMdes != other.transactionMdes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = transactionId.hashCode()
        // accountId is an Int and serves as its own hash, while null adds 0. hashCode covers
        // exactly the fields that equals compares, which keeps equal objects at equal hashes.
        result = 31 * result + (accountId ?: 0)
        result = 31 * result + (affiliate?.hashCode() ?: 0)
        result = 31 * result + (pan?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (transactionRef?.hashCode() ?: 0)
        result = 31 * result + (transactionStatus?.hashCode() ?: 0)
        result = 31 * result + (transactionType?.hashCode() ?: 0)
        result = 31 * result + (transactionMdes?.hashCode() ?: 0)
        return result
    }
}
