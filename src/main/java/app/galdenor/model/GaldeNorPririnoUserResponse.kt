package app.galdenor.model

/**
 * Only id is declared non-null; every other field, including the companies list, may be missing
 * from the payload.
 */
data class GaldeNorPririnoUserResponse(
    @a40.b("id")
    val id: String,
    @a40.b("identifier")
    val identifier: String?,
    @a40.b("uuid")
    val uuid: String?,
    @a40.b("role")
    val role: String?,
    @a40.b("status")
    val status: String?,
    @a40.b("email")
    val email: String?,
    @a40.b("phone_number")
    val phoneNumber: String?,
    @a40.b("cnp")
    val cnp: String?,
    @a40.b("gender")
    val gender: String?,
    @a40.b("lang")
    val lang: String?,
    @a40.b("companies")
    val companies: List<GaldeNorPririnoUserCompanyResponse>?
)
