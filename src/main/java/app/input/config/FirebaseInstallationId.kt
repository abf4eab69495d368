package app.input.config

/**
 * A Firebase installation id (fid) together with its auth token.
 *
 * This data is immutable.
 */
data class FirebaseInstallationId(

    val fid: String?,

    val authToken: String?,

)
