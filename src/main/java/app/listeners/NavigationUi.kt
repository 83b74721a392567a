/*
 * Connects a Toolbar and menu items to a NavigationHostController. setupWithNavController
 * registers a ToolbarDestinationListener and a NavigationClickListener, and both share the given
 * configuration. onMenuItemSelected picks animations and options from the item, navigates to the
 * item's id, then uses hasDestination to report whether the new current destination matches.
 */
package app.listeners

import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.selvozo.crow.R
import navigation.ActivityNavigation
import navigation.Destination
import navigation.DestinationGraph
import navigation.NavigationHostController
import navigation.NavigationOptions
import navigationstate.NavigationContext

/* Connects a Toolbar and menu items to the navigation controller. */

fun setupWithNavController(toolbar: Toolbar, navController: NavigationHostController, configuration: AppBarConfiguration)  {
    navController.addOnDestinationChangedListener(ToolbarDestinationListener(toolbar, configuration))
    toolbar.setNavigationOnClickListener (NavigationClickListener(0, navController, configuration))
}

/**
 * Returns true as soon as any destination in Destination.hierarchy(this) has an impl.id equal to
 * destinationId, and false if none does.
 */
fun Destination.hasDestination(destinationId: Int): Boolean {
    for (destination in Destination.hierarchy(this)) {
        if (destination.impl.id == destinationId) {
            return true
        }
    }
    return false
}

fun onMenuItemSelected(item: MenuItem, navController: NavigationHostController): Boolean {
    //Get the controller's state
    val nav_controller = navController.state
    // This !! and the parent!! below throw when there is no current destination or it has no
    // parent graph, so callers need both.
    val currentDestination = nav_controller.currentDestination!!

    //Activity destinations use view animations, all others use animators
    val currentGraph = currentDestination.parent!!
    val enterAnim: Int
    val exitAnim: Int
    val popEnterAnim: Int
    val popExitAnim: Int
    // A null lookup fails the is-check, so an item id that is not in the current graph falls
    // through to the animator resources.
    if (currentGraph.nodes.get(item.itemId) is ActivityNavigation.Destination) {
        enterAnim = R.anim.nav_default_enter_anim
        exitAnim = R.anim.nav_default_exit_anim
        popEnterAnim = R.anim.nav_default_pop_enter_anim
        popExitAnim = R.anim.nav_default_pop_exit_anim
    } else {
        enterAnim = R.animator.nav_default_enter_anim
        exitAnim = R.animator.nav_default_exit_anim
        popEnterAnim = R.animator.nav_default_pop_enter_anim
        popExitAnim = R.animator.nav_default_pop_exit_anim
    }
    val id: Int
    val b: Boolean
    // For example, order 0 gives 0 here, so the graph's start destination id and true are passed.
    // An order carrying the CATEGORY_SECONDARY bit passes -1 and false.
    if ((item.order and Menu.CATEGORY_SECONDARY) == 0) {
        id = DestinationGraph.findStartDestination(nav_controller.graph).impl.id
        b = true
    } else {
        id = -1
        b = false
    }

    val options = NavigationOptions(true, true, id, false, b, enterAnim, exitAnim, popEnterAnim, popExitAnim)
    try {
        navController.navigate(item.itemId, null, options)
        // The state is read again after navigate, so the check runs against the destination
        // navigate produced.
        val BackStackEntry = nav_controller.currentDestination
        return BackStackEntry != null && BackStackEntry.hasDestination(item.itemId)
    } catch (e: IllegalArgumentException) {
        Destination.displayName(
            NavigationContext(navController.context),
            item.itemId
        )
        nav_controller.currentDestination.toString()
    }

    // Reached only when navigate throws IllegalArgumentException.
    return false
}
