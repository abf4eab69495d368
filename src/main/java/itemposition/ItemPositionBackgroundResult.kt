/*
 * Pairs a background value with an optional color, compared on both.
 */
package itemposition

import app.pago.ui.config.models.PagoColor

data class ItemPositionBackgroundResult(val background: Int, val color: PagoColor?)
