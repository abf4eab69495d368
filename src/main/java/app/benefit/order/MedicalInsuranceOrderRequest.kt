/*
 * Pairs a benefit account with a MedicalInsuranceOrder for Gson under the keys account and order,
 * with value equality on both parts.
 */
package app.benefit.order

import app.checkout.request.SerializableBase

class MedicalInsuranceOrderRequest(
    @com.google.gson.annotations.SerializedName("account") private val account: BenefitAccount,
    @com.google.gson.annotations.SerializedName("order") private val order: MedicalInsuranceOrder
) : SerializableBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Kotlin classes are final unless marked open, so this is-check admits only this exact
        // type.
        if (other !is MedicalInsuranceOrderRequest) return false

        if (this.account != other.account) return false
        if (this.order != other.order) return false

        return true
    }

    override fun hashCode(): Int {
        var result = account.hashCode()
        result = 31 * result + order.hashCode()
        return result
    }

    override fun toString(): String {
        val account = this.account
        val order = this.order
        // The order part prints through its own toString inside this text.
        return "GaldeNorPririnoBenefitOrderMedicalInsuranceRequest(account=$account, order=$order)"
    }
}
