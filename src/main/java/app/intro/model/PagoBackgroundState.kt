package app.intro.model

/**
 * The background a pago screen asks its host activity for: the primary one (EmptyArgs) or the
 * secondary one (DispatchTarget). The host colours its toolbar, container and status bar with it.
 */
sealed interface PagoBackgroundState
