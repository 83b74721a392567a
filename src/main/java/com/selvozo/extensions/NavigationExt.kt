/*
 * Looks up a NavController from its host fragment by view id, and navigates only when the current
 * destination defines the requested action.
 */
package com.selvozo.extensions

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

fun FragmentActivity.navController(viewId: Int): NavController =
    (supportFragmentManager.findFragmentById(viewId) as NavHostFragment).navController

/**
 * When there is no current destination, or the action is not defined there, the call does nothing
 * instead of letting navigate throw.
 */
fun NavController.navigateSafely(destination: NavDirections) {
    currentDestination?.let {
        if (it.getAction(destination.actionId) != null) {
            navigate(destination)
        }
    }
}
