/*
 * Rebuilds a PagoPayActionWithoutRefreshAction from a Parcel by reading a count, that many payable
 * entities, the entity type, then the sign id, IBAN and holder name strings. Values are taken by
 * position with no field names, so the read order must match the write order or every later value
 * shifts. newArray only allocates null-filled arrays.
 */
package app.pago.payment

import android.os.Parcel
import android.os.Parcelable
import app.pago.payment.sdkApi.models.PagoPaymentDto as PayableEntityDocument
import app.pago.payment.sdkApi.models.PagoPaymentEntityTypeEnum

internal class PagoPayActionWithoutRefreshActionCreator :
    Parcelable.Creator<PaymentStartFlowAction.PagoPayActionWithoutRefreshAction> {
    // Entries are added as read; a null entry is kept in the list.
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): PaymentStartFlowAction.PagoPayActionWithoutRefreshAction {
        // Example: a count of 2 reads two entities before the entity type, while a count of 0 goes
        // straight to the entity type.
        val payableEntitiesCount = parcel.readInt()
        val payableEntities = ArrayList<PayableEntityDocument?>(payableEntitiesCount)
        repeat(payableEntitiesCount) {
            val data = parcel.readParcelable<PayableEntityDocument>(PaymentStartFlowAction.PagoPayActionWithoutRefreshAction::class.java.classLoader)
            payableEntities.add(data)
        }
        val entityType = PagoPaymentEntityTypeEnum.CREATOR.createFromParcel(parcel)
        val signId = parcel.readString()
        val iban = parcel.readString()
        val ibanHolderName = parcel.readString()
        return PaymentStartFlowAction.PagoPayActionWithoutRefreshAction(
            payableEntities as List<PayableEntityDocument>,
            entityType,
            signId,
            iban,
            ibanHolderName
        )
    }

    override fun newArray(size: Int): Array<PaymentStartFlowAction.PagoPayActionWithoutRefreshAction?> {
        return arrayOfNulls(size)
    }
}
