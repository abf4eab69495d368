/*
 * Gson-mapped, Serializable record of one subscription listed in an account closure response; only
 * its description can be read from outside the class.
 */
package app.listeners3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccountClosureSubscription (
    @SerializedName("id")
    private var id: String?,

    @SerializedName("module")
    private var module: String?,

    @SerializedName("description")
    private var description: String?
) : Serializable {
    fun getDescription(): String? {
        return description
    }
}
