/*
 * Holds a mutable process-wide default icon model that callers may replace.
 */
package app.pago.bills

import app.intro.model.IconModel

internal object PagoIconStorage {
    var pagoDefaultIcon = IconModel(0, "", "")
}
