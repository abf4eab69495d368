package kg

/**
 * The kinds of source account PaymentRepository.queryAccounts can ask the payment service for.
 * No caller names one yet: queryAccounts is only ever sent a null list (every type).
 */
enum class SourceAccountTypeEnum
