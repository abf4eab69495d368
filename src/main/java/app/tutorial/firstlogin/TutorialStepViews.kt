package app.tutorial.firstlogin

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners3.GaldeNorAccountNotificationsSettings
import app.notifications.AccountNotificationsViewModel
import app.ui.binding.NotificationsTutorialBinding
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView

/*
 * The first-login tutorial page's views under the names the page and its observer use (the
 * binding's slots, as the data binder mapper fills them), and the view model's setting pick.
 */

internal val NotificationsTutorialBinding.btnAction: KeysButton get() = mButton
internal val NotificationsTutorialBinding.ivTutorialImage: AppCompatImageView get() = mLogo
/** The page title (tvTutorialTitle). */
internal val NotificationsTutorialBinding.tvTitle: KeysTextView get() = mSecondText
/** The page text (tvTutorialSubtitle). */
internal val NotificationsTutorialBinding.tvSubtitle: KeysTextView get() = mFirstText
/** The picture, title, text and button of an ordinary step (clTutorialDefault). */
internal val NotificationsTutorialBinding.defaultContainer: ConstraintLayout get() = mSecondaryLayout
/** The notification settings step's list area (clNotificationsSettings). */
internal val NotificationsTutorialBinding.notificationsSettingsContainer: ConstraintLayout get() = mContainer
internal val NotificationsTutorialBinding.rvNotificationSettings: RecyclerView get() = mList
/** Shown until the notification settings arrive. */
internal val NotificationsTutorialBinding.loadingView: View get() = mOverlay

/** Picks the setting whose channels the channels sheet shows. */
internal fun AccountNotificationsViewModel.selectSetting(setting: GaldeNorAccountNotificationsSettings) {
    settingsState.value = setting
}

/** The page's own fragment manager (the channels sheet opens on it). */
internal fun Fragment.M0(): FragmentManager = childFragmentManager

/** Shows the sheet with [tag]. */
internal fun DialogFragment.R1(fragmentManager: FragmentManager, tag: String) = show(fragmentManager, tag)

/** The account's notification settings request (its list when it arrived). */
internal val AccountNotificationsViewModel.notificationSettings get() = notificationsState

/** The setting picked on the page. */
internal val AccountNotificationsViewModel.selectedSetting get() = settingsState
