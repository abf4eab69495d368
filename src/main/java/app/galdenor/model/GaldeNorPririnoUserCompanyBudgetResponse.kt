package app.galdenor.model

import app.benefit8.BenefitPriceResponse

/**
 * Id, type and value are declared non-null; only the expiration date may be absent.
 */
data class GaldeNorPririnoUserCompanyBudgetResponse(
    @a40.b("id")
    val id: String,
    @a40.b("type")
    val type: String,
    @a40.b("expiration_date")
    val expirationDate: String?,
    @a40.b("value")
    val value: BenefitPriceResponse
)
