package app.pagination

/**
 * Status of an order-type transaction, parsed from the API's lowercase names.
 */
enum class OrderStatus {
    PENDING,
    ORDERED,
    REJECTED,
    CANCELED,
    ACCEPTED,
    NEW
}
