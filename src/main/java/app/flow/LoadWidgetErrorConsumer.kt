package app.flow

import app.home.HomeWidgetLoadItem
import app.home.WidgetConfigViewModel

/**
 * Error handler for a single widget fetch: the widget whose data could not be loaded is dropped
 * from the list, unless a newer refresh has started since.
 */
class LoadWidgetErrorConsumer(
    val requestId: Int,
    val viewModel: WidgetConfigViewModel,
    val request: HomeWidgetLoadItem
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        if (requestId != viewModel.requestCounter) return
        viewModel.removeItemById(request.widgetId)
    }
}
