package galdenor.inbox

/**
 * Kind of an inbox message, read from the API's type string by InboxMessageItem.
 */
enum class InboxMessageType {
    OFFER,
    CONFIRM_TRANSACTION,
    UNKNOWN,
}
