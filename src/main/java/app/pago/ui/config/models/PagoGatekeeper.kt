/*
 * Boolean switches with defaults: onboarding shown, the other two off.
 */
package app.pago.ui.config.models

data class PagoGatekeeper(
    val showBillsOnboarding: Boolean = true,
    val requireFreemiumAuthorization: Boolean = false,
    val importCarsFlow: Boolean = false
)
