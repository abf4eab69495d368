/*
 * Implements ExtraInfoApi over the general accounts API: reading returns the extra info wrapped as
 * a PagoResult, while saving posts the request and returns nothing.
 */
package kg

import app.pago.buffer.data.dto.UserExtraInfoDto
import app.pago.networking.getPagoResponse
import bills.api.AccountsApi as GeneralApi
import api.ExtraInfoApi

class ExtraInfoRepository2 constructor(
  private val dataSource: GeneralApi
) : ExtraInfoApi {

  override suspend fun getExtraInfoData() = dataSource.getExtraInfo().getPagoResponse()

  override suspend fun saveExtraInfoKey(request: UserExtraInfoDto) {
    dataSource.postExtraInfo(request)
  }
}
