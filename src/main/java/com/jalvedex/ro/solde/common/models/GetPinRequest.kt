/*
 * A Gson request body that pairs an id with a public key, and can also be Java-serialized.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

class GetPinRequest (
    @b("id")
    val id: Int,
    @b("public_key")
    val publicKey: String
): Serializable
