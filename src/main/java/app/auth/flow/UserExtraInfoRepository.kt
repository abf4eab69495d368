/*
 * Serves ExtraInfoApi through AccountsApi: the read is wrapped by getPagoResponse, and the save
 * discards the post's result.
 */
package app.auth.flow

import app.pago.buffer.data.dto.UserExtraInfoDto
import app.pago.networking.getPagoResponse
import bills.api.AccountsApi
import api.ExtraInfoApi

class UserExtraInfoRepository(
    val remoteSource: AccountsApi
) : ExtraInfoApi {
    override suspend fun getExtraInfoData() = getPagoResponse(remoteSource.getExtraInfo())

    override suspend fun saveExtraInfoKey(request: UserExtraInfoDto) {
        remoteSource.postExtraInfo(request)
    }
}
