package operators

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * Runs source, then the Single the mapper makes from its value (Rx flatMap). An error from either
 * ends the chain. kind is kept as the callers give it.
 */
class ChainedSingle(
    val source: SingleSource<*>,
    val mapper: Function<*, *>,
    val kind: Int,
) : Single<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        Single.wrap(source as SingleSource<Any>)
            .flatMap(mapper as Function<Any, SingleSource<Any>>)
            .subscribe(observer)
    }
}
