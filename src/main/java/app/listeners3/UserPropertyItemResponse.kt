/*
 * Maps one user property from JSON with Gson as a key and value pair, both nullable and readable
 * only through their getters. The equals, hashCode and toString overrides use both fields.
 */
package app.listeners3

import com.google.gson.annotations.SerializedName

class UserPropertyItemResponse {

    @SerializedName("user_property_key")
    private val userPropertyKey: String? = null
    @SerializedName("user_property_value")
    private val userPropertyValue: String? = null

    fun getUserPropertyKey(): String? {
        return userPropertyKey
    }

    fun getUserPropertyValue(): String? {
        return userPropertyValue
    }

    /**
     * Two items are equal only when both key and value match; a null key equals only another null
     * key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserPropertyItemResponse) return false

        if (userPropertyKey != other.userPropertyKey) return false
        if (userPropertyValue != other.userPropertyValue) return false

        return true
    }


    override fun hashCode(): Int {
        // A null key hashes to 0, as equals accepts one.
        var result = userPropertyKey?.hashCode() ?: 0
        result = 31 * result + (userPropertyValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GaldeNorUserPropertyItemResponse(" +
                "userPropertyKey=$userPropertyKey, " +
                "userPropertyValue=$userPropertyValue)"
    }
}
