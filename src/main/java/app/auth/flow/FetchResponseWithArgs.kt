/*
 * A suspending lookup that passes the key and region fixed at construction to getStatus and
 * returns the converted result, with no loading states.
 */
package app.auth.flow

import app.pago.core.sdkApi.PagoResult
import app.pago.networking.getPagoResponse

internal class FetchResponseWithArgs(
    private val dependencies: NetworkDependencies,
    private val key: String,
    private val region: String
) {
    suspend operator fun invoke(): PagoResult<*> {
        return dependencies.api.getStatus(key, region).getPagoResponse()
    }
}
