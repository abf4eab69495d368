package app.profile.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import deeplink.DeepLinkRouter
import deeplink.LinkHandlerActivity

/**
 * Click of a result sheet's redirect button: goes back when backPress is set, otherwise opens the
 * route. The dashboard routes it itself; elsewhere the route is opened as a link of this app,
 * carrying the sheet's arguments along.
 */
class ForegroundClicker(
    private val activity: Activity,
    private val arguments: Bundle?,
    private val route: String,
    private val backPress: Boolean
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (backPress) {
            (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
            return
        }
        if (route.isEmpty()) return
        if (activity is LinkHandlerActivity && DeepLinkRouter.routeUrl(activity, route)) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(route)).setPackage(activity.packageName)
        arguments?.let { intent.putExtras(it) }
        try {
            activity.startActivity(intent)
        } catch (_: ActivityNotFoundException) {
        }
    }
}
