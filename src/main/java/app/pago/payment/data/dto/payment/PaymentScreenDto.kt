/*
 * Screen content from the server: a page URL or HTML, plus error text and logo.
 */
package app.pago.payment.data.dto.payment

data class PaymentScreenDto(
    val contentUrl: String? = null,
    val contentHtml: String? = null,
    val title: String? = null,
    val message: String? = null,
    val subtitle: String? = null,
    val logoPath: String? = null,
)
