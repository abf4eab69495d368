/*
 * Holds a user uuid and an optional language, which Gson writes under the keys uuid and language,
 * with its own toString labels.
 */
package galdenor.wallet

import com.google.gson.annotations.SerializedName as b

data class WalletCardEnrollmentRequest(
    @b("uuid")
    val userUuid: String,

    @b("language")
    val language: String?
) {

    override fun toString(): String {
        return "GaldeNorWalletStartCardEnrollmentRequest(userUuid=$userUuid, language=$language)"
    }
}
