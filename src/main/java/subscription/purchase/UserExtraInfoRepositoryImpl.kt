/*
 * Implements ExtraInfoApi by delegating to UserExtraInfoApi: reads are wrapped in a PagoResult
 * with getPagoResponse, while saveExtraInfoKey posts the dto and ignores whatever the call
 * returns.
 */
package subscription.purchase

import api2.UserExtraInfoApi
import app.pago.buffer.data.dto.UserExtraInfoDto
import app.pago.core.sdkApi.PagoResult
import app.pago.networking.getPagoResponse
import api.ExtraInfoApi

class UserExtraInfoRepositoryImpl(
    private val dataSource: UserExtraInfoApi
): ExtraInfoApi {
    
    override suspend fun getExtraInfoData(): PagoResult<List<UserExtraInfoDto>> {
        return dataSource.fetchExtraInfo().getPagoResponse()
    }
    
    override suspend fun saveExtraInfoKey(dto: UserExtraInfoDto) {
        dataSource.postExtraInfo(dto)
    }
}
