package app.pago.bills.domain.models.bills

/**
 * Kind of a bills account; stored and parcelled by name, read back with valueOf.
 */
enum class AccountType {
    ACTIVE,
    CONNECTED,
    MANUAL,
    OTHER,
    PREMIUM,
    PREMIUM_SCAN,
    SCAN,
    SUSPENDED,
    VALIDATION
}
