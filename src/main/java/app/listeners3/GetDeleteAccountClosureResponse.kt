/*
 * Gson-mapped, Serializable account closure details: a title, a description, a closure token and
 * the subscriptions listed with it, each nullable and read only through getters.
 */
package app.listeners3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetDeleteAccountClosureResponse (
    @SerializedName("title")
    private var title: String?,

    @SerializedName("description")
    private var description: String?,

    @SerializedName("closure_token")
    private var closureToken: String?,

    @SerializedName("subscriptions")
    private var subscriptions: List<AccountClosureSubscription>?
) : Serializable {
    /**
     * Because PostDeleteAccountClosureRequest takes a non-null String, a null token here must be
     * handled before that request can be built.
     */
    fun getClosureToken(): String? {
        return closureToken
    }

    fun getDescription(): String? {
        return description
    }

    fun getSubscriptions(): List<AccountClosureSubscription>? {
        return subscriptions
    }

    fun getTitle(): String? {
        return title
    }
}
