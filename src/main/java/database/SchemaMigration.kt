package database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.pago.bills.data.db.PagoDb_Impl
import dao.SchemaDelegate

/**
 * One step of the bills database's schema, from [startVersion] to [endVersion]; [step] is its
 * place in VersionRange (0 for 3 to 4 ... 4 for 7 to 8).
 *
 * The tables only cache what the server sends (bills, providers, accounts, locations), so each
 * step rebuilds them empty at the current schema; the next sync fills them again.
 */
class SchemaMigration(startVersion: Int, endVersion: Int, val step: Int) : Migration(startVersion, endVersion) {

    override fun migrate(connection: SQLiteConnection) {
        val schema = SchemaDelegate(PagoDb_Impl())
        schema.dropAllTables(connection)
        schema.createAllTables(connection)
    }
}
