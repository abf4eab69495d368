/*
 * Gson-mapped input for syncing a user, where only the link and beneficiary id may be null.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b

import java.io.Serializable

/**
 * The id property is written under the JSON key beneficiary_id.
 */
class SyncUserRequestInput(
    @b("auth_token") var authToken: String,
    @b("link") var link: String?,
    @b("beneficiary_id") var id: String?,
    @b("role") var role: String,
    @b("client_app_type") var clientAppType: String
) : Serializable
