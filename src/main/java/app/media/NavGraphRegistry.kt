package app.media

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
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

    /**
     * NavGraphBuilder.composable(route) for Java callers: content is a composable with no
     * parameters as Java sees one (a ComposableLambdaImpl or a `@Composable () -> Unit`), called
     * with the destination's composer.
     */
    @JvmStatic
    fun composable(builder: NavGraphBuilder, route: String, content: Function2<Composer, Int, Any?>) =
        builder.composable(route) { content(currentComposer, 0) }
}
