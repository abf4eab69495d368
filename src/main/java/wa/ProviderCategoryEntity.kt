/*
 * Stores provider categories keyed by an id that the caller supplies rather than one Room
 * generates.
 */
package wa

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = [Index(value = ["id"], unique = true)])
data class ProviderCategoryEntity(
    @PrimaryKey(false) val id: Long,
    val order: Int,
    val defaultIconUrl: String?,
    val name: String?
)
