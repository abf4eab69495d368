/*
 * Sets or clears the hidden flag of one location, stored as 1 or 0, matching both its id and its
 * account id, so a location id under another account changes nothing.
 */
package data.profile

import androidx.sqlite.SQLiteConnection

class LocationHiddenUpdate(
    val accountId: Long,
    val locationId: Long,
    val hidden: Boolean,
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        val statement =
            connection.prepare("UPDATE locationEntity SET hidden = ? WHERE accountId = ? AND id = ?")
        try {
            statement.bindLong(1, if (this.hidden) 1L else 0L)
            statement.bindLong(2, this.accountId)
            statement.bindLong(3, this.locationId)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
