/*
 * A response body with a trace id and an external id, neither declared nullable.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

class AddToWalletResponse(
    @b("trace_id")
    val traceId: String,
    @b("external_id")
    val externalId: String
) : Serializable
