package repository

import app.listeners3.EmptyResponse
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier

/**
 * A profile request with a body, made when subscribed; [kind] selects it. Kind 14: the pending
 * account closure is updated (api.updateAccountClosure).
 */
class ApiRequestCall(
    private val repository: AuthRepositoryImpl,
    private val kind: Int,
    private val body: Any?,
) : Supplier<SingleSource<out Any>> {

    override fun get(): SingleSource<out Any> = when (kind) {
        14 -> repository.api.updateAccountClosure(body as EmptyResponse)
        else -> throw IllegalArgumentException("ApiRequestCall kind $kind")
    }
}
