package app.galdenor.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.NotificationUpdatesBinding2
import com.jalvedex.ro.solde.galdenor.ui.main.account.notificationupdates.GaldeNorNotificationUpdatesFragment
import com.upromania.galdenor.R

/**
 * The notification updates screen in a sheet, shown by the dashboard while the user has unseen
 * updates; the close button dismisses it.
 */
class NotificationUpdatesBottomSheet : GaldeNorBottomSheetFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<NotificationUpdatesBinding2>(
            inflater, R.layout.bottom_sheet_notification_updates_host, container, false
        )
        binding.closeButton.setOnClickListener { dismiss() }
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.notification_updates_content, GaldeNorNotificationUpdatesFragment())
                .commit()
        }
        return binding.root
    }
}
