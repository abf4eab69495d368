package app.pago.ui.components

/** Called when the user touches a confirm switch (see PagoSwitchM3WithConfirmView). */
typealias ClickAction = () -> Unit

/** Called with the new checked state of a PagoSwitchM3View. */
typealias CheckedChangeAction = (Boolean) -> Unit
