package app.intro.model

/** The primary background. */
object EmptyArgs : PagoBackgroundState
