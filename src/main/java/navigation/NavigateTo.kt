package navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController

/** Navigates [navController] along the action or to the destination with id [destination]. */
fun navigateTo(@IdRes destination: Int, navController: NavController) {
    navController.navigate(destination)
}
