package app.util5

import app.pagination.GaldeNorFinancialsTransactionItemResponse
import app.pagination.OrderStatus
import app.pagination.PaymentKind
import app.pagination.PaymentLevel
import app.pagination.TransactionMovementType
import app.pagination.TransactionType
import app.pagination.TransactionsItem

/**
 * The server's transaction fields as the transaction screens read them: each code names its enum
 * value (any case); an unknown or missing code maps to null.
 */
object TransactionMappers {

    @JvmStatic
    fun toStatus(status: String?): OrderStatus? = OrderStatus.values().firstOrNull { it.name.equals(status, true) }

    @JvmStatic
    fun toType(type: String?): TransactionType? = TransactionType.values().firstOrNull { it.name.equals(type, true) }

    @JvmStatic
    fun toExternalRefType(type: String?): PaymentKind? = PaymentKind.values().firstOrNull { it.name.equals(type, true) }

    @JvmStatic
    fun toPaymentMethod(method: String?): PaymentLevel? = PaymentLevel.values().firstOrNull { it.name.equals(method, true) }

    /** A list row of the transaction; its date in the device's zone as dd.MM.yyyy HH:mm. */
    @JvmStatic
    fun toItem(response: GaldeNorFinancialsTransactionItemResponse): TransactionsItem = with(response) {
        TransactionsItem(
            id,
            viewId,
            imageUrl,
            name,
            createdAt?.let { AppUtils.convertDateTimeZone(it, "dd.MM.yyyy HH:mm", "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'") },
            price,
            reason,
            toStatus(status),
            viewStatus,
            toType(type),
            when (movementType) {
                "debit" -> TransactionMovementType.DEBIT
                "credit" -> TransactionMovementType.CREDIT
                else -> null
            },
            toExternalRefType(externalRef?.type),
            externalRef?.type,
            externalRef?.url,
            toPaymentMethod(paymentMethod),
            paymentMethodView
        )
    }
}
