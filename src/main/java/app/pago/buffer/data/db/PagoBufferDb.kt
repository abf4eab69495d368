package app.pago.buffer.data.db

import androidx.room.RoomDatabase

/**
 * The SDK's buffer database: the user's extra info (table UserExtraInfoEntity).
 */
abstract class PagoBufferDb : RoomDatabase() {
    abstract fun userExtraInfoDao(): UserExtraInfoDao
}
