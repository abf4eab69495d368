package app.pago.di2

/** A tap handler with nothing to pass (ui.text.ActionSpan's link action). */
typealias Callback = () -> Unit
