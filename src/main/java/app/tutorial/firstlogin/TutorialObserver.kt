/*
 * Reacts to the tutorial view model's LiveData for a notifications step. Kind 0 shows the loaded
 * settings list and picks its first entry once. Any other kind opens a dialog for a selected
 * setting.
 */
package app.tutorial.firstlogin

import android.view.View
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import settingsdialog.NotificationSettingDialog
import settingsmodels.NotificationSettingItem

class TutorialObserver(val fragment: TutorialStepFragment, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null data value leaves the loading view and the list unchanged.
                val data = (value as ResourceWrapper<*>).data as List<NotificationSettingItem>?
                if (data != null) {
                    fragment.binding?.loadingView?.visibility = View.GONE
                    fragment.adapter.submitList(data)
                    // The list's tag marks that the first setting was already selected once.
                    val tag = fragment.binding?.rvNotificationSettings?.tag
                    // Once the tag is true, later emissions still refresh the list but never
                    // select again.
                    if (tag is Boolean) {
                        if (fragment.binding?.rvNotificationSettings?.tag == true) {
                            return
                        }
                    }
                    // An empty list leaves the tag unset, so the next non-empty emission still
                    // selects its first item.
                    val first = data.firstOrNull()
                    if (first != null) {
                        fragment.binding?.rvNotificationSettings?.tag = true
                        fragment.viewModel.selectSetting(first)
                    }
                }
            }
            else -> {
                // A null selection opens nothing, and each non-null one opens a new dialog bound
                // to the same view model.
                if (value as NotificationSettingItem? != null) {
                    val viewModel = fragment.viewModel
                    val dialog = NotificationSettingDialog()
                    dialog.viewModel = viewModel
                    dialog.R1(fragment.M0(), "")
                }
            }
        }
    }
}
