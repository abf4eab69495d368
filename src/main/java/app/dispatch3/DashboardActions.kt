package app.dispatch3

import android.app.Activity
import android.text.TextUtils
import app.apicall.ApiCallBuilder
import app.continuation.CollectResultsContinuation
import app.notification.NotificationDialogData
import app.result.ResultFactory
import app.rules.SessionRegistry
import app.storagekeys.StorageKey
import app.galdenor.sheet.NotificationUpdatesBottomSheet
import app.tapandpay.TapAndPayClient
import app.taskfactory.TaskFactory
import app.tasks.CompletionListenerEntry
import app.tasks.TaskHandle
import app.tasks.TaskRunners
import app.tasks.TaskStopCallback
import app.util5.AppUtils
import app.walletlistener.WalletTaskListener
import app.walletsync.WalletSyncCallback
import com.jalvedex.ro.solde.common.models.TokenizedGoogleWalletItem
import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity
import com.google.android.gms.common.api.internal.LifecycleCallback
import com.google.gson.internal.e_2
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections

/**
 * One callback that branches on kind: 0 checks token status for wallet items, 1 saves the auth
 * token, 2 shows a notification dialog, and any other value may show the notification updates
 * sheet.
 */
class DashboardActions(val activity: GaldeNorDashboardMainActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val items = value as List<TokenizedGoogleWalletItem>?
                val callback = WalletSyncCallback(activity, 1)
                val walletHelper = activity.googleWalletViewModel
                // A null or empty list makes no calls and reports success to the callback at once.
                if (items != null && items.isNotEmpty()) {
                    val tasks = ArrayList<TaskHandle>()
                    val results = ArrayList<Any?>()
                    for (item in items) {
                        // The client is read for each item, and a null client adds no task, so
                        // tasks can be shorter than items.
                        val client = walletHelper.client as TapAndPayClient?
                        if (client != null) {
                            val tokenReferenceId = item.tokenReferenceId ?: ""
                            val builder = ApiCallBuilder.create()
                            builder.remoteCall = e_2(client, tokenReferenceId)
                            builder.methodKey = 2102
                            val tokenStatusTask = client.doApiCall(0, builder.build())
                            tasks.add(tokenStatusTask)
                        }
                    }
                    val mainExecutor = TaskRunners.MAIN
                    // When no task was created, an already finished empty-list task stands in for
                    // whenAll.
                    val task = if (tasks.isEmpty()) TaskFactory.forResult(Collections.EMPTY_LIST)
                    else TaskFactory.whenAll(tasks).continueWith(mainExecutor, CollectResultsContinuation(tasks))
                    // With no host activity no listener is registered, so the callback is not
                    // invoked for this task.
                    val hostActivity = walletHelper.activity as Activity?
                    if (hostActivity != null) {
                        // Activity-scoped completion listener, tracked by the activity's stop callback
                        val listener = CompletionListenerEntry(mainExecutor, WalletTaskListener(task, items, results, callback, 2))
                        task.listenerQueue.add(listener)
                        val host = LifecycleCallback.b(hostActivity)
                        // Lookup and creation happen under the host lock, so one activity gets at
                        // most one stop callback.
                        val stopCallback = synchronized(host) {
                            host.getCallbackOrNull("TaskOnStopCallback", TaskStopCallback::class.java) as TaskStopCallback?
                                ?: TaskStopCallback(host)
                        }
                        synchronized(stopCallback.listeners) {
                            // The stop callback holds only a weak reference, so it does not keep
                            // the listener alive.
                            stopCallback.listeners.add(WeakReference(listener))
                        }
                        // Flushing after the listener is added still delivers a result if the task
                        // has already completed.
                        task.flushListeners()
                    }
                } else callback.invoke(true, null, null, null)
            }
            1 -> {
                val encryptedAuthorizationToken = value as String
                activity.walletViewModel().save(StorageKey.AUTH, encryptedAuthorizationToken)
            }
            2 -> {
                val notification = value as NotificationDialogData?
                val title: String? = notification?.title
                val message: String? = notification?.message
                val link: String? = notification?.link
                // Title and message must both be non-empty; link may be null.
                if (title != null && !TextUtils.isEmpty(title) && message != null && !TextUtils.isEmpty(message)) {
                    ResultFactory.createResultDialog(title, message, null, link)
                        .also { activity.webOverlayHost = it }
                        .show(activity.supportFragmentManager, "")
                }
            }
            else -> {
                // Nothing happens while a sheet with this tag is already shown, which avoids
                // stacking duplicates.
                if (activity.supportFragmentManager.findFragmentByTag("GaldeNorNotificationUpdatesBottomSheetFragment") == null) {
                    val application = activity.application
                    var showSheet = false
                    val config = SessionRegistry.getCurrentConfig()
                    if (config?.isNotificationUpdatesEnabled() == true) {
                        val updateCount = AppUtils.getUserProfile(application)?.getNotificationUpdateCount()
                        // Only a count above zero shows the sheet; a missing profile or count is
                        // treated as none.
                        showSheet = updateCount != null && updateCount > 0
                    }
                    if (showSheet) {
                        val supportFragmentManager = activity.supportFragmentManager
                        // The tag is checked again just before showing, so a sheet added meanwhile
                        // is not duplicated.
                        if (supportFragmentManager.findFragmentByTag("GaldeNorNotificationUpdatesBottomSheetFragment") == null) {
                            NotificationUpdatesBottomSheet().show(supportFragmentManager, "GaldeNorNotificationUpdatesBottomSheetFragment")
                        }
                    }
                }
            }
        }
    }
}
