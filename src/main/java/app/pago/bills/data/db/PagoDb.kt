package app.pago.bills.data.db

import androidx.room.RoomDatabase
import data.profile.BillRelationLoader
import data.profile.BillWriter
import data.profile.LocationWriter
import data.profile.ProfileLoader
import data.profile.ProviderRelationLoader

/**
 * The bills database (file "pago-bills-db", schema version 8): bills, bill statics, providers,
 * locations and accounts. Each DAO is named by the table it mainly serves.
 */
abstract class PagoDb : RoomDatabase() {
    /** BillEntity rows. */
    abstract fun billDao(): BillWriter

    /** BillStaticEntity rows (the ADDRESS_ICONS the user picks from). */
    abstract fun userDao(): ProfileLoader

    /** ProviderEntity rows and their barcodes, types and sync screen fields. */
    abstract fun providerDao(): ProviderRelationLoader

    /** LocationEntity rows. */
    abstract fun locationDao(): LocationWriter

    /** AccountEntity rows with their locations and bills. */
    abstract fun accountDao(): BillRelationLoader
}
