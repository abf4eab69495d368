package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

/**
 * The class that will hold the authentication password for deleting the account
 *
 * @property auth_password
 */
class DeleteAccountRequest(
    @b("auth_password")
    var auth_password: String
) : Serializable
