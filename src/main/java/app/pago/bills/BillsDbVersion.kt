package app.pago.bills

/**
 * Which database an SDK manager keeps (DbFactory): the bills database, whose migrations start at
 * schema 3, or the payment SDK's buffer database.
 */
enum class BillsDbVersion {
    VERSION_3,
    VERSION_13,
}
