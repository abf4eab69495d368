package app.pago.bills.data.db.entities.location

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A consumption location of an account (an address with its meters) as stored on the device.
 */
@Entity
data class LocationEntity(
    @PrimaryKey val id: Long,
    val service: String?,
    val details: String?,
    val identifier: String?,
    val accountId: Long,
    val alias: String,
    val hidden: Boolean,
    val iconId: Int?,
    val isIconSet: Boolean,
)
