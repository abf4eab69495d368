package com.jalvedex.ro.solde.common.models

import a40.b
import java.io.Serializable

/**
 * Carries one non-null reason. Empty text is not rejected here.
 */
class ReasonRequest(
    @b("reason")
    var reason: String
) : Serializable
