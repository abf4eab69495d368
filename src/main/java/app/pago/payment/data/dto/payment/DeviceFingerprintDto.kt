/*
 * Describes browser, screen and device traits. Every field has a default, so callers can pass any
 * subset by name.
 */
package app.pago.payment.data.dto.payment

data class DeviceFingerprintDto(
    val browserLanguage: String? = null,
    val browserTimeZone: String? = null,
    val browserTimeZoneOffset: Int = 0,
    val colorDepth: Int = 0,
    val device: String? = null,
    val deviceType: String? = null,
    val javaEnabled: Boolean = false,
    val javascriptEnabled: Boolean = false,
    val mobile: Boolean = false,
    val os: String? = null,
    val osversion: String? = null,
    val plugins: String? = null,
    val screenHeight: String? = null,
    val screenPrint: String? = null,
    val screenWidth: String? = null,
    val userAgent: String? = null
)
