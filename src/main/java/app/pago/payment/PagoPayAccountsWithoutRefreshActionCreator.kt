/*
 * Rebuilds a PagoPayAccountsWithoutRefreshAction from a Parcel by reading an Int count, that many
 * payable entities, then the entity type, in exactly that sequence. A Parcel has no field names,
 * so any shift in order misreads every later value. newArray only allocates null-filled arrays.
 */
package app.pago.payment

import android.os.Parcel
import android.os.Parcelable
import app.pago.payment.sdkApi.models.PagoPaymentDto as PayableEntityDocument
import app.pago.payment.sdkApi.models.PagoPaymentEntityTypeEnum

internal class PagoPayAccountsWithoutRefreshActionCreator :
    Parcelable.Creator<PaymentStartFlowAction.PagoPayAccountsWithoutRefreshAction> {

    // Entries are added as read; a null entry is kept in the list.
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): PaymentStartFlowAction.PagoPayAccountsWithoutRefreshAction {
        val payableEntitiesCount = parcel.readInt()
        val payableEntities = ArrayList<PayableEntityDocument?>(payableEntitiesCount)
        repeat(payableEntitiesCount) {
            // The action class's loader is passed so the Parcel can find the entity class when it
            // creates each element.
            val data = parcel.readParcelable<PayableEntityDocument>(PaymentStartFlowAction.PagoPayAccountsWithoutRefreshAction::class.java.classLoader)
            payableEntities.add(data)
        }
        val entityType = PagoPaymentEntityTypeEnum.CREATOR.createFromParcel(parcel)
        return PaymentStartFlowAction.PagoPayAccountsWithoutRefreshAction(payableEntities as List<PayableEntityDocument>, entityType)
    }

    override fun newArray(size: Int): Array<PaymentStartFlowAction.PagoPayAccountsWithoutRefreshAction?> {
        return arrayOfNulls(size)
    }
}
