package reactive

import disposal.Handle

/** Receives a stream's events: a handle first, then values, then an error or completion. */
interface EventObserver {
    fun onSubscribe(d: Handle)
    fun onNext(t: Any?)
    fun onError(e: Throwable)
    fun onComplete()
}
