/*
 * Describes a WorldClass order, the widest order type here. Besides benefit id and ticket value,
 * it carries a location, a local flag, a subscription period and a personal-use flag, plus
 * optional personal details: birth date, names, email and phone. The ticket count is fixed at "1",
 * and all twelve fields take part in equality, hashing and toString.
 */
package app.benefit.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WorldClassOrder(
    @field:SerializedName("benefit_id") private val benefitId: String,
    @field:SerializedName("ticket_value") private val ticketValue: String,
    @field:SerializedName("location") private val location: String,
    @field:SerializedName("is_local") private val local: Boolean,
    @field:SerializedName("subscription_period") private val subscriptionPeriod: String,
    @field:SerializedName("birth_date") private val birthDate: String?,
    @field:SerializedName("first_name") private val firstName: String?,
    @field:SerializedName("last_name") private val lastName: String?,
    @field:SerializedName("email") private val email: String?,
    @field:SerializedName("phone_number") private val phoneNumber: String?,
    @field:SerializedName("personal_use") private val personalUse: Boolean
) : Serializable {
    /**
     * Private and initialized here, ticketCount is the same "1" for every constructed order, so it
     * never separates two orders in equals.
     */
    @SerializedName("ticket_count") private val ticketCount: String = "1"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WorldClassOrder) {
            return false
        }
        if (benefitId != other.benefitId) {
            return false
        }
        if (ticketValue != other.ticketValue) {
            return false
        }
        if (ticketCount != other.ticketCount) {
            return false
        }
        if (location != other.location) {
            return false
        }
        if (local != other.local) {
            return false
        }
        if (subscriptionPeriod != other.subscriptionPeriod) {
            return false
        }
        if (birthDate != other.birthDate) {
            return false
        }
        if (firstName != other.firstName) {
            return false
        }
        if (lastName != other.lastName) {
            return false
        }
        if (email != other.email) {
            return false
        }
        if (phoneNumber != other.phoneNumber) {
            return false
        }
        if (personalUse != other.personalUse) {
            return false
        }
        return true
    }

    /**
     * Mixes all twelve fields with factor 31 in the same order as equals. The five optional
     * personal fields add 0 when null, and the two Booleans add their JVM Boolean hash: 1231 for
     * true, 1237 for false.
     */
    override fun hashCode(): Int {
        var result = benefitId.hashCode()
        result = 31 * result + ticketValue.hashCode()
        result = 31 * result + ticketCount.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + local.hashCode()
        result = 31 * result + subscriptionPeriod.hashCode()
        result = 31 * result + (birthDate?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + personalUse.hashCode()
        return result
    }

    override fun toString(): String {
        return "GaldeNorPririnoBenefitOrderWorldClass(" +
                "benefitId=$benefitId, " +
                "ticketValue=$ticketValue, " +
                "ticketCount=$ticketCount, " +
                "location=$location, " +
                "isLocal=$local, " +
                "subscriptionPeriod=$subscriptionPeriod, " +
                "birthDate=$birthDate, " +
                "firstName=$firstName, " +
                "lastName=$lastName, " +
                "email=$email, " +
                "phoneNumber=$phoneNumber, " +
                "personalUse=$personalUse)"
    }

}
