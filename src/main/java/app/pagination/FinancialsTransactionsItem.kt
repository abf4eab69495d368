/*
 * Holds one financial transaction row as a serializable value, with its amount, status, type,
 * external reference and payment method. Its hashCode and toString replace the generated ones and
 * add an empty partner address slot. Equals stays generated and compares the constructor
 * properties, so equal objects still hash alike.
 */
package app.pagination

import app.benefit8.BenefitPriceResponse
import java.io.Serializable

data class FinancialsTransactionsItem(
    val apiId: String,
    val id: String,
    val imageUrl: String?,
    val title: String?,
    val date: String?,
    val amount: BenefitPriceResponse?,
    val transactionStatusReason: String?,
    val transactionStatus: OrderStatus?,
    val transactionDisplayStatus: String?,
    val transactionType: TransactionType?,
    val transactionMovementType: TransactionMovementType?,
    val externalRefType: PaymentKind?,
    val externalRefTypeApi: String?,
    val externalRefUrl: String?,
    val paymentMethodType: PaymentLevel?,
    val paymentMethodName: String?
) : Serializable {

    // The partner address is always empty: it adds no text after its label and hashes to 0
    override fun hashCode(): Int {
        // The non-null ids are hashed directly. Each nullable field below adds 0 when it is null,
        // and every step multiplies the running total by 31 before adding.
        var result = apiId.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        // No term is added here, so the total is only scaled by 31. This gives every later field's
        // hash one more factor of 31.
        result = 31 * result
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (transactionStatusReason?.hashCode() ?: 0)
        result = 31 * result + (transactionStatus?.hashCode() ?: 0)
        result = 31 * result + (transactionDisplayStatus?.hashCode() ?: 0)
        result = 31 * result + (transactionType?.hashCode() ?: 0)
        result = 31 * result + (transactionMovementType?.hashCode() ?: 0)
        result = 31 * result + (externalRefType?.hashCode() ?: 0)
        result = 31 * result + (externalRefTypeApi?.hashCode() ?: 0)
        result = 31 * result + (externalRefUrl?.hashCode() ?: 0)
        result = 31 * result + (paymentMethodType?.hashCode() ?: 0)
        result = 31 * result + (paymentMethodName?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists the fields in constructor order, with the empty partnerAddress label placed after
     * date. Null fields print as the text null.
     */
    override fun toString(): String =
        "FinancialsTransactionsItem(apiId=$apiId, id=$id, imageUrl=$imageUrl, title=$title, date=$date, " +
            "partnerAddress=, amount=$amount, transactionStatusReason=$transactionStatusReason, " +
            "transactionStatus=$transactionStatus, transactionDisplayStatus=$transactionDisplayStatus, " +
            "transactionType=$transactionType, transactionMovementType=$transactionMovementType, " +
            "externalRefType=$externalRefType, externalRefTypeApi=$externalRefTypeApi, " +
            "externalRefUrl=$externalRefUrl, paymentMethodType=$paymentMethodType, " +
            "paymentMethodName=$paymentMethodName)"
}
