/*
 * Stores one input field of a provider's sync screen, keyed by the string id that the association
 * table points to.
 */
package wa

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.pago.bills.domain.models.provider.ProviderSyncScreenFieldDetails

/**
 * The nullable embedded details are stored as extra columns in this table, and Room reads them as
 * null when all of those columns are null.
 */
@Entity
data class ProviderSyncScreenFieldEntity(
    @PrimaryKey val id: String,
    val name: String,
    val label: String,
    val hint: String?,
    @Embedded val detailsScreen: ProviderSyncScreenFieldDetails?,
    val regex: String?,
    val fieldOrder: Int,
    val inputType: Int,
    val mandatory: Boolean,
    val errorMessage: String
)
