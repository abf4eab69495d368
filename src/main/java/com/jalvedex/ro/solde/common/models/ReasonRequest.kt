/*
 * Request body that wraps a single reason string under the JSON key reason.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

class ReasonRequest(
    @b("reason")
    var reason: String
) : Serializable
