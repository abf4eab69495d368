/*
 * Routes a batch insert on a given connection to one of ProviderRelationLoader's mappers, picked
 * by kind: 0 sync fields, 1 barcodes, 2 providers, 3 tags, 4 types, and any other value, negatives
 * included, extras.
 */
package data.profile

import androidx.sqlite.SQLiteConnection

class EntityInsertTask(
    val repository: ProviderRelationLoader,
    val items: ArrayList<Any?>,
    val kind: Int,
) : Function1<SQLiteConnection, Unit> {

    override fun invoke(connection: SQLiteConnection) {
        when (this.kind) {
            0 -> repository.syncFieldMapper.insertAllEntities(connection, this.items)
            1 -> repository.barcodeMapper.insertAllEntities(connection, this.items)
            2 -> repository.providerMapper.insertAllEntities(connection, this.items)
            3 -> repository.tagMapper.insertAllEntities(connection, this.items)
            4 -> repository.typeMapper.insertAllEntities(connection, this.items)
            else -> repository.extraMapper.insertAllEntities(connection, this.items)
        }
    }
}
