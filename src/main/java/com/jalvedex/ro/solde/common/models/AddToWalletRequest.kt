/*
 * A request body pairing a required technical id with an optional push token.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

class AddToWalletRequest(
    @b("technical_id")
    val technicalId: String,
    @b("push_token")
    val pushToken: String?
) : Serializable
