/*
 * Serializable confirmation of a profile change parsed by Gson, with an id, a value and a type
 * string that isEmail and isPhone test.
 */
package app.listeners3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProfileChangeConfirmationResponse (
    @SerializedName("id")
    private var id: String?,

    @SerializedName("type")
    private var type: String?,

    @SerializedName("value")
    private var value: String?
) : Serializable {
    fun getId(): String? {
        return id
    }

    fun getValue(): String? {
        return value
    }

    /**
     * The match is exact and case-sensitive; a null type or any other type makes both isEmail and
     * isPhone false.
     */
    fun isEmail(): Boolean {
        return type == "email"
    }

    fun isPhone(): Boolean {
        return type == "phone"
    }
}
