package app.ui.primary

/**
 * The data-binding variable of the forgot-password screen (galdenor_fragment_forgot_password).
 * The binding only checks its type; no screen builds it yet.
 */
class PrimaryModel
