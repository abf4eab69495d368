/*
 * A response body with opc and last digits, plus a mutable, nullable cardName.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

class AddToGoogleWalletResponse(
    @b("opc")
    val opc: String,
    @b("last_digits")
    val lastDigits: String,
    @b("cardName")
    var cardName: String?
) : Serializable
