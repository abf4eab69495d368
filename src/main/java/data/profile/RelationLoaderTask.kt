/*
 * Lets recursiveFetchLongSparseArray call back into BillRelationLoader for each chunk on the
 * stored connection, picked by kind: 0 locations, 1 statics, any other value bills.
 */
package data.profile

import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection

class RelationLoaderTask(
    val relationLoader: BillRelationLoader,
    val connection: SQLiteConnection,
    val kind: Int,
) : (LongSparseArray<Any?>) -> Unit {

    override fun invoke(indexedMap: LongSparseArray<Any?>) {
        when (this.kind) {
            0 -> relationLoader.loadLocations(connection, indexedMap)
            1 -> relationLoader.loadStatics(connection, indexedMap)
            else -> relationLoader.loadBills(connection, indexedMap)
        }
    }
}
