/*
 * Keeps user extra-info entries in an in-memory state flow cache, backed by a local DAO and by the
 * remote API the class delegates to. Reads suspend on the cache until it is first filled by
 * loadCacheFromDb or saveUserExtraInfoData, so one of those must run before getCachedList,
 * getUserExtraInfoByKey or single-entry saves can return. Writes replace the cached entry with the
 * same keyValue at once and persist to the database in a launched coroutine, and saveUserExtraInfo
 * also sends the entry remotely.
 */
package app.pago.buffer.data.repository

import android.util.Log
import androidx.annotation.Keep
import api.ExtraInfoApi
import app.pago.buffer.data.db.UserExtraInfoDao
import app.pago.buffer.data.dto.UserExtraInfoDto
import app.pago.core.sdkApi.PagoResult
import coroutines.launchInScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import app.model.userextra.UserExtraInfoModel
import kotlin.coroutines.EmptyCoroutineContext

@Keep
class ExtraInfoRepository(
    api: ExtraInfoApi,
    val userExtraInfoDao: UserExtraInfoDao
) : ExtraInfoApi by api {

    /**
     * Null means not yet loaded, while an empty list is a loaded state with no entries.
     */
    private var userExtraInfoCache: MutableStateFlow<List<UserExtraInfoModel>?> = MutableStateFlow(null)

    // Suspends until the cache has been filled at least once
    suspend fun getCachedList(): List<UserExtraInfoModel> = userExtraInfoCache.first { it != null }!!

    /**
     * Replaces by key, so cache [a, b] plus a new b gives [a, b'], with the updated entry moved to
     * the end.
     */
    suspend fun saveUserExtraInfoInCache(newExtraInfo: UserExtraInfoModel) {
        val updatedList = getCachedList()
            .filter { it.keyValue != newExtraInfo.keyValue }.let {
                it + newExtraInfo
            }

        userExtraInfoCache.value = updatedList
    }

    suspend fun saveUserExtraInfoLocal(newExtraInfo: UserExtraInfoModel) {
        saveUserExtraInfoInCache(newExtraInfo)

        // The database write runs in a separate coroutine, so this returns after the cache update
        // without waiting for persistence.
        launchInScope(EmptyCoroutineContext) {
            newExtraInfo.saveUserExtraInfoToDb(userExtraInfoDao)
        }
    }

    suspend fun getRemoteUserExtraInfo(): PagoResult<List<UserExtraInfoDto>> {
        val result = getExtraInfoData()
        // Only successful results reach the cache and database, and any other result is returned
        // unchanged.
        if (result is PagoResult.Success) {
            saveUserExtraInfoData(result.data)
        }
        return result
    }

    suspend fun getUserExtraInfoByKey(key: String): UserExtraInfoModel? {
        Log.d("Extra Info", "Get from cache $this. Cache size: ${userExtraInfoCache.value?.size}")

        return getCachedList().firstOrNull {
            it.keyValue == key
        }
    }

    /**
     * Before the cache is loaded, this answers from the database instead of suspending in
     * getCachedList.
     */
    suspend fun isEmpty(): Boolean {
        return if (userExtraInfoCache.value == null) {
            userExtraInfoDao.isEmpty()
        } else {
            getCachedList().isEmpty()
        }
    }

    suspend fun loadCacheFromDb() {
        userExtraInfoDao.getAllOnce()
            .map { UserExtraInfoModel(it.keyValue, it.valueString, it.valueBoolean, it.valueDate) }
            .let {
                // An empty table leaves the cache null, so waiting readers keep suspending until
                // remote data arrives.
                if (it.isNotEmpty()) {
                    userExtraInfoCache.value = it
                }
            }
    }

    suspend fun saveUserExtraInfo(newExtraInfo: UserExtraInfoModel) {
        saveUserExtraInfoLocal(newExtraInfo)

        // The cache is updated and the database write launched before the remote call is made.
        saveExtraInfoKey(
            UserExtraInfoDto(
                newExtraInfo.keyValue,
                newExtraInfo.valueString,
                newExtraInfo.valueBoolean,
                newExtraInfo.valueDate
            )
        )
    }

    suspend fun saveUserExtraInfoData(userExtraInfoData: List<UserExtraInfoDto>) {
        val userExtraInfoDaoList = userExtraInfoData.map { it.toDao() }

        Log.d(
            "Extra Info",
            "Loaded in cache. Current value: ${userExtraInfoCache.value?.size}. New value: ${userExtraInfoDaoList.map { UserExtraInfoModel(it.keyValue, it.valueString, it.valueBoolean, it.valueDate) }}"
        )
        // Replaces the whole cache rather than merging by key, and wakes any callers waiting in
        // getCachedList.
        userExtraInfoCache.value = userExtraInfoDaoList.map {
            UserExtraInfoModel(
                it.keyValue,
                it.valueString,
                it.valueBoolean,
                it.valueDate
            )
        }

        launchInScope(Dispatchers.IO) {
            userExtraInfoDaoList.saveUserExtraInfoDataInDb(userExtraInfoDao)
        }
    }
}
