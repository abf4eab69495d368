/*
 * Carries the checkout screen's arguments: the payable items, their entity type, the email and the
 * info-card texts. The secondary constructor builds them from a PagoPayBaseAction and accepts only
 * the RCA and INVOICE_CARDS entity types. Parcelling is done by hand, so writeToParcel and
 * createFromParcel must keep the same field order.
 */
package app.pago.payment.domain.models.payment

import android.os.Parcel
import android.os.Parcelable
import app.pago.payment.PaymentStartFlowAction
import app.pago.payment.sdkApi.models.PagoPaymentDto
import app.pago.payment.sdkApi.models.PagoPaymentEntityTypeEnum
import errors.PaymentFlowException
import navigation.NavModel

data class PagoCheckoutNavModel(
    val payableEntities: List<PagoPaymentDto>,
    val entity: PagoPaymentEntityTypeEnum,
    val email: String?,
    val infoCardMessage: String?,
    val infoCardBoldedSubString: String?,
) : NavModel {
    /**
     * Arguments are evaluated left to right, so any type other than RCA or INVOICE_CARDS throws
     * PaymentFlowException in the first when. The second when is never reached for such a type.
     * For RCA the bolded substring is the email itself; for INVOICE_CARDS it is the action's
     * infoCardBoldedSubString.
     */
    constructor(payAction: PaymentStartFlowAction.PagoPayBaseAction): this(
        when (payAction.toPayEntity) {
            PagoPaymentEntityTypeEnum.RCA, PagoPaymentEntityTypeEnum.INVOICE_CARDS -> payAction.toPayList
            else -> throw PaymentFlowException("Unknown payment type for cards flow", null)
        },
        payAction.toPayEntity,
        payAction.email,
        payAction.infoCardMessage,
        when (payAction.toPayEntity) {
            PagoPaymentEntityTypeEnum.RCA -> payAction.email
            PagoPaymentEntityTypeEnum.INVOICE_CARDS -> payAction.infoCardBoldedSubString
            else -> throw PaymentFlowException("Unknown payment type for cards flow", null)
        }
    )

    override fun describeContents() = 0

    /**
     * Order is item count, items, entity, then email, infoCardMessage and infoCardBoldedSubString.
     * Nullable strings are written as-is.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(payableEntities.size)
        for (payableEntity in payableEntities) {
            dest.writeParcelable(payableEntity, flags)
        }
        // Written through the enum's own writeToParcel, so reading must call its CREATOR directly,
        // not readParcelable.
        entity.writeToParcel(dest, flags)
        dest.writeString(email)
        dest.writeString(infoCardMessage)
        dest.writeString(infoCardBoldedSubString)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PagoCheckoutNavModel> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel) = PagoCheckoutNavModel(
                payableEntities = List(parcel.readInt()) {
                    parcel.readParcelable<PagoPaymentDto>(PagoCheckoutNavModel::class.java.classLoader)
                } as List<PagoPaymentDto>,
                entity = PagoPaymentEntityTypeEnum.CREATOR.createFromParcel(parcel),
                email = parcel.readString(),
                infoCardMessage = parcel.readString(),
                infoCardBoldedSubString = parcel.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<PagoCheckoutNavModel>(size)
        }
    }
}
