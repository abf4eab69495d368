/*
 * Gson-serialized request body that sends a closure token, which cannot be null here.
 */
package app.listeners3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PostDeleteAccountClosureRequest (
    @SerializedName("closure_token")
    val closureToken: String
) : Serializable
