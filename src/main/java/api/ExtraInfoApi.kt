package api

import app.pago.buffer.data.dto.UserExtraInfoDto
import app.pago.core.sdkApi.PagoResult

/**
 * The user's extra info on the bills server (rca/extrainfo): read all of it, or store one key.
 */
interface ExtraInfoApi {
    suspend fun getExtraInfoData(): PagoResult<List<UserExtraInfoDto>>

    suspend fun saveExtraInfoKey(request: UserExtraInfoDto)
}
