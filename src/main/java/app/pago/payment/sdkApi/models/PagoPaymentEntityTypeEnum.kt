/*
 * Lists payment entity types with their raw strings, and lets them travel in a Parcel. Parceling
 * writes the constant's name rather than its raw type, so entries that share a raw value stay
 * distinct after a round trip.
 */
package app.pago.payment.sdkApi.models

import android.os.Parcel
import android.os.Parcelable

/**
 *  Payment entity types, each with its raw [type] value.
 *  Several entries may share the same raw value.
 */
enum class PagoPaymentEntityTypeEnum(val type: String) : Parcelable {
    RCA("rca"),
    INVOICE_ACCOUNTS("invoice"),
    /**
     * Shares "invoice" with INVOICE_ACCOUNTS, so safeValueOf("invoice") returns INVOICE_ACCOUNTS,
     * which is declared first.
     */
    INVOICE_CARDS("invoice"),
    PREPAY_ACCOUNTS("prepay_recharge"),
    ESIM("esim");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PagoPaymentEntityTypeEnum> = Creator()

        /** Returns the first entry whose [type] matches [rawValue]. */
        @Throws(Exception::class)
        fun safeValueOf(rawValue: String): PagoPaymentEntityTypeEnum {
            return PagoPaymentEntityTypeEnum.values().find { it.type == rawValue }
                ?: throw Exception("Unknown enitity type: $rawValue")
        }
    }

    class Creator : Parcelable.Creator<PagoPaymentEntityTypeEnum> {
        override fun createFromParcel(parcel: Parcel): PagoPaymentEntityTypeEnum {
            // Throws if the Parcel holds null or a name that matches no constant.
            return PagoPaymentEntityTypeEnum.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PagoPaymentEntityTypeEnum?> {
            return arrayOfNulls(size)
        }
    }
}
