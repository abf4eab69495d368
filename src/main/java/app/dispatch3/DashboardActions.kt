/*
 * Hands one value to one of four dashboard actions, picked by the kind fixed at construction, so
 * one callback class can serve several call sites. Kind 0 asks the wallet client for the status of
 * each tokenized card and passes the paired results to the card view model. Kind 1 stores an
 * authorization token, and kind 2 shows a result sheet for a notification. Any other kind may open
 * the notification-updates sheet. The value is cast to the type its kind expects, so a caller must
 * pass that type or the cast throws.
 */
package app.dispatch3

import android.app.Activity
import android.text.TextUtils
import app.notification.NotificationDialogData
import app.profile.ui.ResultBottomSheet
import app.rules.SessionRegistry
import app.storagekeys.StorageKey
import app.galdenor.sheet.NotificationUpdatesBottomSheet
import app.util5.AppUtils
import com.jalvedex.ro.solde.common.models.TokenizedGoogleWalletItem
import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tasks.Tasks
import com.jalvedex.ro.solde.common.models.GoogleWalletItem

/**
 * Kinds other than 0, 1 and 2 all fall through to the notification-updates branch.
 */
class DashboardActions(val activity: GaldeNorDashboardMainActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The same list is later zipped by index with the task results, so its order
                // decides which status belongs to which card.
                val items = value as List<TokenizedGoogleWalletItem>?
                val walletHelper = activity.googleWalletHelper
                val walletViewModel = activity.cardViewModel()
                // A null or empty list asks the wallet nothing and reports no states at once.
                if (items != null && items.isNotEmpty()) {
                    val client = walletHelper.client
                    // With no client or host activity no status is asked for, so the view model
                    // is not told.
                    val hostActivity = walletHelper.activity
                    if (client != null && hostActivity != null) {
                        // One status request per item; a failed one leaves that card without a
                        // wallet state.
                        val tasks = items.map { item ->
                            client.getTokenStatus(TapAndPay.TOKEN_PROVIDER_MASTERCARD, item.tokenReferenceId ?: "")
                        }
                        // whenAllComplete waits for every task, failed ones included. Registering
                        // with hostActivity ties the listener to that activity's lifecycle.
                        Tasks.whenAllComplete(tasks).addOnCompleteListener(hostActivity) {
                            // States keep the order of items because tasks were built by mapping
                            // items. For example, three items whose second request failed give
                            // three GoogleWalletItem entries, and the second has a null state and
                            // a null selection.
                            val states = items.mapIndexed { index, item ->
                                val task = tasks[index]
                                // The result is read only on success, because reading the result
                                // of a failed task throws.
                                val status = if (task.isSuccessful) task.result else null
                                GoogleWalletItem(item.cardId, item.tokenReferenceId, status?.tokenState, status?.isSelected)
                            }
                            walletViewModel.onTokenStates(items, states)
                        }
                    }
                } else walletViewModel.onTokenStates(emptyList(), emptyList())
            }
            1 -> {
                // This is a non-null cast, so a null value throws here instead of storing nothing.
                val encryptedAuthorizationToken = value as String
                activity.cardViewModel().cardsDataStore.save(StorageKey.AUTH, encryptedAuthorizationToken)
            }
            2 -> {
                val notification = value as NotificationDialogData?
                val title: String? = notification?.title
                val message: String? = notification?.body
                val link: String? = notification?.link
                // Title and body must both be non-null and non-empty, while the link may be null.
                // A notification with a title and an empty body shows nothing.
                if (title != null && !TextUtils.isEmpty(title) && message != null && !TextUtils.isEmpty(message)) {
                    // The sheet is kept in webOverlayHost before it is shown. Its empty tag means
                    // the fragment manager cannot find it by tag.
                    ResultBottomSheet.createResultDialog(title, message, null, link)
                        .also { activity.webOverlayHost = it }
                        .show(activity.supportFragmentManager, "")
                }
            }
            else -> {
                // Nothing happens while a sheet with this tag is attached, so repeated calls do
                // not stack sheets.
                if (activity.supportFragmentManager.findFragmentByTag("GaldeNorNotificationUpdatesBottomSheetFragment") == null) {
                    val application = activity.application
                    var showSheet = false
                    val config = SessionRegistry.getCurrentConfig()
                    // A null config counts as disabled.
                    if (config?.isNotificationUpdatesEnabled() == true) {
                        val updateCount = AppUtils.loadUserProfile(application)?.notificationUpdateCount
                        // Only a positive count shows the sheet. A missing profile, a null count
                        // or 0 leave it hidden; a count of 3 shows it.
                        showSheet = updateCount != null && updateCount > 0
                    }
                    if (showSheet) {
                        val supportFragmentManager = activity.supportFragmentManager
                        if (supportFragmentManager.findFragmentByTag("GaldeNorNotificationUpdatesBottomSheetFragment") == null) {
                            // The sheet is shown under the same tag the checks above look for,
                            // which is what lets them find it next time.
                            NotificationUpdatesBottomSheet().show(supportFragmentManager, "GaldeNorNotificationUpdatesBottomSheetFragment")
                        }
                    }
                }
            }
        }
    }
}
