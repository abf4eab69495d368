/*
 * A Gson-mapped response that carries an id, a pin string and an optional encrypted pin, and can
 * also be Java-serialized.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

class GetPinResponse(
    @b("id")
    val id: Int,
    @b("pin")
    val pin: String,
    @b("encrypted_pin")
    val encryptedPin: String?
): Serializable
