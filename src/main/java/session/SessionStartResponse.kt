package session

import com.google.gson.annotations.SerializedName

/**
 * The reply to starting or updating a session (BackendApi.createSession / updateSession). The
 * login by link reads its [token] (the onboarding then loads the profile with it); no other field
 * is read, so none else is mapped.
 */
class SessionStartResponse(
    @SerializedName("token")
    val token: String? = null
)
