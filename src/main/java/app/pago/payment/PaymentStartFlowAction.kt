/*
 * Defines the Parcelable start actions of the payment flow and the byte layout each one writes.
 * Every action begins with the entity block from writeEntities: a count, each entity, then the
 * entity type. The card actions, which are the PagoPayBaseAction subclasses, follow that block
 * with three nullable strings. The two account actions write the entity block alone. Each CREATOR
 * must read back exactly this sequence.
 */
package app.pago.payment

import android.os.Parcel
import android.os.Parcelable
import app.pago.core.sdkApi.StartFlowAction
import app.pago.payment.sdkApi.models.PagoPaymentDto
import app.pago.payment.sdkApi.models.PagoPaymentEntityTypeEnum

/**
 * What the payment flow is started with: the entities to pay and their type. Each action crosses
 * the Intent as a Parcelable; the creators read the fields in the order writeToParcel writes them.
 */
sealed class PaymentStartFlowAction : StartFlowAction {

    /**
     * Always 0, since no class here overrides it, so no action declares special contents such as
     * file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * A payment by card (an insurance policy or invoices). The email is shown on the checkout for
     * insurance; the info card message and its bolded part for invoices.
     */
    sealed class PagoPayBaseAction(
        val toPayList: List<PagoPaymentDto>,
        val toPayEntity: PagoPaymentEntityTypeEnum,
        val email: String?,
        val infoCardMessage: String?,
        val infoCardBoldedSubString: String?,
    ) : PaymentStartFlowAction() {

        /**
         * The layout is the entity block, then email, infoCardMessage and infoCardBoldedSubString.
         * A creator that reads the strings in a different order would swap these fields without
         * any error.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            writeEntities(dest, flags, toPayList, toPayEntity)
            // writeString accepts null, so a PagoPayAction built with only a list and a type still
            // writes three null string slots.
            dest.writeString(email)
            dest.writeString(infoCardMessage)
            dest.writeString(infoCardBoldedSubString)
        }
    }

    /**
     * The three card action classes carry identical fields and write an identical layout. They
     * differ only in their class and their CREATOR.
     */
    class PagoPayAction(
        toPayList: List<PagoPaymentDto>,
        toPayEntity: PagoPaymentEntityTypeEnum,
        email: String? = null,
        infoCardMessage: String? = null,
        infoCardBoldedSubString: String? = null,
    ) : PagoPayBaseAction(toPayList, toPayEntity, email, infoCardMessage, infoCardBoldedSubString) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PagoPayAction> = PagoPayActionCreator()
        }
    }

    class PagoPayActionWithoutRefreshAction(
        toPayList: List<PagoPaymentDto>,
        toPayEntity: PagoPaymentEntityTypeEnum,
        email: String? = null,
        infoCardMessage: String? = null,
        infoCardBoldedSubString: String? = null,
    ) : PagoPayBaseAction(toPayList, toPayEntity, email, infoCardMessage, infoCardBoldedSubString) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PagoPayActionWithoutRefreshAction> =
                PagoPayActionWithoutRefreshActionCreator()
        }
    }

    class PagoPayWithoutRefreshAction(
        toPayList: List<PagoPaymentDto>,
        toPayEntity: PagoPaymentEntityTypeEnum,
        email: String? = null,
        infoCardMessage: String? = null,
        infoCardBoldedSubString: String? = null,
    ) : PagoPayBaseAction(toPayList, toPayEntity, email, infoCardMessage, infoCardBoldedSubString) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PagoPayWithoutRefreshAction> = PagoPayWithoutRefreshActionCreator()
        }
    }

    /** A payment of invoices from the user's bank accounts. */
    class PagoPayAccountsAction(
        val toPayList: List<PagoPaymentDto>,
        val toPayEntity: PagoPaymentEntityTypeEnum,
    ) : PaymentStartFlowAction() {

        /**
         * The account actions have no strings, so their parcel ends right after the entity type.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = writeEntities(dest, flags, toPayList, toPayEntity)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PagoPayAccountsAction> = PagoPayAccountsActionCreator()
        }
    }

    class PagoPayAccountsWithoutRefreshAction(
        val toPayList: List<PagoPaymentDto>,
        val toPayEntity: PagoPaymentEntityTypeEnum,
    ) : PaymentStartFlowAction() {

        override fun writeToParcel(dest: Parcel, flags: Int) = writeEntities(dest, flags, toPayList, toPayEntity)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PagoPayAccountsWithoutRefreshAction> =
                PagoPayAccountsWithoutRefreshActionCreator()
        }
    }

    /**
     * Shared by every subclass, so all actions start with the same entity block.
     */
    protected fun writeEntities(
        dest: Parcel,
        flags: Int,
        entities: List<PagoPaymentDto>,
        entityType: PagoPaymentEntityTypeEnum,
    ) {
        // The count goes first so the reader knows how many entities follow. For example, two
        // bills write 2, then two parcelables, then the type.
        dest.writeInt(entities.size)
        for (entity in entities) {
            dest.writeParcelable(entity, flags)
        }
        // The type is written last, through its own writeToParcel, after the whole list.
        entityType.writeToParcel(dest, flags)
    }
}
