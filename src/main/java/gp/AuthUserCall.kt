package gp

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier
import repository.AuthRepositoryImpl

/**
 * A profile request without arguments, made when subscribed; [kind] selects it. Kind 0: the
 * account closure's terms (what deleting the account ends: api.getAccountClosure).
 */
class AuthUserCall(
    private val repository: AuthRepositoryImpl,
    private val kind: Int,
) : Supplier<SingleSource<out Any>> {

    override fun get(): SingleSource<out Any> = when (kind) {
        0 -> repository.api.getAccountClosure()
        else -> throw IllegalArgumentException("AuthUserCall kind $kind")
    }
}
