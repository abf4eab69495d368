/*
 * Server result for one payable entity; helpers parse its status, check for an authorisation page
 * or transaction error, and build an error model.
 */
package app.pago.payment.data.dto.payment

import errors.PagoErrorModel

data class PagoPayableEntitiesResponseDto(
    val id: String,
    val status: String? = null,
    val backUrl: String? = null,
    val paymentScreen: PaymentScreenDto? = null,
) {
    val entityStatus: PagoEntityStatus?
        get() {
            // Null or blank status yields null instead of being parsed.
            return status?.takeIf { it.isNotBlank() }?.let {
                PagoEntityStatus.safeValueOf(it)
            }
        }

    fun shouldDisplayAuthorisation(): Boolean {
        // Needs a backUrl and either a content URL or HTML; a title or message alone doesn't
        // count.
        return backUrl != null &&
            (paymentScreen?.contentUrl != null || paymentScreen?.contentHtml != null)
    }

    fun isAuthorizeNewCardFlow(): Boolean {
        return id == "0"
    }

    fun isTransactionError(): Boolean {
        return paymentScreen?.title != null && paymentScreen.message != null
    }

    val pagoErrorModel: PagoErrorModel
        get() = PagoErrorModel(
            logoPath = paymentScreen?.logoPath,
            title = paymentScreen?.title,
            message = paymentScreen?.message,
            subtitle = paymentScreen?.subtitle,
        )

}
