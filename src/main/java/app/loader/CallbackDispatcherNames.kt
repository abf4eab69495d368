package app.loader

import io.reactivex.rxjava3.core.SingleEmitter

// The emitter's calls by the names the dispatcher gives them: b = onError, c = onSuccess. A null
// result fails the Single as Rx does for a null success value.
internal fun SingleEmitter<Any>.b(error: Throwable) = onError(error)

internal fun SingleEmitter<Any>.c(value: Any?) {
    if (value == null) {
        onError(NullPointerException("onSuccess called with a null value."))
    } else {
        onSuccess(value)
    }
}
