/*
 * Carries a public key under the public_key JSON key; it is Serializable only, not Parcelable.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b

import java.io.Serializable

class EnableBiometricsRequest (
    @field:b("public_key")
    val publicKey: String
) : Serializable
