/*
 * Fits ProviderRelationLoader's loaders to a single-map callback using the stored connection,
 * picked by kind: 0 provider types, 1 sync screen fields, any other value barcodes. The unchecked
 * casts only retype the map for the chosen loader.
 */
package data.profile

import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection
import wa.ProviderBarcodeEntity
import wa.ProviderSyncScreenFieldEntity
import wa.ProviderTypeEntity

class ProviderRelationLoadTask(
    val repository: ProviderRelationLoader,
    val connection: SQLiteConnection,
    val kind: Int,
) : (LongSparseArray<Any?>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(indexedMap: LongSparseArray<Any?>) {
        when (this.kind) {
            0 -> repository.loadProviderTypes(connection, indexedMap as LongSparseArray<MutableList<ProviderTypeEntity>>)
            1 -> repository.loadSyncScreenFields(connection, indexedMap as LongSparseArray<MutableList<ProviderSyncScreenFieldEntity>>)
            else -> repository.loadBarcodes(connection, indexedMap as LongSparseArray<MutableList<ProviderBarcodeEntity>>)
        }
    }
}
