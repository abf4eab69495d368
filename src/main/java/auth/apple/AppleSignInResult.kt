/*
 * Carries the outcome of Apple sign-in: a token on success, or an error code with an optional
 * message.
 */
package auth.apple

data class AppleSignInResult(
    val token: String?,
    val errorCode: String?,
    val errorMessage: String? = null
) {

    override fun toString(): String =
        "AppleSignInResult(token=$token, errorCode=$errorCode, errorMessage=$errorMessage)"

}
