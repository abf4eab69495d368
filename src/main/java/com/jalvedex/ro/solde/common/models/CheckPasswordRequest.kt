/*
 * Request body that sends the password under the pass_token key.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CheckPasswordRequest(
    @SerializedName("pass_token")
    var password: String
) : Serializable
