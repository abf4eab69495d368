/*
 * A NavController destination listener whose callback ignores its controller, destination and
 * arguments, so attaching it has no effect on navigation.
 */
package sysavik

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class DestinationChangedListener : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // Destination changes need no handling here.
    }
}
