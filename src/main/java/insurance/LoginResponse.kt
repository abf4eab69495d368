/*
 * Gson model of a login reply holding a token and a URL. Only the URL has a getter, while the
 * token is still counted in equals, hashCode and toString.
 */
package insurance

import com.google.gson.annotations.SerializedName

class LoginResponse {

    @SerializedName("token")
    private var token: String? = null

    @SerializedName("url")
    private var url: String? = null

    fun getUrl(): String? = url

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginResponse) return false
        if (token != other.token) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is the token hash times 31 plus the URL hash, with 0 for null.
        val result = (token?.hashCode() ?: 0) * 31
        return result + (url?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "GaldeNorPririnoBenefitDestineInsuranceLoginResponse(token=$token, url=$url)"
}
