/*
 * Holds three Int values for an image scan error: the title, the message and an optional secondary
 * button text.
 */
package app.pago.bills.domain.models.camera

data class ImageScanErrorModel(
    val title: Int,
    val message: Int,
    val secondaryBtnText: Int?,
)
