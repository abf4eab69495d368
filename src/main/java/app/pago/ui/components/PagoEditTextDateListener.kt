package app.pago.ui.components

/** Sets [PagoEditText.afterDateChangeListener], called with the picked date as an ISO string. */
fun PagoEditText.setAfterDateChangeListener(listener: (isoDateString: String) -> Unit) {
    afterDateChangeListener = listener
}
