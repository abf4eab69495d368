/*
 * Holds an image URL, its size in dp and an optional color.
 */
package model

import app.pago.ui.config.models.PagoColor

data class PagoLoadImageModel(
    val url: String?,
    val sizeDp: Int,
    val color: PagoColor?,
) {

    /**
     * Fixes sizeDp at 16 when only url and color are given.
     */
    constructor(
        url: String?,
        color: PagoColor?,
    ) : this(
        url,
        16,
        color,
    )
}
