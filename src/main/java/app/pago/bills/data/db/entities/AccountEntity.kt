package app.pago.bills.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A provider account of the user as stored on the device; the type is kept by its AccountType
 * name.
 */
@Entity
data class AccountEntity(
    @PrimaryKey val id: Long,
    val username: String,
    val uri: String,
    val accountType: String,
    val version: Int,
)
