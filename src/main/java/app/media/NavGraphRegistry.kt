package app.media

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.selvozo.R

/**
 * Finds the navigation controller of an activity whose layout hosts its NavHostFragment under
 * R.id.navHostFragment (layout main_nav).
 */
object NavGraphRegistry {
    fun navController(activity: FragmentActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    /** NavController.navigate(route) with default options and extras. */
    @JvmStatic
    fun navigate(navController: NavController, route: String) = navController.navigate(route)

    /** NavController.navigate(directions) with default options and extras. */
    @JvmStatic
    fun navigate(navController: NavController, directions: NavDirections) = navController.navigate(directions)
}
