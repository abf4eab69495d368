package app.ui.secondary

/**
 * The data-binding variable of the reset-password screen (galdenor_fragment_reset_password).
 * The binding only checks its type; no screen builds it yet.
 */
class SecondaryModel
