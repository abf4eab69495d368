package app.imaging

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Supplier
import java.util.concurrent.Callable

/**
 * One wrapper for the request steps of the view models, by mode:
 * - 1: a Single over source, run when subscribed: an emitter task (SingleOnSubscribe) is run as
 *   Single.create, a supplier of a Single as Single.defer and a callable as Single.fromCallable.
 * - any other mode: a mapper for flatMap steps; source is the handler that turns a value into the
 *   next Single.
 */
class ObservableMapper(
    private val source: Any?,
    private val route: Int,
) : Single<Any>(), Function<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        val single: Single<Any> = when (source) {
            is SingleOnSubscribe<*> -> Single.create(source as SingleOnSubscribe<Any>)
            is Supplier<*> -> Single.defer(source as Supplier<out SingleSource<out Any>>)
            is Callable<*> -> Single.fromCallable(source as Callable<Any>)
            else -> Single.error(IllegalStateException("No request source in mode $route"))
        }
        single.subscribe(observer)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any = (source as (Any?) -> Any).invoke(value)
}
