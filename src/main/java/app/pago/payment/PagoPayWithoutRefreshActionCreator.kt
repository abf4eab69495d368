/*
 * Rebuilds a PagoPayWithoutRefreshAction from a Parcel. It reads an Int count, that many payable
 * entities, the entity type, then three nullable strings for the sign id, IBAN and holder name.
 * All of these go to the constructor in that order.
 */
package app.pago.payment

import android.os.Parcel
import android.os.Parcelable
import app.pago.payment.sdkApi.models.PagoPaymentDto as PayableEntityDocument
import app.pago.payment.sdkApi.models.PagoPaymentEntityTypeEnum

internal class PagoPayWithoutRefreshActionCreator :
    Parcelable.Creator<PaymentStartFlowAction.PagoPayWithoutRefreshAction> {
    // Entries are added as read; a null entry is kept in the list.
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): PaymentStartFlowAction.PagoPayWithoutRefreshAction {
        val payableEntitiesCount = parcel.readInt()
        val payableEntities = ArrayList<PayableEntityDocument?>(payableEntitiesCount)
        repeat(payableEntitiesCount) {
            val data = parcel.readParcelable<PayableEntityDocument>(PaymentStartFlowAction.PagoPayWithoutRefreshAction::class.java.classLoader)
            payableEntities.add(data)
        }
        // The enum's CREATOR reads the entity type straight from the stream rather than through
        // readParcelable. It therefore takes the position right after the last entity.
        val entityType = PagoPaymentEntityTypeEnum.CREATOR.createFromParcel(parcel)
        val signId = parcel.readString()
        val iban = parcel.readString()
        val ibanHolderName = parcel.readString()
        return PaymentStartFlowAction.PagoPayWithoutRefreshAction(payableEntities as List<PayableEntityDocument>, entityType, signId, iban, ibanHolderName)
    }

    override fun newArray(size: Int): Array<PaymentStartFlowAction.PagoPayWithoutRefreshAction?> {
        return arrayOfNulls(size)
    }
}
