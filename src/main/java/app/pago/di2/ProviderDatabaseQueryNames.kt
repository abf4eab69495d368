package app.pago.di2

import androidx.sqlite.SQLiteStatement
import logging.AppLogger
import timber.log.Timber

/**
 * The column lookup the bills-db kinds of [ProviderDatabaseQuery] call as
 * `ClientFactory.getColumnIndexOrThrow` (imported under that name): Room's own, which throws when
 * the statement has no such column.
 */
object RoomColumns {
    fun getColumnIndexOrThrow(stmt: SQLiteStatement, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(stmt, name)
}

/** The app log as the token-sync kinds (25/26) reach it: `AppLogger.instance.info / error`. */
val AppLogger.instance: AppLogger
    get() = AppLogger

fun AppLogger.info(message: String) {
    Timber.i(message)
}

fun AppLogger.error(e: Throwable?) {
    Timber.e(e)
}
