package types

/**
 * Status of a request-type transaction. Its switch map (OrderStatusMapping) writes the same
 * ordinal slots as the order status one, so it carries the same constants in the same order.
 */
enum class RequestStatus {
    PENDING,
    ORDERED,
    REJECTED,
    CANCELED,
    ACCEPTED,
    NEW
}
