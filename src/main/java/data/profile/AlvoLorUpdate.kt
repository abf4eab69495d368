/*
 * Sets the alias and icon of one location row by id on a supplied connection, and closes the
 * statement in finally even when binding or stepping throws.
 */
package data.profile

import androidx.sqlite.SQLiteConnection

class AlvoLorUpdate(
    val alias: String,
    val iconId: Int,
    val locationId: Long,
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        val statement =
            connection.prepare("UPDATE locationEntity SET alias = ?, iconId = ? WHERE id = ?")
        try {
            statement.bindText(1, this.alias)
            statement.bindLong(2, this.iconId.toLong())
            statement.bindLong(3, this.locationId)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
