/*
 * Request body carrying only a username, mapped to its JSON key for Gson.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b

import java.io.Serializable

class ResetPassRequest(
    @b("username") var username: String,
) : Serializable
