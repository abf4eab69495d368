/*
 * Carries a card number, a code and a language under the JSON keys pan, code and lang. It is
 * Serializable but not Parcelable.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

class ConfirmRequest(
    @b("pan")
    var cardNumber: String,
    @b("code")
    var personalID: String,
    @b("lang")
    var language: String

    ):Serializable {
}
