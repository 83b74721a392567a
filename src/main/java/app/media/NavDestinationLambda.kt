/*
 * One function-typed class whose kind selects its behaviour. Kind 0 supplies a no-op transition
 * and kind 1 walks a destination's hierarchy. Kinds 2 and up add test tags to a Modifier.
 */
package app.media

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.navigation.compose.ComposeNavigator
import transition.TransitionScope
import transition.Transitions
import v2.AccentItem

/**
 * Each branch casts p1 to the type it expects, so passing the wrong argument for a kind throws
 * ClassCastException.
 */
class NavDestinationLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as TransitionScope
                return Transitions.none
            }
            1 -> {
                val destination = (p1 as TransitionScope).state().destination as ComposeNavigator.Destination
                // Visits each destination in the hierarchy; the result is always null.
                for (item in AccentItem.Companion.hierarchy(destination)) {
                    if (item is ComposeNavigator.Destination) {
                        item.javaClass
                    } else {
                        if (item is x2.d_2.a_2) {
                            item.javaClass
                        }
                    }
                }
                return null
            }
            2 -> {
                val modifier = p1 as Modifier
                return modifier.testTag("Account.Screen.Information.Information")
            }
            else -> {
                val modifier = p1 as Modifier
                return modifier.testTag("Account.Information.Screen.UserId")
            }
        }
    }
}
