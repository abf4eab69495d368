/*
 * Bridge the session Single into WebChromeViewModel state: subscribing sets loading, a result
 * stores the session in fileChooser and marks success, and a failure stores the error and a
 * readable message.
 */
package app.webchrome

import com.jalvedex.ro.solde.common.models.ResourceWrapper
import app.session2.SessionResponse
import app.util5.ErrorMappers

class ViewModelStateCallback(private val viewModel: WebChromeViewModel) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    viewModel.liveData.value = ResourceWrapper.loading(null)
  }
}

class ViewModelFileChooserCallback(private val viewModel: WebChromeViewModel) :
  (Any?) -> Unit {
  override fun invoke(value: Any?) {
    viewModel.fileChooser.value = value as SessionResponse?
    viewModel.liveData.value = ResourceWrapper.success()
  }
}

class ViewModelExceptionCallback(private val viewModel: WebChromeViewModel) :
  (Any?) -> Unit {
  override fun invoke(value: Any?) {
    val exception = value as Throwable?
    viewModel.liveData.value = ResourceWrapper.error(exception)
    // The message goes to permission, which AnimaFelixFragment routes to the error display.
    viewModel.permission.value = ErrorMappers.mapThrowableToError(exception!!).getErrorMessage(viewModel.getAppContext())

  }
}
