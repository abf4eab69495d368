package data.profile

import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection

class ProviderRelationLoadTask(
    val repository: ProviderRelationLoader,
    val connection: SQLiteConnection,
    val kind: Int,
) : (LongSparseArray<Any?>) -> Unit {

    override fun invoke(indexedMap: LongSparseArray<Any?>) {
        // Kind must match the loader that split the keys: 0 types, 1 sync screen fields, anything
        // else barcodes.
        when (this.kind) {
            0 -> repository.loadProviderTypes(connection, indexedMap)
            1 -> repository.loadSyncScreenFields(connection, indexedMap)
            else -> repository.loadBarcodes(connection, indexedMap)
        }
    }
}
