package types

/**
 * Status of a request-type transaction.
 */
enum class RequestStatus {
    REJECTED
}
