package inbox

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * On each destination change: hides the toolbar on a top-level destination, shows it on any other.
 */
class ToolbarDestinationListener(
    private val topLevelDestinations: Set<Int>,
    private val hideToolbar: () -> Unit,
    private val showToolbar: (NavController, NavDestination, Bundle?) -> Unit,
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        if (destination.id in topLevelDestinations) {
            hideToolbar()
        } else {
            showToolbar(controller, destination, arguments)
        }
    }
}
