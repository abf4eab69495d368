/*
 * Carries the contact details that each order request below sends under its account key. Names and
 * email are required; the two phone fields may be null and are written under separate keys. All
 * fields are private and read-only, so after construction they are reached only through
 * serialization, equality, hashing and toString.
 */
package app.benefit.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The explicit field target puts each JSON name on the backing field that Gson reads.
 */
class BenefitAccount(
    @field:SerializedName("first_name") private val firstName: String,
    @field:SerializedName("last_name") private val lastName: String,
    @field:SerializedName("phone_number") private val phoneNumber: String?,
    @field:SerializedName("phone") private val phone: String?,
    @field:SerializedName("email") private val email: String
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BenefitAccount) {
            return false
        }
        if (firstName != other.firstName) {
            return false
        }
        if (lastName != other.lastName) {
            return false
        }
        if (phoneNumber != other.phoneNumber) {
            return false
        }
        if (phone != other.phone) {
            return false
        }
        if (email != other.email) {
            return false
        }
        return true
    }

    /**
     * Mixes the five fields with factor 31 in the same order as equals; a null phoneNumber or
     * phone adds 0 at its position.
     */
    override fun hashCode(): Int {
        var result = firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + email.hashCode()
        return result
    }

    override fun toString(): String {
        return "GaldeNorPririnoBenefitOrderAccount(" +
                "firstName=$firstName, " +
                "lastName=$lastName, " +
                "phoneNumber=$phoneNumber, " +
                "phone=$phone, " +
                "email=$email)"
    }


}
