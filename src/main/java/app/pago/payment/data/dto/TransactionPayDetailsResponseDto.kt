/*
 * Holds a sign id, bundle id, amount and fee, and maps them to a TransactionInfoModel.
 */
package app.pago.payment.data.dto

import androidx.annotation.Keep
import app.pago.payment.domain.models.TransactionInfoModel

@Keep
data class TransactionPayDetailsResponseDto(

    val signId: String,
    val bundleId: String,
    val amount: Double,
    val fee: Double
){
    /**
     * Arguments are positional, in the order amount, fee, signId, bundleId.
     */
    fun toTransactionInfoModel() : TransactionInfoModel{
        return TransactionInfoModel(
            amount,
            fee,
            signId,
            bundleId
        )
    }
}
