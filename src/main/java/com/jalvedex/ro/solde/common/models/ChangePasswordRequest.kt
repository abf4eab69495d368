/*
 * Request body carrying the current password and the new password, both required, under the
 * current_password and new_password keys.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ChangePasswordRequest(
    @SerializedName("current_password") var currentPassword: String,
    @SerializedName("new_password") var newPassword: String,
): Serializable{
}
