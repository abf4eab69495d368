package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b

import java.io.Serializable

/**
 * The signed-in user as the core service stores it (the USER_PROFILE preference): id, user name
 * and the user's card accounts.
 */
class UserProfile(
    @b("id") var id: Int?,
    @b("username") var username: String?,
    @b("accounts") var accounts: List<Accounts>?
) : Serializable
