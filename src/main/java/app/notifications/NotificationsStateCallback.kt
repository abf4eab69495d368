package app.notifications

import com.jalvedex.ro.solde.common.models.ResourceWrapper

/**
 * Applies the settings request's progress to the view model by kind: 0 when it starts, 5 with
 * the saved settings, 6 with the failure. The request's answer may arrive off the main thread.
 */
class NotificationsStateCallback(private val viewModel: AccountNotificationsViewModel, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> viewModel.notificationsState.postValue(ResourceWrapper.loading())
            5 -> viewModel.notificationsState.postValue(ResourceWrapper.success(p1))
            else -> viewModel.notificationsState.postValue(ResourceWrapper.error(p1 as Throwable?))
        }
    }
}
