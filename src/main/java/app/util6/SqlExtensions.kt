/*
 * executeSql prepares, steps once and closes a statement; throwSqlError throws an SQLException
 * built from the code and optional message.
 */
package app.util6

import android.database.SQLException

fun androidx.sqlite.SQLiteConnection.executeSql(sql: String): Unit = prepare(sql).use { it.step() }

fun Int.throwSqlError(message: String?): Nothing {
    val errorMessage = buildString {
        append("Error code: ").append("" + this@throwSqlError)
        if (message != null) append(", message: ").append("" + message)
    }
    throw SQLException(errorMessage)
}
