/*
 * Bundles a list of payment DTOs and their entity type as a navigation argument that can be
 * written to a Parcel. writeToParcel stores the list size, then each DTO, then the enum, and
 * CREATOR reads them back in exactly that order, so both sides must change together.
 */
package app.pago.payment.domain.models.payment

import android.os.Parcel
import android.os.Parcelable
import app.pago.payment.sdkApi.models.PagoPaymentDto
import app.pago.payment.sdkApi.models.PagoPaymentEntityTypeEnum
import navigation.NavModel as NavigationArgs

data class PagoStatusNavModel(
    val payableEntities: List<PagoPaymentDto>,
    val entity: PagoPaymentEntityTypeEnum,
) :
    NavigationArgs {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PagoStatusNavModel> {
            override fun createFromParcel(parcel: Parcel): PagoStatusNavModel {
                // The list is written as its size followed by each element
                val size = parcel.readInt()
                // Elements are collected as nullable because readParcelable can return null; the
                // list is cast to non-null only when the model is built.
                val payableEntities = ArrayList<PagoPaymentDto?>(size)
                for (index in 0 until size) {
                    payableEntities.add(
                        parcel.readParcelable<PagoPaymentDto>(
                            PagoStatusNavModel::class.java.classLoader,
                        ),
                    )
                }

                // The enum is decoded with its own CREATOR, matching entity.writeToParcel at the
                // end of the write side.
                val entity = PagoPaymentEntityTypeEnum.CREATOR.createFromParcel(parcel)

                @Suppress("UNCHECKED_CAST")
                return PagoStatusNavModel(payableEntities as List<PagoPaymentDto>, entity)
            }

            override fun newArray(size: Int): Array<PagoStatusNavModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(payableEntities.size)
        payableEntities.forEach { parcel.writeParcelable(it as Parcelable, flags) }
        entity.writeToParcel(parcel, flags)
    }
}
