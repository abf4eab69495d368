/*
 * One click listener serves several unrelated buttons, with behaviour chosen by actionType. The
 * three constructor objects are cast to the types that branch expects, so callers must pass
 * matching objects or the click throws ClassCastException. Types 0 and 1 both stop the animation
 * on an edit text through the holder's styler, then either dismiss a dialog or run a follow-up
 * action. Any other type posts a dismiss request for a home info-banner widget.
 */
package app.ui.click

import app.pago.background.ActionHandler
import app.barcode.LambdaDispatcher
import consumers.ConsumerAdapter as ResultHandler2
import app.util5.AppUtils.applyIoMainObservable
import infobanner.InfoBannerClickHandler
import android.app.Dialog
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.pago.ui.components.PagoEditText
import app.home.widget.HomeInfoBannerWidgetContent
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.infobanner.InfoBannerWidgetLayout
import app.benefit.ui.DispatchingFunction
import app.home.ConsumerAdapter
import app.home.HomeAdapter
import app.home.HomeFragment
import app.home.WidgetConfigViewModel
import app.dispatch.ResultHolder
import app.styling.ThemeViewStyler
import app.widget.model.InfoBannerWidgetUiData

class ActionClickListener(
    private val origin: Any,
    private val first: Any,
    private val second: Any,
    private val actionType: Int
) : View.OnClickListener {
    // actionType selects which of the bundled click behaviours runs
    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                val dispatcher = origin as ResultHolder
                val editText = first as PagoEditText
                val dialog = second as Dialog
                (dispatcher.handler as ThemeViewStyler).cancelAnimation(editText)
                // The dialog is dismissed only after the animation has been cancelled.
                dialog.dismiss()
            }

            1 -> {
                val dispatcher = origin as ResultHolder
                val editText = first as PagoEditText
                val actionHandler = second as ActionHandler
                (dispatcher.handler as ThemeViewStyler).cancelAnimation(editText)
                // The follow-up action runs after the animation stops, unlike type 0, which closes
                // a dialog.
                actionHandler.invoke()
            }

            else -> {
                // Reached for any actionType other than 0 and 1. The dismiss request is sent only
                // when a dismiss action, a widget id and a non-empty url all exist.
                val content = origin as HomeInfoBannerWidgetContent
                val actions = first as InfoBannerClickHandler
                val uiData = second as InfoBannerWidgetUiData
                val dismissAction = content.dismissAction
                if (dismissAction != null) {
                    val widgetId = uiData.widgetId
                    // The view model is reached through the adapter's listener, which must be a
                    // HomeFragment.
                    val viewModel = ((actions.adapter as HomeAdapter).listener as HomeFragment).viewModel
                    val url = dismissAction.url
                    if (widgetId != null && !url.isNullOrEmpty()) {
                        val disposables = viewModel.disposables
                        val repository = viewModel.repository
                        val request = repository.client.postDynamicUrl(url).applyIoMainObservable()
                        // The success and error handlers are built with fixed numeric arguments,
                        // and the widget id is passed to the success dispatcher.
                        val onSuccess = ResultHandler2(LambdaDispatcher(viewModel, 18, widgetId), 29)
                        val onError = ConsumerAdapter(DispatchingFunction(25), 0)
                        // The subscription is added to the view model's disposables rather than
                        // kept by this listener.
                        disposables.add(request.subscribe(onSuccess, onError))
                    }
                }
            }
        }
    }
}
