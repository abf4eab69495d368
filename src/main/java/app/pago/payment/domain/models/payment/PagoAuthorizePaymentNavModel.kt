/*
 * Carries the arguments for the payment-authorization screen through navigation: a back URL, HTML
 * or URL content, the items to pay, their entity type and a new-card flag. It is parcelled by
 * hand, so writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order. The content property picks whichever of the two content fields is set alone.
 */
package app.pago.payment.domain.models.payment

import android.os.Parcel
import android.os.Parcelable
import app.pago.payment.sdkApi.models.PagoPaymentDto
import app.pago.payment.sdkApi.models.PagoPaymentEntityTypeEnum
import navigation.NavModel

internal data class PagoAuthorizePaymentNavModel(
    val backUrl: String,
    val contentHtml: String? = null,
    val contentUrl: String? = null,
    val payableEntities: List<PagoPaymentDto>,
    val entity: PagoPaymentEntityTypeEnum,
    val isNewCardFlow: Boolean,
) : NavModel {
    /**
     * True only when the URL alone is set; if both content fields are set, or neither is, this is
     * false.
     */
    fun haveUrl() = contentHtml == null && contentUrl != null

    private fun haveHtml() = contentHtml != null && contentUrl == null

    /**
     * When both content fields are set, or both are null, neither check passes and this yields "".
     * The requireNotNull calls cannot throw because each branch has already checked its field for
     * null.
     */
    val content: String
        get() = when {
            haveUrl() -> requireNotNull(contentUrl)
            haveHtml() -> requireNotNull(contentHtml)
            else -> ""
        }

    override fun describeContents() = 0

    /**
     * The list size is written first so the reader knows how many items follow. Changing this
     * order breaks createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backUrl)
        dest.writeString(contentHtml)
        dest.writeString(contentUrl)
        dest.writeInt(payableEntities.size)
        for (payableEntity in payableEntities) {
            dest.writeParcelable(payableEntity, flags)
        }
        // The entity is written through its own writeToParcel rather than writeParcelable, so it
        // must be read back with PagoPaymentEntityTypeEnum.CREATOR directly.
        entity.writeToParcel(dest, flags)
        // The Boolean is stored as 1 or 0 and read back as "not 0".
        dest.writeInt(if (isNewCardFlow) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PagoAuthorizePaymentNavModel> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel) = PagoAuthorizePaymentNavModel(
                backUrl = parcel.readString()!!,
                contentHtml = parcel.readString(),
                contentUrl = parcel.readString(),
                payableEntities = List(parcel.readInt()) {
                    // Each item is read with this class's class loader. readParcelable returns a
                    // nullable type, hence the unchecked cast of the whole list.
                    parcel.readParcelable<PagoPaymentDto>(PagoAuthorizePaymentNavModel::class.java.classLoader)
                } as List<PagoPaymentDto>,
                entity = PagoPaymentEntityTypeEnum.CREATOR.createFromParcel(parcel),
                isNewCardFlow = parcel.readInt() != 0,
            )

            override fun newArray(size: Int) = arrayOfNulls<PagoAuthorizePaymentNavModel>(size)
        }
    }
}
