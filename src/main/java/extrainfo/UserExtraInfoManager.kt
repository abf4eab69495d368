package extrainfo

import app.pago.buffer.data.dto.UserExtraInfoDto

import app.pago.buffer.data.repository.ExtraInfoRepository

import app.pago.core.sdkApi.PagoResult

import kotlinx.coroutines.CoroutineDispatcher

import kotlinx.coroutines.withContext

import app.model.userextra.UserExtraInfoModel


/**
 * Gestor para administrar la información adicional de los usuarios
 * mediante corrutinas.
 *
 * Centraliza las operaciones de persistencia (local y remota), la consulta a la API
 * y la carga de la información en caché.
 */
class UserExtraInfoManager(
    private val repository: ExtraInfoRepository,
    private val ioDispatcher: CoroutineDispatcher
) {


    /**
     * updatedAt is the current epoch time in milliseconds as a decimal string. valueBoolean
     * defaults to true, so passing only a key records it as set.
     */
    suspend fun saveExtraInfo(keyValue: String, value: String? = null, valueBoolean: Boolean = true) {
        val updatedAt = System.currentTimeMillis().toString()
        val extraInfo = UserExtraInfoModel(
            keyValue = keyValue,
            valueString = value,
            valueBoolean = valueBoolean,
            valueDate = updatedAt
        )
        repository.saveUserExtraInfo(extraInfo)
    }

    // Con el repositorio vacío busca la clave en los datos remotos; si no, la lee del repositorio.
    /** Saves a yes/no flag under [keyValue]. */
    suspend fun saveExtraInfo(keyValue: String, value: Boolean) {
        saveExtraInfo(keyValue, null, value)
    }

    suspend fun getExtraInfoModel(keyValue: String): UserExtraInfoModel? {
        // With an empty repository, the answer comes straight from the remote list. A missing key
        // or a non-success result gives null.
        if (repository.isEmpty()) {
            return when (val result = fetchRemoteExtraInfo()) {
                is PagoResult.Success -> result.data.find { it.keyValue == keyValue }?.toModel()
                else -> null
            }
        }
        // Once this is set, the getters read only the repository and no longer come through this
        // method.
        cacheLoaded = true
        return withContext(ioDispatcher) { repository.getUserExtraInfoByKey(keyValue) }
    }

    suspend fun fetchRemoteExtraInfo(): PagoResult<List<UserExtraInfoDto>> {
        val result = repository.getRemoteUserExtraInfo()
        // Tras consultar la API, la caché se marca como cargada
        cacheLoaded = true
        return result
    }

    suspend fun hasExtraInfo(keyValue: String): Boolean {
        // A missing key and a null valueBoolean both count as false.
        return findExtraInfoValue(keyValue) ?: false
    }

    suspend fun findExtraInfoValue(keyValue: String): Boolean? {
        val info = if (cacheLoaded) {
            repository.getUserExtraInfoByKey(keyValue)
        } else {
            getExtraInfoModel(keyValue)
        }
        return info?.valueBoolean
    }

    suspend fun getExtraInfoAsNumber(keyValue: String): Long? {
        val info = if (cacheLoaded) {
            repository.getUserExtraInfoByKey(keyValue)
        } else {
            getExtraInfoModel(keyValue)
        }
        // A null value gives null without calling p_2.r.
        return info?.valueString?.toLongOrNull()
    }

    suspend fun getExtraInfoString(keyValue: String): String? {
        val info = if (cacheLoaded) {
            repository.getUserExtraInfoByKey(keyValue)
        } else {
            getExtraInfoModel(keyValue)
        }
        return info?.valueString
    }

    /**
     * cacheLoaded is set before loading, so getters use the repository even if a later step
     * throws.
     */
    suspend fun refreshExtraInfoCache() {
        cacheLoaded = true
        repository.loadCacheFromDb()
        repository.getRemoteUserExtraInfo()
    }

    /**
     * Starts false, so the first lookup goes through getExtraInfoModel. Nothing in this class
     * resets it.
     */
    private var cacheLoaded: Boolean = false
}
