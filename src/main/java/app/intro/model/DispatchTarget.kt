package app.intro.model

/** The secondary background. */
object DispatchTarget : PagoBackgroundState
