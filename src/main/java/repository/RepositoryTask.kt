package repository

import app.callbacks.RemoteServices
import app.util5.AppUtils.applyIoMainObservable
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier

/**
 * A benefits request made when subscribed; [kind] selects it. Kind 12: the fixed benefits of the
 * company [key] (api.getFixedBenefits), as the pririno page's fixed benefits tile asks for them.
 */
class RepositoryTask(
    private val repository: RemoteServices,
    private val key: String,
    private val kind: Int,
) : Supplier<SingleSource<out Any>> {

    override fun get(): SingleSource<out Any> = when (kind) {
        12 -> repository.api.getFixedBenefits(key).applyIoMainObservable()
        else -> throw IllegalArgumentException("RepositoryTask kind $kind")
    }
}
