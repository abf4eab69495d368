// Not built (README, "Left out of the build"): app.account.invoices.ActionClickListener's kinds 11
// (LocationNoConsumeFragment's private view model and its noConsume/dispatcher, declared nowhere),
// 17 (NotificationBannerWidgetLayout's action buttons and widget data, which its binding lacks; its
// branches end in TODO) and its former default branch (GarveLixFragment's view model setInput,
// declared nowhere), moved verbatim. No caller constructs them.
package app.account.invoices

import android.view.View
import android.view.View.OnClickListener
import androidx.lifecycle.viewModelScope
import app.pago.bills.ui.locationNoConsume.LocationNoConsumeFragment
import app.pago.bills.ui.scanAndPayLater.GarveLixFragment
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.notificationbanner.NotificationBannerWidgetLayout
import kotlinx.coroutines.launch

class ActionClickListenerUnusedKinds(@JvmField val target: Any, @JvmField val kind: Int) : OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            11 -> {
                val viewModel = (target as LocationNoConsumeFragment).viewModel
                // This runs on the view model's own dispatcher inside viewModelScope, so it is
                // cancelled when the view model is cleared.
                viewModel.viewModelScope.launch(viewModel.dispatcher) { viewModel.noConsume() }
            }
            17 -> (target as NotificationBannerWidgetLayout).run {
                when (view) {
                    binding.actionGuardian -> {
                        val actions = widgetData.actions
                        if (actions != null && actions.guardianAction != null) {
                            widgetData
                            listener
                            TODO("Not yet implemented")
                        }
                    }
                    binding.actionPrimary -> {
                        val actions = widgetData.actions
                        if (actions != null && actions.primaryAction != null) {
                            widgetData
                            listener
                            TODO("Not yet implemented")
                        }
                    }
                    binding.actionSecondary -> {
                        val actions = widgetData.actions
                        if (actions != null && actions.secondaryAction != null) {
                            widgetData
                            listener
                            TODO("Not yet implemented")
                        }
                    }
                }
            }
            else -> {
                // Reached for kind 29 and above, and for any other value without a branch.
                val viewModel = (target as GarveLixFragment).viewModel
                viewModel.viewModelScope.launch { viewModel.setInput() }
            }
        }
    }
}
