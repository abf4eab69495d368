package app.pagination

/**
 * Which system an external reference of a transaction points to: "pririno", "core" or "pago".
 */
enum class PaymentKind {
    PRIRINO,
    CORE,
    PAGO
}
