package app.dispatch

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * The API clients' Rx call adapter (AuthClientFactory builds it with kind 1): calls run on OkHttp's
 * threads and their answers reach the subscriber on the main thread, where the view models that
 * subscribe to them set their LiveData.
 */
class DefaultInterceptor(val kind: Int) : CallAdapter.Factory() {
    private val rx = RxJava3CallAdapterFactory.create()

    @Suppress("UNCHECKED_CAST")
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val adapter = rx.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return object : CallAdapter<Any, Any> {
            override fun responseType(): Type = adapter.responseType()
            override fun adapt(call: Call<Any>): Any = when (val source = adapter.adapt(call)) {
                is Single<*> -> source.observeOn(AndroidSchedulers.mainThread())
                is Observable<*> -> source.observeOn(AndroidSchedulers.mainThread())
                is Maybe<*> -> source.observeOn(AndroidSchedulers.mainThread())
                is Completable -> source.observeOn(AndroidSchedulers.mainThread())
                is Flowable<*> -> source.observeOn(AndroidSchedulers.mainThread())
                else -> source
            }
        }
    }
}
