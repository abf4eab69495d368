package app.pago.bills.domain.models.bills

/**
 * An action the bottom sheet of a bill offers.
 */
enum class BillBottomSheetItemType {
    CONNECT_ACCOUNT,
    DELETE_ACCOUNT,
    CONTACT_SUPPORT,
    MARK_AS_PAID,
    SEE_LOCATION_DETAILS,
    SEE_BILL_PDF,
    SEE_LATEST_BILL_PDF
}
