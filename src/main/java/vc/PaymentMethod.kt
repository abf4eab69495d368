package vc

/**
 * The ways the payment method screen offers to add a provider's account: sign in to the
 * provider's site and synchronise it, or scan a bill's barcode with the camera
 * (PaymentMethodFragment is the sync dialog's callback and the camera launcher's owner).
 * Its string form is the row's list key.
 */
enum class PaymentMethod {
    SYNC,
    SCAN,
}
