package wa

import androidx.room.Entity

/**
 * A type of bill a provider issues (its order among them and whether it is the default), stored
 * per provider.
 */
@Entity(primaryKeys = ["providerTypeId", ProviderTypeEntity.COLUMN_PROVIDER_ID])
data class ProviderTypeEntity(
    val providerTypeId: Long,
    val providerId: Long,
    val providerOrder: Int,
    val defaultType: Boolean
) {
    companion object {
        const val COLUMN_PROVIDER_ID = "providerId"
    }
}
