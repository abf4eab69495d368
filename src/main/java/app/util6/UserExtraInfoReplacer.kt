/*
 * Replaces all stored rows: it deletes every row, then inserts the given list.
 */
package app.util6

import app.pago.buffer.data.db.UserExtraInfo
import app.pago.buffer.data.db.UserExtraInfoDao

suspend fun UserExtraInfoDao.replaceAll(newUserExtraInfoList: List<UserExtraInfo>) {
    deleteAll()
    insertAll(newUserExtraInfoList)
}
