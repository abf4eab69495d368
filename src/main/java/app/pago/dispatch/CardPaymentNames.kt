package app.pago.dispatch

import app.navigation3.core.Destination
import app.pago.core.sdkApi.PagoResult
import app.pago.payment.data.dto.payment.PagoEntityStatus
import app.pago.payment.data.dto.payment.PagoPayableEntitiesResponseDto
import app.pago.payment.data.dto.payment.PagoTransactionResponseDto
import app.pago.payment.domain.models.payment.PagoStatusNavModel
import kg.PayablesSubmitter
import viewmodel.ActivityViewModel

/*
 * Names CardPaymentViewModel (the card payment's status screen) reads under other names than its
 * collaborators declare.
 */

/** Opens a screen of the payment flow's navigation. */
internal fun ActivityViewModel.openScreen(destination: Destination) = navigate(destination)

/** The status screen's state with another list of cells. */
internal fun PaymentStatusScreenState.copy(paymentDetailsList: List<Any?>) = PaymentStatusScreenState(ArrayList(paymentDetailsList))

/**
 * The payment's current state while the status screen polls it: the payables of the payment are
 * posted again and the reply gives each entity's status (the payment service has no call reading a
 * transaction back; a guess). A failed call reads as every entity still pending, so polling goes on.
 */
internal suspend fun PayablesSubmitter.getTransaction(statusModel: PagoStatusNavModel): PagoTransactionResponseDto {
    val result = submitPayables(statusModel.entity, statusModel.payableEntities)
    @Suppress("UNCHECKED_CAST")
    val entities = (result as? PagoResult.Success<*>)?.data as? List<PagoPayableEntitiesResponseDto>
        ?: statusModel.payableEntities.map { PagoPayableEntitiesResponseDto(it.uuid, PagoEntityStatus.PENDING.status) }
    return PagoTransactionResponseDto(null, entities)
}
