package galdenor.inbox

/**
 * Status of an inbox message, read from the API's one-letter code by InboxMessageItem.
 */
enum class InboxStatus {
    NEW,
    VIEWED,
    ACCEPTED,
    UNKNOWN,
}
