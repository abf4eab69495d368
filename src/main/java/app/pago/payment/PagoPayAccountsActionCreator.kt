/*
 * Rebuilds a PagoPayAccountsAction from a Parcel. It reads an entry count, then that many payable
 * entities, then the entity type. These reads must stay in the same order as the action's own
 * writes. newArray supplies empty typed arrays for Parcel.
 */
package app.pago.payment

import android.os.Parcel
import android.os.Parcelable
import app.pago.payment.sdkApi.models.PagoPaymentDto as PayableEntityDocument
import app.pago.payment.sdkApi.models.PagoPaymentEntityTypeEnum

internal class PagoPayAccountsActionCreator : Parcelable.Creator<PaymentStartFlowAction.PagoPayAccountsAction> {
    // Entries are added as read; a null entry is kept in the list.
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): PaymentStartFlowAction.PagoPayAccountsAction {
        // A count of zero gives an empty list, and the entity type is read next. A negative count
        // makes the ArrayList constructor throw.
        val payableEntitiesCount = parcel.readInt()
        val payableEntities = ArrayList<PayableEntityDocument?>(payableEntitiesCount)
        repeat(payableEntitiesCount) {
            val data = parcel.readParcelable<PayableEntityDocument>(PaymentStartFlowAction.PagoPayAccountsAction::class.java.classLoader)
            payableEntities.add(data)
        }
        val entityType = PagoPaymentEntityTypeEnum.CREATOR.createFromParcel(parcel)
        return PaymentStartFlowAction.PagoPayAccountsAction(payableEntities as List<PayableEntityDocument>, entityType)
    }

    override fun newArray(size: Int): Array<PaymentStartFlowAction.PagoPayAccountsAction?> {
        return arrayOfNulls(size)
    }
}
