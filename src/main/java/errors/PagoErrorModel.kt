package errors

import app.pago.core.sdkApi.PagoErrorResponse

/**
 * What the payment error screen shows: an image, a title, a message and details. Built from the
 * server's error, or from the fields given; any of them may be missing.
 */
data class PagoErrorModel(
    val error: PagoErrorResponse? = null,
    val logoPath: String? = error?.logoUrl,
    val title: String? = error?.title,
    val message: String? = error?.message,
    val subtitle: String? = error?.subtitle,
) {
    val imageUrl: String?
        get() = logoPath

    val details: String?
        get() = subtitle
}
