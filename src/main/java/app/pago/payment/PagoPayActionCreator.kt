/*
 * Rebuilds a PagoPayAction from a Parcel. It reads, in order, an entry count, that many payable
 * entities, the entity type, and three strings for the sign id, IBAN and IBAN holder name. Values
 * are read by position, so this sequence has to mirror how the action writes itself.
 */
package app.pago.payment

import android.os.Parcel
import android.os.Parcelable
import app.pago.payment.sdkApi.models.PagoPaymentDto as PayableEntityDocument
import app.pago.payment.sdkApi.models.PagoPaymentEntityTypeEnum

internal class PagoPayActionCreator : Parcelable.Creator<PaymentStartFlowAction.PagoPayAction> {
    // Entries are added as read; a null entry is kept in the list.
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): PaymentStartFlowAction.PagoPayAction {
        val payableEntitiesCount = parcel.readInt()
        val payableEntities = ArrayList<PayableEntityDocument?>(payableEntitiesCount)
        repeat(payableEntitiesCount) {
            val data = parcel.readParcelable<PayableEntityDocument>(PaymentStartFlowAction.PagoPayAction::class.java.classLoader)
            payableEntities.add(data)
        }
        val entityType = PagoPaymentEntityTypeEnum.CREATOR.createFromParcel(parcel)
        // Each readString can return null, and that value is passed to the constructor unchanged.
        val signId = parcel.readString()
        val iban = parcel.readString()
        val ibanHolderName = parcel.readString()
        return PaymentStartFlowAction.PagoPayAction(payableEntities as List<PayableEntityDocument>, entityType, signId, iban, ibanHolderName)
    }

    override fun newArray(size: Int): Array<PaymentStartFlowAction.PagoPayAction?> {
        return arrayOfNulls(size)
    }
}
