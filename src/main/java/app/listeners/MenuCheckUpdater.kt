package app.listeners

import android.os.Bundle
import java.lang.ref.WeakReference
import menu.NavigationView
import navigation.Destination
import navigation.FloatingDestination
import navigation.NavigationController
import navigation.NavigationHostController

/**
 * Checks the items of a NavigationView that match the current destination.
 * Removes itself from the controller once the view is gone.
 *
 * @param menuViewRef   The weak reference to the NavigationView object
 * @param navController The controller associated with the NavigationView
 */
class MenuCheckUpdater(
    val menuViewRef: WeakReference<NavigationView>,
    val navController: NavigationHostController
) : NavigationController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavigationController,
        destination: Destination,
        arguments: Bundle?
    ) {
        val menuView = menuViewRef.get()
        // The view has been collected, so unregister rather than keep being called for nothing.
        if (menuView == null) {
            navController.removeOnDestinationChangedListener(this)
            return
        }
        // Floating destinations leave the checked items unchanged.
        if (destination is FloatingDestination) return

        val menu = menuView.menu
        val size = menu.size()
        for (i in 0 until size) {
            val item = menu.getItem(i)
            // Matches the destination or anything in its hierarchy; items are only ever checked
            // here, never unchecked.
            if (destination.hasDestination(item.itemId)) {
                item.setChecked(true)
            }
        }
    }
}
