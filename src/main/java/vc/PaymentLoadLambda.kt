package vc

import kotlinx.coroutines.CoroutineScope

/**
 * Both modes pass the same key; mode is fixed per instance.
 */
class PaymentLoadLambda(
    private val owner: PaymentMethodViewModel,
    private val key: String,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    // mode 0 loads by key alone, any other mode loads for the owner's provider
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> owner.repository.load(key)

            else -> owner.repository.loadForProvider(owner.providerId, key)
        }
    }
}
