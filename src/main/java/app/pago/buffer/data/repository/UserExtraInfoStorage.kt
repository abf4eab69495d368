package app.pago.buffer.data.repository

import app.model.userextra.UserExtraInfoModel
import app.pago.buffer.data.db.UserExtraInfoDao
import app.userextra.UserExtraInfoEntity

/** Stores this value in the buffer database, replacing the row of the same key. */
suspend fun UserExtraInfoModel.saveUserExtraInfoToDb(dao: UserExtraInfoDao) {
    dao.insert(UserExtraInfoEntity(keyValue, valueString, valueBoolean, valueDate))
}

/** Makes the buffer database hold exactly these rows. */
suspend fun List<UserExtraInfoEntity>.saveUserExtraInfoDataInDb(dao: UserExtraInfoDao) {
    dao.replaceAll(this)
}
