/*
 * Links a provider to input field ids. Each provider and field pair forms the composite primary
 * key, so it can be stored only once.
 */
package wa

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = [ProviderInputFieldAssociation.COLUMN_PROVIDER_ID, ProviderInputFieldAssociation.COLUMN_OTHER_ENTITY_ID])
data class ProviderInputFieldAssociation(
    @ColumnInfo(index = true) val providerId: Long,
    @ColumnInfo(index = true) val inputFieldId: String,
) {
    companion object {
        const val COLUMN_PROVIDER_ID = "providerId"
        /**
         * In FullProviderEntity's relations this column holds the ids of both provider types and
         * sync screen fields.
         */
        const val COLUMN_OTHER_ENTITY_ID = "inputFieldId"
    }
}
