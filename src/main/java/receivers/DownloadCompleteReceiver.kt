package receivers

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.upromania.galdenor.R

/**
 * Registered by a screen while it is started: when the system download manager finishes a
 * download, the screen tells the user that the file is in Downloads. [kind] is kept as the screen
 * gives it.
 */
class DownloadCompleteReceiver(private val fragment: Fragment, private val kind: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE && fragment.isAdded) {
            Toast.makeText(context, R.string.download_complete, Toast.LENGTH_SHORT).show()
        }
    }
}
