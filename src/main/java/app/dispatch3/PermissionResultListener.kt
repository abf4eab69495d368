/*
 * An activity-result callback for the dashboard whose behaviour is fixed by kind. Kind 0 hands off
 * to the activity's permission handling in a coroutine, and any other kind reports the location
 * permission status to analytics.
 */
package app.dispatch3

import androidx.lifecycle.lifecycleScope
import androidx.activity.result.ActivityResultCallback
import analytics.tracking.AnalyticsEvents
import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity
import kotlinx.coroutines.launch

class PermissionResultListener<T>(val activity: GaldeNorDashboardMainActivity, val kind: Int) : ActivityResultCallback<T> {
    override fun onActivityResult(result: T) {
        when (kind) {
            0 -> {
                // Running in lifecycleScope cancels the work when the activity is destroyed.
                activity.lifecycleScope.launch { activity.handlePermissionResult() }
            }
            else -> {
                // Expects a map keyed by permission name.
                val grants = result as Map<*, *>
                // Either the fine or the coarse permission being granted counts as granted, and a
                // missing key counts as not granted. For example, fine false and coarse true gives
                // "granted".
                val granted = grants["android.permission.ACCESS_FINE_LOCATION"] == true ||
                    grants["android.permission.ACCESS_COARSE_LOCATION"] == true
                AnalyticsEvents.setUserProperty("location_status", if (granted) "granted" else "not_granted")
            }
        }
    }
}
