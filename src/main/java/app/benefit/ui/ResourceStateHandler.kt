/*
 * Routes the outcome of the dashboard requests into fields of the owning DashboardViewModel. Each
 * instance is fixed to one caseIndex and is invoked with nothing useful, a Throwable or a
 * response. Cases 0 and 4 mark savedState as loading. Cases 1 and 3 store the error together with
 * a readable message. Case 2 and the else branch unwrap a response's data into pendingEvents or
 * isSaving, then mark success.
 */
package app.benefit.ui

import com.jalvedex.ro.solde.common.models.ResourceWrapper
import app.util5.ErrorMappers.mapThrowableToError as errorOf
import app.benefit4.WorldClassCountyBenefitResponse as CountyDetailsResponse
import app.benefit4.WorldClassBenefitResponse as WorldClassResponse

/**
 * Callback shared by the dashboard requests; [caseIndex] picks the
 * loading, error or success handling for one of the two requests.
 */
class ResourceStateHandler(
    private val owner: DashboardViewModel,
    private val caseIndex: Int
) : Function1<Any?, Any> {
    /**
     * Always returns Unit. obj is cast per case, so an argument of the wrong type throws instead
     * of being ignored.
     */
    override fun invoke(obj: Any?): Any {
        when (caseIndex) {
            0 -> {
                owner.savedState.value = ResourceWrapper.Companion.loading(null)
                return Unit
            }

            1 -> {
                // The cast needs a non-null Throwable; a null obj throws here before any state
                // changes.
                val e = obj as Throwable
                owner.savedState.value = ResourceWrapper.Companion.error(e)
                // errorOf maps the throwable to an error object, and its message is resolved
                // against the owner's context.
                owner.statusMessage.value = errorOf(e).message(owner.appContext())
                return Unit
            }

            2 -> {
                // A null response is allowed: pendingEvents becomes null and success is still
                // reported.
                val response = obj as WorldClassResponse?
                val worldClass = response?.data
                owner.pendingEvents.value = worldClass
                owner.savedState.value = ResourceWrapper.Companion.success()
                return Unit
            }

            3 -> {
                val e = obj as Throwable
                owner.savedState.value = ResourceWrapper.Companion.error(e)
                owner.statusMessage.value = errorOf(e).message(owner.appContext())
                return Unit
            }

            4 -> {
                owner.savedState.value = ResourceWrapper.Companion.loading(null)
                return Unit
            }

            else -> {
                // Reached for caseIndex 5 and for any other unmatched value, including negatives.
                val response = obj as CountyDetailsResponse?
                val county = response?.data
                owner.isSaving.value = county
                owner.savedState.value = ResourceWrapper.Companion.success()
                return Unit
            }
        }
    }
}
