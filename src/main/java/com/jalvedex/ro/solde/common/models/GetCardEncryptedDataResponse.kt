/*
 * Maps a Gson-parsed response onto a card id, three encrypted card values and an expiry value that
 * may be absent.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b

class GetCardEncryptedDataResponse(
    @b("id")
    val id: Int,
    @b("encrypted_pan")
    val encryptedPan: String,
    @b("encrypted_cvx")
    val encryptedCvx: String,
    @b("encrypted_expire")
    val encryptedExpire: String?
)
