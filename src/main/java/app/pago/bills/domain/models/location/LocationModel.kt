/*
 * Holds a billing location with its invoices and an optional icon. It converts itself to the
 * database entity, to the entity-with-bills pair, or to a list row, and withIcon returns a copy
 * carrying a chosen icon. Parcel support writes fields in a fixed sequence that
 * Creator.createFromParcel reads back step by step, so both must change together.
 */
package app.pago.bills.domain.models.location

import android.os.Parcel
import android.os.Parcelable
import app.pago.bills.domain.models.bills.BillModel
import app.pago.bills.domain.models.bills.list.LocationListItem
import app.pago.bills.data.db.entities.BillEntity
import app.intro.model.IconModel
import ui.background.ItemPosition
import app.pago.bills.data.db.entities.location.LocationEntity
import app.pago.bills.data.db.entities.location.LocationWithBills

data class LocationModel(
    val id: Long,
    val service: String?,
    val details: String?,
    val identifier: String?,
    val invoices: List<BillModel>,
    val accountId: Long,
    val alias: String,
    val hidden: Boolean,
    val iconId: Int?,
    val icon: IconModel?,
    val isIconSet: Boolean
) : Parcelable {
    /**
     * Invoices and the icon object are dropped, so only the scalar fields and iconId reach
     * LocationEntity.
     */
    fun toEntity(): LocationEntity {
        return LocationEntity(
            id,
            service,
            details,
            identifier,
            accountId,
            alias,
            hidden,
            iconId,
            isIconSet
        )
    }

    fun toEntityWithBills(): LocationWithBills {
        // Each BillModel is wrapped in a BillEntity, which keeps the invoice order.
        return LocationWithBills(toEntity(), invoices.map { BillEntity(it) })
    }

    fun toListItem(isSelected: Boolean, itemPosition: ItemPosition): LocationListItem {
        // An empty alias falls back to the icon name, then to an empty string. For example, alias
        // "" with icon name "Home" shows "Home", and with no icon it shows "".
        return LocationListItem(
            id.toString(),
            service ?: "",
            icon?.iconUrl,
            alias.takeIf { it.isNotEmpty() } ?: icon?.name ?: "",
            this.hidden,
            isSelected,
            itemPosition
        )
    }

    fun withIcon(icon: IconModel): LocationModel {
        // Sets iconId and icon together. It fills alias from icon.name only when the current alias
        // is empty, so a non-empty alias is kept.
        return this.copy(
            iconId = icon.id,
            icon = icon,
            alias = alias.takeIf { it.isNotEmpty() } ?: icon.name
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(service)
        parcel.writeString(details)
        parcel.writeString(identifier)
        // Invoice count followed by each invoice
        parcel.writeInt(invoices.size)
        for (invoice in invoices) {
            // Each invoice writes itself inline with the same flags. The reader must parse them
            // one by one through BillModel.CREATOR before reading accountId.
            invoice.writeToParcel(parcel, flags)
        }
        parcel.writeLong(accountId)
        parcel.writeString(alias)
        // Booleans are stored as 1 or 0 and read back as "not 0".
        parcel.writeInt(if (hidden) 1 else 0)
        // Presence flag, then the value when present
        if (iconId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(iconId)
        }
        // A null icon is written as a null marker, so readParcelable returns null for it.
        parcel.writeParcelable(icon, flags)
        parcel.writeInt(if (isIconSet) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LocationModel> {
        override fun createFromParcel(parcel: Parcel): LocationModel {
            val id = parcel.readLong()
            val service = parcel.readString()
            val details = parcel.readString()
            val identifier = parcel.readString()
            val invoiceCount = parcel.readInt()
            val invoices = ArrayList<BillModel>(invoiceCount)
            var index = 0
            // Loops exactly invoiceCount times, so a count of 0 yields an empty list.
            while (index != invoiceCount) {
                invoices.add(BillModel.CREATOR.createFromParcel(parcel))
                index++
            }
            val accountId = parcel.readLong()
            val alias = parcel.readString()
            val hidden = parcel.readInt() != 0
            // Reads the presence flag first and consumes the value int only when the flag is
            // non-zero, mirroring the write side.
            val iconId = if (parcel.readInt() == 0) null else parcel.readInt()
            // Resolves the IconModel class through this class's class loader.
            val icon = parcel.readParcelable<IconModel>(LocationModel::class.java.classLoader)
            val isIconSet = parcel.readInt() != 0
            // The !! on alias throws if the parcel yields a null string at that position.
            return LocationModel(
                id,
                service,
                details,
                identifier,
                invoices,
                accountId,
                alias!!,
                hidden,
                iconId,
                icon,
                isIconSet
            )
        }

        override fun newArray(size: Int): Array<LocationModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationModel> = Creator()
    }
}
