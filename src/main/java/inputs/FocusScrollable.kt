package inputs

/** An input of a pago form that scrolls itself into view when it takes the focus. */
typealias FocusScrollable = app.ui.input.PagoInputLayout
