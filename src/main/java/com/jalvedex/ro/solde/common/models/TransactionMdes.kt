package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b

import java.io.Serializable

/**
 * The digital wallet (tokenised card) details of a transaction paid through a wallet.
 */
data class TransactionMdes(@b("wallet") var wallet: String?,
                           @b("device") var device: String?) : Serializable
