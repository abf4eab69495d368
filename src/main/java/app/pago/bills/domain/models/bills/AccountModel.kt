/*
 * Models an account and its locations, and converts it between database entity forms and an
 * Android Parcel. The secondary constructors build the model from entities: one without locations,
 * and one with locations and their bills mapped into LocationModel and BillModel. The toEntity
 * functions go the other way. writeToParcel and the private parcel constructor must handle fields
 * in the same order, because Parcel data is read back in sequence.
 */
package app.pago.bills.domain.models.bills

import app.pago.bills.data.db.entities.AccountEntity
import app.pago.bills.data.db.entities.AccountWithLocations
import app.pago.bills.data.db.entities.AccountWithLocationsAndBills
import android.os.Parcel
import android.os.Parcelable
import app.pago.bills.domain.models.location.LocationModel

data class AccountModel(
    val id: Long,
    val username: String,
    val uri: String,
    val accountType: AccountType,
    val locations: List<LocationModel>,
    val version: Int,
) : Parcelable {

    /**
     * Builds the model with an empty location list. AccountType.valueOf throws
     * IllegalArgumentException if the stored string is not exactly one of the constant names.
     */
    constructor(entity: AccountEntity) : this(
        entity.id,
        entity.username,
        entity.uri,
        AccountType.valueOf(entity.accountType),
        emptyList(),
        entity.version
    )

    constructor(entity: AccountWithLocationsAndBills) : this(
        entity.account.id,
        entity.account.username,
        entity.account.uri,
        AccountType.valueOf(entity.account.accountType),
        entity.locations.map {
            // Rebuilds each location with its bills already converted to BillModel, so the result
            // holds the full account, location and bill tree.
            LocationModel(
                it.location.id,
                it.location.service,
                it.location.details,
                it.location.identifier,
                it.bills.map { bill ->
                    BillModel(
                        bill.id,
                        bill.ref,
                        bill.amount,
                        bill.amountDue,
                        bill.hasPdf,
                        bill.issueDate,
                        bill.dueDate,
                        bill.status,
                        bill.locationId,
                        bill.providerUri
                    )
                },
                it.location.accountId,
                it.location.alias,
                it.location.hidden,
                it.location.iconId,
                null,
                it.location.isIconSet
            )
        },
        entity.account.version
    )

    /**
     * Counts both the plain and premium scan types as scan accounts.
     */
    fun isScan() = accountType == AccountType.SCAN || accountType == AccountType.PREMIUM_SCAN

    /**
     * Keeps only the account's own columns; the enum is stored by name, which the entity
     * constructor reads back with valueOf.
     */
    fun toEntity() = AccountEntity(
        id = id,
        username = username,
        uri = uri,
        accountType = accountType.name,
        version = version
    )

    fun toEntityWithLocation() = AccountWithLocations(
        account = toEntity(),
        locations = locations.map { it.toEntity() }
    )

    fun toEntityWithLocationAndBills() = AccountWithLocationsAndBills(
        account = toEntity(),
        locations = locations.map { it.toEntityWithBills() }
    )

    class Creator : Parcelable.Creator<AccountModel> {

        override fun createFromParcel(parcel: Parcel) = AccountModel(parcel)

        override fun newArray(size: Int): Array<AccountModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountModel> = Creator()
    }

    override fun describeContents() = 0

    /**
     * The order here must match the private parcel constructor exactly; swapping two writes would
     * make every later read pick up the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(username)
        writeString(uri)
        writeString(accountType.name)
        // Locations are written as a count followed by each location
        writeInt(locations.size)
        // Each location writes itself inline after the count, and the reader relies on that count
        // to know how many to read back.
        locations.forEach { it.writeToParcel(this, flags) }
        writeInt(version)
    }

    /**
     * List(n) calls the creator n times in order, so a count of 2 reads two location blocks before
     * reading the version int.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        AccountType.valueOf(parcel.readString()!!),
        List(parcel.readInt()) { LocationModel.CREATOR.createFromParcel(parcel) },
        parcel.readInt()
    )
}
