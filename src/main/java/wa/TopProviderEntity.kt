package wa

import androidx.room.Entity

/**
 * A provider in the top list, at its place (order); the same provider can stand once in the list
 * for the scan flow and once in the other.
 */
@Entity(primaryKeys = ["providerId", "isForScanFlow"])
data class TopProviderEntity(
    val providerId: Long,
    val order: Int,
    val isForScanFlow: Boolean
)
