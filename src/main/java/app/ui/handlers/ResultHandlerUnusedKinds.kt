/*
 * Runs one of eight callbacks on a fixed target, chosen by index. Each branch casts target and
 * value to the types it expects, so a mismatched pairing fails with ClassCastException. Kinds 0 to
 * 7 load a page, record or collect a value, shut down an effect controller, fill in cache
 * settings, set a due date, start a fingerprint task and fill a sub-items sheet. Any other index
 * throws IllegalArgumentException naming it. Only kind 4 returns something other than Unit: the
 * settings it was given.
 */
package app.ui.handlers

/*
 * Not built: the kinds of ResultHandler that no caller constructs (only kind 8 is built, by
 * SavingsCalculatorScenarioLayout's value grid), moved here verbatim from ResultHandler.invoke.
 * Their targets (ValueRecorder, EffectController / ControllerState, ValueCollector / FlagNode,
 * CacheOwner / CacheSettings, PagoCheckoutScreenViewModel, LogDispatcher, SuspendTask) are
 * declared nowhere, or members their screens don't have (WebFragment.getBinding, GarveLixFragment's
 * due-date view model, WidgetSubItemsSheet's private adapter and sheet binding).
 */

import androidx.lifecycle.viewModelScope
import app.actions.StatelessCallback
import app.amount.SavingsCalculatorCategoryScenarioItemValueResponse
import app.amount.SavingsCalculatorCategoryScenariosListItemResponse
import analytics.tracking.AnalyticsEvents
import app.cache.CacheOwner
import app.cache.CacheSettings
import app.subscription.ui.CollectionUtils
import sync.ConnectionSyncController
import app.drawing.ValueCollector
import app.handlers.CompletionCallback
import app.home.widget.HomeSubItemsWidgetResponse
import app.home.widget.WidgetSubItemListItemWrapper
import app.layout.FlagNode
import app.logging.LogDispatcher
import app.pago.bills.ui.scanAndPayLater.GarveLixFragment
import app.pago.checkout.PagoCheckoutScreenViewModel
import app.pago.payment.data.dto.payment.DeviceFingerprintDto
import app.providers.CacheValueProvider
import app.runtime.ControllerState
import app.runtime.EffectController
import app.runtime.ValueRecorder
import app.savings.calculator.SavingsCalculatorViewModel
import app.savings.calculator.ScenarioStepFragment
import app.tasks.SuspendTask
import app.ui.binding.WebViewBinding
import app.ui.listeners.WidgetSubItemsSheet
import com.jalvedex.ro.solde.galdenor.ui.main.savingscalculator.step2.scenario.SavingsCalculatorScenarioLayout
import com.jalvedex.ro.solde.ui.webview.WebFragment
import com.upromania.galdenor.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/**
 * Both target and index are fixed at construction, so one instance always runs the same branch of
 * invoke with the same target.
 */
class ResultHandlerUnusedKinds(val target: Any, val index: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                val fragment = target as WebFragment
                // The url may be null, and in that case the web view is left as it is.
                val url = value as String?
                if (url != null) {
                    (fragment.getBinding() as WebViewBinding).webView.loadUrl(url)
                }
                return Unit
            }
            1 -> {
                (target as ValueRecorder).recordValue(value)
                return Unit
            }
            2 -> {
                val controller = target as EffectController
                // A null cause is allowed. initCause then records no cause, and the
                // CancellationException still carries its own message.
                val cause = value as Throwable?
                val exception = CancellationException("Recomposer effect job completed")
                exception.initCause(cause)
                // Reading the job and changing the state under the controller's lock keeps the two
                // outcomes apart. A present job moves to ShuttingDown and is cancelled. With no
                // job, the exception is stored as cancellationCause and the state goes straight to
                // ShutDown.
                synchronized(controller.lock) {
                    val job = controller.job
                    if (job != null) {
                        controller.state.value = ControllerState.ShuttingDown
                        job.cancel(exception)
                        // pendingTask is cleared right after cancelling. The completion callback
                        // gets the original cause, not the wrapping exception, and runs once the
                        // job has finished.
                        controller.pendingTask = null
                        job.invokeOnCompletion(CompletionCallback(controller, 25, cause))
                    } else {
                        controller.cancellationCause = exception
                        controller.state.value = ControllerState.ShutDown
                    }
                }
                return Unit
            }
            3 -> {
                val collector = target as ValueCollector
                // Only FlagNode values have their flags set before collection. Every other value,
                // null included, still reaches collect unchanged.
                if (value is FlagNode) {
                    value.setFlags(4)
                }
                collector.collect(value)
                return Unit
            }
            4 -> {
                val cacheOwner = target as CacheOwner
                // The settings object is changed in place and handed back as the result, so the
                // caller keeps the same instance with its loader and mapper replaced.
                val settings = value as CacheSettings
                settings.loader = CacheValueProvider(cacheOwner, 8)
                settings.mapper = StatelessCallback(11)
                return settings
            }
            5 -> {
                val fragment = target as GarveLixFragment
                // The date must be a non-null Long; null or another type fails the cast.
                val date = value as Long
                fragment.getDueDateViewModel().selectedDate.value = date
                return Unit
            }
            6 -> {
                val viewModel = target as PagoCheckoutScreenViewModel
                val dto = value as DeviceFingerprintDto?
                val logger = LogDispatcher.instance
                logger.tag("PagoCheckoutScreenViewModel")
                logger.debug(dto.toString())
                viewModel.viewModelScope.launch(block = SuspendTask(viewModel, dto, null, 14))
                return Unit
            }
            7 -> {
                val sheet = target as WidgetSubItemsSheet
                val response = value as HomeSubItemsWidgetResponse?
                val items = ArrayList<WidgetSubItemListItemWrapper>()
                // Each step allows a null response or content. The title changes only when
                // present, the card row is added only for a non-empty card name, and an empty list
                // may still be submitted.
                response?.content?.header?.text?.let { title ->
                    sheet.getSheetBinding().tvTitle.text = title
                }
                response?.content?.card?.let { card ->
                    if (!card.name.isNullOrEmpty()) {
                        items.add(WidgetSubItemListItemWrapper(cardContent = card))
                    }
                }
                response?.content?.items?.let { subItems ->
                    items.addAll(CollectionUtils.toItems(subItems.map { WidgetSubItemListItemWrapper(subItem = it) }))
                }
                sheet.adapter.submitList(items)
                // Tracking is bound only when one item can be picked from the raw sub-items.
                // Earlier impressions under the same name are cleared first, then impressions are
                // bound to the rows view.
                response?.content?.items?.let { subItems ->
                    CollectionUtils.pickItem(subItems)?.let { item ->
                        AnalyticsEvents.clearImpressions(
                            "adsPromotionsSubItemsName",
                            item.customTracking,
                            item.promotionTracking
                        )
                        val rvItems = sheet.getSheetBinding().rvItems
                        AnalyticsEvents.bindImpressionTracking(
                            rvItems,
                            "adsPromotionsSubItemsName",
                            null,
                            item.tracking,
                            item.promotionTracking,
                            item.customTracking
                        )
                    }
                }
                return Unit
            }
            else -> throw IllegalArgumentException("kind " + index)
        }
    }
}
