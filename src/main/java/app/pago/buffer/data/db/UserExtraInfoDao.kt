package app.pago.buffer.data.db

import app.userextra.UserExtraInfoEntity
import kotlinx.coroutines.flow.Flow

/**
 * Reads and writes the UserExtraInfoEntity table; rows are keyed by keyValue.
 */
interface UserExtraInfoDao {
    suspend fun delete(entity: UserExtraInfoEntity)

    suspend fun delete(key: String)

    suspend fun deleteAll()

    fun getAll(): Flow<List<UserExtraInfoEntity>>

    suspend fun getAllOnce(): List<UserExtraInfoEntity>

    suspend fun getByKey(key: String): UserExtraInfoEntity?

    fun getByKeyAsFlowable(key: String): Flow<UserExtraInfoEntity?>

    suspend fun insert(entity: UserExtraInfoEntity)

    suspend fun insertAll(list: List<UserExtraInfoEntity>)

    suspend fun isEmpty(): Boolean

    /**
     * Deletes every row and inserts [list]; the implementation runs this in one transaction.
     */
    suspend fun replaceAll(list: List<UserExtraInfoEntity>) {
        // Deletes first so that the table ends up holding exactly the new list.
        deleteAll()
        insertAll(list)
    }
}
