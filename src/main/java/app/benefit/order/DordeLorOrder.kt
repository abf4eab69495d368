/*
 * Holds one benefit order of this kind as a Gson-mapped, Java-serializable value: a benefit id, a
 * ticket value kept as text, a personal-use flag, and a ticket count fixed at "1". Equality,
 * hashing and the printed form all cover the same four fields, so orders built from equal
 * arguments compare and hash alike.
 */
package app.benefit.order

import java.io.Serializable

class DordeLorOrder(
    @com.google.gson.annotations.SerializedName("benefit_id") private val benefitId: String,
    @com.google.gson.annotations.SerializedName("ticket_value") private val ticketValue: String,
    @com.google.gson.annotations.SerializedName("personal_use") private val personalUse: Boolean

) : Serializable {

    /**
     * Set by its initializer rather than the constructor, so every instance built through the
     * constructor sends "1" under ticket_count.
     */
    @com.google.gson.annotations.SerializedName("ticket_count")
    private val ticketCount: String = "1"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DordeLorOrder) return false

        if (this.benefitId != other.benefitId) return false
        if (this.ticketValue != other.ticketValue) return false
        if (this.ticketCount != other.ticketCount) return false
        if (this.personalUse != other.personalUse) return false

        return true
    }

    override fun hashCode(): Int {
        var result = benefitId.hashCode()
        result = 31 * result + ticketValue.hashCode()
        result = 31 * result + ticketCount.hashCode()
        // A Boolean hashes to 1231 when true and 1237 when false, so flipping personalUse alone
        // changes the result.
        result = 31 * result + personalUse.hashCode()
        return result
    }

    override fun toString(): String {
        val benefitId = this.benefitId
        val ticketValue = this.ticketValue
        val ticketCount = this.ticketCount
        val personalUse = this.personalUse
        return "GaldeNorPririnoBenefitOrderDordeLor(" +
                "benefitId=$benefitId, ticketValue=$ticketValue, " +
                "ticketCount=$ticketCount, personalUse=$personalUse" +
                ")"
    }
}
