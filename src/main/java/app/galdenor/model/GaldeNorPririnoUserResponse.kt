/*
 * Top-level user record for a JSON payload, with each property bound to a snake_case or short key
 * by SerializedName. Only id is declared non-null. Its companies list nests
 * GaldeNorPririnoUserCompanyResponse, which in turn nests the budget entries, so a single parse
 * yields the whole user, company and budget tree.
 */
package app.galdenor.model

data class GaldeNorPririnoUserResponse(
    @com.google.gson.annotations.SerializedName("id")
    val id: String,
    @com.google.gson.annotations.SerializedName("identifier")
    val identifier: String?,
    @com.google.gson.annotations.SerializedName("uuid")
    val uuid: String?,
    @com.google.gson.annotations.SerializedName("role")
    val role: String?,
    @com.google.gson.annotations.SerializedName("status")
    val status: String?,
    @com.google.gson.annotations.SerializedName("email")
    val email: String?,
    @com.google.gson.annotations.SerializedName("phone_number")
    val phoneNumber: String?,
    @com.google.gson.annotations.SerializedName("cnp")
    val cnp: String?,
    @com.google.gson.annotations.SerializedName("gender")
    val gender: String?,
    @com.google.gson.annotations.SerializedName("lang")
    val lang: String?,
    @com.google.gson.annotations.SerializedName("companies")
    val companies: List<GaldeNorPririnoUserCompanyResponse>?
)
