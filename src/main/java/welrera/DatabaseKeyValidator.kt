package welrera

import android.content.Context
import net.zetetic.database.sqlcipher.SQLiteDatabase

/**
 * Tells whether an encrypted database file opens with a given key. The SQLCipher native library
 * must be loaded before it is used.
 */
object DatabaseKeyValidator {

    /**
     * True when no file named [name] exists yet (there is nothing the key could fail on) or when
     * the file opens with [key] and its schema can be read; false when SQLCipher refuses it.
     */
    fun isKeyValid(context: Context, name: String, key: ByteArray): Boolean {
        val file = context.getDatabasePath(name)
        if (!file.exists()) return true
        return try {
            val database = SQLiteDatabase.openDatabase(file.path, key, null, SQLiteDatabase.OPEN_READONLY, null)
            try {
                // A wrong key only shows once a page is read: the schema query fails with
                // "file is not a database".
                database.rawQuery("SELECT count(*) FROM sqlite_master", arrayOf<String>()).use { it.moveToFirst() }
                true
            } finally {
                database.close()
            }
        } catch (e: Exception) {
            false
        }
    }
}
