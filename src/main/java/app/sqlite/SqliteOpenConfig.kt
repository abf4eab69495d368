/*
 * Groups the settings used to open a SQLite database: context, optional name, callback and two
 * flags.
 */
package app.sqlite

import android.content.Context
import app.tasks.SqliteCallback

class SqliteOpenConfig(
    val context: Context,
    val name: String?,
    val callback: SqliteCallback,
    val writeAheadLogging: Boolean,
    val noBackup: Boolean,
)
