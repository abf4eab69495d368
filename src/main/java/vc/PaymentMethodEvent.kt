package vc

/**
 * What the payment method screen's view model asks its fragment to do once (PaymentMethodViewModel
 * sends them through its buffered channel; the fragment collects methodsEvents).
 */
sealed interface PaymentMethodEvent {
    /** Ask for the camera permission (the scan row tapped). */
    object CheckCameraPermission : PaymentMethodEvent

    /** Open the camera to scan a bill of the provider. */
    object OpenCamera : PaymentMethodEvent
}
