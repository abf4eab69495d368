/*
 * Each call sends a newly built, argument-less PagoHealthModel event through the view model's
 * health repository.
 */
package sysavik

import app.pago.health.PagoHealthModel

internal suspend fun BillsViewModel.`sendHealthEvent`() {
    dataSource.sendEvent(PagoHealthModel())
}
