package requests

import androidx.concurrent.futures.CallbackToFutureAdapter

/** A request whose future completes through [completer] once it was attached. */
class PendingRequest {
    @JvmField
    var completer: CallbackToFutureAdapter.Completer<Any>? = null
}
