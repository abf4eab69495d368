package queries

import app.auth.ApiHolder
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier

/**
 * Builds one server request when subscribed (for Rx defer). kind picks the request; kind 1 loads
 * the maintenance page from the given address. The other kinds its callers use (4, 5, 6, 19, 21)
 * are not written yet: their callers are not built.
 */
class PartnerQuery(val repository: Any?, val kind: Int, val argument: Any?) : Supplier<SingleSource<out Any>> {
    override fun get(): SingleSource<out Any> {
        return when (kind) {
            1 -> (repository as ApiHolder).api.getDynamicPage(argument as String)
            else -> throw IllegalArgumentException("PartnerQuery kind $kind is not written yet")
        }
    }
}
