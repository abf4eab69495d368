package app.util5

import androidx.compose.ui.graphics.Color
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import app.pago.ui.config.models.PagoColor

/**
 * Runs blocks on a Room database connection, and packs theme colours for Compose calls made from
 * Java.
 */
object TransactionRunner {
    /**
     * Runs [block] on a connection of [database], inside a transaction when [inTransaction] is
     * true; blocks the calling thread until it is done.
     */
    @JvmStatic
    fun <R> runTransaction(
        database: RoomDatabase,
        readOnly: Boolean,
        inTransaction: Boolean,
        block: (SQLiteConnection) -> R,
    ): R = performBlocking(database, readOnly, inTransaction, block)

    /** Same as [runTransaction]. */
    @JvmStatic
    fun <R> run(database: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        runTransaction(database, readOnly, inTransaction, block)

    /** Same as [runTransaction]. */
    @JvmStatic
    fun <R> perform(database: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        runTransaction(database, readOnly, inTransaction, block)

    /** The packed value of the Compose colour of [color], as a Compose Color is passed in Java. */
    @JvmStatic
    fun toColor(color: PagoColor): Long = Color(color.color).value.toLong()

    /** Same as [toColor]. */
    @JvmStatic
    fun color(color: PagoColor): Long = toColor(color)
}
