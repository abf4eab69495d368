package com.jalvedex.ro.solde.common.models.upplay

/**
 * The Up Play header: the account's id and state, its coins, the contact shown (email or phone),
 * its level out of the top level, the coins' expiry text and the conversion rate.
 */
data class UpPlayHeaderData(
    val id: Int,
    val active: Boolean,
    val upPlayCoinsNumber: Int,
    val email: String?,
    val upPlayLevel: Int = 0,
    val upPlayMaxLevel: Int = 0,
    val expiryInfo: String?,
    val conversionRate: String?
)
