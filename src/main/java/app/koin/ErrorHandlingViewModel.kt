/*
 * Base view model whose dynamic-error handler does nothing unless a subclass overrides it.
 */
package app.koin

import androidx.lifecycle.ViewModel
import app.pago.core.sdkApi.PagoDynamicErrorAction

abstract class ErrorHandlingViewModel : ViewModel() {

    open fun handleDynamicError(action: PagoDynamicErrorAction) {}
}
