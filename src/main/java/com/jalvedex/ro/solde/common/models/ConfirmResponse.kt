/*
 * Holds account data that Gson fills from JSON, and is Serializable but not Parcelable.
 * isDeviceTrusted and isSmsSource are optional and default to null. isSmsSource has no
 * serialized-name annotation, so Gson uses the property name as its key.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

class ConfirmResponse(
    @b("username")
    var username: String,
    @b("email")
    var email: String,
    @b("id")
    var id: Int,
    @b("pan")
    var pan: String,
    @b("code")
    var code: String?,
    @b("active")
    var isActive: Boolean,
    @b("first_name")
    var firsName: String,
    @b("last_name")
    var lastName: String,
    @b("password")
    var password: String?,
    @b("lang")
    var language: String,
    @b("hash")
    var hash: String,
    @b("trusted")
    var isDeviceTrusted: Boolean? = null,
    var isSmsSource: Boolean? = null
): Serializable {
    companion object {
        /**
         * Builds a new instance with all 13 properties passed by name. Later changes to a var on
         * one object do not affect the other. Any new constructor parameter that has a default
         * will be silently left at that default unless it is added here.
         */
        fun makeConfirmResponseCopy(confirmResponse: ConfirmResponse): ConfirmResponse {
            return ConfirmResponse(
                username = confirmResponse.username,
                email = confirmResponse.email,
                id = confirmResponse.id,
                pan = confirmResponse.pan,
                code = confirmResponse.code,
                isActive = confirmResponse.isActive,
                firsName = confirmResponse.firsName,
                lastName = confirmResponse.lastName,
                password = confirmResponse.password,
                language = confirmResponse.language,
                hash = confirmResponse.hash,
                isDeviceTrusted = confirmResponse.isDeviceTrusted,
                isSmsSource = confirmResponse.isSmsSource
            )
        }
    }
}
