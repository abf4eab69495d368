package support

import io.reactivex.rxjava3.plugins.RxJavaPlugins

/** Where errors go that no observer can take any more. */
object ErrorSink {
    @JvmStatic
    fun report(e: Throwable) {
        RxJavaPlugins.onError(e)
    }
}
