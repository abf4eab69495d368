/*
 * Holds a payment-style benefit order with a ticket value, a platform tax and the buyer's first
 * name, last name and email, all as text, each bound to a snake_case JSON key for Gson. A ticket
 * count fixed at "1" travels with the constructor fields. equals compares all seven fields and
 * stops at the first mismatch, and hashCode folds the same seven in the same order, so equal
 * orders hash alike.
 */
package app.benefit.order

import java.io.Serializable

class PagoOrder(
    @com.google.gson.annotations.SerializedName("benefit_id") private val benefitId: String,
    @com.google.gson.annotations.SerializedName("ticket_value") private val ticketValue: String,
    @com.google.gson.annotations.SerializedName("platform_tax") private val platformTax: String,
    @com.google.gson.annotations.SerializedName("first_name") private val firstName: String,
    @com.google.gson.annotations.SerializedName("last_name") private val lastName: String,
    @com.google.gson.annotations.SerializedName("email") private val email: String

) : Serializable {

    /**
     * Not a constructor parameter, so callers cannot change it; constructed instances always carry
     * "1".
     */
    @com.google.gson.annotations.SerializedName("ticket_count")
    private val ticketCount: String = "1"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PagoOrder) return false

        if (this.benefitId != other.benefitId) return false
        if (this.ticketValue != other.ticketValue) return false
        if (this.ticketCount != other.ticketCount) return false
        if (this.platformTax != other.platformTax) return false
        if (this.firstName != other.firstName) return false
        if (this.lastName != other.lastName) return false
        if (this.email != other.email) return false

        return true
    }

    /**
     * Each step multiplies the running result by 31 and adds the next field's hash; Int overflow
     * simply wraps, which a hash code tolerates.
     */
    override fun hashCode(): Int {
        var result = benefitId.hashCode()
        result = 31 * result + ticketValue.hashCode()
        result = 31 * result + ticketCount.hashCode()
        result = 31 * result + platformTax.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + email.hashCode()
        return result
    }

    override fun toString(): String {
        val benefitId = this.benefitId
        val ticketValue = this.ticketValue
        val ticketCount = this.ticketCount
        val platformTax = this.platformTax
        val firstName = this.firstName
        val lastName = this.lastName
        val email = this.email
        // The buyer's names and email appear in this text, so they go wherever the object is
        // printed.
        return "GaldeNorPririnoBenefitOrderPago(" +
                "benefitId=$benefitId, ticketValue=$ticketValue, " +
                "ticketCount=$ticketCount, platformTax=$platformTax, " +
                "firstName=$firstName, lastName=$lastName, email=$email" +
                ")"
    }
}
