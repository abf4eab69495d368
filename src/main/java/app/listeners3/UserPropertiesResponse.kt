package app.listeners3

import com.google.gson.annotations.SerializedName

/**
 * The analytics user properties the server sends for the signed-in user; each is set on the
 * analytics client as it arrives.
 */
class UserPropertiesResponse(
    @SerializedName("user_properties")
    val userProperties: List<UserPropertyItemResponse>? = null
)
